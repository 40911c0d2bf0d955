/*
 * Looks up the status of an earlier transaction by its request id. Building the object starts the
 * request when the network check passes. The worker thread posts with the caller's API token,
 * retries while the reply is empty, and parses any reply into a SearchRequest bean. On the UI
 * thread, the bean's fields are packed through DummyContent into the static Constant.SEARCHREQ,
 * and the current screen is replaced by the search screen. Exceptions in that UI step show no
 * alert; the progress dialog is still closed.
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

import app.model.SearchRequest;

import d.g.u.e.h.h.k.l.u.Constant;
import d.g.u.e.h.h.k.l.u.DummyContent;

import app.listener.HomeListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class TransactionStatusRequest 
{
	private ProgressDialog dialog;
	
	private Context  CONTEXT;
	
	/**
	 * Set on the worker thread and read in onPostExecute. It stays null when no usable reply came
	 * back.
	 */
	private SearchRequest bean;
	
	private String _apiToken;
	private String _reqid;
	private String _format;
	
	private SharedPreferences apitokenPreference,userNamePreference,userpassPreference,emailPreference,balancePreference,firstTimePreference;
	
	public TransactionStatusRequest(Context context,String apiToken,String reqid,String format,HomeListener balListener) 
	{
		this.CONTEXT = context;
		this._apiToken = apiToken;
		this._reqid = reqid;
		this._format = format;
		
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
					// A non-cancelable dialog keeps the user from acting until onPostExecute
					// dismisses it.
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
					
					String urlToHit = GlobalVarible.UrlString+"tranStatus";
					CommonsObjects.logger.log_info(urlToHit);
					List<NameValuePair> pairs = new ArrayList<NameValuePair>();
					pairs.add(new BasicNameValuePair("apiToken", _apiToken));
					pairs.add(new BasicNameValuePair("reqid", _reqid));
					pairs.add(new BasicNameValuePair("format", "json"));
					
					String httpResult = null;
					// Counts the posts made so far. Both retry loops share it, so the catch loop
					// continues from whatever count the try block reached.
					int tries = 1;
					try 
					{
						httpResult = CommonsObjects.httpConnection.executeHttpPost(urlToHit, pairs);
						// post twice more at most, a second apart, while the server gives no answer
						if(httpResult == null || httpResult.equals(""))
						{
							// Example: the first post returns an empty string with tries at 1. The
							// second post follows, and ++tries makes 2. The third post follows,
							// ++tries makes 3, which is not below 3, and the loop ends after three
							// posts.
							do {
								SystemClock.sleep(1000);
								httpResult = CommonsObjects.httpConnection.executeHttpPost(urlToHit, pairs);
							
							} while ((httpResult == null || httpResult.equals("")) && ++tries < 3);
						}
						 
					} 
					catch (Exception e) 
					{
						// Reached when a post throws. It posts again after a one-second pause,
						// under the same limit.
						do {
							SystemClock.sleep(1000);
							httpResult = CommonsObjects.httpConnection.executeHttpPost(urlToHit, pairs);
						} while ((httpResult == null || httpResult.equals("")) && ++tries < 3);
					}
					// Only null and empty replies are retried. A "{}" body ends the loop but is
					// still treated as no reply here.
					if(httpResult==null ||httpResult.equalsIgnoreCase("") || httpResult.equalsIgnoreCase("{}"))
					{
						jsonResult = "no";
					}
					else
					{
						bean = new SearchRequest();;
						bean = (SearchRequest) CommonsObjects.jsonParser.serializeParser(httpResult, SearchRequest.class, bean);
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
							// Any parsed reply opens the search screen, whatever its status. There
							// is no status check on this path.
							if(bean != null)
							{
								try 
					        	{
									// Clears the shared SEARCHNO before SEARCHREQ is set, so the
									// shared Constant fields hold only this request-id result.
									Constant.SEARCHNO = null;
									// Passes reqid, status, remark, balance, mn, field1 and ec in
									// that order. The returned value replaces the previous shared
									// SEARCHREQ.
									Constant.SEARCHREQ = DummyContent.setDummyRestaurantsList(bean.getReqid(),bean.getStatus(),bean.getRemark(),bean.getBalance(),
											                                                  bean.getMn(),bean.getField1(),bean.getEc());
								    
									// The intent carries no extras, so the result stays only in
									// the static Constant fields. CLEAR_TOP with the finish below
									// takes the current screen off the back stack.
									Intent intent = new Intent(CONTEXT,SearchActivity.class);
	                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								    
	                                ((Activity) CONTEXT).startActivity(intent);
								    
	                                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_slide_in_top, R.anim.abc_anim);
								    ((Activity) CONTEXT).finish();
								}
								catch (Exception e) 
								{
									// Shown if the Activity cast or any step above throws, for
									// example when the context is not an Activity.
									new SweetAlertDialog(CONTEXT, SweetAlertDialog.WARNING_TYPE).setTitleText("Oops...").setContentText("Server not Responding!").show();
								}
							}
							else
							{
								new SweetAlertDialog(CONTEXT, SweetAlertDialog.WARNING_TYPE).setTitleText("Oops...").setContentText("Something wrong happening!").show();
							}
						}
						else
						{
							    // Reached when doInBackground returned "no" after its retries.
							    new SweetAlertDialog(CONTEXT, SweetAlertDialog.WARNING_TYPE).setTitleText("Oops...").setContentText("Server not Responding!").show();
						}
					}
					catch(Exception e){}
					// Also runs after the empty catch above, so the dialog is closed even when an
					// exception showed no alert.
					if(dialog.isShowing())
					{
						dialog.dismiss();
					}
				}
			}.execute();
	}
}
