/*
 * Shows the complaint screen, where the user enters a request ID and submits it, with the same
 * left slide-out menu as the other screens. onCreate loads stored login values from the default
 * preferences, builds the drawer and registers this activity for every menu row and the submit
 * button. onClick switches on the view id: most rows close the drawer, start another activity and
 * finish this one, while the complain and history rows stay here. Submitting runs isValid first
 * and hands the trimmed request ID to a ComplaintRequest only if the field is not blank.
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

import app.account.ComplaintRequest;
import app.account.TransactionListTask;

import com.zenbeto.R;

import d.g.u.e.h.h.k.l.u.SimpleSideDrawer;

public class ComplainActivity extends Activity implements View.OnClickListener {
	Context	CONTEXT;
	/**
	 * Every one that is assigned refers to the same default preferences file, so logout's writes
	 * through two of them land in one place.
	 */
	private SharedPreferences FIRSTTIME_PREFERENCE,USERNAME_PREFERENCE, USEREMAIL_PREFERENCE, USERPASS_PREFERENCE, APITOKEN_PREFERENCE, BALANCE_PREFERENCE;
	/**
	 * Read once in onCreate; USER_APITOKEN is the only one used later, by the history row.
	 */
	private String USER_NAME, USER_PASS, USER_EMAIL, USER_APITOKEN, USER_BALANCE, FIRST_TIME;
	private SimpleSideDrawer DRAWER_SLIDE;
	private ImageView DRAWER_COMPLAIN; 
	private TextView COMPLAIN_TEXT;
	/**
	 * The only input field; isValid and the submit case each read and trim it.
	 */
	private EditText REQ_ID;
	Intent intent;
	/**
	 * The layout must be set before the findViewById calls that follow; the drawer's behind view
	 * is attached before the click listeners are registered.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abc_popup_slide_in);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//Context Set
		CONTEXT  						= this;
		//Preference Set
		USERNAME_PREFERENCE 			= PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USER_NAME 						= USERNAME_PREFERENCE.getString("USERNAME", "");
		USERPASS_PREFERENCE 			= PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USER_PASS 				 		= USERPASS_PREFERENCE.getString("USERPASS", "");
		APITOKEN_PREFERENCE 			= PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		// An absent token yields an empty string rather than null.
		USER_APITOKEN 			 		= APITOKEN_PREFERENCE.getString("APITOKEN", "");
		BALANCE_PREFERENCE 				= PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USER_BALANCE 		     		= BALANCE_PREFERENCE.getString("BALANCE", "");
		FIRSTTIME_PREFERENCE 			= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		FIRST_TIME 						= FIRSTTIME_PREFERENCE.getString("FIRSTTIME", "firsttimeSuccess");
		DRAWER_COMPLAIN  				= (ImageView) findViewById(R.id.drawer_complain);
		COMPLAIN_TEXT 					= (TextView) findViewById(R.id.activity_compalain);
		DRAWER_SLIDE 					= new SimpleSideDrawer(this);
		DRAWER_SLIDE.setLeftBehindContentView(R.layout.abc_android_top_bottom);
		//Click Listener
		findViewById(R.id.drawer_complain).setOnClickListener(this);
		findViewById(R.id.close_drawer).setOnClickListener(this);
		findViewById(R.id.dashboard_view).setOnClickListener(this);
		findViewById(R.id.wallet_view).setOnClickListener(this);
		findViewById(R.id.history_view).setOnClickListener(this);
		findViewById(R.id.trans_view).setOnClickListener(this);
		findViewById(R.id.bill_view).setOnClickListener(this);
		findViewById(R.id.complain_view).setOnClickListener(this);
		findViewById(R.id.change_view).setOnClickListener(this);
		findViewById(R.id.logout_view).setOnClickListener(this);
		REQ_ID 							= (EditText) findViewById(R.id.req_id);
		findViewById(R.id.submit_compalain).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Closing the menu brings back the header icon and title that drawer_complain hid.
		case R.id.close_drawer:
				DRAWER_SLIDE.toggleLeftDrawer();
				DRAWER_COMPLAIN.setVisibility(View.VISIBLE);
				COMPLAIN_TEXT.setVisibility(View.VISIBLE);
			break;
		// Close the drawer only if it is open, start the target with CLEAR_TOP so an existing
		// instance is brought forward and the screens above it are removed, finish this screen,
		// then apply the slide animation; wallet, trans, bill and change rows repeat this with
		// other targets.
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
		// Stays on this screen and builds a TransactionListTask with the stored token and the
		// fixed arguments "0", "100" and "json".
		case R.id.history_view:
				DRAWER_SLIDE.toggleLeftDrawer();
				DRAWER_COMPLAIN.setVisibility(View.VISIBLE);
				COMPLAIN_TEXT.setVisibility(View.VISIBLE);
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
		// Already on the complaint screen, so the row only toggles the drawer and restores the
		// header.
		case R.id.complain_view:
				DRAWER_SLIDE.toggleLeftDrawer();
				DRAWER_COMPLAIN.setVisibility(View.VISIBLE);
				COMPLAIN_TEXT.setVisibility(View.VISIBLE);
			break;
		// Unlike the other screens' own rows, this one leaves for ChangePasswordActivity, which
		// then finishes itself on its own navigation.
		case R.id.change_view:
				if (!DRAWER_SLIDE.isClosed()) {
					DRAWER_SLIDE.toggleLeftDrawer();
				}
				intent = new Intent(CONTEXT,ChangePasswordActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
				((Activity)CONTEXT).startActivity(intent);
				((Activity)CONTEXT).finish();
				((Activity)CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.logout_view:
				if (!DRAWER_SLIDE.isClosed()) {
					DRAWER_SLIDE.toggleLeftDrawer();
				}
				// Logout restores the FIRSTTIME default and empties APITOKEN, each with a
				// synchronous commit, before the activity finishes.
				SharedPreferences.Editor firstTimeEditor = FIRSTTIME_PREFERENCE.edit();
				firstTimeEditor.putString("FIRSTTIME", "firsttimeSuccess"); 
				firstTimeEditor.commit();
				SharedPreferences.Editor apiTokenEditor = APITOKEN_PREFERENCE.edit();
				apiTokenEditor.putString("APITOKEN", "");
				apiTokenEditor.commit();
				finish();
			break;
		// Opening the menu hides the header icon and title so they do not show over the drawer.
		case R.id.drawer_complain:
				DRAWER_SLIDE.toggleLeftDrawer();
				DRAWER_COMPLAIN.setVisibility(View.INVISIBLE);
				COMPLAIN_TEXT.setVisibility(View.INVISIBLE);
			break;
		case R.id.submit_compalain:
				if(isValid()){
					// Only the trimmed request ID and "json" are passed; the stored API token is
					// not part of this call.
					new ComplaintRequest(CONTEXT, REQ_ID.getText().toString().trim(), "json");
				}
			break;
	
		}
	}
	
	/**
	 * Starts from true and turns false only for blank input, so any ID with at least one non-space
	 * character passes; "   " trims to length 0 and shows the error dialog.
	 */
	private boolean isValid() {
		boolean valid = true;
		if(REQ_ID.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Unique Request ID!")
					.show();
			valid = false;
		} 
        return valid;
	}
	
	/**
	 * Back returns to HomeActivity with CLEAR_TOP and finishes this screen, without the slide
	 * animation.
	 */
	@Override
	public void onBackPressed() {
		Intent LoginActivity = new Intent(CONTEXT,HomeActivity.class);
		LoginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
		((Activity)CONTEXT).startActivity(LoginActivity);
		((Activity)CONTEXT).finish();
	}
}
