/*
 * Logs a user in against the server's "login" endpoint and, depending on the reply, stores account
 * data and opens HomeActivity or OtpActivity. The constructor keeps the credentials, looks up the
 * default preferences and starts the background request only when the network check passes;
 * otherwise it shows an alert. doInBackground posts the form, tries up to three times in all on an
 * empty reply or an exception, parses any usable reply into the bean field and returns "yes" or
 * "no". onPostExecute, on the UI thread, reads that flag and the bean's status code and OTP flag
 * to choose between saving data, navigating and showing an error alert.
 */
package app.account;

import app.recharge.HomeActivity;
import app.recharge.OtpActivity;
import app.model.LoginBean;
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

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The work is started by the constructor itself; when the reply arrives CONTEXT is cast to
 * Activity for navigation, so it must be the calling Activity.
 */
public class LoginTask {


    private Context CONTEXT;
    private String _email;
    private String _password;
    private String _ip;
    private String _format;
    /**
     * Every one of these six fields comes from the same default preferences, so the keys written
     * below all go into one store; the names only tell which key each write uses.
     */
    private SharedPreferences APITOKEN_PREFERENCE;
    private SharedPreferences USERNAME_PREFERENCE;
    private SharedPreferences USERPASS_PREFERENCE;
    private SharedPreferences USEREMAIL_PREFERENCE;
    private SharedPreferences BALANCE_PREFERENCE;
    private SharedPreferences FIRSTTIME_PREFERENCE;

    /**
     * Filled on the worker thread in doInBackground and read afterwards in onPostExecute on the UI
     * thread; it stays null when no usable reply came back.
     */
    private LoginBean bean;
    private ProgressDialog dialog;

    //Constructor
    public LoginTask(Context context, String email, String password, String ip, String format) {
        this.CONTEXT = context;
        this._email = email;
        this._password = password;
        this._ip = ip;
        this._format = format;

        APITOKEN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
        USERNAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
        USERPASS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
        USEREMAIL_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
        BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
        FIRSTTIME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(this.CONTEXT);
        // Without a connection the task never starts, so no spinner appears and bean remains null.
        boolean checkNetwork = CommonsObjects.networkCheck.checkNow(CONTEXT);

        // If the network connection is fine
        if (checkNetwork == true) {
            // Executing the async task (that will allow the login to take place)
            callAsyncTask();

            //If there is no network found, displays an alert
        } else {
            new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please Check Internet Connection!")
                    .show();
        }

    }

    // Calls the Async Task to execute the AsynTask
    public void callAsyncTask() {
        new AsyncTask<String, String, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog = new ProgressDialog(CONTEXT, R.style.CustomDialogTheme);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // With both cancel paths off, only onPostExecute can close the spinner, so the
                // screen stays blocked for the whole retry loop.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.abc_android_v7_dailog_progress);
            }

            // Progress and http operations of the task
            @Override
            protected String doInBackground(String... params) {
                // The path segment "login" is appended straight onto the shared base URL.
                String urlToHit = GlobalVarible.UrlString + "login";
                CommonsObjects.logger.log_info(urlToHit);
                List<NameValuePair> list = new ArrayList<NameValuePair>();
                list.add(new BasicNameValuePair("uid", _email));
                list.add(new BasicNameValuePair("pwd", _password));
                list.add(new BasicNameValuePair("ip", _ip));
                // Here the format value comes from the caller; the reply is still read with the
                // JSON parser below.
                list.add(new BasicNameValuePair("format", _format));

                String response;
                // tries counts the first post as attempt 1, and the pre-increment in each loop
                // condition stops the loop after attempt 3. Trace with no answer at all: first
                // post empty, sleep, second post empty, ++tries gives 2, 2 < 3 so loop again,
                // third post empty, ++tries gives 3, loop ends with response still empty.
                int tries = 1;
                try {
                    response = CommonsObjects.httpConnection.executeHttpPost(urlToHit, list);

                    // retrying twice at most, a second apart, while the server gives no answer
                    if ("".equals(response) || response == null) {
                        do {
                            // The sleep blocks only this worker thread, not the UI, so the spinner
                            // keeps animating; three failed attempts add about two seconds of
                            // waiting on top of the post times.
                            SystemClock.sleep(1000);
                            response = CommonsObjects.httpConnection.executeHttpPost(urlToHit, list);
                        } while ((response == null || response.equals("")) && ++tries < 3);
                    }
                } catch (Exception e) {
                    // retrying the same way when an exception occurs
                    do {
                        // When the first post threw, this loop runs at least once no matter what,
                        // so the exception path also gets up to two more attempts.
                        SystemClock.sleep(1000);
                        response = CommonsObjects.httpConnection.executeHttpPost(urlToHit, list);
                    } while ((response == null || response.equals("")) && ++tries < 3);
                }

                String returnFlag;
                // parsing the response
                if (response != null && !response.equalsIgnoreCase("") && !response.equalsIgnoreCase("{}")) {

                    // The new bean is handed to the parser and the cast result stored back; a
                    // reply of "{}" never reaches this point and becomes "no" instead.
                    bean = new LoginBean();
                    bean = (LoginBean) CommonsObjects.jsonParser.serializeParser(response, LoginBean.class, bean);
                    returnFlag = "yes";
                } else {
                    returnFlag = "no";
                }
                // Only "yes" or "no" is returned, and onPostExecute compares them ignoring case.
                return returnFlag;
            }

