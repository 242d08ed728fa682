/*
 * Handles the home screen button that leads to saved songs. On API level 33 and above it opens
 * MyCreationSongs directly. Below that it requests WRITE_EXTERNAL_STORAGE through Dexter, and
 * PermissionListener in mode 1 opens the screen only on grant.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.synonor.namemaker.withbirthdaywishes.activities.HomeActivity;
import com.synonor.namemaker.withbirthdaywishes.mycreation.MyCreationSongs;
import com.karumi.dexter.Dexter;

public final class MyCreationButtonListener
        implements View.OnClickListener {
    public final HomeActivity activity;

    public MyCreationButtonListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (Build.VERSION.SDK_INT >= 33) {
            activity.startActivity(
                    new Intent(activity, MyCreationSongs.class));
        } else {
            // Passing this lets PermissionListener cast back to MyCreationButtonListener and reach
            // activity.
            Dexter.withActivity(activity).
                    withPermissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE).
                            withListener(new PermissionListener(1,
                                    this)).check();
        }
    }
}
