/*
 * Handles a dialog button by cancelling the dialog it belongs to. Both action values take the same
 * path, so the result never depends on action.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogCancelListener
        implements DialogInterface.OnClickListener {
    public final int action;

    public DialogCancelListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (action == 0) {
            dialogInterface.cancel();
        } else {
            dialogInterface.cancel();

        }
    }
}
