/*
 * Completes a login with a one-time password. Given user id, password, ip, otp and format, the
 * constructor starts the request at once when the network check passes. The background post is
 * retried while the server returns nothing, and the reply is parsed into the bean field. If the
 * status code is SUCCESS, the UI step saves the returned API token and a first-time marker to the
 * default shared preferences, then replaces the current screen with the home screen. Any other
 * outcome leaves the user where they are with an error alert. The context must be an Activity,
 * because the navigation step casts it to one.
 */
package app.account;

import app.recharge.HomeActivity;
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

import app.model.OtpLoginResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class OtpLoginRequest
{
	private ProgressDialog dialog;
	
	private Context  CONTEXT;
	
	private OtpLoginResponse bean;
	
	private String userId;
	private String password;
	private String ip;
	private String otp;
	private String format;
	
	/**
	 * Both fields point to the same default preferences store, so the two keys written below go
	 * into one file.
	 */
	private SharedPreferences FIRSTTIME_PREFERENCE,APITOKEN_PREFERENCE;
	
	public OtpLoginRequest(Context context,String userId,String password,String ip,String otp,String format) 
	{
		this.CONTEXT = context;
		this.userId = userId;
		this.password = password;
		this.ip = ip;
		this.otp = otp;
		this.format = format;
		
		APITOKEN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		FIRSTTIME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		
		if(CommonsObjects.networkCheck.checkNow(CONTEXT))
		{
			callAsyncTask();
		} 
		else
		{
		     new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText("Please Check Internet Connection!").show();
		}
	}
	
	public void callAsyncTask()
	{
		new AsyncTask<String, String, String>()
	      {
				@Override
				protected void onPreExecute() 
				{
					super.onPreExecute();
					// The dialog cannot be cancelled by touch or the back key, so it blocks input
					// until onPostExecute dismisses it.
					dialog = new ProgressDialog(CONTEXT,R.style.CustomDialogTheme);
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();
					dialog.setCancelable(false);
					dialog.setContentView(R.layout.abc_android_v7_dailog_progress);
				}
				@Override
				protected String doInBackground(String... params) 
				{
					String jsonResult = "no";
					
					String urlToHit = GlobalVarible.UrlString+"loginOTP";
					CommonsObjects.logger.log_info(urlToHit);
					List<NameValuePair> pairs = new ArrayList<NameValuePair>();
					pairs.add(new BasicNameValuePair("uid", userId));
					pairs.add(new BasicNameValuePair("pwd", password));
					pairs.add(new BasicNameValuePair("ip", ip));
					pairs.add(new BasicNameValuePair("otp", otp));
					pairs.add(new BasicNameValuePair("format", format));
					
					String httpResult = null;
					// Counts the posts made so far. Both retry loops share it, so a loop entered
					// from the catch block continues the count the try block left.
					int tries = 1;
					try 
					{
						httpResult = CommonsObjects.httpConnection.executeHttpPost(urlToHit, pairs);
						
						// post twice more at most, a second apart, while the server gives no answer
						if(httpResult == null || httpResult.equals(""))
						{
							// Example: the first post returns null with tries at 1. The second
							// post follows, and ++tries makes 2, still below 3. The third post
							// follows, ++tries makes 3, and the loop stops: three posts in all.
							do {
								SystemClock.sleep(1000);
								httpResult = CommonsObjects.httpConnection.executeHttpPost(urlToHit, pairs);
							
							} while ((httpResult == null || httpResult.equals("")) && ++tries < 3);
						}
					} 
					catch (Exception e) 
					{
						// Reached when a post throws. It runs the same loop, with a one-second
						// pause before each further post.
						do {
							SystemClock.sleep(1000);
							httpResult = CommonsObjects.httpConnection.executeHttpPost(urlToHit, pairs);
						} while ((httpResult == null || httpResult.equals("")) && ++tries < 3);
					}
					// The retries cover only null and empty bodies. A "{}" reply is not retried,
					// but it still counts as a failure here.
					if(httpResult==null ||httpResult.equalsIgnoreCase("") || httpResult.equalsIgnoreCase("{}"))
					{
						jsonResult = "no";
					}
					else
					{
						bean = new OtpLoginResponse();;
						// The parser fills the fresh bean and returns it as a general type, hence
						// the cast.
						bean =  (OtpLoginResponse) CommonsObjects.jsonParser.serializeParser(httpResult, OtpLoginResponse.class, bean);
						jsonResult = "yes";
					}
					return jsonResult;
				}

				@Override
				protected void onPostExecute(String result) 
				{
					try
					{
						super.onPostExecute(result);
						String Result=result.trim();
						if(Result!=null && !Result.equalsIgnoreCase("") && Result.equalsIgnoreCase("yes"))
						{
							if(dialog.isShowing())
							{
								dialog.dismiss();
							}
							if(bean != null)
							{
								// Success depends on the status code, while the failure alert
								// below shows the separate status text.
								if(bean.getStatuscode().equals("SUCCESS"))
								{
								        try 
								        {
								        	// Both preferences are committed before the Activity
								        	// cast below. The token and marker therefore stay
								        	// saved even if navigation throws and the generic
								        	// alert is shown. ComplaintRequest reads the token
								        	// under this same key.
								        	SharedPreferences.Editor editor = APITOKEN_PREFERENCE.edit();
											editor.putString("APITOKEN",bean.getApiToken());
											editor.commit();
								        	
								        	editor = FIRSTTIME_PREFERENCE.edit();
											editor.putString("FIRSTTIME","secoundtimeSuccess");
											editor.commit();
											
											// CLEAR_TOP plus the finish call below take the login
											// screen off the back stack, so back does not return
											// to it.
											Intent intent = new Intent(CONTEXT,HomeActivity.class);
											intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											
											((Activity) CONTEXT).startActivity(intent);
											((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
											((Activity) CONTEXT).finish();
										}
										catch (Exception e) 
										{
											new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText("Something wrong happening!!").show();
										}
								}
								else
								{
									new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText(bean.getStatus()).show();
								}
							}
							else
							{
								new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText("Server not Responding!").show();
							}
						}
						else
						{
							    new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText("Server not Responding!").show();
						}
					}
					catch(Exception e)
					{
						new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText("Something wrong happening!!").show();
					}
					// This runs after every branch, including when an exception was caught
					// above, so the dialog is dismissed on each path.
					if(dialog.isShowing())
					{
						dialog.dismiss();
					}
				}
			}.execute();
	}
}
