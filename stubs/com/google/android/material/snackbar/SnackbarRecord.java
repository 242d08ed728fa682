/*
 * Stand-in for an entry of Material's snackbar queue (see SnackbarManager.java): the weak callback
 * and its duration.
 */
package com.google.android.material.snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    public final WeakReference<SnackbarManagerCallback> callback;
    public int duration;

    public SnackbarRecord(int duration, SnackbarManagerCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
