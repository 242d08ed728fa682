/*
 * Stand-in for Material's snackbar callback that the SnackbarManager drives (see Snackbar.java):
 * show adds the snackbar's view to its parent, dismiss removes it and tells the manager and the
 * snackbar's dismiss listeners, both on the main thread.
 */
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class SnackbarManagerCallback {
    public final Snackbar snackbar;

    public SnackbarManagerCallback(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public void show() {
        SnackbarManager.getInstance().handler.post(() -> snackbar.parent.addView(snackbar.view,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)));
    }

    public void dismiss(int event) {
        SnackbarManager.getInstance().handler.post(() -> {
            // Removes the view at once, with no out-animation, and tells listeners in the order
            // they were added; Material animates out first and tells the last-added listener
            // first.
            snackbar.parent.removeView(snackbar.view);
            SnackbarManager.getInstance().onDismissed(this);
            for (SnackbarCallback callback : snackbar.callbacks) {
                callback.onDismissed(snackbar, event);
            }
        });
    }
}
