/*
 * Drives SnackbarUtils.show under Robolectric. Each test builds an anchor view nested inside a
 * CoordinatorLayout that is an activity's content, calls show, then runs the main looper so the
 * posted adding and removing of the snackbar's view take effect before the test reads what is on
 * screen. The tests cover the message and action text, dismissal by the action's click and by
 * timeout, a second snackbar replacing one that never times out, and an anchor with no parent.
 */
package com.karumi.dexter.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SnackbarUtilsTest {

    /** A view inside a LinearLayout inside a CoordinatorLayout on screen. */
    private static View anchor() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        LinearLayout row = new LinearLayout(activity);
        View anchor = new View(activity);
        row.addView(anchor);
        // The LinearLayout between them means the anchor's direct parent is not the coordinator,
        // so a parent search has to climb past it.
        coordinator.addView(row);
        activity.setContentView(coordinator);
        return anchor;
    }

    private static ViewGroup coordinator(View anchor) {
        // Goes two levels up, past the row, to the coordinator whose children the tests count.
        return (ViewGroup) anchor.getParent().getParent();
    }

    /** The content of the snackbar on screen, or null. */
    private static SnackbarContentLayout shown(View anchor) {
        // The snackbar's view is added and removed by posted main-thread work, so without idling
        // first the child count would still show the state before the last call.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup coordinator = coordinator(anchor);
        // Child 0 is always the row holding the anchor. Child 1, when present, is the snackbar's
        // frame, whose first child is the content layout.
        return coordinator.getChildCount() < 2 ? null
                : (SnackbarContentLayout) ((ViewGroup) coordinator.getChildAt(1)).getChildAt(0);
    }

    @Test
    public void showsMessageAndActionThenGoesOnClickOrAfterItsDuration() {
        View anchor = anchor();
        AtomicInteger clicks = new AtomicInteger();
        // A duration of -2 gets no scheduled timeout, so this snackbar stays until its action is
        // clicked.
        SnackbarUtils.show(anchor, "Saved", -2, "Undo", view -> clicks.incrementAndGet(), null);
        SnackbarContentLayout content = shown(anchor);
        assertEquals("Saved", content.getMessageView().getText().toString());
        assertEquals("Undo", content.getActionView().getText().toString());
        assertEquals(View.VISIBLE, content.getActionView().getVisibility());
        // The click is expected both to run the listener and to dismiss the snackbar, so the next
        // shown(anchor) finds only the row.
        content.getActionView().performClick();
        assertEquals(1, clicks.get());
        assertEquals(null, shown(anchor));

        AtomicInteger dismissEvent = new AtomicInteger();
        // No action text and a 1000 ms duration; the dismiss callback records whatever event
        // number it is given, and 0 means it has not run yet.
        SnackbarUtils.show(anchor, "Brief", 1000, null, null, (snackbar, event) -> dismissEvent.set(event));
        assertEquals(View.GONE, shown(anchor).getActionView().getVisibility());
        // At 900 of 1000 ms the delayed timeout message is not yet due, so the snackbar is still
        // shown and no dismiss event has been recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals("Brief", shown(anchor).getMessageView().getText().toString());
        assertEquals(0, dismissEvent.get());
        // The remaining 100 ms makes the timeout due. The dismissal it triggers is posted again,
        // and shown(anchor) idles once more so that the removal and the callback run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(null, shown(anchor));
        // 2: dismissed on timeout
        assertEquals(2, dismissEvent.get());
    }

    @Test
    public void secondWaitsUntilTheFirstIsDismissed() {
        View anchor = anchor();
        SnackbarUtils.show(anchor, "First", -2, null, null, null);
        assertEquals("First", shown(anchor).getMessageView().getText().toString());
        SnackbarUtils.show(anchor, "Second", 1000, null, null, null);
        // Counted before the looper runs: nothing that the second call posted has happened yet, so
        // only the first snackbar sits beside the row.
        assertEquals(2, coordinator(anchor).getChildCount());
        // Idling lets the first snackbar leave and the second take its place. The count stays at
        // two, which shows that both are never on screen together.
        assertEquals("Second", shown(anchor).getMessageView().getText().toString());
        assertEquals(2, coordinator(anchor).getChildCount());
        // One second covers the second snackbar's 1000 ms timeout. The first one, dismissed
        // earlier, does not come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, shown(anchor));
    }

    @Test
    public void noSuitableParentThrows() {
        // This view was never added to any parent, so show is expected to throw
        // IllegalArgumentException and leave the view still unattached.
        View lone = new View(Robolectric.setupActivity(Activity.class));
        assertThrows(IllegalArgumentException.class,
                () -> SnackbarUtils.show(lone, "Saved", -2, null, null, null));
        assertTrue(lone.getParent() == null);
    }
}
