/*
 * Makes any view act as the system back key for a screen by calling the activity's onBackPressed
 * on each click, so the screen's own back handling still applies.
 */
package ui;

import android.app.Activity;
import android.view.View;

/**
 * A view that goes back (kind 2) on the given screen.
 */
public final class BackButtonListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public BackButtonListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
