package d.g.u.e.h.h.k.l.u;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the side-drawer library the screens were written against, which no registry
 * serves. It puts the menu layout behind the screen's content, in the Activity's own content
 * frame, so the Activity's findViewById finds the menu items; opening the drawer shows the menu
 * and slides the content aside, closing hides the menu and slides the content back.
 */
public class SimpleSideDrawer {

    private final Activity activity;
    private final FrameLayout frame;
    private View behind;
    private boolean closed = true;

    /** Call after setContentView, so the screen's content is already in the frame. */
    public SimpleSideDrawer(Activity activity) {
        this.activity = activity;
        this.frame = (FrameLayout) activity.findViewById(android.R.id.content);
    }

    public void setLeftBehindContentView(int layout) {
        int width = activity.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        behind = activity.getLayoutInflater().inflate(layout, frame, false);
        behind.setVisibility(View.GONE);
        frame.addView(behind, 0, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void toggleLeftDrawer() {
        closed = !closed;
        behind.setVisibility(closed ? View.GONE : View.VISIBLE);
        float shift = closed ? 0 : behind.getLayoutParams().width;
        for (int i = 1; i < frame.getChildCount(); i++) {
            frame.getChildAt(i).setTranslationX(shift);
        }
    }

    public boolean isClosed() {
        return closed;
    }
}
