/*
 * Shows the wallet balance stored in preferences and hosts a left side drawer for moving between
 * screens. onCreate reads the username, password, API token, balance and first-time flag from the
 * default shared preferences and builds GlobalVarible.DeviceID from the username plus a device id.
 * It then wires every control to onClick, which navigates away (finishing this screen), refreshes
 * through LoginTask2, requests a transaction list through TransactionListTask, or logs out by
 * rewriting two preference keys. The drawer icon and title are hidden or shown each time a handler
 * toggles the drawer, so they stay in step with it.
 */
package app.recharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import b.v.h.j.h.g.cg.GlobalVarible;

import app.account.LoginTask2;

import app.account.TransactionListTask;

import com.zenbeto.R;

import d.g.u.e.h.h.k.l.u.SimpleSideDrawer;

public class WalletActivity extends Activity implements View.OnClickListener {
	/**
	 * All six handles point at the same default shared preferences; they differ only in which key
	 * is read or written.
	 */
	private SharedPreferences USERNAME_PREFERENCE;
	private SharedPreferences USERPASS_PREFERENCE;
	private SharedPreferences FIRSTTIME_PREFERENCE;
	private SharedPreferences APITOKEN_PREFERENCE;
	private SharedPreferences USEREMAIL_PREFERENCE;
	private SharedPreferences BALANCE_PREFERENCE;

	private String USER_NAME;
	private String USER_PASS;
	private String USER_APITOKEN;
	private String USER_EMAIL;
	private String USER_BALANCE;

	private Context CONTEXT;
	TextView WALLET_TEXT, WALLET_BAL;
	private ImageView DRAWER_WALLET;
	private SimpleSideDrawer DRAWER_SLIDE;

	private String FIRST_TIME;
	Intent intent;
	private TelephonyManager tManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		CONTEXT = WalletActivity.this;

		setContentView(R.layout.abc_android_v4_slide_up);
		USERNAME_PREFERENCE = PreferenceManager
				.getDefaultSharedPreferences(CONTEXT);
		USER_NAME = USERNAME_PREFERENCE.getString(
				"USERNAME", "");

		USERPASS_PREFERENCE = PreferenceManager
				.getDefaultSharedPreferences(CONTEXT);
		USER_PASS = USERPASS_PREFERENCE.getString(
				"USERPASS", "");

		APITOKEN_PREFERENCE = PreferenceManager
				.getDefaultSharedPreferences(CONTEXT);
		USER_APITOKEN = APITOKEN_PREFERENCE.getString(
				"APITOKEN", "");


		BALANCE_PREFERENCE = PreferenceManager
				.getDefaultSharedPreferences(CONTEXT);
		USER_BALANCE = BALANCE_PREFERENCE.getString(
				"BALANCE", "");
		
		// Unlike the other reads, this one defaults to "firsttimeSuccess", the same value logout
		// writes back.
		FIRSTTIME_PREFERENCE = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		FIRST_TIME = FIRSTTIME_PREFERENCE.getString(
				"FIRSTTIME",
				"firsttimeSuccess");

		DRAWER_WALLET = (ImageView) findViewById(R.id.drawer_wallet);
		WALLET_TEXT = (TextView) findViewById(R.id.activity_wallet);
		WALLET_BAL = (TextView) findViewById(R.id.walletbalance);
		// BALANCE must hold text that Double.valueOf can parse; the "" default for a missing key
		// makes it throw NumberFormatException. Example: a stored "250" is displayed as 250.0
		// after the rupee sign.
		WALLET_BAL.setText("CASH Available \n \u20b9 : "  + Double.valueOf(USER_BALANCE).toString());

		tManager = (TelephonyManager) CONTEXT.getSystemService(Context.TELEPHONY_SERVICE);
		// Example: USER_NAME "user1" and a device id "abc" give DeviceID "user1abc"; the refresh
		// button later sends this value, so it must be set before any click.
		GlobalVarible.DeviceID=USER_NAME+GlobalVarible.deviceId(CONTEXT, tManager);
		// The drawer's menu rows (dashboard_view through logout_view) are bound to this listener
		// after the drawer content layout is set here.
		DRAWER_SLIDE = new SimpleSideDrawer(this);
		DRAWER_SLIDE.setLeftBehindContentView(R.layout.abc_android_top_bottom);
		findViewById(R.id.drawer_wallet).setOnClickListener(this);
		findViewById(R.id.close_drawer).setOnClickListener(this);

