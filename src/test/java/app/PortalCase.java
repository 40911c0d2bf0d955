/*
 * Gives each test a newly started Portal, reset static lists and a phone-state grant, and stops
 * the portal afterwards. The helpers act on screens as a user would, then let background work and
 * the main looper run until a condition holds, reading results from dialogs, started intents,
 * preferences and the outbox. signIn and post reach the portal through the app's own
 * HttpConnection and parser.
 */
package app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import app.model.LoginBean;
import app.model.OtpLoginResponse;
import b.v.h.j.h.g.cg.CommonsObjects;
import b.v.h.j.h.g.cg.GlobalVarible;
import cn.pedant.SweetAlert.SweetAlertDialog;
import d.g.u.e.h.h.k.l.u.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import portal.Portal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh portal stand-in, with the app's shared state back at its start. */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalCase {

    /**
     * A ten-digit user id the portal already knows, used with the eight-character password below.
     */
    protected static final String RAVI = "9876543210";
    protected static final String RAVI_PASSWORD = "secret12";

    protected Portal portal;

    @Before
    public void startPortal() throws Exception {
        portal = Portal.start();
        // These statics would otherwise keep what an earlier test left in them, so each is set
        // back before the test starts.
        GlobalVarible.LOAD = true;
        Constant.OPLIST = new ArrayList<>();
        Constant.SEARCHNO = new ArrayList<>();
        Constant.SEARCHREQ = new ArrayList<>();
        // The grant lets signIn read the device id; AccountTest withdraws it for one case.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        // Clearing the started-activity queue first means nextScreen reports only starts made
        // after this open; setup() runs the screen through create, start and resume.
        shadowOf(app()).clearNextStartedActivities();
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the background requests and the main looper run until done holds, or fails after 10 s. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of 25 ms give the 10 s; each round runs the main looper, and the final
        // idle and check let a condition met on the last round still pass.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The text of the newest alert, or null when none shows. */
    protected static String alert() {
        return ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                ? ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText() : null;
    }

    protected static void waitForAlert(String text) throws InterruptedException {
        waitFor(() -> text.equals(alert()));
    }

    /** The screen the given one has started last, or null. */
    protected static String nextScreen(Activity screen) {
        // Peeking leaves the intent queued, so waitFor can ask again each round and get the same
        // answer.
        Intent next = shadowOf(screen).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    protected static void waitForScreen(Activity screen, Class<? extends Activity> next) throws InterruptedException {
        waitFor(() -> next.getName().equals(nextScreen(screen)));
    }

    /** The code in the newest outbox message to the given address: its last word. */
    protected String lastCodeSentTo(String to) {
        List<String> outbox = portal.outbox();
        // Scans from the newest message back, so after two OTPs the later one wins; a message
        // starting SMS 9876543210 and ending 123456 gives 123456, and no match gives null.
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).startsWith(to)) {
                String[] words = outbox.get(i).split(" ");
                return words[words.length - 1];
            }
        }
        return null;
    }

    /** Logs in from this device through the portal, with the OTP when it asks, and stores the session as the app does. */
    protected void signIn(String uid, String password) {
        // ip is the user id followed by the telephony device id, so a later login through the
        // screens counts as the same device and skips the OTP.
        String ip = uid + ((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        LoginBean login = (LoginBean) CommonsObjects.jsonParser.serializeParser(post("login", "uid", uid, "pwd", password, "ip", ip),
                LoginBean.class, null);
        String token = login.getApiToken();
        if (token == null) {
            token = ((OtpLoginResponse) CommonsObjects.jsonParser.serializeParser(post("loginOTP", "uid", uid, "pwd", password, "ip", ip,
                    "otp", lastCodeSentTo("SMS " + uid)), OtpLoginResponse.class, null)).getApiToken();
        }
        // commit writes synchronously, so the next open sees the session; FIRSTTIME set to
        // secoundtimeSuccess marks it as the app does after a login.
        prefs().edit().putString("APITOKEN", token).putString("USERNAME", uid).putString("USERPASS", password)
                .putString("USEREMAIL", login.getEmail()).putString("BALANCE", login.getBalance())
                .putString("FIRSTTIME", "secoundtimeSuccess").commit();
    }

    protected static String post(String call, String... pairs) {
        List<NameValuePair> list = new ArrayList<>();
        // pairs alternates names and values, so post("recharge", "apiToken", t, "amt", "150")
        // sends two pairs; an odd count throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < pairs.length; i += 2) {
            list.add(new BasicNameValuePair(pairs[i], pairs[i + 1]));
        }
        // The call name is appended to GlobalVarible.UrlString, and a failed post returns null, as
        // HttpConnection does.
        return CommonsObjects.httpConnection.executeHttpPost(GlobalVarible.UrlString + call, list);
    }
}
