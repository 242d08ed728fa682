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
        behavior.h = 200;
        behavior.i = 300;
        behavior.q = 470;
        behavior.g = 50;
        return behavior;
    }

    /** Releases the sheet from top with the given velocities; gives the top it settles at. */
    private static int release(BottomSheetBehavior behavior, int top, float xVelocity, float yVelocity) {
        View view = behavior.r.get();
        view.offsetTopAndBottom(top - view.getTop());
        behavior.m.callback.onViewReleased(view, xVelocity, yVelocity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return view.getTop();
    }

    @Test
    public void releasesSettleToEachState() {
        BottomSheetBehavior behavior = sheet();
        assertEquals(200, release(behavior, 300, 0, -500));
        assertEquals(6, behavior.l);
        assertEquals(0, release(behavior, 150, 0, -500));
        assertEquals(3, behavior.l);
        assertEquals(300, release(behavior, 200, 0, 500));
        assertEquals(4, behavior.l);
        assertEquals(300, release(behavior, 280, 0, 0));
        assertEquals(4, behavior.l);
        assertEquals(0, release(behavior, 90, 0, 0));
        assertEquals(3, behavior.l);
        assertEquals(200, release(behavior, 180, 0, 0));
        assertEquals(6, behavior.l);
        assertEquals(200, release(behavior, 200, 0, 0));
        assertEquals(6, behavior.l);

        behavior.j = true;
        assertEquals(300, release(behavior, 300, 0, 100));
        assertEquals(4, behavior.l);
        assertEquals(470, release(behavior, 300, 0, 2000));
        assertEquals(5, behavior.l);

        behavior.j = false;
        behavior.a_2 = true;
        assertEquals(50, release(behavior, 300, 0, -500));
        assertEquals(3, behavior.l);
        assertEquals(50, release(behavior, 100, 0, 0));
        assertEquals(3, behavior.l);
        assertEquals(300, release(behavior, 250, 0, 0));
        assertEquals(4, behavior.l);
    }

    @Test
    public void captureIsRefusedWhileDraggingOrWhileTheChildCanScrollUp() {
        BottomSheetBehavior behavior = sheet();
        DragCallback callback = behavior.m.callback;
        View view = behavior.r.get();
        assertTrue(callback.tryCaptureView(view, 0));
        assertFalse(callback.tryCaptureView(new View(view.getContext()), 0));

        callback.onViewDragStateChanged(1);
        assertEquals(1, behavior.l);
        assertFalse(callback.tryCaptureView(view, 0));
        behavior.l = 4;
        behavior.w = true;
        assertFalse(callback.tryCaptureView(view, 0));
        behavior.w = false;

        behavior.s = new WeakReference<>(new View(view.getContext()) {
            @Override
            public boolean canScrollVertically(int direction) {
                return direction < 0;
            }
        });
        behavior.l = 3;
        behavior.u = 7;
        assertFalse(callback.tryCaptureView(view, 7));
        assertTrue(callback.tryCaptureView(view, 8));
    }

    @Test
    public void clampsAndDragRange() {
        BottomSheetBehavior behavior = sheet();
        DragCallback callback = behavior.m.callback;
        View view = behavior.r.get();
        assertEquals(view.getLeft(), callback.clampViewPositionHorizontal(view, 90));
        assertEquals(0, callback.clampViewPositionVertical(view, -20));
        assertEquals(300, callback.clampViewPositionVertical(view, 900));
        assertEquals(120, callback.clampViewPositionVertical(view, 120));
        assertEquals(300, callback.getVerticalDragRange());

        behavior.j = true;
        behavior.a_2 = true;
        assertEquals(50, callback.clampViewPositionVertical(view, -20));
        assertEquals(470, callback.clampViewPositionVertical(view, 900));
        assertEquals(470, callback.getVerticalDragRange());
    }

    @Test
    public void savedStateSurvivesAParcel() {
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
