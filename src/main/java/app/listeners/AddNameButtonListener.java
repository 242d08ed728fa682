/*
 * Handles the home screen button that leads to name entry. On API level 33 and above it opens
 * Add_BirthDayMember_Name at once. Below that it asks Dexter for WRITE_EXTERNAL_STORAGE and opens
 * the screen only after the permission is granted.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.synonor.namemaker.withbirthdaywishes.activities.Add_BirthDayMember_Name;
import com.synonor.namemaker.withbirthdaywishes.activities.HomeActivity;
import com.karumi.dexter.Dexter;

public final class AddNameButtonListener
        implements View.OnClickListener {
    public final HomeActivity activity;

    public AddNameButtonListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (Build.VERSION.SDK_INT >= 33) {
            activity.startActivity(new Intent(activity,
                    Add_BirthDayMember_Name.class));
        } else {
            // Passing this lets PermissionListener cast back to AddNameButtonListener in mode 0
            // and reach activity.
            Dexter.withActivity(activity)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener(0,
                                    this)).check();
        }
    }
}
