/*
 * Walks every screen that has the side drawer: opening and closing it, following each menu item,
 * logging out, and the back key. Screens are opened fresh for each step so no earlier click
 * carries into the next check, and what a screen started is read with nextScreen. Three tables
 * drive the drawer test: HEADERS is indexed like DRAWER_SCREENS, while ITEMS and TARGETS are
 * indexed together.
 */
package app;

import a.l.l.k.d.a.f.s.SplashLoading;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.recharge.ChangePasswordActivity;
import app.recharge.ComplainActivity;
import app.recharge.ElectricityBillActivity;
import app.recharge.ForgotPasswordActivity;
import app.recharge.HistoryActivity;
import app.recharge.HomeActivity;
import app.recharge.LoginActivity;
import app.recharge.OtpActivity;
import app.recharge.RegisterActivity;
import app.recharge.SearchActivity;
import app.recharge.SplashActivity;
import app.recharge.WalletActivity;
import b.v.h.j.h.g.cg.GlobalVarible;
import com.astuetz.viewpager.extensions.sample.MainActivity;
import com.zenbeto.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NavigationTest extends PortalCase {

    /**
     * The eight screens with a drawer; HomeActivity comes first, which the back test relies on
     * when it skips index 0.
     */
    private static final List<Class<? extends Activity>> DRAWER_SCREENS = Arrays.asList(HomeActivity.class, WalletActivity.class,
            HistoryActivity.class, SearchActivity.class, ComplainActivity.class, ChangePasswordActivity.class,
            ElectricityBillActivity.class, MainActivity.class);
    /** Each screen's header icon and title (MainActivity has no title), and the menu item that only closes the drawer. */
    private static final int[][] HEADERS = {{R.id.drawer_home, R.id.home_text, R.id.dashboard_view},
            {R.id.drawer_wallet, R.id.activity_wallet, R.id.wallet_view}, {R.id.drawer_history, R.id.activity_history, R.id.history_view},
            {R.id.drawer_trans, R.id.activity_history, R.id.trans_view}, {R.id.drawer_complain, R.id.activity_compalain, R.id.complain_view},
            {R.id.drawer_change, R.id.activity_changepass, R.id.change_view}, {R.id.drawer_viewbill, R.id.activity_viewbill, R.id.bill_view},
            {R.id.drawer_rechpanel, 0, 0}};
    /**
     * Menu items in an order of their own; ITEMS[i] leads to TARGETS[i], so trans_view goes to
     * SearchActivity and bill_view to ElectricityBillActivity.
     */
    private static final int[] ITEMS = {R.id.dashboard_view, R.id.wallet_view, R.id.history_view, R.id.trans_view, R.id.bill_view,
            R.id.complain_view, R.id.change_view};
    private static final List<Class<? extends Activity>> TARGETS = Arrays.asList(HomeActivity.class, WalletActivity.class,
            HistoryActivity.class, SearchActivity.class, ElectricityBillActivity.class, ComplainActivity.class, ChangePasswordActivity.class);

    /**
     * An open drawer hides the header icon and title and shows the dashboard item, so
     * dashboard_view is shown exactly when the expected visibility is INVISIBLE; a title id of 0,
     * MainActivity's, is skipped.
     */
    private static void assertHeader(Activity screen, int[] header, int visibility) {
        assertEquals(visibility, screen.findViewById(header[0]).getVisibility());
        if (header[1] != 0) {
            assertEquals(visibility, screen.findViewById(header[1]).getVisibility());
        }
        assertEquals(visibility == View.INVISIBLE, screen.findViewById(R.id.dashboard_view).isShown());
    }

    @Test
    public void theHeaderIconOpensTheDrawerAndEachMenuItemGoesWhereTheScreenSends() throws Exception {
        signIn(RAVI, RAVI_PASSWORD);
        GlobalVarible.LOAD = false;
        for (int s = 0; s < DRAWER_SCREENS.size(); s++) {
            int[] header = HEADERS[s];
            Activity screen = open(DRAWER_SCREENS.get(s));
            // Tapping the icon opens the drawer, and close_drawer brings the header back.
            click(screen, header[0]);
            assertHeader(screen, header, View.INVISIBLE);
            click(screen, R.id.close_drawer);
            assertHeader(screen, header, View.VISIBLE);
            for (int i = 0; i < ITEMS.length; i++) {
                screen = open(DRAWER_SCREENS.get(s));
                click(screen, header[0]);
                click(screen, ITEMS[i]);
                // The screen's own item only closes the drawer and starts nothing; MainActivity's
                // 0 matches no item, so from it every item starts its target.
                if (ITEMS[i] == header[2]) {
                    assertHeader(screen, header, View.VISIBLE);
                    assertNull(nextScreen(screen));
                } else {
                    // Any other item starts its target, HomeActivity included.
                    waitForScreen(screen, TARGETS.get(i));
                }
            }
        }
    }

    @Test
    public void logOutOnEveryDrawerScreenEndsTheSessionAndTheSplashThenOpensLogin() throws Exception {
        for (Class<? extends Activity> drawerScreen : DRAWER_SCREENS) {
            // Each pass signs in again, since the logout before it cleared the token.
            signIn(RAVI, RAVI_PASSWORD);
            GlobalVarible.LOAD = false;
            Activity screen = open(drawerScreen);
            click(screen, R.id.logout_view);
            // Logout finishes the screen at once, without waiting for a request, and resets
            // FIRSTTIME and APITOKEN the same way changing the password does.
            assertTrue(screen.isFinishing());
            assertEquals("firsttimeSuccess", prefs().getString("FIRSTTIME", ""));
            assertEquals("", prefs().getString("APITOKEN", "x"));
        }
        SplashLoading splash = open(SplashLoading.class);
        // With the session ended, SplashLoading sends the user to LoginActivity.
        waitForScreen(splash, LoginActivity.class);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheSplashesLoginAndHome() throws Exception {
        signIn(RAVI, RAVI_PASSWORD);
        GlobalVarible.LOAD = false;
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Removing the network keeps SplashActivity on screen, showing its no-network view instead
        // of finishing by itself.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity launcher = null;
        for (Class<? extends Activity> exitScreen : Arrays.asList(SplashActivity.class, SplashLoading.class, LoginActivity.class,
                HomeActivity.class)) {
            Activity screen = open(exitScreen);
            // Remembers the first screen, the launcher splash, for the refresh at the end.
            launcher = launcher == null ? screen : launcher;
            // The first back only toasts and keeps the screen; a second one finishes it and starts
            // nothing.
            screen.onBackPressed();
            assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            assertNull(nextScreen(screen));
        }
        // With the network back, refresh on the launcher splash takes the path the launch test
        // checks.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        click(launcher, R.id.refersh);
    }

    @Test
    public void backFromTheLoginHelpersGoesToLoginAndFromTheRestHome() throws Exception {
        signIn(RAVI, RAVI_PASSWORD);
        // The OTP, register and forgot-password screens return to LoginActivity.
        for (Class<? extends Activity> helper : Arrays.asList(OtpActivity.class, RegisterActivity.class, ForgotPasswordActivity.class)) {
            Activity screen = open(helper);
            screen.onBackPressed();
            assertEquals(LoginActivity.class.getName(), nextScreen(screen));
            assertTrue(screen.isFinishing());
        }
        // subList(1, ...) leaves out HomeActivity; every other drawer screen returns to
        // HomeActivity and finishes.
        for (Class<? extends Activity> drawerScreen : DRAWER_SCREENS.subList(1, DRAWER_SCREENS.size())) {
            Activity screen = open(drawerScreen);
            screen.onBackPressed();
            assertEquals(HomeActivity.class.getName(), nextScreen(screen));
            assertTrue(screen.isFinishing());
        }
    }
}
