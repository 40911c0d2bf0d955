/*
 * Logs a user in as soon as it is constructed. After a connectivity check, it posts the
 * credentials to the login endpoint on a background thread, retries on empty replies, and parses
 * the reply into a LoginBean. Back on the main thread, a SUCCESS status code saves the token,
 * credentials, email and balance to the default shared preferences and replaces the calling screen
 * with WalletActivity. Every other outcome shows an error dialog. The progress dialog and the
 * parsed bean are fields shared between the background step and the result step, which AsyncTask
 * runs in that order.
 */
package app.account;

import app.recharge.WalletActivity;
import cn.pedant.SweetAlert.SweetAlertDialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import b.v.h.j.h.g.cg.CommonsObjects;
import b.v.h.j.h.g.cg.GlobalVarible;

import com.zenbeto.R;

import app.model.LoginBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LoginTask2 {

    /**
     * Must be an Activity, because on success it is cast to one to start the next screen and
     * finish itself; any other context ends in the inner catch and its generic error dialog.
     */
    private Context CONTEXT;
    private String _email, _password, _ip, _format;
    private ProgressDialog dialog;

    /**
     * All six fields hold the same default preferences store of the context, so every key written
     * below lands in one shared file; the separate names only group the writes.
     */
    private SharedPreferences APITOKEN_PREFERENCE, USERNAME_PREFERENCE, USERPASS_PREFERENCE, USEREMAIL_PREFERENCE, BALANCE_PREFERENCE, FIRSTTIME_PREFERENCE;

    /**
     * Written by doInBackground and read by onPostExecute; stays null unless a usable response was
     * parsed.
     */
    private LoginBean bean;

    public LoginTask2(Context context, String uid, String pwd, String ip, String format) {
        this.CONTEXT = context;
        this._email = uid;
        this._password = pwd;
        this._ip = ip;
        this._format = format;

        // Set before the connectivity check, so the globals hold these credentials even when no
        // request is sent.
        GlobalVarible.USERNAME_GLOBAL = _email;
        GlobalVarible.PASSWORD_GLOBAL = _password;


        APITOKEN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
        USERNAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
        USERPASS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
        USEREMAIL_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
        BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
        FIRSTTIME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);

        // With no connection the task never starts, so no progress dialog is created and the bean
        // stays null.
        if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {
            callAsyncTask();
        } else {
            new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText("Please Check Internet Connection!").show();
        }
    }

    /**
     * Starts one login request per call; calling it again replaces the dialog and bean fields used
     * by an earlier run.
     */
    public void callAsyncTask() {

        AsyncTask<String, String, String> task = new AsyncTask<String, String, String>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Created on the main thread before the request begins; the user cannot dismiss
                // it, so only onPostExecute closes it.
                dialog = new ProgressDialog(CONTEXT, R.style.CustomDialogTheme);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.abc_android_v7_dailog_progress);
            }

            @Override
            protected String doInBackground(String... params) {
                String status = "";
                String URL = GlobalVarible.UrlString + "login";
                CommonsObjects.logger.log_info(URL);
                List<NameValuePair> pairs = new ArrayList<NameValuePair>();
                pairs.add(new BasicNameValuePair("uid", _email));
                pairs.add(new BasicNameValuePair("pwd", _password));
                pairs.add(new BasicNameValuePair("ip", _ip));
                pairs.add(new BasicNameValuePair("format", "json"));

                String response = "";
                // Counts posts made: the loop condition's ++tries moves it from 1 to 2 after the
                // first retry and from 2 to 3 after the second, where tries < 3 fails, so at most
                // three posts happen.
                int tries = 1;

                // Retry the request twice at most, a second apart, while the server returns no response
                try {
                    response = CommonsObjects.httpConnection.executeHttpPost(URL, pairs);
                    if ("".equals(response) || response == null) {
                        do {
                            SystemClock.sleep(1000);
                            response = CommonsObjects.httpConnection
                                    .executeHttpPost(URL, pairs);
                        } while ((response == null || response.equals("")) && ++tries < 3);
                    }

                } catch (Exception e) {
                    // Reached when the first post throws; the same bounded retry then runs
                    // unconditionally, starting with a one-second wait.
                    do {
                        SystemClock.sleep(1000);
                        response = CommonsObjects.httpConnection
                                .executeHttpPost(URL, pairs);
                    } while ((response == null || response.equals("")) && ++tries < 3);
                }
                // An empty object counts as no response, so only a non-empty body other than {} is
                // parsed; status yes means a body arrived, not that the login succeeded.
                if (response != null && !response.equalsIgnoreCase("")
                        && !response.equalsIgnoreCase("{}")) {
                    status = "yes";
                    bean = new LoginBean();
                    bean = (LoginBean) CommonsObjects.jsonParser.serializeParser(
                            response, LoginBean.class, bean);
                } else {
                    status = "no";
                }

                return status;
            }

            @Override
            protected void onPostExecute(String result) {
                try {
                    super.onPostExecute(result);
                    result = result.trim();
                    if (result != null && !result.equalsIgnoreCase("")
                            && result.equalsIgnoreCase("yes")) {
                        // Closed before any navigation or alert so the alert is not left behind
                        // it; the check at the end of the method covers the remaining paths.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (bean != null) {
                            // Only the exact code SUCCESS counts as a login; any other code asks
                            // the user to log out, and a null code throws and is caught by the
                            // outer catch.
                            if (bean.getStatuscode().equals("SUCCESS")) {
                                try {
                                    // commit writes each value synchronously, so all of them are
                                    // stored before the screen switch below.
                                    SharedPreferences.Editor edit = APITOKEN_PREFERENCE.edit();
                                    edit.putString("APITOKEN", bean.getApiToken());
                                    edit.commit();

                                    edit = USERNAME_PREFERENCE.edit();
                                    edit.putString("USERNAME", _email);
                                    edit.commit();

                                    edit = USERPASS_PREFERENCE.edit();
                                    edit.putString("USERPASS", _password);
                                    edit.commit();

                                    edit = USEREMAIL_PREFERENCE.edit();
                                    edit.putString("USEREMAIL", bean.getEmail());
                                    edit.commit();

                                    edit = BALANCE_PREFERENCE.edit();
                                    edit.putString("BALANCE", bean.getBalance());
                                    edit.commit();

                                    edit = FIRSTTIME_PREFERENCE.edit();
                                    // Records that a login has completed, using a fixed marker
                                    // string as the value.
                                    edit.putString("FIRSTTIME", "secoundtimeSuccess");
                                    edit.commit();


                                    Intent intent = new Intent(CONTEXT, WalletActivity.class);
                                    // CLEAR_TOP drops any screens above an existing WalletActivity
                                    // instance, and the finish call below removes the current
                                    // screen so Back does not return to it.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    ((Activity) CONTEXT).startActivity(intent);
                                    ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_slide_in_top, R.anim.abc_anim);
                                    ((Activity) CONTEXT).finish();


                                } catch (Exception e) {
                                    new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText("Something wrong happening!!")
                                            .show();
                                }
                            } else {
                                new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText("Please Logout the Application !").show();
                            }

                        } else {
                            new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText("Server not Responding!")
                                    .show();
                        }

                    } else {
                        new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText("Server not Responding!")
                                .show();
                    }
                } catch (Exception e) {
                    new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops...").setContentText("Something wrong happening!!").show();
                }
                // Runs after every path, including caught exceptions, so the non-cancelable
                // progress dialog is always closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        };

        task.execute();

    }

}
