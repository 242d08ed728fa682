/*
 * Stand-in for androidx's CoordinatorLayout (served only as an AAR): a frame layout that a
 * snackbar's parent search stops at.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Extends FrameLayout here; androidx's CoordinatorLayout extends ViewGroup directly.
 */
public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
