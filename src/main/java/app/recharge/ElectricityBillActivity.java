/*
 * Shows a screen for looking up an electricity bill. On create it reads saved values from the
 * default shared preferences and fills an operator spinner, either from the shared
 * Constant.OPLIST, filtered to enabled electricity providers, or from a built-in list. Each
 * spinner selection is turned into the operator code held in OP. The view button validates the
 * bill number and the selection, then passes the trimmed number and OP to BillView. Side-drawer
 * items either start another activity and finish this one, reload history through
 * TransactionListTask, or log out by clearing the token.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import b.v.h.j.h.g.cg.CommonCustomDialog;

import app.account.BillView;

import app.account.TransactionListTask;

import com.zenbeto.R;

import d.g.u.e.h.h.k.l.u.Constant;
import d.g.u.e.h.h.k.l.u.SimpleSideDrawer;

import java.util.ArrayList;

/**
 * @Electricity Bill View Activity
 */

public class ElectricityBillActivity extends Activity implements View.OnClickListener {

    /**
     * Operator code for the current spinner choice, set only by the selection listener in onCreate
     * and read when BillView is built; it stays null until the first selection event.
     */
    private String OP;
    Intent intent;

    /**
     * Placeholder put first in the server-built list; isValid and the built-in fallback array use
     * the same literal, so all three must be changed together.
     */
    private String respoperator = "--Choose Operator--";

    private EditText REG_NO;
    private Spinner ELEC_OP;
    private String selectoperator;

