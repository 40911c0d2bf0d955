/*
 * Sends a recharge request with the given token, mn, op, amt and format as soon as the object is
 * built, provided the network check passes. The worker thread posts once, with no retry, and keeps
 * any parsed reply in a BalanceBean. On the UI thread, a SUCCESS status saves the returned balance
 * to the default shared preferences. It then shows the message that CommonCustomDialog.errorCode
 * gives for the reply's ec value and hands the bean to the HomeListener. Any other status shows
 * that same kind of message as an error. When no usable reply arrives, the user is told the
 * recharge is pending, not that it failed.
 */
package app.account;

import cn.pedant.SweetAlert.SweetAlertDialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import b.v.h.j.h.g.cg.CommonCustomDialog;
import b.v.h.j.h.g.cg.CommonsObjects;
import b.v.h.j.h.g.cg.GlobalVarible;

import com.zenbeto.R;

import app.model.BalanceBean;

import app.listener.HomeListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class RechargeRequest 
{
	private ProgressDialog dialog;
	
	private Context  CONTEXT;
	
	private BalanceBean bean;
	
	private String _apiToken;
	private String _mn;
	private String _op;
	private String _amt;
	private String _field1;
	private String _field2;
	private String _format;
	/**
	 * Receives the parsed bean, but only on the SUCCESS path, after the balance has been saved and
	 * the success alert shown.
	 */
	private HomeListener _balListener;
	
	/**
	 * Every one of these fields points to the same default preferences store. Only the balance key
	 * is written here.
	 */
	private SharedPreferences APITOKEN_PREFERENCE,USERNAME_PREFERENCE,USERPASS_PREFERENCE,USEREMAIL_PREFERENCE,BALANCE_PREFERENCE,FIRSTTIME_PREFERENCE;
	
	public RechargeRequest(Context context,String apiToken,String mn,String op,String amt,String field1,String field2,String format,HomeListener balListener) 
	{
		this.CONTEXT = context;
		this._apiToken = apiToken;
		this._mn = mn;
		this._op = op;
		this._amt = amt;
		this._field1 = "null";
		this._field2 = "null";
		this._format = format;
		this._balListener = balListener;
		
		// Sets the shared GlobalVarible.OP to the text "null" each time a recharge object is
		// built, before any request is sent.
		GlobalVarible.OP = "null";
		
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
					
					String urlToHit = GlobalVarible.UrlString+"recharge";
					CommonsObjects.logger.log_info(urlToHit);
					List<NameValuePair> pairs = new ArrayList<NameValuePair>();
					pairs.add(new BasicNameValuePair("apiToken", _apiToken));
					pairs.add(new BasicNameValuePair("mn", _mn));
					pairs.add(new BasicNameValuePair("op", _op));
					pairs.add(new BasicNameValuePair("amt", _amt));
					pairs.add(new BasicNameValuePair("field1", _field1));
					pairs.add(new BasicNameValuePair("field2", _field2));
					pairs.add(new BasicNameValuePair("format", _format));
					
					String httpResult = null;
					// A thrown exception leaves httpResult null. No retry follows, so the result
					// is "no".
					try 
					{
						httpResult = CommonsObjects.httpConnection.executeHttpPost(urlToHit, pairs);
						if(httpResult == null || httpResult == "")
						{
							httpResult = null;
						}
					} 
					catch (Exception e) 
					{
					}
					CommonsObjects.logger.log(String.valueOf(httpResult));
					// Null, empty or "{}" gives "no", which onPostExecute reports as a pending
					// recharge.
					if(httpResult==null ||httpResult.equalsIgnoreCase("") || httpResult.equalsIgnoreCase("{}"))
					{
						jsonResult = "no";
					}
					else
					{
						bean = new BalanceBean();;
						bean = (BalanceBean) CommonsObjects.jsonParser.serializeParser(httpResult, BalanceBean.class, bean);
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
								// Only the exact status SUCCESS takes this branch. Any other
								// status is reported as an error using the ec message.
								if(bean.getStatus().equals("SUCCESS"))
								{
								        try 
								        {
								        	// The balance is committed before the alert and the
								        	// listener call, so it stays saved even if the
								        	// listener throws.
								        	SharedPreferences.Editor editor = BALANCE_PREFERENCE.edit();
											editor.putString("BALANCE", bean.getBalance());
											editor.commit();
											
											// The message comes from CommonCustomDialog.errorCode
											// applied to the reply's ec value, not from the status
											// text.
											new SweetAlertDialog(CONTEXT, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Success").setContentText(CommonCustomDialog.errorCode(CONTEXT, bean.getEc())).show();
											
											_balListener.onReview(bean);
										}
										catch (Exception e) 
										{
											// If saving, showing the alert or the listener throws,
											// the same success message is shown, so the recharge
											// is still reported as done.
											new SweetAlertDialog(CONTEXT, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Success").setContentText(CommonCustomDialog.errorCode(CONTEXT, bean.getEc())).show();
										}
								}
								else
								{
									// Failure statuses take their message from ec as well, through
									// the same errorCode lookup.
									new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText(CommonCustomDialog.errorCode(CONTEXT, bean.getEc())).show();
								}
							}
							else
							{
								new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText("Server not Responding!").show();
							}
						}
						else
						{
							    // Reached when doInBackground returned "no", meaning no usable
							    // reply. This is shown as a pending warning, not as an error.
							    new SweetAlertDialog(CONTEXT, SweetAlertDialog.WARNING_TYPE).setTitleText("Oops...").setContentText("Recharge Pending").show();
						}
					}
					catch(Exception e)
					{
						// A reply without a status leaves the outcome unknown, as above
						new SweetAlertDialog(CONTEXT, SweetAlertDialog.WARNING_TYPE).setTitleText("Oops...").setContentText("Recharge Pending").show();
					}
					// Runs on every path, including after the outer catch. The isShowing check
					// skips a dialog already dismissed above.
					if(dialog.isShowing())
					{
						dialog.dismiss();
					}
				}
			}.execute();
	}
}
