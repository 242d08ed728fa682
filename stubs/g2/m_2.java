/*
 * Stand-in for Material's snackbar (served only as an AAR, names as the app's shrunk build has
 * them): its own view b holds the content as child 0; d is the duration, j whether it has an
 * action, i the accessibility manager, f its callback to the manager o_2, callbacks its dismiss
 * listeners.
 */
package g2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.synonor.namemaker.withbirthdaywishes.R;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    // The theme attribute whose value picks the content layout.
    public static final int[] k = {R.attr.snackbarStyle};

    public final ViewGroup parent;
    public final FrameLayout b;
    public int d;
    public boolean j;
    public final AccessibilityManager i;
    public final d_2 f = new d_2(this);
    public final List<f_2> callbacks = new ArrayList<>();

    /** The content also stands for its own animation callback, which this stand-in leaves out. */
    public m_2(ViewGroup parent, View content, View contentViewCallback) {
        this.parent = parent;
        Context context = parent.getContext();
        b = new FrameLayout(context);
        b.addView(content);
        i = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Adds a listener to be told when this snackbar is dismissed; null adds nothing. */
    public void addCallback(f_2 callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }
}
