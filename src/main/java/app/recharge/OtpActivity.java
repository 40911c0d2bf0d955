/*
 * Collects a one-time code and submits it with OtpLoginRequest. The username and password come
 * from stored preferences, not from the login screen's fields. The device id is rebuilt in
 * onCreate the same way LoginActivity builds it, as the stored username followed by
 * GlobalVarible.deviceId. The on-screen back button and the system back key both return to
 * LoginActivity.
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
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import app.account.OtpLoginRequest;
import b.v.h.j.h.g.cg.GlobalVarible;

import com.zenbeto.R;

public class OtpActivity extends Activity implements View.OnClickListener {
	
	Context CONTEXT;
	private SharedPreferences USERNAME_PREFERENCE;
	private String USER_NAME;

	private SharedPreferences USERPASS_PREFERENCE;
	private String USER_PASS;
	
	private EditText otpInput;
	private TelephonyManager tManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_android_v13_top);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        CONTEXT = this;
        
        USERNAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USER_NAME = USERNAME_PREFERENCE.getString("USERNAME", "");

		USERPASS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USER_PASS = USERPASS_PREFERENCE.getString("USERPASS", "");
        
        tManager = (TelephonyManager) CONTEXT.getSystemService(Context.TELEPHONY_SERVICE);

        // Overwrites the static with the stored username rather than the typed one, so it matches
        // LoginActivity's value only when the two usernames are equal.
        GlobalVarible.DeviceID = USER_NAME + GlobalVarible.deviceId(CONTEXT, tManager);
        
        otpInput = (EditText) findViewById(R.id.login_otp);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }
    
    
    @Override
	public void onClick(final View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.back:
		    
		    // Uses CLEAR_TOP and finishes this screen, with the enter and exit animations in the
		    // reverse order of the forward transition.
		    intent = new Intent(CONTEXT, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ((Activity) CONTEXT).startActivity(intent);
            ((Activity) CONTEXT).finish();
            ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim,R.anim.abc_anim_android_rl);
			break;
			
        case R.id.submit:
            if(isValid()){
                // The code is sent trimmed, with the stored credentials, the device id built in
                // onCreate and the format "json".
                new OtpLoginRequest(CONTEXT,USER_NAME,USER_PASS, GlobalVarible.DeviceID,otpInput.getText().toString().trim(),"json");
            }
            break;
        default:
            break;
		}
		
    }
    
    /**
     * Rejects an empty code after trimming, so input made only of spaces also gets the warning.
     */
    private boolean isValid() {
        boolean check=true;

        if(otpInput.getText().toString().trim().length()<1){
            check=false;
            new SweetAlertDialog(OtpActivity.this, SweetAlertDialog.WARNING_TYPE).setTitleText("Oops...").setContentText("Please Enter OTP!").show();
        }
        return check;
    }
    

    @Override
	public void onBackPressed() {

	    // super.onBackPressed is not called, so back always reopens LoginActivity and finishes
	    // this screen, without the custom animation that the on-screen back button sets.
	    Intent intent = new Intent(CONTEXT, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((Activity) CONTEXT).startActivity(intent);
        ((Activity) CONTEXT).finish();
        
    }
}
