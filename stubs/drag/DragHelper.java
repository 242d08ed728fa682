/*
 * Stand-in for androidx's drag helper (served only as an AAR), settling only: settleCapturedViewAt(left, top) starts
 * moving the view there, and continueSettling moves it half the way left, at least a pixel, each
 * call, telling the callback of each move and of the drag state (2 settling, then 0 idle).
 */
package drag;

import android.view.View;

public final class DragHelper {
    public final View view;
    public final DragCallback callback;
    public int state;
    public int left;
    public int top;

    public DragHelper(View view, DragCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    /** Starts settling the view at (left, top); says whether continueSettling must follow. */
    public boolean settleCapturedViewAt(int left, int top) {
        // ViewDragHelper throws unless this runs inside onViewReleased; this stub accepts any
        // call.
        this.left = left;
        this.top = top;
        if (view.getLeft() == left && view.getTop() == top) {
            setState(0);
            return false;
        }
        setState(2);
        return true;
    }

    /**
     * ViewDragHelper takes a deferCallbacks flag here and follows a Scroller; this halves the gap.
     */
    public boolean continueSettling() {
        int dx = left - view.getLeft();
        int dy = top - view.getTop();
        view.offsetLeftAndRight(dx - dx / 2);
        view.offsetTopAndBottom(dy - dy / 2);
        callback.onViewPositionChanged(view, view.getLeft(), view.getTop());
        if (view.getLeft() == left && view.getTop() == top) {
            setState(0);
            return false;
        }
        return true;
    }

    public void setState(int state) {
        if (this.state != state) {
            this.state = state;
            callback.onViewDragStateChanged(state);
        }
    }
}
