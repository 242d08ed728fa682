/*
 * Stand-in for androidx's drag-helper callback (served only as an AAR): the seven methods
 * app.sheet.SheetCallback overrides. Drag states: 0 idle, 1 dragging, 2 settling.
 */
package drag;

import android.view.View;

public abstract class DragCallback {

    public void onViewDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View view, int left, int top) {
    }

    public void onViewReleased(View view, float xVelocity, float yVelocity) {
    }

    public abstract boolean tryCaptureView(View view, int pointerId);

    public int clampViewPositionHorizontal(View view, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View view, int top) {
        return 0;
    }

    /**
     * androidx's counterpart, getViewVerticalDragRange, takes the child view; this one takes none.
     */
    public int getVerticalDragRange() {
        return 0;
    }
}