		findViewById(R.id.dashboard_view).setOnClickListener(this);
		findViewById(R.id.wallet_view).setOnClickListener(this);
		findViewById(R.id.history_view).setOnClickListener(this);
		findViewById(R.id.trans_view).setOnClickListener(this);
		findViewById(R.id.bill_view).setOnClickListener(this);
		findViewById(R.id.complain_view).setOnClickListener(this);
		findViewById(R.id.change_view).setOnClickListener(this);
		findViewById(R.id.logout_view).setOnClickListener(this);
		findViewById(R.id.refersh).setOnClickListener(this);
	    findViewById(R.id.back).setOnClickListener(this);
		

	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
		{
			startActivity(new Intent(CONTEXT, HomeActivity.class));
			finish();
		}
		break;
		case R.id.refersh:
		{
			DRAWER_WALLET.setVisibility(View.VISIBLE);
			WALLET_TEXT.setVisibility(View.VISIBLE);
			new LoginTask2(CONTEXT, USER_NAME, USER_PASS,GlobalVarible.DeviceID, "json");
		}
		break;
		case R.id.drawer_wallet:
			DRAWER_SLIDE.toggleLeftDrawer();

			// Hidden while the drawer is toggled open; close_drawer and the menu rows make them
			// visible again.
			DRAWER_WALLET.setVisibility(View.INVISIBLE);
			WALLET_TEXT.setVisibility(View.INVISIBLE);
			break;

		case R.id.close_drawer:
			DRAWER_SLIDE.toggleLeftDrawer();

			DRAWER_WALLET.setVisibility(View.VISIBLE);
			WALLET_TEXT.setVisibility(View.VISIBLE);
			break;

		case R.id.dashboard_view:
			// Closes the drawer only if it is open before leaving, so a closed drawer is not
			// opened by the toggle.
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			intent = new Intent(CONTEXT, HomeActivity.class);
			// CLEAR_TOP drops any screens above an existing HomeActivity, and this screen also
			// finishes, so Back from Home does not return here.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(
					R.anim.abc_anim_android_rl, R.anim.abc_anim);

			break;

		case R.id.wallet_view:
			// Already on the wallet screen, so this row only toggles the drawer and restores the
			// header views.
			DRAWER_SLIDE.toggleLeftDrawer();

			DRAWER_WALLET.setVisibility(View.VISIBLE);
			WALLET_TEXT.setVisibility(View.VISIBLE);

			break;

		case R.id.history_view:
			DRAWER_SLIDE.toggleLeftDrawer();
			DRAWER_WALLET.setVisibility(View.VISIBLE);
			WALLET_TEXT.setVisibility(View.VISIBLE);
			// Sends the stored API token and the fixed strings "0" and "100" with "json"; the
			// screen stays open while the task object does its work.
			new TransactionListTask(CONTEXT,
					USER_APITOKEN, "0","100","json");
			break;

		case R.id.trans_view:
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			intent = new Intent(CONTEXT, SearchActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(
					R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;

		case R.id.bill_view:
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			intent = new Intent(CONTEXT, ElectricityBillActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(
					R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.complain_view:
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			intent = new Intent(CONTEXT, ComplainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(
					R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;

		case R.id.change_view:
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			intent = new Intent(CONTEXT, ChangePasswordActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(
					R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;

		case R.id.logout_view:
			if (!DRAWER_SLIDE.isClosed()) {
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			// commit writes synchronously, so both logout values are stored before finish() runs.
			SharedPreferences.Editor firstTimeEditor = FIRSTTIME_PREFERENCE
					.edit();
			firstTimeEditor.putString(
					"FIRSTTIME",
					"firsttimeSuccess");
			firstTimeEditor.commit();

			SharedPreferences.Editor apiTokenEditor = APITOKEN_PREFERENCE
					.edit();
			// The token is blanked rather than removed, so later reads with a "" default see the
			// same value either way.
			apiTokenEditor.putString("APITOKEN", "");
			apiTokenEditor.commit();
			// Logout finishes this screen without starting another activity; whatever lies below
			// it in the task becomes visible.
			WalletActivity.this.finish();
			break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Unlike the drawer's dashboard row, this opens HomeActivity without CLEAR_TOP and with no
		// transition animation.
		Intent intent = new Intent(CONTEXT, HomeActivity.class);
		startActivity(intent);
		finish();
	}

}
