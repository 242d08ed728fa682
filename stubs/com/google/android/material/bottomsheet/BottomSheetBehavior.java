/*
 * Stand-in for Material's bottom-sheet behaviour (served only as an AAR): the members that
 * app.sheet.SheetCallback reads. Built for a sheet view, it makes its drag helper with a new
 * SheetCallback. States: 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden, 6 half
 * expanded.
 */
package com.google.android.material.bottomsheet;

import android.view.View;

import app.sheet.SheetCallback;

import drag.DragHelper;

import java.lang.ref.WeakReference;

public final class BottomSheetBehavior {
    // The sheet view, and the nested scrolling child inside it.
    public final WeakReference<View> r;
    public WeakReference<View> s = new WeakReference<>(null);
    // Fit to contents: the sheet expands to g and has no half-expanded stop.
    public boolean a_2;
    public int g;
    // Half-expanded and collapsed offsets.
    public int h;
    public int i;
    // Hideable, and the hidden offset.
    public boolean j;
    public int q;
    // The state.
    public int l = 4;
    // Pointer of the nested scroll.
    public int u;
    // Touches are ignored.
    public boolean w;
    public final DragHelper m;

    public BottomSheetBehavior(View sheet) {
        r = new WeakReference<>(sheet);
        m = new DragHelper(sheet, new SheetCallback(this));
    }

    public void v(int state) {
        l = state;
    }

    /** A release hides the sheet when a tenth of a second at its speed takes it past halfway. */
    public boolean w(View view, float yVelocity) {
        return view.getTop() + yVelocity * 0.1f > (i + q) / 2f;
    }

    /** The expanded offset. */
    public int t() {
        return a_2 ? g : 0;
    }
}
