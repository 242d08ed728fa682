/*
 * Robolectric tests for BottomSheetBehavior's drag callback and saved state. sheet lays out a
 * 470-pixel-high view at top 300 and sets the offsets by hand; settles places the view, releases
 * it with a velocity and waits for the settle to finish. Other tests cover when a drag may start,
 * position clamping, and a parcel round trip.
 */
package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.time.Duration;

import drag.DragCallback;

@RunWith(RobolectricTestRunner.class)
public class SheetTest {

    /** A sheet on screen at top 300: half expanded at 200, collapsed at 300, hidden at 470. */
    private static BottomSheetBehavior sheet() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(320, 470);
        params.topMargin = 300;
        parent.addView(view, params);
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetBehavior behavior = new BottomSheetBehavior(view);
        behavior.halfExpandedOffset = 200;
        behavior.collapsedOffset = 300;
        behavior.parentHeight = 470;
        behavior.fitToContentsOffset = 50;
        return behavior;
    }

    /** Releases the sheet from top with a vertical velocity; it must settle at end in state. */
    private static void settles(BottomSheetBehavior behavior, int top, float yVelocity, int end, int state) {
        View view = behavior.viewRef.get();
        // offsetTopAndBottom moves by a delta, so the current top is subtracted to land exactly on
        // top.
        view.offsetTopAndBottom(top - view.getTop());
        behavior.viewDragHelper.callback.onViewReleased(view, 0, yVelocity);
        // One second gives SettleRunnable time to repost on each frame until the drag helper stops
        // and the final state is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(end, view.getTop());
        assertEquals(state, behavior.state);
    }

    @Test
    public void releasesSettleToEachState() {
        BottomSheetBehavior behavior = sheet();
        // Negative velocity is upward: from 300 a fling up stops at the half-expanded 200, and
        // from 150 it goes on to 0.
        settles(behavior, 300, -500, 200, 6);
        settles(behavior, 150, -500, 0, 3);
        settles(behavior, 200, 500, 300, 4);
        // Without velocity the nearest stop wins: 280 goes to 300, 90 goes to 0 (90 against 110),
        // and 180 and 200 go to 200.
        settles(behavior, 280, 0, 300, 4);
        settles(behavior, 90, 0, 0, 3);
        settles(behavior, 180, 0, 200, 6);
        settles(behavior, 200, 0, 200, 6);

        behavior.hideable = true;
        // When hideable, a slow downward release at 300 stays collapsed, while a velocity of 2000
        // carries the sheet to parentHeight, 470.
        settles(behavior, 300, 100, 300, 4);
        settles(behavior, 300, 2000, 470, 5);

        behavior.hideable = false;
        behavior.fitToContents = true;
        // With fitToContents the top stop is fitToContentsOffset, 50; from 250 the sheet is 50
        // from 300 and 200 from 50, so it collapses.
        settles(behavior, 300, -500, 50, 3);
        settles(behavior, 100, 0, 50, 3);
        settles(behavior, 250, 0, 300, 4);
    }

    @Test
    public void captureIsRefusedWhileDraggingOrWhileTheChildCanScrollUp() {
        BottomSheetBehavior behavior = sheet();
        DragCallback callback = behavior.viewDragHelper.callback;
        View view = behavior.viewRef.get();
        assertTrue(callback.tryCaptureView(view, 0));
        assertFalse(callback.tryCaptureView(new View(view.getContext()), 0));

        // Once the drag state is 1, a new capture is refused, as it also is while ignoreEvents is
        // set.
        callback.onViewDragStateChanged(1);
        assertEquals(1, behavior.state);
        assertFalse(callback.tryCaptureView(view, 0));
        behavior.state = 4;
        behavior.ignoreEvents = true;
        assertFalse(callback.tryCaptureView(view, 0));
        behavior.ignoreEvents = false;

        behavior.nestedScrollingChildRef = new WeakReference<>(new View(view.getContext()) {
            @Override
            public boolean canScrollVertically(int direction) {
                return direction < 0;
            }
        });
        // In state 3, with a nested child able to scroll up, the already active pointer cannot
        // capture the sheet, but another pointer can.
        behavior.state = 3;
        behavior.activePointerId = 7;
        assertFalse(callback.tryCaptureView(view, 7));
        assertTrue(callback.tryCaptureView(view, 8));
    }

    @Test
    public void clampsAndDragRange() {
        BottomSheetBehavior behavior = sheet();
        DragCallback callback = behavior.viewDragHelper.callback;
        View view = behavior.viewRef.get();
        assertEquals(view.getLeft(), callback.clampViewPositionHorizontal(view, 90));
        // When neither hideable nor fitted, the top stays between 0 and collapsedOffset, 300,
        // which is also the drag range.
        assertEquals(0, callback.clampViewPositionVertical(view, -20));
        assertEquals(300, callback.clampViewPositionVertical(view, 900));
        assertEquals(120, callback.clampViewPositionVertical(view, 120));
        assertEquals(300, callback.getVerticalDragRange());

        behavior.hideable = true;
        behavior.fitToContents = true;
        // Hideable with fitToContents, the range becomes fitToContentsOffset 50 to parentHeight
        // 470, and the drag range is 470.
        assertEquals(50, callback.clampViewPositionVertical(view, -20));
        assertEquals(470, callback.clampViewPositionVertical(view, 900));
        assertEquals(470, callback.getVerticalDragRange());
    }

    @Test
    public void savedStateSurvivesAParcel() {
        // An inner state 5 nested as the superstate checks that the parcel round trip keeps both
        // levels.
        SheetSavedState saved = new SheetSavedState(new SheetSavedState(AbsSavedState.EMPTY_STATE, 5), 3);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SheetSavedState restored = SheetSavedState.CREATOR.createFromParcel(parcel);
        assertEquals(3, restored.state);
        assertEquals(5, ((SheetSavedState) restored.getSuperState()).state);
        parcel.recycle();
    }
}
