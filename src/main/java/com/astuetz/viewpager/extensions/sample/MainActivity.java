/*
 * Hosts a recharge screen with a swipeable tab strip of service pages, where the service chosen
 * earlier comes first, and a left slide-out drawer for moving to other screens. onCreate reads the
 * stored token, balance and login values from the default shared preferences and shows the
 * balance. It then takes the chosen position and service from GlobalVarible and only after that
 * builds MyPagerAdapter, which copies the position when it is created. Each page fragment gets
 * this activity as a HomeListener, so onReview can refresh the balance text. Drawer items mostly
 * open another activity and finish this one, and logout blanks the stored API token.
 */
package com.astuetz.viewpager.extensions.sample;

import app.recharge.ChangePasswordActivity;
import app.recharge.ComplainActivity;
import app.recharge.HomeActivity;
import app.recharge.WalletActivity;
import app.recharge.SearchActivity;
import app.recharge.ElectricityBillActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import b.v.h.j.h.g.cg.GlobalVarible;

import app.account.TransactionListTask;

import com.astuetz.PagerSlidingTabStrip;
import com.zenbeto.R;

import d.g.u.e.h.h.k.l.u.SimpleSideDrawer;

import app.model.HistoryList;
import app.model.BalanceBean;

import app.listener.HomeListener;

public class MainActivity extends FragmentActivity implements View.OnClickListener, HomeListener{

	private String[] TITLES;
	private ViewPager pager;
	private PagerSlidingTabStrip tabs;
	private MyPagerAdapter adapter;
	private final Handler handler = new Handler();
	private Drawable oldBackground = null;
	private int currentColor = 0xFF666666;
	private ViewPager mViewPager;
	private TabHost mTabHost;
	private SimpleSideDrawer DRAWER_SLIDE;
	private Context CONTEXT;
	private SharedPreferences APITOKEN_PREFERENCE, BALANCE_PREFERENCE, FIRSTTIME_PREFERENCE, USERNAME_PREFERENCE,USERPASS_PREFERENCE;
	private String USER_APITOKEN, USER_BALANCE, FIRST_TIME, USER_NAME, USER_PASS;
	private String USER_EMAIL;
	private ImageView DRAWER_RECH;
	private TextView BAL;
	private Bundle _savedInstance;
	private int selectpostion = 0;
	private String selectvalue = "MOBILE";
	Intent intent;
	private HomeListener balListener;

	/**
	 * Hands drawable redraws to the action bar background and runs scheduled frames on the
	 * activity's handler, so a drawable given this callback animates on the main thread.
	 */
	private Drawable.Callback drawableCallback = new Drawable.Callback() {
		@Override
		public void invalidateDrawable(Drawable who) {
			getActionBar().setBackgroundDrawable(who);
		}

		@Override
		public void scheduleDrawable(Drawable who, Runnable what, long when) {
			// The when value is in uptime milliseconds, which is the clock postAtTime expects.
			handler.postAtTime(what, when);
		}

		@Override
		public void unscheduleDrawable(Drawable who, Runnable what) {
			handler.removeCallbacks(what);
		}
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.abc_android_v4_show);
		CONTEXT = this;
		balListener = MainActivity.this;
		// All five preference fields refer to the same default preferences file, and each key is
		// read separately. Name, password, token and balance default to an empty string.
		USERNAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USER_NAME = USERNAME_PREFERENCE.getString("USERNAME", "");
		
		USERPASS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USER_PASS = USERPASS_PREFERENCE.getString("USERPASS", "");
		
		APITOKEN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USER_APITOKEN = APITOKEN_PREFERENCE.getString("APITOKEN", "");
		
		BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
		USER_BALANCE = BALANCE_PREFERENCE.getString("BALANCE", "");
		FIRSTTIME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// A missing FIRSTTIME key reads as "firsttimeSuccess", the same value that logout writes
		// back.
		FIRST_TIME = FIRSTTIME_PREFERENCE.getString("FIRSTTIME", "firsttimeSuccess");
	