    /**
     * Every *_PREFERENCE field below refers to the same default SharedPreferences file; the fields
     * differ only in the key read from it.
     */
    private SharedPreferences USERNAME_PREFERENCE;
    private String USER_NAME;
    private SharedPreferences USEREMAIL_PREFERENCE;
    private String USER_EMAIL;
    private SharedPreferences USERPASS_PREFERENCE;
    private String USER_PASS;
    private SharedPreferences BALANCE_PREFERENCE;
    private String USER_BALANCE;
    private SharedPreferences APITOKEN_PREFERENCE;
    private String USER_APITOKEN;
    private SharedPreferences FIRSTTIME_PREFERENCE;
    private String FIRST_TIME;
    /**
     * Always this activity, which is why onClick can cast it to Activity for startActivity, finish
     * and overridePendingTransition.
     */
    Context CONTEXT;
    private SimpleSideDrawer DRAWER_SLIDE;
    private ImageView DRAWER_VIEWBILL;
    private TextView VIEWBILL_TEXT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_screen_in_out);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        CONTEXT = this;

        USERNAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
        USER_NAME = USERNAME_PREFERENCE.getString("USERNAME", "");
        USERPASS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
        USER_PASS = USERPASS_PREFERENCE.getString("USERPASS", "");
        APITOKEN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
        USER_APITOKEN = APITOKEN_PREFERENCE.getString("APITOKEN", "");
        BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(CONTEXT);
        USER_BALANCE = BALANCE_PREFERENCE.getString("BALANCE", "");
        // The application context resolves to the same default preferences file; when the key is
        // absent the value is "firsttimeSuccess", the same value logout writes back.
        FIRSTTIME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        FIRST_TIME = FIRSTTIME_PREFERENCE.getString("FIRSTTIME", "firsttimeSuccess");

        DRAWER_VIEWBILL = (ImageView) findViewById(R.id.drawer_viewbill);
        VIEWBILL_TEXT = (TextView) findViewById(R.id.activity_viewbill);

        // The drawer is created and given its behind layout before the click listeners below are
        // attached.
        DRAWER_SLIDE = new SimpleSideDrawer(this);
        DRAWER_SLIDE.setLeftBehindContentView(R.layout.abc_android_top_bottom);
        findViewById(R.id.drawer_viewbill).setOnClickListener(this);
        findViewById(R.id.close_drawer).setOnClickListener(this);
        findViewById(R.id.dashboard_view).setOnClickListener(this);
        findViewById(R.id.wallet_view).setOnClickListener(this);
        findViewById(R.id.history_view).setOnClickListener(this);
        findViewById(R.id.trans_view).setOnClickListener(this);
        findViewById(R.id.bill_view).setOnClickListener(this);
        findViewById(R.id.complain_view).setOnClickListener(this);
        findViewById(R.id.change_view).setOnClickListener(this);
        findViewById(R.id.logout_view).setOnClickListener(this);

        //electricity views
        REG_NO = (EditText) findViewById(R.id.reg_bill_no);

        ELEC_OP = (Spinner) findViewById(R.id.bill_op);
        ArrayList<String> oplist = new ArrayList<String>();
        // The server list is used only when it is non-null and has entries. For example, three
        // entries of which two have type "Electricity" and isenabled "true" give [placeholder,
        // name1, name2]. Because count starts at 1 and increments after each insert, add(count, …)
        // always appends.
        if(Constant.OPLIST != null && Constant.OPLIST.size() > 0 ) {
            oplist.add(0, respoperator);
            int count = 1;
            for(int i = 0 ; i < Constant.OPLIST.size() ; i++ ){
                // Both checks are exact, case-sensitive string matches, so a type of "electricity"
                // or an isenabled of "TRUE" leaves the provider out.
                if(Constant.OPLIST.get(i).getProvidertype().equals("Electricity") && Constant.OPLIST.get(i).getIsenabled().equals("true")){
                    oplist.add(count,Constant.OPLIST.get(i).getProvidername());
                    count++;
                }
            }
            ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(CONTEXT, android.R.layout.simple_list_item_single_choice, oplist);
            optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
            ELEC_OP.setAdapter(optArrayAdapter);
        }else{
            // Built-in choices, used when OPLIST is null or empty. In this branch oplist is never
            // filled, which the selection listener relies on.
            String[] electopt = new String[]{"--Choose Operator--", "Tata Power", "North Delhi Power Limited", "BSES Rajdhani",
                    "Noida Power Company", "MSEB Mumbai", "BSES Yamuna", "Reliance Energy (Mumbai)", "Tamil Nadu Electricity Board",
                    "Chattisgarh Elecricity Board", "AP Power", "Paschimanchal Vidyut Vitran Nigam Ltd.", "Dakshin Gujarat Vij Company",
                    "Bangalore Electricity Supply(BESCOM)", "Jaipur Vidyut Vitran Nigam Ltd", "Jemshedpur Utilites & Services (JUSCO)",
                    "Jodhpur Vidyut Vitran Nigam Ltd", "Paschim Gujarat Vij Company", "Madhya Gujarat Vij Company",
                    "BEST", "Southern Power Distribution Company of A.P Ltd", "MP Pashchim Vidyut Vitaran - INDORE", "Uttar Gujarat Vij Company"};
            ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(CONTEXT, android.R.layout.simple_list_item_single_choice, electopt);
            dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
            ELEC_OP.setAdapter(dthArrayAdapter);
        }

        ELEC_OP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                // The label is read rather than the position, because the two lists order
                // operators differently and the code lookups below are keyed by name.
                selectoperator = ELEC_OP.getSelectedItem().toString();
                // oplist has entries only when the server branch ran, so each label is mapped by
                // the lookup that matches the list actually shown: opListCode for server names,
                // opCodeElectricity for built-in names.
                if(oplist.size() > 0) {
                    OP = CommonCustomDialog.opListCode(CONTEXT, selectoperator);
                }else{
                    OP = CommonCustomDialog.opCodeElectricity(CONTEXT, selectoperator);
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        findViewById(R.id.view_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_drawer:
                // Closing the drawer brings back the bill icon and title that drawer_viewbill hid
                // when the drawer was opened.
                DRAWER_SLIDE.toggleLeftDrawer();
                DRAWER_VIEWBILL.setVisibility(View.VISIBLE);
                VIEWBILL_TEXT.setVisibility(View.VISIBLE);
                break;
            case R.id.dashboard_view:
                // The navigation cases all follow this order: close the drawer if it is open,
                // start the target with CLEAR_TOP, finish this activity, then apply the slide
                // animation.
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
            case R.id.history_view:
                // Unlike the navigation cases, this toggles without checking the drawer state and
                // stays on this screen.
                DRAWER_SLIDE.toggleLeftDrawer();
                DRAWER_VIEWBILL.setVisibility(View.VISIBLE);
                VIEWBILL_TEXT.setVisibility(View.VISIBLE);
                // The task is created with the stored API token and fixed arguments but not kept,
                // so any work it does must begin from its constructor.
                new TransactionListTask(CONTEXT, USER_APITOKEN, "0", "100", "json");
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
                // Only toggles the drawer and restores the icon and title, since this screen
                // already belongs to the bill view.
                DRAWER_SLIDE.toggleLeftDrawer();
                DRAWER_VIEWBILL.setVisibility(View.VISIBLE);
                VIEWBILL_TEXT.setVisibility(View.VISIBLE);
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
            case R.id.logout_view:
                if (!DRAWER_SLIDE.isClosed()) {
                    DRAWER_SLIDE.toggleLeftDrawer();
                }
                // Logout resets FIRSTTIME and blanks APITOKEN in the shared default file. commit()
                // writes synchronously, so both values are stored before finish(). No other screen
                // is started here.
                SharedPreferences.Editor editor = FIRSTTIME_PREFERENCE.edit();
                editor.putString("FIRSTTIME", "firsttimeSuccess");
                editor.commit();
                editor = APITOKEN_PREFERENCE.edit();
                editor.putString("APITOKEN", "");
                editor.commit();
                finish();
                break;
            case R.id.drawer_viewbill:
                DRAWER_SLIDE.toggleLeftDrawer();
                // Opening the drawer hides the bill icon and title; close_drawer, history_view and
                // bill_view show them again.
                DRAWER_VIEWBILL.setVisibility(View.INVISIBLE);
                VIEWBILL_TEXT.setVisibility(View.INVISIBLE);
                break;
            case R.id.view_btn:
                // Nothing is sent unless isValid passes, and OP is whatever the most recent
                // selection produced.
                if(isValid()) {
                    // The trimmed number is passed, so surrounding spaces typed by the user never
                    // reach BillView. The object is not kept.
                    new BillView(CONTEXT, REG_NO.getText().toString().trim(), OP, "json");
                }
                break;
        }
    }

    /**
     * The checks run in order and at most one error dialog appears. For example, an input of "   "
     * trims to length 0 and shows the bill-number error even when no operator is chosen. The
     * operator is checked only after the number is non-blank, by exact comparison with the
     * placeholder label.
     */
    private boolean isValid(){
        boolean valid = false;
        if(REG_NO.getText().toString().trim().length() < 1 ){
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Electricity board cycle number / bill reg number!")
                    .show();
        } else if (selectoperator.equals("--Choose Operator--")) {
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please Select Operator!")
                    .show();
        } else {
            // Reached only when the number is non-blank and a real operator label is selected.
            valid = true;
        }
        return valid;
    }

    @Override
    public void onBackPressed() {
        // Back always returns to HomeActivity with CLEAR_TOP and finishes this screen instead of
        // popping the back stack; unlike the drawer items, no custom transition is applied.
        Intent LoginActivity = new Intent(CONTEXT, HomeActivity.class);
        LoginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((Activity) CONTEXT).startActivity(LoginActivity);
        ((Activity) CONTEXT).finish();
    }
}
