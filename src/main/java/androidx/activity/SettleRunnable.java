/*
 * Finishes a bottom sheet's settle animation frame by frame: each run asks the behaviour's drag
 * helper to advance the view and reposts itself on the view's next animation frame while movement
 * goes on. Only when settling stops, or when there is no drag helper, does it hand the final state
 * to setStateInternal.
 */
package androidx.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Runnable whose work is fixed by kind. 8 settles a bottom sheet: while the behaviour's drag
 * helper goes on moving the view it runs again on the next frame, then records state.
 */
public final class SettleRunnable implements Runnable {
    public final Object target;
    public final Object view;
    public final int state;
    public final int kind;
    public final int extra;

    public SettleRunnable(Object target, Object view, int state, int kind, int extra) {
        this.target = target;
        this.view = view;
        this.state = state;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void run() {
        BottomSheetBehavior behavior = (BottomSheetBehavior) target;
        if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling()) {
            ((View) view).postOnAnimation(this);
        } else {
            behavior.setStateInternal(state);
        }
    }
}
