/*
 * Receives Dexter's permission results for the two home buttons and opens the screen for the
 * button that asked. mode tells which listener type clickListener holds. 0 means
 * AddNameButtonListener, which leads to Add_BirthDayMember_Name. Any other value means
 * MyCreationButtonListener, which leads to MyCreationSongs. A refusal in either mode shows a short
 * toast instead.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.synonor.namemaker.withbirthdaywishes.activities.Add_BirthDayMember_Name;
import com.synonor.namemaker.withbirthdaywishes.mycreation.MyCreationSongs;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionListener
        implements MultiplePermissionsListener {
    public final int mode;
    /**
     * Cast back to the button listener's own class to reach its HomeActivity; a mode that does not
     * match that class throws ClassCastException.
     */
    public final View.OnClickListener clickListener;

    public PermissionListener(int mode, View.OnClickListener clickListener) {
        this.mode = mode;
        this.clickListener = clickListener;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list,
                                                         PermissionToken permissionToken) {
        // Both modes call continuePermissionRequest, so the request goes on without any rationale
        // screen of this class's own.
        switch (mode) {
            case 0:
                permissionToken.continuePermissionRequest();
                break;
            default:
                permissionToken.continuePermissionRequest();
                break;
        }

    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        switch (mode) {
            case 0:
                // True only if every requested permission, here just WRITE_EXTERNAL_STORAGE, was
                // granted.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    ((AddNameButtonListener) clickListener).activity.
                            startActivity(new Intent(((AddNameButtonListener) clickListener).
                                    activity, Add_BirthDayMember_Name.class));
                } else {
                    // Any denial ends here with a toast, and the screen is not opened.
                    Toast.makeText(((AddNameButtonListener) clickListener).
                            activity, "Please Allow Permission", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Same grant check as mode 0, but it opens MyCreationSongs from the
                // MyCreationButtonListener's activity.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    ((MyCreationButtonListener) clickListener).activity.
                            startActivity(
                                    new Intent(
                                            ((MyCreationButtonListener) clickListener).
                                                    activity, MyCreationSongs.class));
                } else {
                    Toast.makeText(((MyCreationButtonListener) clickListener).
                            activity, "Please Allow Permission", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
