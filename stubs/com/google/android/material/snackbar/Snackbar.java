/*
 * Stand-in for Material's snackbar (served only as an AAR): its own view holds the content as
 * child 0; managerCallback is its callback to the SnackbarManager, callbacks its dismiss listeners.
 */
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.synonor.namemaker.withbirthdaywishes.R;

import java.util.ArrayList;
import java.util.List;

public final class Snackbar {
    // The theme attribute whose value picks the content layout.
    public static final int[] SNACKBAR_STYLE_ATTR = {R.attr.snackbarStyle};

    public final ViewGroup parent;
    public final FrameLayout view;
    public int duration;
    public boolean hasAction;
    public final AccessibilityManager accessibilityManager;
    public final SnackbarManagerCallback managerCallback = new SnackbarManagerCallback(this);
    public final List<SnackbarCallback> callbacks = new ArrayList<>();

    /** The content also stands for its own animation callback, which this stand-in leaves out. */
    public Snackbar(ViewGroup parent, View content, View contentViewCallback) {
        this.parent = parent;
        Context context = parent.getContext();
        // The content goes into a plain FrameLayout, where Material uses its own styled snackbar
        // layout; this stub also has no show or dismiss methods.
        view = new FrameLayout(context);
        view.addView(content);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Adds a listener to be told when this snackbar is dismissed; null adds nothing. */
    public void addCallback(SnackbarCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }
}
