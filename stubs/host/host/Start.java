package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import portal.Portal;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the Android device that hosts the app: Robolectric plays the device. It starts the
 * portal stand-in, launches the activity the manifest names as LAUNCHER, lets it run for a few
 * seconds and prints which screen shows, or that the launcher closed.
 */
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Device.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Device {
        @Test
        public void launch() throws Exception {
            Portal portal = Portal.start();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            // A device would keep the launched activity running. Here the main looper is run for
            // at most 60 rounds of 50 ms, about three seconds, or until the activity finishes, and
            // then the result is printed and the portal stopped.
            for (int i = 0; i < 60 && !activity.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("The launcher opened " + next.getComponent().getClassName());
            } else if (activity.isFinishing()) {
                System.out.println("The launcher " + name + " closed.");
            } else {
                View noNet = activity.findViewById(com.zenbeto.R.id.no_net_connection_view);
                System.out.println(name + " shows " + (noNet.getVisibility() == View.VISIBLE ? "no_net_connection_view" : "its splash"));
            }
            portal.stop();
        }
    }
}
