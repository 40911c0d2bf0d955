/*
 * Shows the history list with sticky section headers and fade-in animation, plus a search bar that
 * filters the list and a left side drawer that opens other screens. onCreate reads the stored
 * login values, wires every drawer and header button to the single onClick handler, and stacks the
 * adapters: HistoryListAdapter fed from Constant.HISTORY, then AlphaInAnimationAdapter, then the
 * sticky-header decorator. Typed search text is lowercased and passed to the adapter's filter.
 * Most drawer entries close the drawer, start another screen with CLEAR_TOP and finish this one.
 * Logout rewrites two preference keys before finishing, and Back always returns to HomeActivity.
 */
package app.recharge;

import app.list.adapter.HistoryListAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbeto.R;
import com.nhaarman.listviewanimations.appearance.StickyListHeadersAdapterDecorator;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.util.StickyListHeadersListViewWrapper;

import d.g.u.e.h.h.k.l.u.Constant;
import d.g.u.e.h.h.k.l.u.SimpleSideDrawer;

import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class HistoryActivity extends Activity implements View.OnClickListener
{
    /**
     * Set to this activity in onCreate, so the casts to Activity in onClick and onBackPressed
     * always succeed; it is null before onCreate runs.
     */
    Context CONTEXT;

    /**
     * Side drawer attached to this activity; its left layout holds the navigation entries that
     * onClick handles.
     */
    private SimpleSideDrawer DRAWER_SLIDE;
    Intent intent;
    /**
     * getDefaultSharedPreferences returns the same default store for the application and for this
     * activity, so all six fields refer to one store under different keys.
     */
    private SharedPreferences
            FIRSTTIME_PREFERENCE,
            BALANCE_PREFERENCE,
            USERNAME_PREFERENCE,
            USERPASS_PREFERENCE,
            USEREMAIL_PREFERENCE,
            APITOKEN_PREFERENCE;

    /**
     * Snapshots taken once in onCreate; later writes to the store do not update them.
     */
    private String FIRST_TIME, USER_BALANCE, USER_NAME, USER_PASS, USER_EMAIL, USER_APITOKEN;

    /**
     * Owns the list data and the search filter; the animation adapter and header decorator wrap
     * it, so filtering here changes what the list shows.
     */
    HistoryListAdapter historyAdapter;
    AlphaInAnimationAdapter ANIMATION_ADAPTER;

    private EditText SEARCH_FIELD;

    private LinearLayout SEARCH_BAR;
    private RelativeLayout HEADER;

    private ImageView DRAWER_HISTORY, DRAWER_HOME;

    private TextView HISTORY_TEXT;

    /**
     * Call order matters here: setContentView must run before any findViewById, and the drawer is
     * built before its button ids are looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Keep the soft keyboard hidden
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );

        setContentView(R.layout.abc_android_overlay);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        CONTEXT= this;

        USERNAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
        USER_NAME = USERNAME_PREFERENCE.getString("USERNAME", "");

        USERPASS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
        USER_PASS = USERPASS_PREFERENCE.getString("USERPASS", "");

        APITOKEN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
        USER_APITOKEN = APITOKEN_PREFERENCE.getString("APITOKEN", "");

        BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
        USER_BALANCE = BALANCE_PREFERENCE.getString("BALANCE", "");

        // Read through the application context, but this is still the same default store, so
        // logout's write to this key lands where the value is read here.
        FIRSTTIME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // If the key is missing, the default is the same value that logout writes, so a fresh
        // install and a logged-out state read the same.
        FIRST_TIME = FIRSTTIME_PREFERENCE.getString("FIRSTTIME", "firsttimeSuccess");

        DRAWER_HISTORY = (ImageView) findViewById(R.id.drawer_history);
        HISTORY_TEXT = (TextView) findViewById(R.id.activity_history);

        // Built right after setContentView and before the listener lookups below, because the
        // drawer entry ids come from its behind view, not from the activity layout alone.
        DRAWER_SLIDE= new SimpleSideDrawer(this);
        DRAWER_SLIDE.setLeftBehindContentView(R.layout.abc_android_top_bottom);

        // Every id here sends its click to onClick, which tells them apart with a switch on the
        // view id.
        findViewById(R.id.drawer_history).setOnClickListener(this);
        findViewById(R.id.close_drawer).setOnClickListener(this);
        findViewById(R.id.dashboard_view).setOnClickListener(this);
        findViewById(R.id.wallet_view).setOnClickListener(this);
        findViewById(R.id.history_view).setOnClickListener(this);
        findViewById(R.id.trans_view).setOnClickListener(this);
        findViewById(R.id.bill_view).setOnClickListener(this);
        findViewById(R.id.complain_view).setOnClickListener(this);
        findViewById(R.id.change_view).setOnClickListener(this);
        findViewById(R.id.logout_view).setOnClickListener(this);
        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.search_x).setOnClickListener(this);
        SEARCH_BAR = (LinearLayout) findViewById(R.id.search_bar);
        HEADER = (RelativeLayout) findViewById(R.id.header);
        // android-stickylistheaders

        StickyListHeadersListView listView = (StickyListHeadersListView) findViewById(R.id.activity_stickylistheaders_listview);
        listView.setFitsSystemWindows(true);
        listView.setBackgroundResource(R.drawable.background_shop);
        // Constant.HISTORY supplies the rows; the adapter's filter works on this data later.
        historyAdapter = new HistoryListAdapter(this, Constant.HISTORY);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        SEARCH_FIELD = (EditText) this.findViewById(R.id.search_field);
        // Only afterTextChanged does any work, so each edit, including the programmatic clear on
        // close, filters the list once.
        SEARCH_FIELD.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole field rather than the changed range and lowercases it with the
                // default locale; for example, typing "ABC" calls filter("abc").
                String text = SEARCH_FIELD.getText().toString().toLowerCase(Locale.getDefault());
                HistoryActivity.this.historyAdapter.filter(text);
            }
        });
        // Adapter chain: the sticky-header decorator wraps the fade-in adapter, which wraps
        // historyAdapter.
        ANIMATION_ADAPTER = new AlphaInAnimationAdapter(historyAdapter);
        StickyListHeadersAdapterDecorator stickyListHeadersAdapterDecorator = new StickyListHeadersAdapterDecorator( ANIMATION_ADAPTER);
        // The decorator is given the list wrapper before its view animator is used and before it
        // is set on the list.
        stickyListHeadersAdapterDecorator.setListViewWrapper(new StickyListHeadersListViewWrapper(listView));
        assert (ANIMATION_ADAPTER.getViewAnimator() != null);
        // The two animators each get a 500 ms initial delay, so the first rows start fading in
        // half a second after the list is shown.
        ANIMATION_ADAPTER.getViewAnimator().setInitialDelayMillis(500);

        assert (stickyListHeadersAdapterDecorator.getViewAnimator() != null);
        stickyListHeadersAdapterDecorator.getViewAnimator().setInitialDelayMillis(500);

        listView.setAdapter(stickyListHeadersAdapterDecorator);
    }
    @Override
    public void onClick(View v) {
        // One handler serves the header buttons, the drawer buttons and the search close button.
        switch (v.getId())
        {
            // Closing search swaps the header back in, hides the keyboard, forces the soft input
            // mode back to hidden, and clears the field.
            case R.id.search_x:
                SEARCH_BAR.setVisibility(View.INVISIBLE);
                HEADER.setVisibility(View.VISIBLE);
                // Any exception from the keyboard service call is caught and ignored, so closing
                // the search bar still finishes.
                try {
                    InputMethodManager imm =  (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);
                }
                catch (Exception e){}
                getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                );
                // Clearing the field fires the text watcher, so the adapter's filter runs with the
                // cleared text.
                SEARCH_FIELD.setText("");
                break;

            // The history icon and title are hidden while the drawer is toggled from here;
            // close_drawer and history_view show them again.
            case R.id.drawer_history:
                DRAWER_SLIDE.toggleLeftDrawer();
                DRAWER_HISTORY.setVisibility(View.INVISIBLE);
                HISTORY_TEXT.setVisibility(View.INVISIBLE);
                break;

            // Only swaps the header for the search bar; the keyboard stays hidden until the user
            // taps the field.
            case R.id.search_btn:
                HEADER.setVisibility(View.INVISIBLE);
                SEARCH_BAR.setVisibility(View.VISIBLE);
                break;

            case R.id.close_drawer:
                DRAWER_SLIDE.toggleLeftDrawer();
                DRAWER_HISTORY.setVisibility(View.VISIBLE);
                HISTORY_TEXT.setVisibility(View.VISIBLE);
                break;

            // Each navigation case toggles the drawer only if it does not report closed, then
            // starts the target, finishes this screen, and sets the transition right after, as
            // overridePendingTransition requires.
            case R.id.dashboard_view:
                if (!DRAWER_SLIDE.isClosed()) {
                    DRAWER_SLIDE.toggleLeftDrawer();
                }

                intent = new Intent(CONTEXT, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

                break;

            case R.id.wallet_view:
                if (!DRAWER_SLIDE.isClosed()) {
                    DRAWER_SLIDE.toggleLeftDrawer();
                }

                intent = new Intent(CONTEXT, WalletActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

                break;

            // Already on history, so this only toggles the drawer and restores the icon and title,
            // with no navigation.
            case R.id.history_view:
                DRAWER_SLIDE.toggleLeftDrawer();
                DRAWER_HISTORY.setVisibility(View.VISIBLE);
                HISTORY_TEXT.setVisibility(View.VISIBLE);
                break;

            case R.id.trans_view:
                if (!DRAWER_SLIDE.isClosed()) {
                    DRAWER_SLIDE.toggleLeftDrawer();
                }

                intent = new Intent(CONTEXT, SearchActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

                break;

            case R.id.bill_view:
                if (!DRAWER_SLIDE.isClosed()) {
                    DRAWER_SLIDE.toggleLeftDrawer();
                }

                intent = new Intent(CONTEXT, ElectricityBillActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

                break;
            case R.id.complain_view:
                if (!DRAWER_SLIDE.isClosed()) {
                    DRAWER_SLIDE.toggleLeftDrawer();
                }

                intent = new Intent(CONTEXT, ComplainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

                break;
            case R.id.change_view:
                if (!DRAWER_SLIDE.isClosed()) {
                    DRAWER_SLIDE.toggleLeftDrawer();
                }

                intent = new Intent(CONTEXT, ChangePasswordActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

                break;
            // Logout overwrites the first-time flag and the API token but leaves username,
            // password and balance in the store.
            case R.id.logout_view:
                if (!DRAWER_SLIDE.isClosed()) {
                    DRAWER_SLIDE.toggleLeftDrawer();
                }

                SharedPreferences.Editor firstTimeEditor = FIRSTTIME_PREFERENCE.edit();
                firstTimeEditor.putString("FIRSTTIME", "firsttimeSuccess");
                // commit writes synchronously, so the new values are stored before finish runs.
                firstTimeEditor.commit();

                SharedPreferences.Editor apiTokenEditor = APITOKEN_PREFERENCE.edit();
                apiTokenEditor.putString("APITOKEN", "");
                apiTokenEditor.commit();

                // Ends this screen without starting another one, unlike the navigation cases.
                this.finish();
                break;
        }
    }

    /**
     * Replaces the default Back action: it always opens HomeActivity with CLEAR_TOP and finishes
     * this screen, even while the drawer or search bar is open.
     */
    @Override
    public void onBackPressed() {
        intent = new Intent(CONTEXT, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((Activity) CONTEXT).startActivity(intent);
        ((Activity) CONTEXT).finish();
        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
    }
}
