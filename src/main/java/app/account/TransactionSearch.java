/*
 * Searches transactions for a number and opens the results screen. The constructor takes the API
 * token from the caller, checks connectivity and starts callAsyncTask. That task shows a blocking
 * progress dialog, posts the token and number with up to two retries, and wraps and parses the
 * reply into the bean field. onPostExecute puts the parsed list into shared static fields and
 * replaces the current activity with SearchActivity, or shows a warning.
 */
package app.account;

import app.recharge.SearchActivity;
import cn.pedant.SweetAlert.SweetAlertDialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import b.v.h.j.h.g.cg.CommonsObjects;
import b.v.h.j.h.g.cg.GlobalVarible;

import com.zenbeto.R;

import d.g.u.e.h.h.k.l.u.Constant;

import app.model.SearchNumberList;

import app.listener.HomeListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class TransactionSearch{
	
	private Context CONTEXT;
	private ProgressDialog dialog;
	private SearchNumberList bean;
	
	private String _apiToken,_mn,_format;
	private SharedPreferences apitokenPreference,userNamePreference,userpassPreference,emailPreference,balancePreference,firstTimePreference;
	   
	/**
	 * Unlike the other request classes here, the token comes in as an argument instead of being
	 * read from preferences.
	 */
	public TransactionSearch(Context context, String apiToken, String mn, String format, HomeListener homeListener) {
		CONTEXT = context;
		_apiToken = apiToken;
		_mn = mn;
		_format = format;
		
		apitokenPreference = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		userNamePreference = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		userpassPreference = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		emailPreference = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		balancePreference = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		firstTimePreference = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		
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
				String urlToHit,resStr="no";
				// tries counts the first call, so at most three posts are made in total.
				int tries = 1;
				
					urlToHit=GlobalVarible.UrlString+"tranSearch";
					CommonsObjects.logger.log_info(urlToHit);
					
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
				    nameValuePairs.add(new BasicNameValuePair("apiToken",_apiToken));
				    nameValuePairs.add(new BasicNameValuePair("mn",_mn));
				    nameValuePairs.add(new BasicNameValuePair("format","json"));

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
						

						do {
							SystemClock.sleep(1000);
							resStr = CommonsObjects.httpConnection.executeHttpPost(urlToHit, nameValuePairs);
							
						} 
						while ((resStr == null || resStr.equals("")) && ++tries < 3);

						
					}
					
					// An empty body or "{}" counts as no answer.
					if(resStr!=null && !resStr.equalsIgnoreCase("") && !resStr.equalsIgnoreCase("{}"))
					{
						
						// Wrap the returned array so it parses into the list bean
						String wrapped = "{\"listview\":" + resStr + "}";
						
						// Example: a reply of [a,b] becomes {"listview":[a,b]}, and the parsed
						// list is later read back through getListview.
						bean = new SearchNumberList();
						bean = (SearchNumberList) CommonsObjects.jsonParser.serializeParser(wrapped,SearchNumberList.class,bean);
						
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
				// The whole method runs inside a try whose catch is empty, so any failure here
				// shows nothing and only the final dismissal runs.
				try{
				super.onPostExecute(result);
				String rStr = result.trim();
				
					if(rStr!=null && !rStr.equalsIgnoreCase("") && rStr.equalsIgnoreCase("yes"))
					{
						if(dialog.isShowing()) dialog.dismiss();

						if(bean!=null)
						{
							try{
								// Both shared static fields are updated before SearchActivity is
								// started.
								Constant.SEARCHREQ= null;
								Constant.SEARCHNO=bean.getListview();
								Intent intent = new Intent(CONTEXT,SearchActivity.class);
								// CLEAR_TOP removes activities above an existing SearchActivity in
								// the task. The context is then cast to Activity to start the
								// screen, apply the slide transition and finish itself. A context
								// that is not an Activity throws and lands in the catch below.
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								((Activity) CONTEXT).startActivity(intent);
								((Activity) CONTEXT).overridePendingTransition(R.anim.abc_slide_in_top,R.anim.abc_anim);
								((Activity) CONTEXT).finish();
								
							}
							catch(Exception e)
							{
							
								new SweetAlertDialog(CONTEXT, SweetAlertDialog.WARNING_TYPE)
						           .setTitleText("Oops...")
						           .setContentText("Server not Responding!")
						           .show();
							}
							
						}
						else
						{
							
							// Parsing produced no bean.
							new SweetAlertDialog(CONTEXT, SweetAlertDialog.WARNING_TYPE)
					           .setTitleText("Oops...")
					           .setContentText("Something wrong happening!")
					           .show();
						}
						
					}
					else
					{
						
						// Reached when doInBackground returned "no".
						new SweetAlertDialog(CONTEXT, SweetAlertDialog.WARNING_TYPE)
				           .setTitleText("Oops...")
				           .setContentText("Server not Responding!")
				           .show();
					}
				}
				catch(Exception e)
				{

				}
				
				// Sits outside the try, so the progress dialog is dismissed even after the empty
				// catch has swallowed an error.
				if(dialog.isShowing()) dialog.dismiss();
			}
		};

		asyncTask.execute();
	}
}
