/*
 * Looks up a bill for the given mn and op values and shows the result in a dialog. The constructor
 * reads the stored API token and checks connectivity, and only then calls callAsyncTask. That task
 * shows a blocking progress dialog, posts the form on a worker thread with up to two retries, and
 * parses the reply into the bean field. onPostExecute then branches on the parsed success flag.
 * The bean field carries the result from the background step to the UI step.
 */
package app.account;

import cn.pedant.SweetAlert.SweetAlertDialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import b.v.h.j.h.g.cg.CommonsObjects;
import b.v.h.j.h.g.cg.GlobalVarible;

import com.zenbeto.R;

import d.g.u.e.h.h.k.l.u.Constant;

import app.model.BillResponse;
import app.model.BillDetails;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Creating an instance is what sends the request, because the constructor starts the work as a
 * side effect.
 */
public class BillView{
	
	private Context CONTEXT;
	private ProgressDialog dialog;
	/**
	 * Written by doInBackground on the worker thread and read by onPostExecute on the UI thread;
	 * it stays null if the reply was empty or "{}".
	 */
	private BillResponse bean;
	private BillDetails beandata;
	private String _mn,_op,_format;
	String USER_APITOKEN;
	private SharedPreferences APITOKEN_PREFERENCE,USERNAME_PREFERENCE,USERPASS_PREFERENCE,USEREMAIL_PREFERENCE,BALANCE_PREFERENCE,FIRSTTIME_PREFERENCE;
	   
	public BillView(Context context, String mn, String op, String format) {
		CONTEXT = context;
		_mn = mn;
		_op = op;
		_format = format;
		
		APITOKEN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		// A missing key yields an empty token, which is still sent as the apiToken field.
		USER_APITOKEN = APITOKEN_PREFERENCE.getString("APITOKEN", "");
		
		
		
		
		
		// Each of these reads the same default preference file for the context.
		USERNAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USERPASS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USEREMAIL_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		FIRSTTIME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		
		// With no network the request is never attempted and only an error alert appears.
		if(CommonsObjects.networkCheck.checkNow(CONTEXT))
		{
			callAsyncTask();
		}
		else
		{
			new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
           .setTitleText("Oops...")
           .setContentText("Please Check Internet Connection!")
           .show();
		}
		
	}

	/**
	 * Public, so calling it again on the same instance sends a second request and overwrites the
	 * dialog and bean fields.
	 */
	public void callAsyncTask() {

		
		AsyncTask<String, String, String> asyncTask = new AsyncTask<String, String, String>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Stored in a field so onPostExecute can dismiss it; setCancelable(false) stops
				// the back key from closing it while the request runs.
				dialog = new ProgressDialog(CONTEXT,R.style.CustomDialogTheme);
				
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
				dialog.setCancelable(false);
		        dialog.setContentView(R.layout.abc_android_v7_dailog_progress);

			}

