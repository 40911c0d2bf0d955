/*
 * Fetches a page of transaction history as soon as it is constructed. After a connectivity check,
 * it posts the API token, offset and row count to the transactions endpoint on a background thread
 * and retries on empty replies. The raw reply is wrapped in an object and parsed into a
 * HistoryList. Its list is then placed in a static field before the calling screen is replaced
 * with HistoryActivity. Failures show a warning dialog, and the progress dialog created before the
 * request is closed at the end of the result step.
 */
package app.account;

import app.recharge.HistoryActivity;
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

import app.model.HistoryList;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class TransactionListTask {

	/**
	 * Must be an Activity, because the result step casts it to start HistoryActivity and finish
	 * itself.
	 */
	private Context CONTEXT;
	private String _apiToken, _offset, _rows, _format;
	private ProgressDialog dialog;

	private SharedPreferences apitokenPreference, userNamePreference,
			userpassPreference, emailPreference, balancePreference,
			firstTimePreference;

	/**
	 * Set only when a usable response has been parsed; read on the main thread in onPostExecute.
	 */
	private HistoryList bean;

	public TransactionListTask(Context context, String _apiToken,
			String _offset, String _rows, String _format) {
		this.CONTEXT = context;
		this._apiToken = _apiToken;
		this._offset = _offset;
		this._rows = _rows;
		this._format = _format;

		apitokenPreference = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
		userNamePreference = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
		userpassPreference = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
		emailPreference = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
		balancePreference = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
		firstTimePreference = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);

		// With no connection, no request is sent and no progress dialog is shown.
		if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
			callAsyncTask();
		} else {
			new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Check Internet Connection!").show();
		}

	}

	public void callAsyncTask() {

		AsyncTask<String, String, String> task = new AsyncTask<String, String, String>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				dialog = new ProgressDialog(CONTEXT, R.style.CustomDialogTheme);
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
				dialog.setCancelable(false);
				dialog.setContentView(R.layout.abc_android_v7_dailog_progress);
			}

			@Override
			protected String doInBackground(String... params) {
				String status = "";
				String URL = GlobalVarible.UrlString + "transactions";
				CommonsObjects.logger.log_info(URL);
				List<NameValuePair> pairs = new ArrayList<NameValuePair>();

				pairs.add(new BasicNameValuePair("apiToken", _apiToken));
				pairs.add(new BasicNameValuePair("offset", _offset));
				pairs.add(new BasicNameValuePair("rows", _rows));
				pairs.add(new BasicNameValuePair("format", "json"));

				String response = "";
				// Same counter as the login request: the loop condition raises it to 2 and then 3,
				// so at most three posts are made.
				int tries = 1;

				// Retry the request twice at most, a second apart, while the server returns no response
				try {
					response = CommonsObjects.httpConnection.executeHttpPost(URL, pairs);
					if ("".equals(response) || response == null) {
						do {
							SystemClock.sleep(1000);
							response = CommonsObjects.httpConnection
									.executeHttpPost(URL, pairs);
						} while ((response == null || response.equals("")) && ++tries < 3);
					}

				} catch (Exception e) {
					do {
						SystemClock.sleep(1000);
						response = CommonsObjects.httpConnection
								.executeHttpPost(URL, pairs);
					} while ((response == null || response.equals("")) && ++tries < 3);
				}
				if (response != null && !response.equalsIgnoreCase("")
						&& !response.equalsIgnoreCase("{}")) {
					status = "yes";
					// Wraps the reply so it parses as the listview field of HistoryList; for
					// example, a reply [a,b] becomes {"listview":[a,b]}.
					response = "{" + "\"listview\":" + response + "}";
					bean = new HistoryList();
					bean = (HistoryList) CommonsObjects.jsonParser.serializeParser(
							response, HistoryList.class, bean);
				} else {
					status = "no";
				}

				return status;
			}

			@Override
			protected void onPostExecute(String result) {
				try {
					super.onPostExecute(result);
					result = result.trim();
					if (result != null && !result.equalsIgnoreCase("")
							&& result.equalsIgnoreCase("yes")) {
						if (dialog.isShowing()) {
							dialog.dismiss();
						}
						if (bean != null) {
							try {
								// Stored in a static field before the screen switch, so the parsed
								// list outlives this task and the finished activity.
								Constant.HISTORY = bean.getListview();

								Intent intent = new Intent(CONTEXT, HistoryActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								((Activity) CONTEXT).startActivity(intent);
								((Activity) CONTEXT)
										.overridePendingTransition(R.anim.abc_anim_android_rl,
												R.anim.abc_anim);
								((Activity) CONTEXT).finish();

							} catch (Exception e) {
								// Any failure while storing the list or switching screens ends
								// here, including a context that is not an Activity.
								new SweetAlertDialog(CONTEXT,
										SweetAlertDialog.WARNING_TYPE)
										.setTitleText("Oops...")
										.setContentText("Server not Responding!")
										.show();
							}
						} else {
							new SweetAlertDialog(CONTEXT,
									SweetAlertDialog.WARNING_TYPE)
									.setTitleText("Oops...")
									.setContentText("Something wrong happening!")
									.show();
						}
					} else {
						new SweetAlertDialog(CONTEXT,
								SweetAlertDialog.WARNING_TYPE)
								.setTitleText("Oops...")
								.setContentText("Server not Responding!")
								.show();
					}
				} catch (Exception e) {

				}
				// Exceptions in the result step are swallowed without an alert, but this check
				// still runs afterwards, so the progress dialog is closed on every path.
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		};
		task.execute();

	}

}
