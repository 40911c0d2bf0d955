/*
 * Sends a password change request to the server's "change" endpoint on a background thread and
 * reacts to the reply on the UI thread. The constructor stores the inputs, looks up the default
 * shared preferences and starts the request only when CommonsObjects.networkCheck reports a
 * connection; otherwise it shows an error alert and nothing is sent. doInBackground posts the
 * form, parses a usable reply into the bean field and passes a "yes" or "no" flag to
 * onPostExecute. onPostExecute picks an alert from that flag and the bean's status code, and on
 * success it updates preferences and opens LoginActivity.
 */
package app.account;

import app.recharge.LoginActivity;
import app.model.ForgotPasswordResponse;
import cn.pedant.SweetAlert.SweetAlertDialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import b.v.h.j.h.g.cg.CommonsObjects;
import b.v.h.j.h.g.cg.GlobalVarible;

import com.zenbeto.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Creating an instance is what sends the request, because the constructor calls callAsyncTask;
 * calling callAsyncTask again builds a new AsyncTask and posts a second time.
 */
public class ChangePasswordTask {
    private Context CONTEXT;
    private String _apiToken;
    private String _oldpass;
    private String _newpass;
    private String _format;
    /**
     * Written by doInBackground on the worker thread and read in onPostExecute, which AsyncTask
     * runs afterwards on the UI thread; it stays null when the reply was empty or failed.
     */
    private ForgotPasswordResponse bean;
    private ProgressDialog dialog;




    public ChangePasswordTask(Context context, String apiToken, String oldpass, String newpass, String format) {
        this.CONTEXT = context;
        this._apiToken = apiToken;
        this._oldpass = oldpass;
        this._newpass = newpass;
        this._format = format;

        // All six fields are looked up from the same default preferences for this context, so
        // every key written through any of them ends up in one store.
        APITOKEN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
        USERNAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
        USERPASS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
        USEREMAIL_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
        BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
        FIRSTTIME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);

        // The check runs once, before anything is sent; with no connection the constructor only
        // shows the alert, and dialog and bean stay null.
        boolean checkNetwork = CommonsObjects.networkCheck.checkNow(CONTEXT);

        if (checkNetwork == true) {
            callAsyncTask();
        } else {
            new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please Check Internet Connection!")
                    .show();

        }

    }

    private SharedPreferences APITOKEN_PREFERENCE;
    private SharedPreferences USERNAME_PREFERENCE;
    private SharedPreferences USERPASS_PREFERENCE;
    private SharedPreferences USEREMAIL_PREFERENCE;
    private SharedPreferences BALANCE_PREFERENCE;
    private SharedPreferences FIRSTTIME_PREFERENCE;

    private String USER_APITOKEN;



    public void callAsyncTask() {
        new AsyncTask<String, String, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog = new ProgressDialog(CONTEXT, R.style.CustomDialogTheme);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // Touch-outside and back-button cancelling are both turned off, so the spinner
                // closes only through the dismiss calls in onPostExecute.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.abc_android_v7_dailog_progress);
            }

            @Override
            protected String doInBackground(String... params) {
                // The endpoint is the shared base URL with "change" appended directly, so the base
                // string must already end where the path segment belongs.
                String urlToHit = GlobalVarible.UrlString + "change";
                CommonsObjects.logger.log_info(urlToHit);
                List<NameValuePair> list = new ArrayList<NameValuePair>();
                list.add(new BasicNameValuePair("apiToken", _apiToken));
                list.add(new BasicNameValuePair("oldpassword", _oldpass));
                list.add(new BasicNameValuePair("newpassword", _newpass));
                list.add(new BasicNameValuePair("format", "json"));

                String response = null;
                // Any exception from the post is swallowed and leaves response null, which then
                // falls into the "no" branch below.
                try {
                    response = CommonsObjects.httpConnection.executeHttpPost(urlToHit, list);
                } catch (Exception e) {

                }

                String flag;
                // An empty body and the empty JSON object "{}" both count as no answer and give
                // "no"; any other text is parsed and gives "yes", and onPostExecute still checks
                // bean for null.
                if (response != null && !response.equalsIgnoreCase("") && !response.equalsIgnoreCase("{}")) {
                    bean = new ForgotPasswordResponse();
                    bean = (ForgotPasswordResponse) CommonsObjects.jsonParser.serializeParser(response, ForgotPasswordResponse.class, bean);
                    flag = "yes";
                } else {
                    flag = "no";
                }

                return flag;
            }

            @Override
            protected void onPostExecute(String result) {

                try {
                    super.onPostExecute(result);
                    // A "no" flag and an empty flag end in the same "Server not Responding!"
                    // alert; only "yes" goes on to look at the bean.
                    String resultStr = result.trim();
                    if (resultStr != null && !resultStr.equalsIgnoreCase("")) {
                        if (resultStr.equalsIgnoreCase("yes")) {
                            // The spinner is closed before any alert is built so the alert is not
                            // left under it; the check after the try handles the paths that skip
                            // this.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (bean != null) {
                                // Only the exact, case-sensitive code "SUCCESS" counts; any other
                                // code shows the server's status text, and a null code throws and
                                // reaches the outer catch.
                                if (bean.getStatuscode().equals("SUCCESS")) {
                                    try {



                                        SweetAlertDialog pDialog = new SweetAlertDialog(CONTEXT, SweetAlertDialog.SUCCESS_TYPE);
                                        pDialog.setTitleText("Good job!");
                                        pDialog.setContentText("Password Change Successfully!");
                                        pDialog.show();



                                        // Stores the marker under the same FIRSTTIME key that
                                        // LoginTask sets on a login without OTP, with a different
                                        // value.
                                        SharedPreferences.Editor firstTimeEditor = FIRSTTIME_PREFERENCE.edit();
                                        firstTimeEditor.putString("FIRSTTIME", "firsttimeSuccess");
                                        firstTimeEditor.commit();



                                        // Blanking the token before the screen switch means the
                                        // old token is no longer in preferences when LoginActivity
                                        // starts.
                                        SharedPreferences.Editor apiTokenEditor = APITOKEN_PREFERENCE.edit();
                                        apiTokenEditor.putString("APITOKEN", "");
                                        apiTokenEditor.commit();

                                        // CONTEXT must be an Activity for the casts below; if it
                                        // is not, the ClassCastException lands in the catch and
                                        // shows the generic error, after both preference writes
                                        // are already committed.
                                        pDialog.dismissWithAnimation();
                                        Intent i = new Intent(CONTEXT, LoginActivity.class);
                                        // CLEAR_TOP finishes any activities above an existing
                                        // LoginActivity in the task instead of stacking a new copy
                                        // on top.
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ((Activity) CONTEXT).startActivity(i);
                                        ((Activity) CONTEXT).finish();



                                        ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

                                    } catch (Exception e) {
                                        new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                                                .setTitleText("Oops...")
                                                .setContentText("Something wrong happening!!")
                                                .show();
                                    }
                                } else {
                                    new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                                            .setTitleText("Oops...")
                                            .setContentText(bean.getStatus())
                                            .show();

                                }

                            } else {
                                new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText("Oops...")
                                        .setContentText("Server not Responding!")
                                        .show();

                            }
                        } else {
                            new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("Oops...")
                                    .setContentText("Server not Responding!")
                                    .show();

                        }
                    } else {
                        new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText("Server not Responding!")
                                .show();

                    }
                } catch (Exception e) {
                    new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText("Something wrong happening!!")
                            .show();
                }
                // This runs after every branch, including the caught-exception paths, so the
                // spinner is closed even when the early dismiss was skipped.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }


            }
        }.execute();
    }
}