		BAL = (TextView) findViewById(R.id.bal);
		// The stored balance string is parsed as a double and printed back, so "250" shows as
		// "250.0".
		BAL.setText(Double.valueOf(USER_BALANCE).toString());
		// These must be set before the adapter is built, because the adapter's selectedPosition
		// initializer copies selectpostion at construction.
		selectpostion = GlobalVarible.selectp;
		selectvalue = GlobalVarible.selectvalue;
		
		
		DRAWER_SLIDE = new SimpleSideDrawer(this);
		DRAWER_SLIDE.setLeftBehindContentView(R.layout.abc_android_top_bottom);
		// The drawer handle icon is hidden while the drawer is open and shown again when the
		// drawer is closed from inside.
		DRAWER_RECH = (ImageView)findViewById(R.id.drawer_rechpanel);
		findViewById(R.id.drawer_rechpanel).setOnClickListener(this);
		findViewById(R.id.close_drawer).setOnClickListener(this);
		findViewById(R.id.dashboard_view).setOnClickListener(this);
		findViewById(R.id.wallet_view).setOnClickListener(this);
		findViewById(R.id.history_view).setOnClickListener(this);
		findViewById(R.id.trans_view).setOnClickListener(this);
		findViewById(R.id.bill_view).setOnClickListener(this);
		findViewById(R.id.complain_view).setOnClickListener(this);
		findViewById(R.id.change_view).setOnClickListener(this);
		findViewById(R.id.logout_view).setOnClickListener(this);
		
		
		tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		pager = (ViewPager) findViewById(R.id.pager);

		adapter = new MyPagerAdapter(getSupportFragmentManager());

		pager.setAdapter(adapter);

