/*
 * Drag callback for a bottom sheet that reads and writes the fields of a BottomSheetBehavior.
 * tryCaptureView decides whether a touch may grab the sheet, and the clamp methods and drag range
 * keep it moving vertically between the expanded offset and the collapsed or parent-height bound.
 * onViewReleased picks a resting offset and state from the fling velocity and the current top. It
 * then either starts a settle animation and posts a SettleRunnable that carries the target state,
 * or sets that state at once when no movement is needed.
 */
package app.sheet;

import drag.DragCallback;

import android.view.View;

import androidx.activity.SettleRunnable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The target states passed to SettleRunnable and to behavior.setStateInternal are
 * BottomSheetBehavior state codes: 3 expanded, 6 half expanded, 5 hidden, 4 collapsed.
 */
public final class SheetCallback extends DragCallback {
    public final BottomSheetBehavior behavior;

    public SheetCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Drag state 1 is dragging and maps to the sheet's own dragging state, also 1; other drag
        // states change nothing here.
        if (state == 1) {
            behavior.setStateInternal(1);
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int top;
        int targetState;
        SettleRunnable settleRunnable;
        // A negative y velocity is an upward fling, which ends expanded or half expanded in every
        // branch below.
        if (yVelocity < 0.0f) {
            if (behavior.fitToContents) {
                top = behavior.fitToContentsOffset;
                targetState = 3;
            } else {
                top = view.getTop();
                int halfExpandedOffset = behavior.halfExpandedOffset;
                // Views below the half-expanded offset stop there; views at or above it go to 0.
                if (top > halfExpandedOffset) {
                    top = halfExpandedOffset;
                    targetState = 6;
                } else {
                    top = 0;
                    targetState = 3;
                }
            }
        } else if (behavior.hideable && behavior.shouldHide(view, yVelocity)
                && (view.getTop() > behavior.collapsedOffset || Math.abs(xVelocity) < Math.abs(yVelocity))) {
            // Hide fling: the sheet's top moves to the parent height, so the sheet sits fully
            // below the parent.
            top = behavior.parentHeight;
            targetState = 5;
        } else if (yVelocity == 0.0f || Math.abs(xVelocity) > Math.abs(yVelocity)) {
            int currentTop = view.getTop();
            if (!behavior.fitToContents) {
                int halfExpandedOffset = behavior.halfExpandedOffset;
                if (currentTop < halfExpandedOffset) {
                    // Compares the distance to 0 with the distance to the collapsed offset; with
                    // that at 800, top 300 goes to 0 and top 500 goes to the half-expanded offset.
                    if (currentTop < Math.abs(currentTop - behavior.collapsedOffset)) {
                        top = 0;
                        targetState = 3;
                    } else {
                        top = behavior.halfExpandedOffset;
                        targetState = 6;
                    }
                } else if (Math.abs(currentTop - halfExpandedOffset) < Math.abs(currentTop - behavior.collapsedOffset)) {
                    top = behavior.halfExpandedOffset;
                    targetState = 6;
                } else {
                    top = behavior.collapsedOffset;
                    targetState = 4;
                }
            } else if (Math.abs(currentTop - behavior.fitToContentsOffset) < Math.abs(currentTop - behavior.collapsedOffset)) {
                top = behavior.fitToContentsOffset;
                targetState = 3;
            } else {
                top = behavior.collapsedOffset;
                targetState = 4;
            }
        } else {
            // The remaining case is a mostly vertical downward fling that did not hide the sheet,
            // and it collapses even from above the half-expanded offset.
            top = behavior.collapsedOffset;
            targetState = 4;
        }
        // Animate towards the chosen offset, or apply the target state directly
        if (behavior.viewDragHelper.settleCapturedViewAt(view.getLeft(), top)) {
            // State 2 is settling; targetState goes to the runnable posted for the next animation
            // frame instead of being set now.
            behavior.setStateInternal(2);
            settleRunnable = new SettleRunnable(this.behavior, view, targetState, 8, 0);
            view.postOnAnimation(settleRunnable);
        } else {
            // settleCapturedViewAt returned false, so the view is already at top and the target
            // state is set immediately.
            behavior.setStateInternal(targetState);
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        // No new capture while the sheet is already dragging or while the behavior ignores events.
        if (behavior.state == 1 || behavior.ignoreEvents) {
            return false;
        }
        // When the sheet is expanded and the same pointer is active, a nested child that can still
        // scroll up keeps the gesture.
        if (behavior.state == 3 && behavior.activePointerId == pointerId) {
            View scrollingChild = behavior.nestedScrollingChildRef.get();
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        // Only the sheet view held in viewRef can be captured; a null viewRef refuses every view.
        return behavior.viewRef != null && behavior.viewRef.get() == view;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        // Returning the current left pins the sheet horizontally.
        return view.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        int minTop = behavior.getExpandedOffset();
        // A hideable sheet may be dragged down to the parent height; otherwise the collapsed
        // offset is the lowest top allowed.
        int maxTop = behavior.hideable ? behavior.parentHeight : behavior.collapsedOffset;
        // Clamps into [minTop, maxTop]; with minTop=0 and maxTop=800, 900 becomes 800 and -20
        // becomes 0.
        return top < minTop ? minTop : top > maxTop ? maxTop : top;
    }

    @Override
    public final int getVerticalDragRange() {
        // This matches the lower bound in clampViewPositionVertical, so the drag range and the
        // clamping agree.
        if (behavior.hideable) {
            return behavior.parentHeight;
        }
        return behavior.collapsedOffset;
    }
}
