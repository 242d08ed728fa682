/*
 * Handles a dialog button on the name screen. Action 0 only cancels the dialog. Any other value
 * re-checks the network and then either starts the song download or shows the no-internet dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.synonor.namemaker.withbirthdaywishes.activities.Add_BirthDayMember_Name;

public final class AddNameDialogListener
        implements DialogInterface.OnClickListener {
    public final int action;
    public final Add_BirthDayMember_Name activity;

    public AddNameDialogListener(Add_BirthDayMember_Name activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (action == 0) {
            dialogInterface.cancel();
        } else {
            // Connectivity is read fresh on each press and stored on the activity.
            activity.isConnected = Add_BirthDayMember_Name.isNetworkAvailable(activity);
            if (activity.isConnected) {
                activity.downloadSong();
            } else {
                activity.showNoInternetDialog();
            }
        }
    }
}
