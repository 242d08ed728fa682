/*
 * Stand-in for Material's snackbar callback that the manager o_2 drives (see m_2.java): show adds
 * the snackbar's view to its parent, dismiss removes it and tells the manager and the snackbar's
 * dismiss listeners, both on the main thread.
 */
package g2;

import android.view.Gravity;
import android.widget.FrameLayout;

public final class d_2 {
    public final m_2 snackbar;

    public d_2(m_2 snackbar) {
        this.snackbar = snackbar;
    }

    public void show() {
        o_2.b().b.post(() -> snackbar.parent.addView(snackbar.b,
                new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM)));
    }

    public void dismiss(int event) {
        o_2.b().b.post(() -> {
            snackbar.parent.removeView(snackbar.b);
            o_2.b().onDismissed(this);
            for (f_2 callback : snackbar.callbacks) {
                callback.onDismissed(snackbar, event);
            }
        });
    }
}
