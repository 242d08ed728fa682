/*
 * Stand-in for Material's snackbar manager (served only as an AAR): one snackbar shows at a time,
 * currentSnackbar and then nextSnackbar; handler times entries out on the main thread.
 */
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class SnackbarManager {
    public static SnackbarManager snackbarManager;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        handleTimeout((SnackbarRecord) message.obj);
        return true;
    });
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static synchronized SnackbarManager getInstance() {
        if (snackbarManager == null) {
            snackbarManager = new SnackbarManager();
        }
        return snackbarManager;
    }

    public boolean isCurrentSnackbarLocked(SnackbarManagerCallback callback) {
        return currentSnackbar != null && callback != null && currentSnackbar.callback.get() == callback;
    }

    /** Schedules the record's timeout: -2 never, -1 short, 0 long, else that many milliseconds. */
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        // A duration below -2 gets 1500 here, where Material falls back to the long 2750.
        int delay = record.duration > 0 ? record.duration : record.duration == 0 ? 2750 : 1500;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), delay);
    }

    /** Dismisses the record's snackbar with event; false when it is gone. */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        SnackbarManagerCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Shows the next record, if any. */
    public void showNextSnackbarLocked() {
        if (nextSnackbar == null) {
            return;
        }
        currentSnackbar = nextSnackbar;
        nextSnackbar = null;
        SnackbarManagerCallback callback = currentSnackbar.callback.get();
        if (callback == null) {
            currentSnackbar = null;
            return;
        }
        callback.show();
        // The timeout runs from the moment show is called; Material starts it in onShown, after
        // the show animation.
        scheduleTimeoutLocked(currentSnackbar);
    }

    public void dismiss(SnackbarManagerCallback callback, int event) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                cancelSnackbarLocked(currentSnackbar, event);
            }
        }
    }

    public void onDismissed(SnackbarManagerCallback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                showNextSnackbarLocked();
            }
        }
    }

    public void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            // Only the current record times out here; Material also cancels a timed-out next
            // record.
            if (currentSnackbar == record) {
                // 2 is the dismiss event for a timeout.
                cancelSnackbarLocked(record, 2);
            }
        }
    }
}
