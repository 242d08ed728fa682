/*
 * Stand-in for Dexter, the runtime-permission library (served only as an AAR whose support-library
 * dependencies are not served). Only what the app calls: withActivity, withPermissions,
 * withListener, check.
 */
package com.karumi.dexter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One permission request. Permissions already granted are reported at once; the others are asked
 * of Android through DexterActivity, after the rationale callback where Android says one is due.
 * The token handed to that callback is the request itself.
 */
public final class Dexter implements PermissionToken {
    // The request that DexterActivity answers.
    public static Dexter pending;

    public final Activity activity;
    public String[] permissions;
    public MultiplePermissionsListener listener;

    public Dexter(Activity activity) {
        this.activity = activity;
    }

    public static Dexter withActivity(Activity activity) {
        return new Dexter(activity);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        int[] results = new int[permissions.length];
        List<PermissionRequest> rationale = new ArrayList<>();
        boolean allGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            results[i] = activity.checkSelfPermission(permissions[i]);
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                if (activity.shouldShowRequestPermissionRationale(permissions[i])) {
                    rationale.add(new PermissionRequest(permissions[i]));
                }
            }
        }
        // With no permissions, allGranted stays true and the listener gets an empty report, where
        // Dexter reports DexterError.NO_PERMISSIONS_REQUESTED to its error listener.
        if (allGranted) {
            report(permissions, results);
        } else if (rationale.isEmpty()) {
            continuePermissionRequest();
        } else {
            listener.onPermissionRationaleShouldBeShown(rationale, this);
        }
    }

    @Override
    public void continuePermissionRequest() {
        // This is a single static slot, so a second request made before the first is answered
        // replaces it, where Dexter reports DexterError.REQUEST_ONGOING.
        pending = this;
        activity.startActivity(new Intent(activity, DexterActivity.class));
    }

    /** Hands Android's answer to the listener. */
    public void report(String[] names, int[] results) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(names[i]);
            }
        }
        listener.onPermissionsChecked(new MultiplePermissionsReport(denied));
    }
}
