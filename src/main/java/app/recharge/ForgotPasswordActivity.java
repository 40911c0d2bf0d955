/*
 * Shows the forgot-password form: the user enters a username, isValid checks its trimmed length,
 * and only a passing value is handed to a ForgotPassword request. Both the on-screen back button
 * and the system back key return to LoginActivity and finish this screen.
 */
package app.recharge;

import cn.pedant.SweetAlert.SweetAlertDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import app.account.ForgotPassword;

import com.zenbeto.R;

public class ForgotPasswordActivity extends Activity implements View.OnClickListener {
	Context	CONTEXT;
	private EditText USERNAME;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abc_android_fragment_tool);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//Context Set
		CONTEXT  						= this;
		// Field Set
		USERNAME 						= (EditText) findViewById(R.id.forgotemail_id_edit_view);
		// Both buttons route through onClick, which switches on the view id.
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.submit).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			Intent LoginActivity = new Intent(CONTEXT,LoginActivity.class);
			LoginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
			((Activity)CONTEXT).startActivity(LoginActivity);
			((Activity)CONTEXT).finish();   
			((Activity)CONTEXT).overridePendingTransition(R.anim.abc_anim, R.anim.abc_anim_android_rl);
			break;
		case R.id.submit:
				if(isValid()){
					new ForgotPassword(CONTEXT, USERNAME.getText().toString().trim(), "json");
				}
			break;
		}
	}
	
	/**
	 * Checks stop at the first failure; the trimmed username must be at least 10 characters, so
	 * "abcdefghi" (9) is rejected and "abcdefghij" (10) passes.
	 */
	private boolean isValid() {
		boolean valid = false;
		if(USERNAME.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter UserName!")
					.show();
		} else if(USERNAME.getText().toString().trim().length() <= 9) {
			new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter the Vaild UserName!")
					.show();
		} else {
	    	valid = true;
	    }
        return valid;
	}
	
	/**
	 * Matches the back button except that no custom animation is set.
	 */
	@Override
	public void onBackPressed() {
		Intent LoginActivity = new Intent(CONTEXT,LoginActivity.class);
		LoginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
		((Activity)CONTEXT).startActivity(LoginActivity);
		((Activity)CONTEXT).finish();
	}
}
