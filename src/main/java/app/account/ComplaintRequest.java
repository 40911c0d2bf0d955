/*
 * Files a complaint against an earlier request id. Building the object is enough: the constructor
 * reads the saved API token and starts the background post at once if the network check passes, or
 * shows an error alert if it fails. The task first shows a blocking progress dialog. It then posts
 * on a worker thread and keeps the parsed reply in the bean field. Back on the UI thread, it turns
 * that reply into a success, warning or error alert. The dialog and bean fields are shared by
 * these stages and hold the state of the request this instance sent.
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

public class ComplaintRequest
{
	/**
	 * Created in onPreExecute and dismissed at the end of onPostExecute.
	 */
	private ProgressDialog dialog;
	
	private Context  CONTEXT;
	
	/**
	 * Written by doInBackground on the worker thread and read by onPostExecute, which AsyncTask
	 * runs only after doInBackground returns. It stays null when no usable reply came back.
	 */
	private ForgotPasswordResponse bean;
	
	private String _reqid;
	private String _format;
	
	private SharedPreferences APITOKEN_PREFERENCE,USERNAME_PREFERENCE,USERPASS_PREFERENCE,USEREMAIL_PREFERENCE,BALANCE_PREFERENCE,FIRSTTIME_PREFERENCE;
	String USER_APITOKEN;
	public ComplaintRequest(Context context,String reqid,String format) 
	{
		this.CONTEXT = context;
		this._reqid = reqid;
		this._format = format;
		
		APITOKEN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		// A missing key gives an empty token, which is still sent. OtpLoginRequest saves this key
		// after a successful login.
		USER_APITOKEN = APITOKEN_PREFERENCE.getString("APITOKEN", "");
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
					// Touching outside and the back key cannot close this dialog, so it stays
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
					
					String urlToHit = GlobalVarible.UrlString+"complaint";
					CommonsObjects.logger.log_info(urlToHit);
					List<NameValuePair> pairs = new ArrayList<NameValuePair>();
					pairs.add(new BasicNameValuePair("apiToken", USER_APITOKEN));
					pairs.add(new BasicNameValuePair("reqid", _reqid));
					pairs.add(new BasicNameValuePair("format", "json"));
					
					String httpResult = null;
					// Any exception from the post is dropped and leaves httpResult null, so it is
					// handled like an empty reply below.
					try 
					{
						httpResult = CommonsObjects.httpConnection.executeHttpPost(urlToHit, pairs);
					} 
					catch (Exception e) 
					{
					}
					CommonsObjects.logger.log(String.valueOf(httpResult));
					// Null, empty text and an empty JSON object all count as no reply. For
					// example, a body of "{}" returns "no" without being parsed.
					if(httpResult==null ||httpResult.equalsIgnoreCase("") || httpResult.equalsIgnoreCase("{}"))
					{
						jsonResult = "no";
					}
					else
					{
						bean = new ForgotPasswordResponse();;
						// The parser returns the filled object as a general type, so it is cast
						// back to the reply class.
						bean = (ForgotPasswordResponse) CommonsObjects.jsonParser.serializeParser(httpResult, ForgotPasswordResponse.class, bean);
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
						// Only the word yes, in any letter case, takes the reply path. Every other
						// result falls to the "Server not Responding!" alert below.
						if(Result!=null && !Result.equalsIgnoreCase("") && Result.equalsIgnoreCase("yes"))
						{
							if(dialog.isShowing())
							{
								dialog.dismiss();
							}
							if(bean != null)
							{
								// Only the status text SUBMITTED counts as success, and the
								// server's own status string becomes the message on both branches.
								// A null status throws here and ends in the outer catch's generic
								// alert.
								if(bean.getStatus().equals("SUBMITTED"))
								{
								        try 
								        {
								        	new SweetAlertDialog(CONTEXT, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Success").setContentText(bean.getStatus()).show();
										}
										catch (Exception e) 
										{
											new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText("Something wrong happening!!").show();
										}
								}
								else
								{
									new SweetAlertDialog(CONTEXT, SweetAlertDialog.WARNING_TYPE).setTitleText("Oops...").setContentText(bean.getStatus()).show();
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
					// Runs on every path, including after a caught exception. The isShowing check
					// keeps a dialog that was already dismissed above from being dismissed again.
					if(dialog.isShowing())
					{
						dialog.dismiss();
					}
				}
			}.execute();
	}
}
