/*
 * Splash screen that fills a progress ring, then routes to the home or login screen. onCreate
 * reads two stored preference values and starts a Timer whose background ticks are handed to the
 * UI thread; at 100 the timer is cancelled and loadLoginFragment picks the next activity from
 * those values. Leaving by back needs two presses within two seconds.
 */
package a.l.l.k.d.a.f.s;

import app.recharge.HomeActivity;
import app.recharge.LoginActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Toast;

import com.zenbeto.R;

import com.github.lzyzsd.circleprogress.DonutProgress;

import java.util.Timer;
import java.util.TimerTask;

public class SplashLoading extends Activity {
	private static long BACK_PRESS;
	private SharedPreferences FIRSTTIME_PREFERENCE,USERNAME_PREFERENCE;
	private String FIRST_TIME,USERNAME;
	Context CONTEXT;


	private DonutProgress donutProgress;
	private Timer timer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.abc_android_loading);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);

		CONTEXT = this;
		// First time check
		FIRSTTIME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// A missing key falls back to the first-run marker, which leads to the login branch.
		FIRST_TIME = FIRSTTIME_PREFERENCE.getString("FIRSTTIME", "firsttimeSuccess");
		USERNAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		USERNAME = USERNAME_PREFERENCE.getString("USERNAME", "");
		donutProgress=(DonutProgress) findViewById(R.id.donut_progress);
		// Advance the progress ring every 100 ms; leave the splash once it is full
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						donutProgress.setProgress(donutProgress.getProgress()+5);
						// Starting from 0, twenty ticks of 5 bring the ring to 100, where
						// progress+5 equals 105; the first tick comes at 1000 ms and the twentieth
						// at about 2900 ms.
						if (donutProgress.getProgress()+5==105){
							timer.cancel();
							loadLoginFragment();
						}
					}
				});
			}
		}, 1000, 100);
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the ticks so no progress update or activity switch runs after the splash is
		// destroyed.
		timer.cancel();
	}

	public void loadLoginFragment(){
		if(FIRST_TIME!=null&&FIRST_TIME.equals("secoundtimeSuccess")){
			// With the second-run marker but a username of one character or less, no activity is
			// started and the splash stays shown.
			if(USERNAME!=null&&USERNAME.length()>1){
				timer.cancel();
				Intent intent = new Intent(CONTEXT, HomeActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				((Activity) CONTEXT).startActivity(intent);
				((Activity) CONTEXT).finish();
				((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl,
						R.anim.abc_anim);
			}
		}else {
			timer.cancel();
			Intent intent = new Intent(CONTEXT, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    ((Activity) CONTEXT).startActivity(intent);
		    ((Activity) CONTEXT).finish();
		    ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl,
				R.anim.abc_anim);	
		}
	}

	@Override
	public void onBackPressed() {
		// BACK_PRESS is static and starts at 0, so the first press only shows the toast; a second
		// press 1500 ms later exits because 1500 is under 2000.
		if (BACK_PRESS + 2000 > System.currentTimeMillis()) {
			super.onBackPressed();
		} else {
			Toast.makeText(getBaseContext(), "Press once again to exit!",
					Toast.LENGTH_SHORT).show();
		}
		BACK_PRESS = System.currentTimeMillis();
	}
}
