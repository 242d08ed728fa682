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
    public final WeakReference<View> viewRef;
    public WeakReference<View> nestedScrollingChildRef = new WeakReference<>(null);
    // Fit to contents: the sheet expands to fitToContentsOffset and has no half-expanded stop.
    public boolean fitToContents;
    public int fitToContentsOffset;
    public int halfExpandedOffset;
    public int collapsedOffset;
    // A hideable sheet hides at the parent's height.
    public boolean hideable;
    public int parentHeight;
    public int state = 4;
    // Pointer of the nested scroll.
    public int activePointerId;
    public boolean ignoreEvents;
    public final DragHelper viewDragHelper;

    public BottomSheetBehavior(View sheet) {
        viewRef = new WeakReference<>(sheet);
        viewDragHelper = new DragHelper(sheet, new SheetCallback(this));
    }

    public void setStateInternal(int state) {
        this.state = state;
    }

    /** A release hides the sheet when a tenth of a second at its speed takes it past halfway. */
    public boolean shouldHide(View view, float yVelocity) {
        // Material instead compares the projected top's distance from collapsedOffset with half
        // the peek height, and never hides a sheet whose top is above collapsedOffset.
        return view.getTop() + yVelocity * 0.1f > (collapsedOffset + parentHeight) / 2f;
    }

    public int getExpandedOffset() {
        return fitToContents ? fitToContentsOffset : 0;
    }
}
