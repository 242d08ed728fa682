/*
 * Closes the saved-songs dialog and then finishes the activity that showed it, so pressing OK
 * leaves that screen entirely rather than returning to an empty list.
 */
package songlist;

import android.content.DialogInterface;

import com.synonor.namemaker.withbirthdaywishes.mycreation.MyCreationSongs;

/**
 * OK on the saved-songs dialog (kind 0): closes the dialog and the screen.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MyCreationSongs activity;

    public DialogOkListener(int kind, MyCreationSongs activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