            // After the response from server has been retreived
            @Override
            protected void onPostExecute(String result) {

                try {
                    super.onPostExecute(result);

                    // The flag is trimmed before the checks, so stray whitespace around "yes"
                    // would still match.
                    String resultStr = result.trim();

                    if (resultStr != null && !resultStr.equalsIgnoreCase("")) {

                        if (resultStr.equalsIgnoreCase("yes")) {

                            //Dimissing the dialog
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            // reading the data from server and storing them in the preference
                            if (bean != null) {

                                // Both "SUCCESS" and "LOGINOTP" pass this gate; the otpstatus
                                // field, not the code, then picks the branch. Any other code shows
                                // the server's status text, and a null code throws and reaches the
                                // outer catch.
                                if (bean.getStatuscode().equals("SUCCESS") || bean.getStatuscode().equals("LOGINOTP")) {
                                    try {
                                        // otpstatus is compared as the exact text "false" or
                                        // "true"; any other value, such as "False", ends in the
                                        // status-text alert, and a null value throws and shows the
                                        // generic message from the inner catch.
                                        if (bean.getOtpstatus().equals("false")) {

                                            // No OTP needed: saving the login data in shared preference
                                            SharedPreferences.Editor editor = APITOKEN_PREFERENCE.edit();
                                            // The token and email are taken from the server reply,
                                            // while the username and password saved next are the
                                            // values the user typed.
                                            editor.putString("APITOKEN", bean.getApiToken());
                                            editor.commit();

                                            SharedPreferences.Editor editor1 = USERNAME_PREFERENCE.edit();
                                            editor1.putString("USERNAME", _email);
                                            editor1.commit();

                                            SharedPreferences.Editor editor2 = USERPASS_PREFERENCE.edit();
                                            editor2.putString("USERPASS", _password);
                                            editor2.commit();

                                            SharedPreferences.Editor editor3 = USEREMAIL_PREFERENCE.edit();
                                            editor3.putString("USEREMAIL", bean.getEmail());
                                            editor3.commit();

                                            SharedPreferences.Editor editor4 = BALANCE_PREFERENCE.edit();
                                            editor4.putString("BALANCE", bean.getBalance());
                                            editor4.commit();


                                            SharedPreferences.Editor editor5 = FIRSTTIME_PREFERENCE.edit();
                                            // The FIRSTTIME marker is written only on this path;
                                            // the OTP branch leaves it as it was.
                                            editor5.putString("FIRSTTIME", "secoundtimeSuccess");
                                            editor5.commit();

                                            // Directing user to the home page after being sucessfully logged in

                                                Intent intent = new Intent(CONTEXT, HomeActivity.class);
                                                // CLEAR_TOP finishes any activities above an
                                                // existing HomeActivity in the task instead of
                                                // adding another copy.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                ((Activity) CONTEXT).startActivity(intent);
                                                ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                                                ((Activity) CONTEXT).finish();

                                        } else if (bean.getOtpstatus().equals("true")) {
                                            // OTP needed: saving the data entered by the user in shared preference
                                            SharedPreferences.Editor editor1 = USERNAME_PREFERENCE.edit();
                                            // No APITOKEN is written on this branch, so the
                                            // previously stored token is left unchanged.
                                            editor1.putString("USERNAME", _email);
                                            editor1.commit();

                                            SharedPreferences.Editor editor2 = USERPASS_PREFERENCE.edit();
                                            editor2.putString("USERPASS", _password);
                                            editor2.commit();

                                            SharedPreferences.Editor editor3 = USEREMAIL_PREFERENCE.edit();
                                            editor3.putString("USEREMAIL", bean.getEmail());
                                            editor3.commit();


                                            SharedPreferences.Editor editor4 = BALANCE_PREFERENCE.edit();
                                            editor4.putString("BALANCE", bean.getBalance());
                                            editor4.commit();

                                            // Redirecting user to the Otp Screen
                                            Intent intent1 = new Intent(CONTEXT, OtpActivity.class);
                                            // Same CLEAR_TOP behaviour as the home branch, here
                                            // for OtpActivity.
                                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            ((Activity) CONTEXT).startActivity(intent1);
                                            // Over writing the animation of the page
                                            ((Activity) CONTEXT).overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                                            // After displaying the otp option the activity is closed
                                            ((Activity) CONTEXT).finish();


                                        } else {
                                            // If in case of unwanted issues the alert message informs the user about the problem
                                            new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                                                    .setTitleText("Oops...")
                                                    .setContentText(bean.getStatus())
                                                    .show();

                                        }
                                    } catch (Exception e) {
                                        // If in case of unwanted issues the alert message informs the user about the problem
                                        new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                                                .setTitleText("Oops...")
                                                .setContentText("Something wrong happening!!")
                                                .show();
                                    }
                                } else {

                                    // If in case of unwanted issues the message informs the user about the problem
                                    new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                                            .setTitleText("Oops...")
                                            .setContentText(bean.getStatus())
                                            .show();
                                }

                            } else {
                                // If in case of unwanted issues the message informs the user about the problem
                                new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText("Oops...")
                                        .setContentText("Server not Responding!")
                                        .show();
                            }
                        } else {
                            // If in case of unwanted issues the message informs the user about the problem
                            new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("Oops...")
                                    .setContentText("Server not Responding!")
                                    .show();
                        }
                    } else {
                        // If in case of unwanted issues the message informs the user about the problem
                        new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText("Server not Responding!")
                                .show();
                    }
                } catch (Exception e) {
                    // Reached when something outside the inner try throws, for example a null
                    // status code from the bean or a null flag on trim.
                    new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText("Something wrong happening!!")
                            .show();
                }
                // Dimissing the dailog after being displayed
                if (dialog.isShowing()) {
                    // Runs after every branch, so the spinner is closed even on the paths that
                    // skipped the early dismiss.
                    dialog.dismiss();
                }
            }
        }.execute();
    }
}
