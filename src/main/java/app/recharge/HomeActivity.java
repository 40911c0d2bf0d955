/*
 * Runs the signed-in home screen: a full-screen page of service tiles with a left slide-out drawer
 * of account actions. onCreate reads the stored username, password, API token, balance and
 * first-time flag, then fetches the operator list in the background while GlobalVarible.LOAD is
 * set; a successful fetch stores the list in Constant.OPLIST and clears LOAD, so later creations
 * skip the request. Drawer entries and tiles open other screens and finish this one. Recharge
 * tiles first write GlobalVarible.selectp and selectvalue. Logout resets the stored flags. Back
 * must be pressed twice within two seconds to leave.
 */
package app.recharge;

import cn.pedant.SweetAlert.SweetAlertDialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.account.TransactionListTask;
import b.v.h.j.h.g.cg.CommonsObjects;
import b.v.h.j.h.g.cg.GlobalVarible;
import app.model.ProviderList;

import com.astuetz.viewpager.extensions.sample.MainActivity;
import com.zenbeto.R;

import d.g.u.e.h.h.k.l.u.Constant;
import d.g.u.e.h.h.k.l.u.SimpleSideDrawer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HomeActivity extends Activity implements View.OnClickListener {

	Intent intent;
	/**
	 * Filled by the background thread in getOperatorsList and read in onPostExecute on the UI
	 * thread; it stays null until a non-empty response has been parsed.
	 */
	private ProviderList bean;
	/**
	 * Progress dialog created in onPreExecute and dismissed in onPostExecute; it is null until the
	 * first fetch starts.
	 */
	private ProgressDialog dialog;

	/**
	 * Each *_PREFERENCE field points at the same default preferences file; the separate fields
	 * differ only in which key is read from it.
	 */
	private SharedPreferences USERNAME_PREFERENCE;
	private String USER_NAME;

	private SharedPreferences USERPASS_PREFERENCE;
	private String USER_PASS;

	private SharedPreferences APITOKEN_PREFERENCE;
	private String USER_APITOKEN;

	private SharedPreferences USEREMAIL_PREFERENCE;
	private String USER_EMAIL;

	private SharedPreferences BALANCE_PREFERENCE;
	private String USER_BALANCE;

	private TextView HOME_TEXT;
	private ImageView DRAWER_HOME;
	private SimpleSideDrawer DRAWER_SLIDE;

	private SharedPreferences FIRSTTIME_PREFERENCE;
	private String FIRST_TIME;
	private Context CONTEXT;
	/**
	 * Static, so the time of the last back press is shared by every instance of this screen and
	 * survives recreation of the activity.
	 */
	private static long BACK_PRESS;



	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or the framework rejects
		// the request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		CONTEXT = this;
		setContentView(R.layout.abc_android_v7_activity);

		USERNAME_PREFERENCE = PreferenceManager
				.getDefaultSharedPreferences(CONTEXT);
		USER_NAME = USERNAME_PREFERENCE.getString("USERNAME", "");

		USERPASS_PREFERENCE = PreferenceManager
				.getDefaultSharedPreferences(CONTEXT);
		USER_PASS = USERPASS_PREFERENCE.getString("USERPASS", "");

		APITOKEN_PREFERENCE = PreferenceManager
				.getDefaultSharedPreferences(CONTEXT);
		USER_APITOKEN = APITOKEN_PREFERENCE.getString("APITOKEN", "");

		BALANCE_PREFERENCE = PreferenceManager
				.getDefaultSharedPreferences(CONTEXT);
		USER_BALANCE = BALANCE_PREFERENCE.getString("BALANCE", "");

		// Reads the same default file through the application context; the fallback
		// "firsttimeSuccess" is the same value that logout writes back.
		FIRSTTIME_PREFERENCE = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		FIRST_TIME = FIRSTTIME_PREFERENCE.getString("FIRSTTIME",
				"firsttimeSuccess");



		// Runs only while LOAD is set; a failed or empty fetch leaves it set, so the next creation
		// of this screen tries again.
		if (GlobalVarible.LOAD) {
			getOperatorsList();
		}

		DRAWER_HOME = (ImageView) findViewById(R.id.drawer_home);
		HOME_TEXT = (TextView) findViewById(R.id.home_text);

		// ////SLIDING DRAWER
		DRAWER_SLIDE = new SimpleSideDrawer(this);
		// The drawer's own menu layout is attached behind the content, and its rows are looked up
		// below through this activity's findViewById.
		DRAWER_SLIDE.setLeftBehindContentView(R.layout.abc_android_top_bottom);

		findViewById(R.id.drawer_home).setOnClickListener(this);
		findViewById(R.id.close_drawer).setOnClickListener(this);
		findViewById(R.id.dashboard_view).setOnClickListener(this);
		findViewById(R.id.wallet_view).setOnClickListener(this);
		findViewById(R.id.history_view).setOnClickListener(this);
		findViewById(R.id.trans_view).setOnClickListener(this);
		findViewById(R.id.bill_view).setOnClickListener(this);
		findViewById(R.id.complain_view).setOnClickListener(this);
		findViewById(R.id.change_view).setOnClickListener(this);
		findViewById(R.id.logout_view).setOnClickListener(this);

		findViewById(R.id.mobile_rech).setOnClickListener(this);
		findViewById(R.id.datacard_rech).setOnClickListener(this);
		findViewById(R.id.dth_rech).setOnClickListener(this);
		findViewById(R.id.mobile_rech_post).setOnClickListener(this);
		findViewById(R.id.elect_bill).setOnClickListener(this);
		findViewById(R.id.gas_bill).setOnClickListener(this);

	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		// Opening the drawer hides the menu icon and title; close_drawer and dashboard_view toggle
		// it back and show them again.
		case R.id.drawer_home:
			DRAWER_SLIDE.toggleLeftDrawer();
			DRAWER_HOME.setVisibility(View.INVISIBLE);
			HOME_TEXT.setVisibility(View.INVISIBLE);
			break;

		case R.id.close_drawer:
			DRAWER_SLIDE.toggleLeftDrawer();
			DRAWER_HOME.setVisibility(View.VISIBLE);
			HOME_TEXT.setVisibility(View.VISIBLE);
			break;
		case R.id.dashboard_view:
			DRAWER_SLIDE.toggleLeftDrawer();
			DRAWER_HOME.setVisibility(View.VISIBLE);
			HOME_TEXT.setVisibility(View.VISIBLE);
			break;
		case R.id.wallet_view:
			// toggleLeftDrawer flips the state, so it is called only when the drawer is open,
			// which closes it before leaving instead of opening it.
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			// CLEAR_TOP reuses an existing instance of the target if one is on the stack; the
			// pending transition is set right after startActivity and finish so it applies to this
			// switch.
			intent = new Intent(CONTEXT, WalletActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.history_view:
			DRAWER_SLIDE.toggleLeftDrawer();
			DRAWER_HOME.setVisibility(View.VISIBLE);
			HOME_TEXT.setVisibility(View.VISIBLE);
			
			// Passes the stored API token and fixed arguments to the task's constructor; no
			// reference to the task is kept here, and the drawer is already closed.
			new TransactionListTask(CONTEXT,USER_APITOKEN,"0","100","json");
			break;
		case R.id.trans_view:
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			intent = new Intent(CONTEXT, SearchActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.bill_view:
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			intent = new Intent(CONTEXT, ElectricityBillActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.complain_view:
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			intent = new Intent(CONTEXT, ComplainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.change_view:
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			intent = new Intent(CONTEXT, ChangePasswordActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.logout_view:
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			// Logout writes FIRSTTIME back to "firsttimeSuccess" and blanks APITOKEN, leaving
			// USERNAME and USERPASS stored. commit() writes synchronously, so both values are
			// saved before finish().
			SharedPreferences.Editor firstTimeEditor = FIRSTTIME_PREFERENCE.edit();
			firstTimeEditor.putString("FIRSTTIME", "firsttimeSuccess");
			firstTimeEditor.commit();

			SharedPreferences.Editor apiTokenEditor = APITOKEN_PREFERENCE.edit();
			apiTokenEditor.putString("APITOKEN", "");
			apiTokenEditor.commit();

			 finish();
			break;

		case R.id.mobile_rech:
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			// Each recharge tile writes an index and a matching label before opening the same
			// MainActivity: mobile 0 "MOBILE", postpaid 1 "POST", data card 2 "DATACARD", DTH 3
			// "DTH", electricity 4 "ELECTRICITY", gas 5 "GAS".
			GlobalVarible.selectp = 0;
			GlobalVarible.selectvalue = "MOBILE";
			intent = new Intent(CONTEXT, MainActivity.class);
			// These tile launches use FLAG_ACTIVITY_NEW_TASK, unlike the drawer entries, which use
			// FLAG_ACTIVITY_CLEAR_TOP.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.mobile_rech_post:
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			GlobalVarible.selectp = 1;
			GlobalVarible.selectvalue = "POST";
			intent = new Intent(CONTEXT, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.datacard_rech:
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			GlobalVarible.selectp = 2;
			GlobalVarible.selectvalue ="DATACARD";
			intent = new Intent(CONTEXT, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.dth_rech:
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			GlobalVarible.selectp = 3;
			GlobalVarible.selectvalue ="DTH";
			intent = new Intent(CONTEXT, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.elect_bill:
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			GlobalVarible.selectp = 4;
			GlobalVarible.selectvalue ="ELECTRICITY";
			intent = new Intent(CONTEXT, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.gas_bill:
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			GlobalVarible.selectp = 5;
			GlobalVarible.selectvalue ="GAS";
			intent = new Intent(CONTEXT, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;

		default:
			break;

		}
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Example: BACK_PRESS starts at 0; a press at 10000 ms gives 2000 > 10000 false, so the
		// toast shows and BACK_PRESS becomes 10000. A second press at 11500 gives 12000 > 11500
		// and closes the screen. If the second press comes at 13000 instead, the toast shows
		// again.
		if (BACK_PRESS + 2000 > System.currentTimeMillis()) {
			super.onBackPressed();
		} else {
			Toast.makeText(getBaseContext(), "Press once again to exit!",
					Toast.LENGTH_SHORT).show();
		}
		BACK_PRESS = System.currentTimeMillis();
	}

	/**
	 * Asks whether to open the system location settings; the dialog is dismissed before that
	 * settings screen is launched.
	 */
	private void showGpsAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("GPS Setting");
		alertDialog
				.setMessage("GPS is not enabled. Do you want to go to settings menu?");
		alertDialog.setPositiveButton("Settings",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog,
							final int which) {
						dialog.dismiss();
						final Intent intent = new Intent(
								Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						HomeActivity.this.startActivity(intent);
					}
				});
		alertDialog.show();
	}

	/**
	 * Fetches the operator list off the UI thread with a blocking progress dialog. When the
	 * network check fails it shows an error dialog and makes no request. Any exception thrown
	 * while the task is being set up or started is caught and dropped.
	 */
	public void getOperatorsList() {
		try {
			if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

				final AsyncTask<String, String, String> task = new AsyncTask<String, String, String>() {

					@Override
					protected void onPreExecute() {
						super.onPreExecute();
						// The dialog can't be cancelled by back or by an outside touch, so it
						// stays up until onPostExecute dismisses it.
						dialog = new ProgressDialog(CONTEXT,
								R.style.CustomDialogTheme);
						dialog.setCanceledOnTouchOutside(false);
						dialog.show();
						dialog.setCancelable(false);
						// Set after show(), because a ProgressDialog installs its own content when
						// it is first shown, which would replace a layout set earlier.
						dialog.setContentView(R.layout.abc_android_v7_dailog_progress);
					}

					@Override
					protected String doInBackground(final String... params) {
						// POSTs the API token and format "json" to GlobalVarible.UrlString with
						// "operators" appended.
						String listURL = GlobalVarible.UrlString +"operators";
						CommonsObjects.logger.log_info(listURL);
						final List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
						postParameters.add(new BasicNameValuePair("apiToken",
								USER_APITOKEN));
						postParameters.add(new BasicNameValuePair("format",
								"json"));
						String response = null;
						// A thrown exception leaves response null, so it is reported the same way
						// as an empty reply.
						try {
							response = CommonsObjects.httpConnection
									.executeHttpPost(listURL, postParameters);
						} catch (final Exception e) {

						}
						// The task returns only "no" or "yes"; "no" leaves bean untouched and LOAD
						// set.
						if (response == null || response.equalsIgnoreCase("")) {
							response = "no";
						} else {
							// Wrap the returned array so the parser can map it onto ProviderList
							StringBuffer sff = new StringBuffer();
							// The raw reply is a bare JSON value, so it is wrapped under the key
							// "listview": a reply of [{...},{...}] becomes
							// {"listview":[{...},{...}]} before it is mapped onto ProviderList.
							sff.append("{\"listview\":" + response + "}");
							bean = new ProviderList();
							bean = (ProviderList) CommonsObjects.jsonParser.serializeParser(
									sff.toString(), ProviderList.class,
									bean);
							response = "yes";
						}
						return response;
					}

					@Override
					protected void onPostExecute(final String result) {
						super.onPostExecute(result);
						// The result is always "yes" or "no" here, so it is never empty.
						final String s = result.trim();
						if (s == null || s.equalsIgnoreCase("")) {
						}

						else if (s.equalsIgnoreCase("yes")) {
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
							// OPLIST is replaced and LOAD cleared only when the reply parsed into
							// a bean; on "no" the list and the flag stay as they were.
							if (bean != null) {
								Constant.OPLIST = bean.getListview();
								GlobalVarible.LOAD = false;
							}
						}
						// Closes the dialog on both outcomes, including "no", which skips the
						// branch above.
						if (dialog.isShowing()) {
							dialog.dismiss();
						}
					}
				};
				// Started from the UI thread, where onPreExecute and onPostExecute also run.
				task.execute();

			} else {

				// Offline, no progress dialog is shown and LOAD stays set.
				new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
						.setTitleText("Oops...")
						.setContentText("Please Check Internet Connection!")
						.show();
			}
		} catch (Exception e) {
		}
	}
}
