/*
 * Handles the OK button of the dialog shown when a DownloadTask finishes. Action 0, used after a
 * failed download, only cancels the dialog. Any other value also opens
 * Downloaded_BirthdaySongPlayed and finishes the name screen.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.synonor.namemaker.withbirthdaywishes.activities.Add_BirthDayMember_Name;
import com.synonor.namemaker.withbirthdaywishes.activities.Downloaded_BirthdaySongPlayed;

public final class DownloadCompleteListener
        implements DialogInterface.OnClickListener {
    public final int action;
    public final DownloadTask task;

    public DownloadCompleteListener(DownloadTask task, int action) {
        this.action = action;
        this.task = task;

    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (action == 0) {
            dialogInterface.cancel();
        } else {
            dialogInterface.cancel();
            // The cast holds only for a task built with the Add_BirthDayMember_Name constructor,
            // that is mode 0.
            Add_BirthDayMember_Name activity = (Add_BirthDayMember_Name) task.target;
            activity.startActivity(new Intent(activity,
                    Downloaded_BirthdaySongPlayed.class));
            // Finishing removes the name screen from the back stack, so going back from the player
            // does not return to it.
            activity.finish();
        }
    }
}
