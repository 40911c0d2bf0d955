/*
 * Shows the change-password screen with a left slide-out menu for moving to the app's other
 * screens. onCreate reads the stored login values from the default preferences and registers this
 * activity as the click listener for every menu row and the submit button, so onClick is the
 * single dispatcher, keyed on the clicked view's id. Menu rows either start another activity and
 * finish this one, toggle the drawer in place, or log out. The submit button runs isValid first
 * and builds a ChangePasswordTask only when every field check passes.
 */
package app.recharge;

import cn.pedant.SweetAlert.SweetAlertDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.ChangePasswordTask;
import app.account.TransactionListTask;

import com.zenbeto.R;

import d.g.u.e.h.h.k.l.u.SimpleSideDrawer;

public class ChangePasswordActivity extends Activity implements View.OnClickListener {
	Context	CONTEXT;
	/**
	 * Every one that is assigned points at the same default preferences file, so a write through
	 * one is visible through the others.
	 */
	private SharedPreferences FIRSTTIME_PREFERENCE,USERNAME_PREFERENCE, USEREMAIL_PREFERENCE, USERPASS_PREFERENCE, APITOKEN_PREFERENCE, BALANCE_PREFERENCE;
	/**
	 * Snapshots taken once in onCreate; of these, onClick reads only USER_APITOKEN, and a token
	 * stored later is not seen until the activity is created again.
	 */
	private String USER_NAME, USER_PASS, USER_EMAIL, USER_APITOKEN, USER_BALANCE, FIRST_TIME;
	/**
	 * Built in onCreate around this activity; the menu cases in onClick open and close it through
	 * toggleLeftDrawer and isClosed.
	 */
	private SimpleSideDrawer DRAWER_SLIDE;
	private ImageView DRAWER_CHANGE; 
	private TextView CHANGE_TEXT;
	private EditText OLD, NEW;
	/**
	 * Shared by the navigation cases, so it holds only the most recent target.
	 */
	Intent intent;
	/**
	 * setContentView must run before any findViewById, otherwise the lookups find no views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abc_simple_down);
		// Keeps the keyboard closed when the screen opens even though it has input fields; the
		// fullscreen flag hides the status bar.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//Context Set
		CONTEXT  						= this;
		//Preference Set
		USERNAME_PREFERENCE 			= PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		// Missing keys fall back to an empty string, so a user with no saved login gets an empty
		// token, not null.
		USER_NAME 						= USERNAME_PREFERENCE.getString("USERNAME", "");
		USERPASS_PREFERENCE 			= PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USER_PASS 				 		= USERPASS_PREFERENCE.getString("USERPASS", "");
		APITOKEN_PREFERENCE 			= PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USER_APITOKEN 			 		= APITOKEN_PREFERENCE.getString("APITOKEN", "");
		BALANCE_PREFERENCE 				= PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USER_BALANCE 		     		= BALANCE_PREFERENCE.getString("BALANCE", "");
		FIRSTTIME_PREFERENCE 			= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The default "firsttimeSuccess" is the same value that logout writes back.
		FIRST_TIME 						= FIRSTTIME_PREFERENCE.getString("FIRSTTIME", "firsttimeSuccess");
		DRAWER_CHANGE  					= (ImageView) findViewById(R.id.drawer_change);
		CHANGE_TEXT 					= (TextView) findViewById(R.id.activity_changepass);
		DRAWER_SLIDE 					= new SimpleSideDrawer(this);
		// Attaches the menu layout as the content shown behind the left drawer.
		DRAWER_SLIDE.setLeftBehindContentView(R.layout.abc_android_top_bottom);
		//Click Listener
		findViewById(R.id.drawer_change).setOnClickListener(this);
		findViewById(R.id.close_drawer).setOnClickListener(this);
		findViewById(R.id.dashboard_view).setOnClickListener(this);
		findViewById(R.id.wallet_view).setOnClickListener(this);
		findViewById(R.id.history_view).setOnClickListener(this);
		findViewById(R.id.trans_view).setOnClickListener(this);
		findViewById(R.id.bill_view).setOnClickListener(this);
		findViewById(R.id.complain_view).setOnClickListener(this);
		findViewById(R.id.change_view).setOnClickListener(this);
		findViewById(R.id.logout_view).setOnClickListener(this);
		// Both fields are read again on each submit, first in isValid and then in the
		// ChangePasswordTask call.
		OLD 							= (EditText) findViewById(R.id.old_password);
		NEW 							= (EditText) findViewById(R.id.new_password);
		findViewById(R.id.Change_pass).setOnClickListener(this);
	}
	/**
	 * Dispatches on the view id; an id with no case does nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Opening the menu hides the header icon and title; close_drawer, history_view and
		// change_view make them visible again.
		case R.id.drawer_change:
				DRAWER_SLIDE.toggleLeftDrawer();
				DRAWER_CHANGE.setVisibility(View.INVISIBLE);
				CHANGE_TEXT.setVisibility(View.INVISIBLE);
			break;
		case R.id.close_drawer:
				DRAWER_SLIDE.toggleLeftDrawer();
				DRAWER_CHANGE.setVisibility(View.VISIBLE);
				CHANGE_TEXT.setVisibility(View.VISIBLE);
			break;
		// Shared by the dashboard, wallet, trans, bill and complain rows: close the drawer if
		// open, start the target with CLEAR_TOP so an instance already lower in the task is reused
		// and everything above it is removed, finish this screen so it leaves the back stack, then
		// set the slide animation.
		case R.id.dashboard_view:
				if (!DRAWER_SLIDE.isClosed()) {
					DRAWER_SLIDE.toggleLeftDrawer();
				}
				intent = new Intent(CONTEXT,HomeActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				((Activity)CONTEXT).startActivity(intent);
				((Activity)CONTEXT).finish();   
				((Activity)CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.wallet_view:
				if (!DRAWER_SLIDE.isClosed()) {
					DRAWER_SLIDE.toggleLeftDrawer();
				}
				intent = new Intent(CONTEXT,WalletActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
				((Activity)CONTEXT).startActivity(intent);
				((Activity)CONTEXT).finish();   
				((Activity)CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.history_view:
				DRAWER_SLIDE.toggleLeftDrawer();
				DRAWER_CHANGE.setVisibility(View.VISIBLE);
				CHANGE_TEXT.setVisibility(View.VISIBLE);
				// History stays on this screen: it builds a TransactionListTask with the stored
				// token and the fixed arguments "0", "100" and "json".
				new TransactionListTask(CONTEXT, USER_APITOKEN, "0", "100", "json");	
			break;
			case R.id.trans_view:
				if (!DRAWER_SLIDE.isClosed()) {
					DRAWER_SLIDE.toggleLeftDrawer();
				}
				intent = new Intent(CONTEXT,SearchActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
				((Activity)CONTEXT).startActivity(intent);
				((Activity)CONTEXT).finish();   
				((Activity)CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.bill_view:
				if (!DRAWER_SLIDE.isClosed()) {
					DRAWER_SLIDE.toggleLeftDrawer();
				}
				intent = new Intent(CONTEXT,ElectricityBillActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
				((Activity)CONTEXT).startActivity(intent);
				((Activity)CONTEXT).finish();   
				((Activity)CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.complain_view:
				if (!DRAWER_SLIDE.isClosed()) {
					DRAWER_SLIDE.toggleLeftDrawer();
				}
				intent = new Intent(CONTEXT,ComplainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
				((Activity)CONTEXT).startActivity(intent);
				((Activity)CONTEXT).finish();   
				((Activity)CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		// This is already the current screen, so the row only toggles the drawer and restores the
		// header instead of restarting the activity.
		case R.id.change_view:
			DRAWER_SLIDE.toggleLeftDrawer();
			DRAWER_CHANGE.setVisibility(View.VISIBLE);
			CHANGE_TEXT.setVisibility(View.VISIBLE);
			break;
		case R.id.logout_view:
				if (!DRAWER_SLIDE.isClosed()) {
					DRAWER_SLIDE.toggleLeftDrawer();
				}
				// commit writes synchronously, so both values are stored before finish; FIRSTTIME
				// goes back to its default and APITOKEN becomes empty, which is what any screen
				// reading the shared file will see afterwards.
				SharedPreferences.Editor firstTimeEditor = FIRSTTIME_PREFERENCE.edit();
				firstTimeEditor.putString("FIRSTTIME", "firsttimeSuccess"); 
				firstTimeEditor.commit();
				SharedPreferences.Editor apiTokenEditor = APITOKEN_PREFERENCE.edit();
				apiTokenEditor.putString("APITOKEN", "");
				apiTokenEditor.commit();
				finish();
			break;
		case R.id.Change_pass:
				if(isValid()){
					// Passes the trimmed text, the same values isValid just checked.
					new ChangePasswordTask(CONTEXT, USER_APITOKEN, OLD.getText().toString().trim(), NEW.getText().toString().trim(), "json");
				}
			break;
	
		}
	}
	/**
	 * Checks run in order and stop at the first failure, showing one error dialog; lengths are of
	 * trimmed text. An old password "abc12" (5 characters) fails the second check, while "abc123"
	 * passes; the new password goes through the same two checks.
	 */
	private boolean isValid() {
		boolean valid = false;
		if(OLD.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Old Password!")
					.show();
		} else if(OLD.getText().toString().trim().length() <= 5) {
			new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Vail Old Password!")
					.show();
		} else if(NEW.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter New Password!")
					.show();
		} else if(NEW.getText().toString().trim().length() <= 5) {
			new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter greater than or equal to '6' !")
					.show();
		} else {
	    	valid = true;
	    }
        return valid;
	}
	/**
	 * Back always goes to HomeActivity with CLEAR_TOP and finishes this screen, without the custom
	 * slide animation.
	 */
	@Override
	public void onBackPressed() {
		Intent LoginActivity = new Intent(CONTEXT,HomeActivity.class);
		LoginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
		((Activity)CONTEXT).startActivity(LoginActivity);
		((Activity)CONTEXT).finish();
	}
}
