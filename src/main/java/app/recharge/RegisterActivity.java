/*
 * Collects a mobile number, email address and name for a new account, checks them in a fixed
 * order, and passes the trimmed values to a new RegisterTask with the string "json" only when
 * every check passes. Each failed check shows a single error dialog and stops there, so one tap
 * shows at most one message. The back control and the system Back key both return to LoginActivity
 * and finish this screen.
 */
package app.recharge;

import cn.pedant.SweetAlert.SweetAlertDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import b.v.h.j.h.g.cg.CommonsObjects;

import app.account.RegisterTask;

import com.zenbeto.R;

import d.g.u.e.h.h.k.l.u.SimpleSideDrawer;

public class RegisterActivity extends Activity implements View.OnClickListener{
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
	private ImageView DRAWER_CHANGE;
	private SimpleSideDrawer DRAWER_SLIDE;
	private TextView CHANGE_TEXT;
	private EditText nameEdit;
	private EditText emailEdit;
	private String FIRST_TIME;
	Intent intent;
	
	/**
	 * Set to this in onCreate; the (Activity) casts in the navigation code depend on it holding
	 * this activity.
	 */
	Context CONTEXT;
	private EditText mobileNumberEdit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abc_android_v13_top_in);
		// Keeps the soft keyboard closed when the form first appears, even though the first field
		// could take focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		CONTEXT=this;
		mobileNumberEdit=(EditText)findViewById(R.id.mob_no);
		emailEdit=(EditText)findViewById(R.id.email_id);
		nameEdit=(EditText)findViewById(R.id.name);
		
		findViewById(R.id.back_reg).setOnClickListener(this);
		findViewById(R.id.reg_user).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_reg:
			Intent intent=new Intent(CONTEXT, LoginActivity.class);
			// CLEAR_TOP removes everything above an existing LoginActivity in the task instead of
			// stacking a second copy on top.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			break;
		case R.id.reg_user:
			// Registration work happens in the RegisterTask constructor call; the object is not
			// kept, and the inputs are trimmed again here, matching what isValid checked.
			if (isValid()) {
				new RegisterTask(CONTEXT,
						mobileNumberEdit.getText().toString().trim(), emailEdit
								.getText().toString().trim(), nameEdit
								.getText().toString().trim(),
						"json");
			}
			break;
		}
	}
	/**
	 * Returns true only when all five checks pass, in this order: mobile number not empty, mobile
	 * number longer than 9 characters, email not empty, email format accepted, name not empty.
	 * Example: mobile "98765" (length 5) fails the second check and shows the invalid-number
	 * dialog, and the email is never looked at.
	 */
	private boolean isValid() {
		boolean isValid = false;
		
		if(mobileNumberEdit.getText().toString().trim().length()<1){
			SweetAlertDialog alertDialog = new SweetAlertDialog(
					RegisterActivity.this, SweetAlertDialog.ERROR_TYPE);
			alertDialog.setTitleText("Oops...").setContentText(
					"Please Enter Mobile Number!").show();
			
		}else if(mobileNumberEdit.getText().toString().trim().length() <= 9){
			SweetAlertDialog alertDialog = new SweetAlertDialog(
					CONTEXT, SweetAlertDialog.ERROR_TYPE);
			alertDialog
					.setTitleText("Oops...")
					.setContentText("Please Enter the Vaild Mobile Number!")
					.show();
			
		}else if(emailEdit.getText().toString().trim().length() < 1){
			SweetAlertDialog alertDialog = new SweetAlertDialog(
					RegisterActivity.this, SweetAlertDialog.ERROR_TYPE);
			alertDialog.setTitleText("Oops...").setContentText(
					"Please Enter Email ID!").show();
		}else if(!CommonsObjects.validationUtils.isValidEmailAddress(emailEdit.getText().toString().trim())){
			SweetAlertDialog alertDialog = new SweetAlertDialog(
					RegisterActivity.this, SweetAlertDialog.ERROR_TYPE);
			alertDialog.setTitleText("Oops...").setContentText(
					"Please Enter Vaild Email ID!").show();
			
		}else if(nameEdit.getText().toString().trim().length() < 1){
			SweetAlertDialog alertDialog = new SweetAlertDialog(
					RegisterActivity.this, SweetAlertDialog.ERROR_TYPE);
			alertDialog.setTitleText("Oops...").setContentText(
					"Please Enter Name!").show();
			
		}else{
			isValid=true;
		}
		return isValid;
	}
	@Override
	public void onBackPressed() {
		Intent intent=new Intent(CONTEXT, LoginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		((Activity) CONTEXT).startActivity(intent);
		((Activity) CONTEXT).finish();
	}

}
