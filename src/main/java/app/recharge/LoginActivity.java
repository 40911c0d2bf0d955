/*
 * Handles sign-in: it prefills the username from preferences, checks the entered fields and starts
 * LoginTask with the username, password, a device id and the format "json". The device id is the
 * trimmed username followed by GlobalVarible.deviceId, and it is also kept in
 * GlobalVarible.DeviceID. Forgot-password and register links open their screens and finish this
 * one. Back must be pressed twice within two seconds to leave.
 */
package app.recharge;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import android.widget.EditText;
import android.widget.Toast;

import app.account.LoginTask;
import b.v.h.j.h.g.cg.GlobalVarible;

import com.zenbeto.R;

public class LoginActivity extends Activity implements View.OnClickListener {

	private EditText LOGIN_TEXT;
	private EditText PASS_TEXT;

	private SharedPreferences USERNAME_PREFERENCE;
	private String USER_NAME;

	private SharedPreferences USERPASS_PREFERENCE;
	private String USER_PASS;
	private TelephonyManager tManager;
	private Context CONTEXT;

	/**
	 * Static, but separate from HomeActivity's counter, so each screen has its own two-second
	 * double-press window.
	 */
	private static long BACK_PRESS;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		CONTEXT = this;
		setContentView(R.layout.abc_android_v4_hide);

		USERNAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USER_NAME = USERNAME_PREFERENCE.getString("USERNAME", "");

		USERPASS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USER_PASS = USERPASS_PREFERENCE.getString("USERPASS", "");

		LOGIN_TEXT = (EditText) findViewById(R.id.login_page_media_login_text);
		PASS_TEXT = (EditText) findViewById(R.id.login_page_media_login_password);

		// Only the username is prefilled; the stored password is read but never put into the
		// password field.
		LOGIN_TEXT.setText(USER_NAME);
		// Kept for the device-id call made when the login button is pressed.
		tManager = (TelephonyManager) CONTEXT.getSystemService(Context.TELEPHONY_SERVICE);

		findViewById(R.id.login).setOnClickListener(this);
		findViewById(R.id.forgot).setOnClickListener(this);
		findViewById(R.id.reg).setOnClickListener(this);

	}

	@Override
	public void onClick(final View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.login:
			if(isValid()){
				// Stored in the static before LoginTask starts, so the task and any later reader
				// of GlobalVarible.DeviceID get the same string.
				GlobalVarible.DeviceID=LOGIN_TEXT.getText().toString().trim()+GlobalVarible.deviceId(CONTEXT, tManager);
				new LoginTask(CONTEXT,LOGIN_TEXT.getText().toString().trim(),PASS_TEXT.getText().toString().trim(),GlobalVarible.DeviceID,"json");
			}
			
			break;

		case R.id.forgot:
			// Both links use CLEAR_TOP and finish this screen, with the modal enter animation.
			intent = new Intent(CONTEXT, ForgotPasswordActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_modal_androidv4, R.anim.abc_anim);
			break;

		case R.id.reg:
			intent = new Intent(CONTEXT, RegisterActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_modal_androidv4, R.anim.abc_anim);
			break;

		default:
			break;

		}

	}
	
	
	/**
	 * Checks in order and shows a dialog only for the first failure: an empty username, then a
	 * username that is too short, then an empty password. It returns true only when all three
	 * pass.
	 */
	private boolean isValid() {
		int CHECKMOBILE = LOGIN_TEXT.getText().toString().trim().length();
		boolean check = false;

		if (CHECKMOBILE < 1) {
			new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter the UserName!").show();
		} else if (LOGIN_TEXT.getText().toString().trim().length() <= 9) {
			// A trimmed username needs at least 10 characters: "987654321" (9) is rejected, and
			// "9876543210" (10) passes.
			new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter the Vaild UserName!").show();
		} else if (PASS_TEXT.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter the Password!").show();
		} else {
			check = true;
		}
		return check;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// The same two-second rule as on the home screen: a second press within 2000 ms of the
		// first closes the screen.
		if (BACK_PRESS + 2000 > System.currentTimeMillis()) {
			super.onBackPressed();
		} else {
			Toast.makeText(getBaseContext(), "Press once again to exit!",
					Toast.LENGTH_SHORT).show();
		}
		BACK_PRESS = System.currentTimeMillis();
	}
}