			@Override
			protected String doInBackground(String... params) {
				// resStr holds the HTTP reply and then, after parsing, the "yes"/"no" outcome
				// handed to onPostExecute.
				String urlToHit,resStr="no";
				// tries counts the first call, so the loops below add at most two more posts.
				// Example: an empty first reply sets tries to 2 after the first retry and 3 after
				// the second, which ends the loop whatever that retry returned.
				int tries = 1;
				
					urlToHit=GlobalVarible.Bill+"viewbill";
					CommonsObjects.logger.log_info(urlToHit);
					
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
				    nameValuePairs.add(new BasicNameValuePair("apiToken",USER_APITOKEN));
				    nameValuePairs.add(new BasicNameValuePair("mn",_mn));
				    nameValuePairs.add(new BasicNameValuePair("op",_op));
				    // field1 and field2 always go out empty.
				    nameValuePairs.add(new BasicNameValuePair("field1",""));
				    nameValuePairs.add(new BasicNameValuePair("field2",""));

				    // Retry the request twice at most, a second apart, while the server returns no response
				    try {
						
						resStr = CommonsObjects.httpConnection.executeHttpPost(urlToHit, nameValuePairs);
						if("".equals(resStr) || resStr==null){
							
							do {
								SystemClock.sleep(1000);
								resStr = CommonsObjects.httpConnection.executeHttpPost(urlToHit, nameValuePairs);
								
							} 
							while ((resStr == null || resStr.equals("")) && ++tries < 3);
						};
						
					} catch (Exception e) {

						// After a thrown first attempt the same sleep-and-retry loop runs,
						// starting from tries still at 1.
						do {
							SystemClock.sleep(1000);
							resStr = CommonsObjects.httpConnection.executeHttpPost(urlToHit, nameValuePairs);
							
						} 
						while ((resStr == null || resStr.equals("")) && ++tries < 3);

						
					}
					
					
					// An empty body or a bare "{}" counts as no answer; anything else is parsed
					// into the bean before "yes" is returned.
					if(resStr!=null && !resStr.equalsIgnoreCase("") && !resStr.equalsIgnoreCase("{}"))
					{
						bean = new BillResponse();
						bean = (BillResponse) CommonsObjects.jsonParser.serializeParser(resStr,BillResponse.class,bean);

						resStr="yes";
					}
					else
					{
						resStr="no";
					}
				
				return resStr;
			}
			
			
			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				// doInBackground only ever returns "yes" or "no", so result is never null here.
				String rStr = result.trim();
				try
				{
					if(rStr!=null && !rStr.equalsIgnoreCase("") && rStr.equalsIgnoreCase("yes"))
					{
						// The progress dialog is closed here before the bill dialog or any alert
						// opens; the check at the end of the method covers the other paths.
						if(dialog.isShowing()) dialog.dismiss();

						if(bean!=null)
						{
							// A success value other than "true" or "false" matches neither branch,
							// so only the progress dialog is closed. A null success value throws
							// and reaches the outer catch.
							if(bean.getSuccess().equals("true")){
								
								try{
									
									// Stored in the shared static field before any display, so it
									// is set even when the checks below fail.
									Constant.VIEWDATA = bean.getData();
									
									// This local Dialog shadows the progress dialog field inside
									// this block. The click listeners close this one, while the
									// dismissal at the end of onPostExecute still refers to the
									// field.
									Dialog dialog = new Dialog(CONTEXT);
								    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog.setContentView(R.layout.abc_android_v13_dialog);
									
									dialog.getWindow().setBackgroundDrawable(
								            new ColorDrawable(Color.TRANSPARENT));
									dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
									dialog.setCancelable(true);
                                    // The full bill view needs all four values of the first entry
                                    // to be non-empty, and only that entry is shown. An empty list
                                    // makes get(0) throw, which lands in the catch below and shows
                                    // the generic error.
                                    if((Constant.VIEWDATA!=null && Constant.VIEWDATA.get(0).getBillAmount().length()>0) && (Constant.VIEWDATA.get(0).getStatusMessage().length()>0) && (Constant.VIEWDATA.get(0).getAcceptPayment().length()>0) && (Constant.VIEWDATA.get(0).getAcceptPartPay().length()>0)){
                                          
                                       
                                       dialog.show();
           	            			   dialog.setCanceledOnTouchOutside(false);
           	            			   
                                           TextView bi = (TextView)dialog.findViewById(R.id.bill_amt); 
                                           // Puts the rupee sign before the amount, so an amount
                                           // of 450 reads "Bill Amount : ₹ 450".
                                           bi.setText("Bill Amount : "+'\u20B9'+" "+Constant.VIEWDATA.get(0).getBillAmount()+"\n");
                                           
                                           TextView b = (TextView)dialog.findViewById(R.id.bill_status); 
                                           b.setText(Constant.VIEWDATA.get(0).getStatusMessage()+"\n");
                                           
                                           TextView p = (TextView)dialog.findViewById(R.id.accept_payment); 
                                           p.setText("Accept Payment"+"\n"+Constant.VIEWDATA.get(0).getAcceptPayment()+"\n");
                                           
                                           TextView pp = (TextView)dialog.findViewById(R.id.accept_part_payment); 
                                           pp.setText("Accept Part Payment"+"\n"+Constant.VIEWDATA.get(0).getAcceptPartPay()+"\n");

                                           Button close_btn  = (Button)dialog.findViewById(R.id.confirm_button);
                                           
                                           close_btn.setOnClickListener(new OnClickListener() {
                                           
                                                  @Override
                                                  public void onClick(View v) {
                                                      dialog.dismiss();
                                                  }
                                           });
                                          }
                                       
                                       else if((Constant.VIEWDATA!=null && Constant.VIEWDATA.get(0).getStatusMessage()!=null)){
                                             
                                          // Fallback when one of the four values is empty but a
                                          // status message exists. Only the status text is filled
                                          // in; the other text views keep what the layout defines.
                                          dialog.show();
           	            			      dialog.setCanceledOnTouchOutside(false);
           	            			   
                                           TextView b = (TextView)dialog.findViewById(R.id.bill_status); 
                                           b.setText(Constant.VIEWDATA.get(0).getStatusMessage());  
                                           
                                           Button close_btn  = (Button)dialog.findViewById(R.id.confirm_button);
                                           
                                           close_btn.setOnClickListener(new OnClickListener() {
                                           
                                                  @Override
                                                  public void onClick(View v) {
                                                      dialog.dismiss();
                                                  }
                                           });                                  
                                          }
                                       
                                       else{
                                          // Reached when neither condition held, for example when
                                          // the data list is null.
                                          new SweetAlertDialog(CONTEXT, SweetAlertDialog.WARNING_TYPE)
						           .setTitleText("Success")
						           .setContentText("No Data!")
						           .show();
        									}
                                   } 
								catch(Exception e)
								{
								
									// Any exception while reading the entry or building the dialog
									// ends here, such as an empty list or a null value checked
									// with length().
									new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
							           .setTitleText("Oops...")
							           .setContentText("Something wrong happening!!")
							           .show();
								}
								
							}										
							else if(bean.getSuccess().equals("false"))
							{
								// A "false" success value gets a fixed message; nothing from the
								// reply is shown.
								new SweetAlertDialog(CONTEXT, SweetAlertDialog.WARNING_TYPE)
					           .setTitleText("Oops...")
					           .setContentText("Something went wrong. Please try again later.")
					           .show();
							}						
						}
						else
						{
							
							// Parsing produced no bean.
							new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
					           .setTitleText("Oops...")
					           .setContentText("Server not Responding!")
					           .show();
						}
					}
					else
					{
						
						// doInBackground returned "no", meaning every attempt gave an empty or
						// "{}" reply.
						new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
				           .setTitleText("Oops...")
				           .setContentText("Server not Responding!")
				           .show();
					}
				}
				catch(Exception e)
				{
					new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
				           .setTitleText("Oops...")
				           .setContentText("Something wrong happening!!")
				           .show();
				}
				
				// Runs on every path, so the progress dialog never stays open after the task. On
				// the paths that already dismissed it, the isShowing check makes this do nothing.
				if(dialog.isShowing()) dialog.dismiss();
			}
		};

		// No arguments are passed; doInBackground reads everything from the fields.
		asyncTask.execute();
	}
}
