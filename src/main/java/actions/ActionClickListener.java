/*
 * Handles a tap on a snackbar's action button by first passing the tapped view to the caller's
 * listener, and only afterwards asking the shared SnackbarManager to dismiss the snackbar through
 * that snackbar's own manager callback.
 */
package actions;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarManager;

/**
 * Click on a snackbar's action (kind 2): runs the given listener, then dismisses the snackbar.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final int kind;
    public final View.OnClickListener listener;

    public ActionClickListener(Snackbar snackbar, int kind, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
        // 1 is the dismiss event for an action click.
        SnackbarManager.getInstance().dismiss(snackbar.managerCallback, 1);
    }
}
