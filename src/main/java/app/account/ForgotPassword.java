/*
 * Asks the server to reset a password for the given user id and reports the outcome in an alert.
 * The constructor checks connectivity and starts callAsyncTask, which shows a blocking progress
 * dialog. The task posts the uid once on a worker thread and parses the reply into the bean field.
 * onPostExecute then shows either a success alert or the server's own status text. The progress
 * dialog field is dismissed at the end of every path.
 */
package app.account;

import cn.pedant.SweetAlert.SweetAlertDialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import b.v.h.j.h.g.cg.CommonsObjects;
import b.v.h.j.h.g.cg.GlobalVarible;

import com.zenbeto.R;

import app.model.ForgotPasswordResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ForgotPassword{
	
	private Context CONTEXT;
	private ProgressDialog dialog;
	private ForgotPasswordResponse bean;
	
	private String _email,_password,_ip,_format;
	
	private SharedPreferences APITOKEN_PREFERENCE,USERNAME_PREFERENCE,USERPASS_PREFERENCE,USEREMAIL_PREFERENCE,BALANCE_PREFERENCE,FIRSTTIME_PREFERENCE;
	   
	/**
	 * The uid argument is stored as _email and sent as the uid field; construction alone starts
	 * the request.
	 */
	public ForgotPassword(Context context, String uid, String format) {
		CONTEXT = context;
		_email = uid;
		_format = format;
		
		APITOKEN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USERNAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USERPASS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USEREMAIL_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		FIRSTTIME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		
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

	public void callAsyncTask() {
		
		AsyncTask<String, String, String> asyncTask = new AsyncTask<String, String, String>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				dialog = new ProgressDialog(CONTEXT,R.style.CustomDialogTheme);
				
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
				dialog.setCancelable(false);
		        dialog.setContentView(R.layout.abc_android_v7_dailog_progress);

			}

			@Override
			protected String doInBackground(String... params) {
				// resStr stays null if the post throws, and the check below turns that into "no".
				String urlToHit,resStr=null;
				
					urlToHit=GlobalVarible.UrlString+"forgot";
					CommonsObjects.logger.log_info(urlToHit);
					
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
				    nameValuePairs.add(new BasicNameValuePair("uid",_email));
				    // The format field is always sent as "json", whatever the format argument
				    // holds.
				    nameValuePairs.add(new BasicNameValuePair("format","json"));
				   
				    
					// Only a single attempt is made, and any exception from it is swallowed.
					try {
						
						resStr = CommonsObjects.httpConnection.executeHttpPost(urlToHit, nameValuePairs);
						
					} catch (Exception e) {
					}
					
					
					// An empty body or "{}" counts as no answer.
					if(resStr!=null && !resStr.equalsIgnoreCase("") && !resStr.equalsIgnoreCase("{}"))
					{
						bean = new ForgotPasswordResponse();
						bean = (ForgotPasswordResponse) CommonsObjects.jsonParser.serializeParser(resStr,ForgotPasswordResponse.class,bean);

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
				String rStr = result.trim();
				try
				{
					if(rStr!=null && !rStr.equalsIgnoreCase("") && rStr.equalsIgnoreCase("yes"))
					{
						if(dialog.isShowing()) dialog.dismiss();

						if(bean!=null)
						{
							// Only the exact status code "SUCCESS" counts; any other code,
							// including a different case, takes the else branch. A null status
							// code throws and is handled by the outer catch.
							if(bean.getStatuscode().equals("SUCCESS")){
								
								try{

								new SweetAlertDialog(CONTEXT, SweetAlertDialog.SUCCESS_TYPE)
						           .setTitleText("Success")
						           .setContentText("Password send to Your Email!")
						           .show();
									
								}
								catch(Exception e)
								{
								
									new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
							           .setTitleText("Oops...")
							           .setContentText("Something wrong happening!!")
							           .show();
								}
								
							}
							
							else
							{
								// The message shown is the server's status text, so its wording
								// comes from the reply.
								new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
						           .setTitleText("Oops...")
						           .setContentText(bean.getStatus())
						           .show();
							}
						}
						else
						{
							
							new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
					           .setTitleText("Oops...")
					           .setContentText("Server not Responding!")
					           .show();
						}
					}
					else
					{
						
						// Reached when doInBackground returned "no".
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
				
				// Dismisses the progress dialog on every path; where it is already closed,
				// isShowing prevents a second dismiss.
				if(dialog.isShowing()) dialog.dismiss();
			}
		};

		asyncTask.execute();
	}
}
