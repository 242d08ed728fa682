package actions;

import android.view.View;

import g2.m_2;
import g2.o_2;

/**
 * Click on a snackbar's action (kind 2): runs the given listener, then dismisses the snackbar.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final m_2 snackbar;
    public final int kind;
    public final View.OnClickListener listener;

    public ActionClickListener(m_2 snackbar, int kind, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
        // 1 is the dismiss event for an action click.
        o_2.b().dismiss(snackbar.f, 1);
    }
}
