/*
 * Handles two buttons on the name entry screen, chosen by action: 0 goes back, and any other value
 * checks the typed name and starts the song download. The empty-name and file-exists cases set up
 * the activity's shared alertDialogBuilder, which is shown once at the end. The no-internet and
 * fresh-download cases return early with their own handling.
 */
package app.listeners;

import android.os.Environment;
import android.view.View;

import com.synonor.namemaker.withbirthdaywishes.activities.Add_BirthDayMember_Name;

import java.io.File;

public final class AddNameClickListener
        implements View.OnClickListener {
    /**
     * 0 for the back button; any other value runs the name check and download.
     */
    public final int action;
    public final Add_BirthDayMember_Name activity;

    public AddNameClickListener(Add_BirthDayMember_Name activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                activity.isConnected = Add_BirthDayMember_Name.isNetworkAvailable(activity);
                // An empty name only configures the prompt here; the dialog is shown after the if
                // chain.
                if (activity.nameInput.getText().toString().equals("")) {
                    activity.alertDialogBuilder
                            .setMessage("Enter Name !!")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogCancelListener(0));
                } else if (!activity.isConnected) {
                    activity.showNoInternetDialog();
                    return;
                } else {
                    Add_BirthDayMember_Name.songName = activity.nameInput.getText().toString();
                    // Capitalises the first letter and lowercases the rest, so "aNNA" becomes
                    // "Anna". A one-letter name works because substring(1) then gives an empty
                    // string. This value also names the mp3 that DownloadTask writes.
                    Add_BirthDayMember_Name.songName =
                            Add_BirthDayMember_Name.songName.substring(0, 1).toUpperCase() +
                                    Add_BirthDayMember_Name.songName.substring(1).toLowerCase();

                    // Builds the same path DownloadTask writes to,
                    // Downloads/<downloadFolder>/<songName>.mp3, to tell whether this song was
                    // saved before.
                    File file = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + "/" + Add_BirthDayMember_Name
                            .downloadFolder
                            + "/", Add_BirthDayMember_Name.songName + ".mp3");
                    if (!file.exists()) {
                        activity.downloadSong();
                        return;
                    } else {
                        activity.alertDialogBuilder
                                .setMessage("File Already Exists !!")
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogCancelListener(1));
                    }
                }

                // Reached only by the empty-name and file-exists cases, each of which configured
                // the builder above.
                activity.alertDialogBuilder.create().show();
                break;
        }

    }
}