		// Converts 4 dp to pixels for this screen, for example 8.0 px at density 2.0, and the cast
		// drops any fraction.
		final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
				.getDisplayMetrics());
		pager.setPageMargin(pageMargin);
		
		// The strip reads its titles and count from the pager's adapter, so the adapter must be
		// set on the pager first.
		tabs.setViewPager(pager);
	}

	
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.dashboard_view:
			// The drawer is toggled only when it is open, because toggling a closed drawer would
			// open it over the screen being left.
			if(!DRAWER_SLIDE.isClosed()){
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			intent = new Intent(CONTEXT, HomeActivity.class);
			// CLEAR_TOP removes any activities above an existing HomeActivity in the task.
			// Finishing this activity means the target replaces this screen instead of stacking on
			// top of it.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.wallet_view:
			if(!DRAWER_SLIDE.isClosed()){
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			intent = new Intent(CONTEXT, WalletActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.close_drawer:
			DRAWER_SLIDE.toggleLeftDrawer();
			DRAWER_RECH.setVisibility(View.VISIBLE);
			break;
		case R.id.history_view:
			// Unlike the navigation items, this item keeps the activity open: it restores the
			// handle and starts the transaction task with the current API token.
			DRAWER_SLIDE.toggleLeftDrawer();
			DRAWER_RECH.setVisibility(View.VISIBLE);
			// the task starts its work from its constructor
			new TransactionListTask(CONTEXT, USER_APITOKEN, "0", "100", "json");
			break;
		case R.id.trans_view:
			if(!DRAWER_SLIDE.isClosed()){
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			intent = new Intent(CONTEXT, SearchActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.bill_view:
			if(!DRAWER_SLIDE.isClosed()){
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			intent = new Intent(CONTEXT, ElectricityBillActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.complain_view:
			if(!DRAWER_SLIDE.isClosed()){
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			intent = new Intent(CONTEXT, ComplainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.change_view:
			// This toggles without checking the drawer state, but the activity is finished right
			// after anyway.
			DRAWER_SLIDE.toggleLeftDrawer();
			DRAWER_RECH.setVisibility(View.VISIBLE);
			intent = new Intent(CONTEXT, ChangePasswordActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) CONTEXT).startActivity(intent);
			((Activity) CONTEXT).finish();
			((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
			break;
		case R.id.logout_view:
			if(!DRAWER_SLIDE.isClosed()){
				DRAWER_SLIDE.toggleLeftDrawer();
			}
			// Logout resets the first-time flag and blanks the API token. Because commit writes
			// synchronously, both values are stored before the activity finishes.
			SharedPreferences.Editor firstTimeEditor = FIRSTTIME_PREFERENCE.edit();
			firstTimeEditor.putString("FIRSTTIME", "firsttimeSuccess");
    		firstTimeEditor.commit();
    		SharedPreferences.Editor apiTokenEditor = APITOKEN_PREFERENCE.edit();
			apiTokenEditor.putString("APITOKEN", "");
			apiTokenEditor.commit();
			finish();
			break;
		case R.id.drawer_rechpanel:
			// Opening the drawer hides the handle that opened it.
			DRAWER_SLIDE.toggleLeftDrawer();
			DRAWER_RECH.setVisibility(View.INVISIBLE);
			break;
		}
	}
	
	/**
	 * Serves one page per title. The title array is picked once, in the constructor, so the
	 * selected service is the first tab and the other five follow in a fixed order. For example,
	 * position 3 gives DTH, then mobile prepaid, mobile postpaid, datacard, electricity and gas.
	 * The spaces are part of the shown tab text.
	 */
	public class MyPagerAdapter extends FragmentPagerAdapter {
		int selectedPosition = selectpostion;
		
		private final String[] TITLES0 = { "         MOBILE PREPAID            ", "MOBILE POSTPAID          ", "   DATACARD          ", "        DTH            ", " ELECTRICITY BILL                 ", "     GAS BILL               " };
		private final String[] TITLES1 = { "         MOBILE POSTPAID            ", "MOBILE PREPAID          ", "   DATACARD          ", "        DTH            ", " ELECTRICITY BILL                 ", "     GAS BILL               " };
		private final String[] TITLES2 = { "             DATACARD            ", "MOBILE PREPAID          ", " MOBILE POSTPAID   ", "         DTH            ", " ELECTRICITY BILL                 ", "     GAS BILL                 " };
		private final String[] TITLES3 = { "                   DTH            ", "MOBILE PREPAID          ", "MOBILE POSTPAID   ", "    DATACARD            ", " ELECTRICITY BILL                 ", "     GAS BILL                 " };
		private final String[] TITLES4 = { "        ELECTRICITY BILL           ", "MOBILE PREPAID          ", "MOBILE POSTPAID   ", "     DATACARD            ", "       DTH                 ", "    GAS BILL                 " };
		private final String[] TITLES5 = { "                GAS BILL           ", "MOBILE PREPAID          ", "MOBILE POSTPAID   ", "     DATACARD            ", "       DTH                 ", "ELECTRICITY BILL         " };
		
		public MyPagerAdapter(FragmentManager fm) {
			
			super(fm);
			
			// A position outside 0 to 5 matches no branch and leaves TITLES unchanged.
			if(selectedPosition == 0){
				TITLES = TITLES0;
			}else if(selectedPosition == 1){
				TITLES = TITLES1;
			}else if(selectedPosition == 2){
				TITLES = TITLES2;
			}
			else if(selectedPosition == 3){
				TITLES = TITLES3;
			}else if(selectedPosition == 4){
				TITLES = TITLES4;
			}else if(selectedPosition == 5){
				TITLES = TITLES5;
			}	

		}

		@Override
		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}

		@Override
		public int getCount() {
			// Each title array has six entries, so there are six pages.
			return TITLES.length;
		}

		@Override
		public Fragment getItem(int position) {
			
			// Every page gets the same selectvalue and this activity as its balance listener, and
			// only the position differs between pages.
			return SuperAwesomeCardFragment.newInstance(position, selectvalue, balListener);
		}

	}

	@Override
	public void onBackPressed() {
			// Back always goes to HomeActivity without CLEAR_TOP and then closes this screen,
			// instead of returning to the previous activity.
			Intent intent = new Intent(CONTEXT, HomeActivity.class);
			MainActivity.this.startActivity(intent);
			MainActivity.this.finish();
	}
	
	
	
	@Override
	public void onReview(BalanceBean balanceBean) {
		// Page fragments call this through HomeListener. Unlike onCreate, the balance is shown as
		// given and is not reformatted through Double.
		BAL.setText(balanceBean.getBalance());
	}
}
