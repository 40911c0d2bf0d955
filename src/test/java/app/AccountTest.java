/*
 * Drives the account screens against the Portal started for each test, by typing into fields and
 * clicking. Checks that never reach the network are read at once with alert(), while answers from
 * the portal are polled with waitForAlert and waitForScreen. Shared preferences show what the app
 * stored, and the portal's outbox supplies the OTPs and passwords it sends.
 */
package app;

import a.l.l.k.d.a.f.s.SplashLoading;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import app.recharge.ChangePasswordActivity;
import app.recharge.ForgotPasswordActivity;
import app.recharge.HomeActivity;
import app.recharge.LoginActivity;
import app.recharge.OtpActivity;
import app.recharge.RegisterActivity;
import app.recharge.WalletActivity;
import b.v.h.j.h.g.cg.GlobalVarible;
import com.zenbeto.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends PortalCase {

    @Test
    public void splashLoadingSendsLoggedOutUsersToLoginAndLoggedInUsersHome() throws Exception {
        // With empty preferences the splash picks LoginActivity; once FIRSTTIME holds
        // secoundtimeSuccess and a USERNAME is stored, a new splash picks HomeActivity.
        SplashLoading loggedOut = open(SplashLoading.class);
        waitForScreen(loggedOut, LoginActivity.class);

        prefs().edit().putString("FIRSTTIME", "secoundtimeSuccess").putString("USERNAME", RAVI).commit();
        SplashLoading loggedIn = open(SplashLoading.class);
        waitForScreen(loggedIn, HomeActivity.class);
    }

    private static void logIn(LoginActivity login, String uid, String password) {
        type(login, R.id.login_page_media_login_text, uid);
        type(login, R.id.login_page_media_login_password, password);
        click(login, R.id.login);
    }

    @Test
    public void loginChecksTheUserIdAndPasswordBeforeSending() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // A single space, a nine-digit id and an empty password are each refused on the screen
        // itself, and the outbox stays empty.
        logIn(login, " ", RAVI_PASSWORD);
        assertEquals("Please Enter the UserName!", alert());
        logIn(login, "987654321", RAVI_PASSWORD);
        assertEquals("Please Enter the Vaild UserName!", alert());
        logIn(login, RAVI, "");
        assertEquals("Please Enter the Password!", alert());
        assertTrue(portal.outbox().isEmpty());
    }

    @Test
    public void aNewDeviceLogsInWithTheOtpFromTheOutbox() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        logIn(login, RAVI, RAVI_PASSWORD);
        waitForScreen(login, OtpActivity.class);
        // USERPASS is already saved as soon as the OTP screen starts.
        assertEquals(RAVI_PASSWORD, prefs().getString("USERPASS", ""));

        // A fresh OtpActivity is built rather than the one login started; an empty code is refused
        // locally, a wrong one by the portal, and the code the portal texted to the number lets it
        // through.
        OtpActivity otp = open(OtpActivity.class);
        click(otp, R.id.submit);
        assertEquals("Please Enter OTP!", alert());
        type(otp, R.id.login_otp, "wrong");
        click(otp, R.id.submit);
        waitForAlert("Invalid OTP");
        type(otp, R.id.login_otp, lastCodeSentTo("SMS " + RAVI));
        click(otp, R.id.submit);
        waitForScreen(otp, HomeActivity.class);
        // A 32-character token and FIRSTTIME set to secoundtimeSuccess mark the completed session.
        assertEquals(32, prefs().getString("APITOKEN", "").length());
        assertEquals("secoundtimeSuccess", prefs().getString("FIRSTTIME", ""));
    }

    @Test
    public void aKnownDeviceGoesStraightHomeAndAWrongPasswordShowsThePortalsStatus() throws Exception {
        // signIn makes this device known to the portal; clearing the preferences then wipes only
        // the app's copy, so the next right password skips the OTP screen.
        signIn(RAVI, RAVI_PASSWORD);
        prefs().edit().clear().commit();
        LoginActivity login = open(LoginActivity.class);
        logIn(login, RAVI, "not-it");
        waitForAlert("Invalid user id or password");

        logIn(login, RAVI, RAVI_PASSWORD);
        waitForScreen(login, HomeActivity.class);
        assertEquals(32, prefs().getString("APITOKEN", "").length());
        assertEquals(RAVI, prefs().getString("USERNAME", ""));
        assertEquals(RAVI_PASSWORD, prefs().getString("USERPASS", ""));
        assertEquals("ravi@example.com", prefs().getString("USEREMAIL", ""));
        assertEquals("1000.00", prefs().getString("BALANCE", ""));
        assertEquals("secoundtimeSuccess", prefs().getString("FIRSTTIME", ""));
    }

    @Test
    public void withoutThePhoneStateGrantTheAndroidIdNamesTheDevice() throws Exception {
        // Withdraws the phone-state grant made in setup; the login still reaches the OTP screen
        // and completes.
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        LoginActivity login = open(LoginActivity.class);
        logIn(login, RAVI, RAVI_PASSWORD);
        waitForScreen(login, OtpActivity.class);
        OtpActivity otp = open(OtpActivity.class);
        type(otp, R.id.login_otp, lastCodeSentTo("SMS " + RAVI));
        click(otp, R.id.submit);
        waitForScreen(otp, HomeActivity.class);
        open(WalletActivity.class);
        // With no grant the device name is the user id followed by ANDROID_ID, read from
        // GlobalVarible.DeviceID once the wallet has opened.
        assertEquals(RAVI + Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID), GlobalVarible.DeviceID);
    }

    @Test
    public void whileThePortalIsDownLoginOtpAndWalletRefreshGiveUpWithServerNotResponding() throws Exception {
        signIn(RAVI, RAVI_PASSWORD);
        // The portal stops after the sign-in, so the stored session remains while every request
        // fails.
        portal.stop();
        logIn(open(LoginActivity.class), RAVI, RAVI_PASSWORD);
        // Login, OTP submit and the wallet's refresh each end with the same alert instead of
        // hanging or throwing; waitForAlert gives each up to 10 s.
        waitForAlert("Server not Responding!");
        OtpActivity otp = open(OtpActivity.class);
        type(otp, R.id.login_otp, "123456");
        click(otp, R.id.submit);
        waitForAlert("Server not Responding!");
        click(open(WalletActivity.class), R.id.refersh);
        waitForAlert("Server not Responding!");
    }

    /**
     * Fills the three fields and taps register; each case below leaves exactly one field wrong.
     */
    private static void register(RegisterActivity screen, String mobile, String email, String name) {
        type(screen, R.id.mob_no, mobile);
        type(screen, R.id.email_id, email);
        type(screen, R.id.name, name);
        click(screen, R.id.reg_user);
    }

    @Test
    public void aRegisteredUserLogsInWithThePasswordFromTheOutbox() throws Exception {
        RegisterActivity screen = open(RegisterActivity.class);
        register(screen, "", "new@example.com", "New");
        assertEquals("Please Enter Mobile Number!", alert());
        register(screen, "912345678", "new@example.com", "New");
        assertEquals("Please Enter the Vaild Mobile Number!", alert());
        register(screen, "9123456780", "", "New");
        assertEquals("Please Enter Email ID!", alert());
        register(screen, "9123456780", "new@example", "New");
        assertEquals("Please Enter Vaild Email ID!", alert());
        register(screen, "9123456780", "new@example.com", "");
        assertEquals("Please Enter Name!", alert());
        // A number the portal already holds passes every local check and is turned down by the
        // portal.
        register(screen, RAVI, "new@example.com", "New");
        waitForAlert("Mobile number already registered");

        register(screen, "9123456780", "new@example.com", "New");
        waitForAlert("Register Successfully!");
        LoginActivity login = open(LoginActivity.class);
        // The portal mails the new password as the last word of its EMAIL message, and logging in
        // with it from this unknown device leads to the OTP screen.
        logIn(login, "9123456780", lastCodeSentTo("EMAIL new@example.com"));
        waitForScreen(login, OtpActivity.class);
    }

    @Test
    public void forgotPasswordSendsThePasswordToTheEmail() throws Exception {
        ForgotPasswordActivity screen = open(ForgotPasswordActivity.class);
        click(screen, R.id.submit);
        assertEquals("Please Enter UserName!", alert());
        type(screen, R.id.forgotemail_id_edit_view, "987654321");
        click(screen, R.id.submit);
        assertEquals("Please Enter the Vaild UserName!", alert());
        type(screen, R.id.forgotemail_id_edit_view, "9000000000");
        click(screen, R.id.submit);
        waitForAlert("User not found");

        type(screen, R.id.forgotemail_id_edit_view, RAVI);
        click(screen, R.id.submit);
        waitForAlert("Password send to Your Email!");
        assertEquals(RAVI_PASSWORD, lastCodeSentTo("EMAIL ravi@example.com"));
    }

    private static void change(ChangePasswordActivity screen, String old, String now) {
        type(screen, R.id.old_password, old);
        type(screen, R.id.new_password, now);
        click(screen, R.id.Change_pass);
    }

    @Test
    public void changingThePasswordLogsOutAndOnlyTheNewOneLogsIn() throws Exception {
        signIn(RAVI, RAVI_PASSWORD);
        ChangePasswordActivity screen = open(ChangePasswordActivity.class);
        change(screen, "", "newpass1");
        assertEquals("Please Enter Old Password!", alert());
        // Old 12345 and new 12345, five characters each, fail the local checks; notmine1 passes
        // them and is refused by the portal.
        change(screen, "12345", "newpass1");
        assertEquals("Please Enter Vail Old Password!", alert());
        change(screen, RAVI_PASSWORD, "");
        assertEquals("Please Enter New Password!", alert());
        change(screen, RAVI_PASSWORD, "12345");
        assertEquals("Please Enter greater than or equal to '6' !", alert());
        change(screen, "notmine1", "newpass1");
        waitForAlert("Old password does not match");

        change(screen, RAVI_PASSWORD, "newpass1");
        // Success returns to LoginActivity and resets the session: FIRSTTIME back to
        // firsttimeSuccess and APITOKEN stored as empty, the x default telling an empty string
        // from a missing key.
        waitForScreen(screen, LoginActivity.class);
        assertEquals("firsttimeSuccess", prefs().getString("FIRSTTIME", ""));
        assertEquals("", prefs().getString("APITOKEN", "x"));
        LoginActivity login = open(LoginActivity.class);
        // Afterwards the old password fails and the new one goes straight home, since the device
        // is already known.
        logIn(login, RAVI, RAVI_PASSWORD);
        waitForAlert("Invalid user id or password");
        logIn(login, RAVI, "newpass1");
        waitForScreen(login, HomeActivity.class);
    }

    @Test
    public void theWalletShowsTheStoredBalanceAndRefreshesItFromThePortal() throws Exception {
        signIn(RAVI, RAVI_PASSWORD);
        WalletActivity wallet = open(WalletActivity.class);
        TextView balance = wallet.findViewById(R.id.walletbalance);
        // The stored 1000.00 shows as 1000.0, so the screen turns the text into a number before
        // showing it.
        assertEquals("CASH Available \n \u20b9 : 1000.0", balance.getText().toString());

        // A recharge of 150 posted straight to the portal lowers its balance to 850.00 without the
        // app knowing; the refresh restarts WalletActivity and saves the new value.
        post("recharge", "apiToken", prefs().getString("APITOKEN", ""), "mn", RAVI, "op", "1", "amt", "150");
        click(wallet, R.id.refersh);
        waitForScreen(wallet, WalletActivity.class);
        assertEquals("850.00", prefs().getString("BALANCE", ""));
        TextView refreshed = open(WalletActivity.class).findViewById(R.id.walletbalance);
        assertEquals("CASH Available \n \u20b9 : 850.0", refreshed.getText().toString());
    }
}
