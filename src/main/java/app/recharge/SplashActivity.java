/*
 * Startup screen that waits for an active network connection before moving on. onCreate schedules
 * a one-shot check. If the device is online, openFragment cancels the polling timer and
 * loadSplashFragment either opens SplashLoading or simply finishes, depending on the current year.
 * If it is offline, the no-connection view appears and splashTimer polls every 2 seconds until a
 * connection shows up. The Settings link opens the system settings screen, the retry link checks
 * once and shows a toast while still offline, and leaving by Back takes two presses within 2
 * seconds.
 */
package app.recharge;

import a.l.l.k.d.a.f.s.SplashLoading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbeto.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends Activity {
	/**
	 * Static, so the last press time is shared by all instances; it starts at 0, so the first
	 * press only ever shows the toast.
	 */
	static private long back_pressed;

	private Timer timer;
	private MyTimerTask myTimerTask;
	private RelativeLayout no_net_view;
	private Context CONTEXT;
	private TextView setting, refersh;

	private SharedPreferences FIRSTTIME_PREFERENCE;

	private String FIRST_TIME;
	private String USERNAME;
	private SharedPreferences USERNAME_PREFERENCE;
	/**
	 * Created with the activity and used for the 2-second polling; a java.util.Timer cannot be
	 * rescheduled once cancelled, and schedule then throws IllegalStateException.
	 */
	private Timer splashTimer =new Timer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.abc_screen_out);
		CONTEXT = SplashActivity.this;
		
		FIRSTTIME_PREFERENCE = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		USERNAME_PREFERENCE = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// Both reads fall back to an empty string when the key has never been written.
		FIRST_TIME = FIRSTTIME_PREFERENCE.getString(
				"FIRSTTIME", "");
		USERNAME = USERNAME_PREFERENCE.getString(
				"USERNAME", "");
		
		no_net_view = (RelativeLayout) findViewById(R.id.no_net_connection_view);
		// The check runs on a timer thread and posts its UI work back with runOnUiThread, so it
		// executes only after onCreate has finished binding the views below.
		scheduleInternetCheck();
		setting = (TextView) findViewById(R.id.setting_internet);
		setting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showSettingsAlert();
			}
		});

		refersh = (TextView) findViewById(R.id.refersh);
		refersh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				tryInternet();
			}
		});
	}

	private void scheduleInternetCheck() {
		timer = new Timer();
		myTimerTask = new MyTimerTask();
		// Zero delay and no period: the task runs exactly once.
		timer.schedule(myTimerTask, 0);
	}

	class MyTimerTask extends TimerTask {
		public void run() {
			// Cancelling its own timer ends that background thread after this single run; the view
			// changes must be posted to the main thread because views may only be touched there.
			timer.cancel();
			runOnUiThread(new Runnable() {
				public void run() {
					if (isInternetConnectionActive(SplashActivity.this)) {
						openFragment();
					} else {
						no_net_view.setVisibility(View.VISIBLE);
						receiveInternet();
					}
				}

			});
		}
	}

	/**
	 * Picks the next step from the current calendar year. Example: in 2016, 2016 < 2017, so
	 * SplashLoading starts with the custom enter/exit animations; in 2017 or any later year the
	 * activity just finishes without opening anything.
	 */
	private void loadSplashFragment() {
		Date d = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		if (cal.get(Calendar.YEAR) < 2017) {
			Intent intent = new Intent(CONTEXT, SplashLoading.class);
			startActivity(intent);
			finish();
			((Activity) CONTEXT).overridePendingTransition(
					R.anim.abc_androidv7_fly, R.anim.abc_anim);

		} else {
			finish();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * The parameter is not read; the result is true only when an active network exists and reports
	 * connected, and any exception while querying yields false.
	 */
	private boolean isInternetConnectionActive(SplashActivity splashActivity) {
		boolean isInternet = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = cm.getActiveNetworkInfo();
			if (netInfo != null && netInfo.isConnected()) {
				isInternet = true;
			}

		} catch (Exception e) {
		}

		return isInternet;
	}

	public void onClick(View v) {
	}

	/**
	 * Re-checks the connection itself because it is reached from the one-shot check, each polling
	 * tick and the retry link.
	 */
	private void openFragment() {
		if (isInternetConnectionActive(SplashActivity.this)) {
			// Stops the polling so no further ticks call back into this method after navigation
			// begins.
			splashTimer.cancel();
					loadSplashFragment();
		} else {
			no_net_view.setVisibility(View.VISIBLE);

		}
	}

	@SuppressLint("HandlerLeak")
	public void receiveInternet() {
		final Handler handler = new Handler();
		TimerTask doAsynchronousTask = new TimerTask() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					public void run() {
						try {
							openFragment();
						} catch (Exception e) {
						}
					}
				});
			}
		};
		splashTimer.schedule(doAsynchronousTask, 0, 2000);
	}

	private void showSettingsAlert() {
		final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Internet Settings");
		// Setting Dialog Message
		alertDialog
				.setMessage("Internet is not enabled. Do you want to go to settings menu?");
		// On Pressing Setting button
		alertDialog.setPositiveButton("Settings",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// ACTION_SETTINGS opens the general settings screen rather than a
						// network-specific one.
						Intent intent = new Intent(Settings.ACTION_SETTINGS);
						startActivity(intent);
					}
				});
		alertDialog.show();

	}

	/**
	 * A single manual check: online goes through openFragment, offline shows a centred "no
	 * network!" toast and leaves any polling as it was.
	 */
	public void tryInternet() {
		if (isInternetConnectionActive(SplashActivity.this)) {
			openFragment();
		} else {
			Toast toast = Toast.makeText(CONTEXT, "no network!",
					Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	@Override
	public void onBackPressed() {
		// Example: a press at t=10000 stores 10000; a press at t=11500 gives 12000 > 11500 and
		// exits; a press at t=12500 would instead show the toast and restart the window.
		if (back_pressed + 2000 > System.currentTimeMillis()) {
			super.onBackPressed();
		} else {
			Toast.makeText(getBaseContext(), "Press once again to exit!",
					Toast.LENGTH_SHORT).show();
		}
		back_pressed = System.currentTimeMillis();
	}
}
