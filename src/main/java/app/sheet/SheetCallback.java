package app.sheet;

import drag.DragCallback;

import android.view.View;

import androidx.activity.h_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The numbers passed as the second value to h_2 and to behavior.v match BottomSheetBehavior state
 * codes: 3 expanded, 6 half expanded, 5 hidden, 4 collapsed.
 */
public final class SheetCallback extends DragCallback {
    public final BottomSheetBehavior behavior;

    public SheetCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onViewDragStateChanged(int i2) {
        // Only drag state 1 is forwarded; other drag states leave behavior untouched.
        if (i2 == 1) {
            behavior.v(1);
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        int top;
        int top2;
        h_2 behaviorState;
        // Negative vertical release velocity moves toward smaller top values, i.e. upward.
        if (f2 < 0.0f) {
            if (behavior.a_2) {
                top = behavior.g;
                top2 = 3;
            } else {
                top = view.getTop();
                int top3 = behavior.h;
                // Above-limit views stop at h; views already at or above h go to 0.
                if (top > top3) {
                    top = top3;
                    top2 = 6;
                } else {
                    top = 0;
                    top2 = 3;
                }
            }
        } else if (behavior.j && behavior.w(view, f2)
                && (view.getTop() > behavior.i || Math.abs(f) < Math.abs(f2))) {
            top = behavior.q;
            top2 = 5;
        } else if (f2 == 0.0f || Math.abs(f) > Math.abs(f2)) {
            int top4 = view.getTop();
            if (!behavior.a_2) {
                int top5 = behavior.h;
                if (top4 < top5) {
                    // Compares the distance to 0 with the distance to i; with i=800, top 300 goes
                    // to 0 and top 500 goes to h.
                    if (top4 < Math.abs(top4 - behavior.i)) {
                        top = 0;
                        top2 = 3;
                    } else {
                        top = behavior.h;
                        top2 = 6;
                    }
                } else if (Math.abs(top4 - top5) < Math.abs(top4 - behavior.i)) {
                    top = behavior.h;
                    top2 = 6;
                } else {
                    top = behavior.i;
                    top2 = 4;
                }
            } else if (Math.abs(top4 - behavior.g) < Math.abs(top4 - behavior.i)) {
                top = behavior.g;
                top2 = 3;
            } else {
                top = behavior.i;
                top2 = 4;
            }
        } else {
            top = behavior.i;
            top2 = 4;
        }
        // Animate towards the chosen offset, or apply the target state directly
        if (behavior.m.o(view.getLeft(), top)) {
            behavior.v(2);
            behaviorState = new h_2(this.behavior, view, top2, 8, 0);
            view.postOnAnimation(behaviorState);
        } else {
            behavior.v(top2);
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        // Capture is refused so a child that can still scroll upward keeps the gesture.
        if (behavior.l == 1 || behavior.w) {
            return false;
        }
        if (behavior.l == 3 && behavior.u == i) {
            View scrollingChild = (View) behavior.s.get();
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        // Only the view held in r can be captured; a null r refuses every view.
        return behavior.r != null && behavior.r.get() == view;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        // Returning the current left locks horizontal movement.
        return view.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        int t = behavior.t();
        int i2 = behavior.j ? behavior.q : behavior.i;
        // Clamps into [t, i2]; with t=0 and i2=800, 900 becomes 800 and -20 becomes 0.
        return i < t ? t : i > i2 ? i2 : i;
    }

    @Override
    public final int getVerticalDragRange() {
        // Must match the upper clamp limit in clampViewPositionVertical.
        if (behavior.j) {
            return behavior.q;
        }
        return behavior.i;
    }
}
