/*
 * Shows a transaction search screen: a list with sticky headers and fade-in animation, a text
 * filter over it, two lookups (by mobile number or by request ID) and a left slide drawer for
 * moving to other screens. onCreate reads the API token and other values from the default shared
 * preferences, wires every click handler and fills the list from Constant.SEARCHNO, else
 * Constant.SEARCHREQ, else a dummy request list. The two lookup buttons check their field with
 * isValid or isValidReq before building a request object with the stored token and the "json"
 * format. The shared onClick toggles the search bar and the drawer; drawer items start another
 * activity and finish this one, and logout clears the stored token.
 */
package app.recharge;

import app.list.adapter.TransactionListAdapter;
import cn.pedant.SweetAlert.SweetAlertDialog;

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

import app.account.TransactionListTask;
import app.account.TransactionSearch;
import app.account.TransactionStatusRequest;

import com.zenbeto.R;
import com.nhaarman.listviewanimations.appearance.StickyListHeadersAdapterDecorator;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.util.StickyListHeadersListViewWrapper;

import d.g.u.e.h.h.k.l.u.Constant;
import d.g.u.e.h.h.k.l.u.DummyContent;
import d.g.u.e.h.h.k.l.u.SimpleSideDrawer;

import app.listener.HomeListener;

import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SearchActivity extends Activity implements View.OnClickListener {

    /**
     * Always this activity; the navigation code casts it back to Activity to start screens and
     * finish.
     */
    Context CONTEXT;

    private TextView TRANS_TEXT;
    private EditText SEARCH_FIELD,SEARCHBY_NUMBER,SEARCHBY_REQID;
    private ImageView DRAWER_TRANS;
    private LinearLayout SEARCH_BAR;
    private String USER_NAME, USER_PASS, USER_APITOKEN, USER_BALANCE, USER_EMAIL, FIRST_TIME;
    private SimpleSideDrawer DRAWER_SLIDE;
    /**
     * Reused by every navigation case in onClick; each case overwrites it before starting an
     * activity.
     */
    Intent intent;
    private RelativeLayout HEADER;


    AlphaInAnimationAdapter ANIMATION_ADAPTER;

    private HomeListener homeListener;

    /**
     * Every one of these is set from PreferenceManager.getDefaultSharedPreferences, so they all
     * point at the same per-package store and a write through any of them is seen by the others.
     */
    private SharedPreferences USERNAME_PREFERENCE,USERPASS_PREFERENCE,APITOKEN_PREFERENCE,BALANCE_PREFERENCE,USEREMAIL_PREFERENCE,FIRSTTIME_PREFERENCE;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though the layout contains
        // several EditText fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.abc_android_v7_shot);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        CONTEXT = this;
        //UserName

        USERNAME_PREFERENCE= PreferenceManager.getDefaultSharedPreferences(CONTEXT);
        USER_NAME=USERNAME_PREFERENCE.getString("USERNAME","");
        //Password
        USERPASS_PREFERENCE= PreferenceManager.getDefaultSharedPreferences(CONTEXT);
        USER_PASS=USERPASS_PREFERENCE.getString("USERPASS", "");
        //Api Key
        APITOKEN_PREFERENCE= PreferenceManager.getDefaultSharedPreferences(CONTEXT);
        USER_APITOKEN=APITOKEN_PREFERENCE.getString("APITOKEN", "");

        //balance
        BALANCE_PREFERENCE= PreferenceManager.getDefaultSharedPreferences(CONTEXT);
        USER_BALANCE=BALANCE_PREFERENCE.getString("BALANCE","");

        //StartUp Activity
        FIRSTTIME_PREFERENCE= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // When no value is stored, the default is "firsttimeSuccess", the same value logout writes
        // back below.
        FIRST_TIME =FIRSTTIME_PREFERENCE.getString("FIRSTTIME", "firsttimeSuccess");



        DRAWER_TRANS = (ImageView) findViewById(R.id.drawer_trans);
        TRANS_TEXT = (TextView) findViewById(R.id.activity_history);

        SEARCHBY_NUMBER=(EditText)findViewById(R.id.searchbyno);
        SEARCHBY_REQID=(EditText)findViewById(R.id.searchbyreqid);

        TextView search_number = (TextView) findViewById(R.id.search_number);
        search_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only when the number passes isValid are the drawer toggle and title shown again
                // and the search object built; on failure isValid has already shown an error
                // dialog.
                if (isValid()) {

                    DRAWER_TRANS.setVisibility(View.VISIBLE);
                    TRANS_TEXT.setVisibility(View.VISIBLE);

                  // Built from the token read in onCreate and the trimmed number; the new object
                  // is not kept, and the homeListener field is passed as it stands.
                  new TransactionSearch(CONTEXT, USER_APITOKEN,
                            SEARCHBY_NUMBER.getText().toString().trim(),
                            "json",
                            homeListener);
                }
            }
        });
        TextView search_req = (TextView) findViewById(R.id.search_req);
        search_req.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the number search, but only an empty request ID is rejected.
                if (isValidReq()) {

                    DRAWER_TRANS.setVisibility(View.VISIBLE);
                    TRANS_TEXT.setVisibility(View.VISIBLE);

                    TransactionStatusRequest transactionStatus = new TransactionStatusRequest(CONTEXT, USER_APITOKEN,
                            SEARCHBY_REQID.getText().toString().trim(),
                            "json",
                            homeListener);
                }
            }
        });

        //Slide Drawer
        DRAWER_SLIDE = new SimpleSideDrawer(this);
        DRAWER_SLIDE.setLeftBehindContentView(R.layout.abc_android_top_bottom);
        // Every view registered here is handled by the switch in onClick(View), keyed by view ID.
        findViewById(R.id.drawer_trans).setOnClickListener(this);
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

        //Toolbar Layout

        SEARCH_BAR = (LinearLayout) findViewById(R.id.search_bar);
        HEADER = (RelativeLayout) findViewById(R.id.header);


        final StickyListHeadersListView listView = (StickyListHeadersListView) findViewById(R.id.activity_stickylistheaders_listview);
        listView.setFitsSystemWindows(true);
        listView.setBackgroundResource(R.drawable.background_shop);
        TransactionListAdapter transactionAdapter;
        // Number results take priority: if Constant.SEARCHNO is set, Constant.SEARCHREQ is
        // ignored; with neither set the list shows DummyContent's request list in "Req" mode.
        if(Constant.SEARCHNO!=null)
        {
            // transactionAdapter is assigned exactly once in each branch, so it stays effectively
            // final and the TextWatcher below can capture it.
            transactionAdapter = new TransactionListAdapter(this,Constant.SEARCHNO);

        }
        else if(Constant.SEARCHREQ!=null)
        {
            transactionAdapter = new TransactionListAdapter(this,Constant.SEARCHREQ, "Req");

        }
        else
        {
            transactionAdapter = new TransactionListAdapter(this,DummyContent.getDummyReqList(), "Req");

        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
            }
        });

        SEARCH_FIELD = (EditText) findViewById(R.id.search_field);

        SEARCH_FIELD.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called after every edit, including the setText("") done when the search bar is
                // closed, so the adapter is then filtered with an empty string; the text is
                // lowercased with the device locale before filtering.
                transactionAdapter.filter(SEARCH_FIELD.getText().toString().toLowerCase(Locale.getDefault()));
            }
        });
        // Wrapping order matters: the list gets the sticky-header decorator, which wraps the alpha
        // animation adapter, which wraps the transaction adapter.
        ANIMATION_ADAPTER = new AlphaInAnimationAdapter(transactionAdapter);
        final StickyListHeadersAdapterDecorator stickyAdapter = new StickyListHeadersAdapterDecorator(ANIMATION_ADAPTER);
        // The decorator needs the list wrapper before setAdapter so its animator can work on this
        // StickyListHeadersListView.
        stickyAdapter.setListViewWrapper(new StickyListHeadersListViewWrapper(listView));
        // These asserts only run when assertions are enabled; otherwise a null animator would fail
        // on the next call.
        assert ANIMATION_ADAPTER.getViewAnimator() != null;
        // Both the inner animation adapter and the decorator get a 500 ms initial delay before
        // items start fading in.
        ANIMATION_ADAPTER.getViewAnimator().setInitialDelayMillis(500);

        assert stickyAdapter.getViewAnimator() != null;
        stickyAdapter.getViewAnimator().setInitialDelayMillis(500);
        listView.setAdapter(stickyAdapter);
    }
    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.search_x:
                SEARCH_BAR.setVisibility(View.INVISIBLE);
                HEADER.setVisibility(View.VISIBLE);
                // Any failure while hiding the keyboard is swallowed so the search bar still
                // closes and the field is still cleared.
                try {
                    // Hide Keyboard
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SEARCH_BAR.getWindowToken(), 0);

                } catch (Exception e) {

                }
                getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // Clearing the field fires afterTextChanged, which re-filters the list with an
                // empty string.
                SEARCH_FIELD.setText("");
                break;
            // Opening the search bar only swaps it with the header; closing it (search_x) also
            // hides the keyboard and clears the field.
            case R.id.search_btn:
                HEADER.setVisibility(View.INVISIBLE);
                SEARCH_BAR.setVisibility(View.VISIBLE);
                break;

            case R.id.close_drawer:
                DRAWER_SLIDE.toggleLeftDrawer();
                // close_drawer shows the drawer toggle and title, drawer_trans hides them, so the
                // two cases must stay paired for these views to track the drawer state.
                DRAWER_TRANS.setVisibility(View.VISIBLE);
                TRANS_TEXT.setVisibility(View.VISIBLE);
                break;
            case R.id.dashboard_view:
                // The drawer is toggled only when open, so leaving the screen never opens it by
                // mistake; the same guard is used for each navigation item.
                if (!DRAWER_SLIDE.isClosed()) {
                    DRAWER_SLIDE.toggleLeftDrawer();
                }
                intent = new Intent(CONTEXT,
                        HomeActivity.class);
                // CLEAR_TOP makes an existing HomeActivity in the task come to the front with the
                // activities above it removed, and finish() then drops this screen too.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                break;
            case R.id.wallet_view:
                if (!DRAWER_SLIDE.isClosed()) {
                    DRAWER_SLIDE.toggleLeftDrawer();
                }
                intent = new Intent(CONTEXT,
                        WalletActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                break;
            case R.id.history_view:
                // Unlike the navigation items, this toggles without checking isClosed and stays on
                // this screen.
                DRAWER_SLIDE.toggleLeftDrawer();
                DRAWER_TRANS.setVisibility(View.VISIBLE);
                TRANS_TEXT.setVisibility(View.VISIBLE);

                // The task gets the stored token and the literal strings "0", "100" and "json";
                // the object is not kept.
                TransactionListTask task = new TransactionListTask(CONTEXT, USER_APITOKEN, "0", "100", "json");
                break;
            case R.id.trans_view:
                DRAWER_SLIDE.toggleLeftDrawer();
                DRAWER_TRANS.setVisibility(View.VISIBLE);
                TRANS_TEXT.setVisibility(View.VISIBLE);
                break;
            case R.id.bill_view:
                if (!DRAWER_SLIDE.isClosed()) {
                    DRAWER_SLIDE.toggleLeftDrawer();
                }
                intent = new Intent(CONTEXT,
                        ElectricityBillActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                break;
            case R.id.complain_view:
                if (!DRAWER_SLIDE.isClosed()) {
                    DRAWER_SLIDE.toggleLeftDrawer();
                }
                intent = new Intent(CONTEXT,
                        ComplainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                break;
            case R.id.change_view:
                if (!DRAWER_SLIDE.isClosed()) {
                    DRAWER_SLIDE.toggleLeftDrawer();
                }
                intent = new Intent(CONTEXT,
                        ChangePasswordActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((Activity) CONTEXT).startActivity(intent);
                ((Activity) CONTEXT).finish();
                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                break;
            case R.id.logout_view:
                if (!DRAWER_SLIDE.isClosed()) {
                    DRAWER_SLIDE.toggleLeftDrawer();
                }
                // commit() writes synchronously, so both values are saved before finish() runs.
                SharedPreferences.Editor firstTimeEditor= FIRSTTIME_PREFERENCE.edit();
                firstTimeEditor.putString("FIRSTTIME","firsttimeSuccess");
                firstTimeEditor.commit();

                SharedPreferences.Editor apiTokenEditor= APITOKEN_PREFERENCE.edit();
                // Storing an empty string replaces the token; onCreate reads "" for a missing
                // token too, so both cases look the same to the searches.
                apiTokenEditor.putString("APITOKEN","");
                apiTokenEditor.commit();
                finish();

                break;
            case R.id.drawer_trans:
                // Toggles the drawer and hides the toggle icon and title; close_drawer restores
                // them.
                DRAWER_SLIDE.toggleLeftDrawer();
                DRAWER_TRANS.setVisibility(View.INVISIBLE);
                TRANS_TEXT.setVisibility(View.INVISIBLE);
                break;
        }

    }

    /**
     * Checks only the trimmed length, not whether the text is digits: an empty field gives the
     * "Enter the Mobile Number" error, 1 to 9 characters (for example "98765", length 5) give the
     * invalid-number error, and 10 or more, such as "9876543210", pass.
     */
    private boolean isValid() {
        boolean stat = false;
        int SEARCHNO = SEARCHBY_NUMBER.getText().toString().trim().length();
        if (SEARCHNO < 1) {
            new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText("Please Enter the Mobile Number!").show();
        } else if (SEARCHBY_NUMBER.getText().toString().trim().length() <= 9) {
            new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText("Please Enter the Vaild Mobile Number!").show();
        } else {
            stat = true;
        }
        return stat;
    }
    /**
     * Starts true and is cleared only when the trimmed request ID is empty, so any non-blank text,
     * even a single space-padded character, passes.
     */
    private boolean isValidReq() {
        boolean stat = true;
        int SEARCHNO = SEARCHBY_REQID.getText().toString().trim().length();
        if (SEARCHNO < 1) {
            new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText("Please Enter the Unique Request ID!").show();
            stat = false;
        }
        return stat;
    }
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(CONTEXT, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((Activity) CONTEXT).startActivity(intent);
        ((Activity) CONTEXT).finish();

    }
}
