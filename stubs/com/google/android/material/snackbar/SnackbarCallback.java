/*
 * Stand-in for Material's snackbar dismiss listener type (see Snackbar.java): told the dismiss event
 * once its snackbar has left the screen.
 */
package com.google.android.material.snackbar;

public interface SnackbarCallback {
    /**
     * Has no onShown, unlike Material's BaseCallback.
     */
    void onDismissed(Snackbar snackbar, int event);
}
