/*
 * Checks the launcher splash with and without a network; in neither case does it start another
 * screen, it simply finishes.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import app.recharge.SplashActivity;
import com.zenbeto.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends PortalCase {

    @Test
    public void launcherWithANetworkClosesAfter2016AndOpensNothing() throws Exception {
        SplashActivity splash = open(SplashActivity.class);
        // With a network the splash finishes on its own; waitFor polls until isFinishing holds.
        waitFor(splash::isFinishing);
        assertNull(nextScreen(splash));
    }

    @Test
    public void launcherWithoutANetworkShowsTheNoNetworkViewUntilOneComes() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be put back after the offline part.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = open(SplashActivity.class);
        View noNet = splash.findViewById(R.id.no_net_connection_view);
        waitFor(() -> noNet.getVisibility() == View.VISIBLE);

        // While offline, refresh only toasts no network!; with the network back, refresh makes the
        // splash finish.
        click(splash, R.id.refersh);
        assertEquals("no network!", ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        click(splash, R.id.refersh);
        waitFor(splash::isFinishing);
        assertNull(nextScreen(splash));
    }
}
