/*
 * Each player branch reposts this same instance on that player's handler, so the seek bar keeps
 * following playback for as long as the runnable stays queued there; the remaining branch runs
 * once and does not reschedule.
 */
package androidx.activity;

import com.synonor.namemaker.withbirthdaywishes.activities.BirthdaySongPlayed;
import com.synonor.namemaker.withbirthdaywishes.activities.Downloaded_BirthdaySongPlayed;
import com.synonor.namemaker.withbirthdaywishes.activities.HomeActivity;

/**
 * Runnable whose work is fixed by kind. 14 and 15 move the seek bar of BirthdaySongPlayed and
 * Downloaded_BirthdaySongPlayed to the playback position and run again one second later; 16 ends
 * HomeActivity's wait for a second back press.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14:
                BirthdaySongPlayed player = (BirthdaySongPlayed) target;
                player.seekBar.setProgress(player.mediaPlayer.getCurrentPosition());
                // Reposting this instance rather than a new one keeps a single pending update loop
                // per player.
                player.handler.postDelayed(this, 1000L);
                break;
            case 15:
                Downloaded_BirthdaySongPlayed downloaded = (Downloaded_BirthdaySongPlayed) target;
                downloaded.seekBar.setProgress(downloaded.mediaPlayer.getCurrentPosition());
                downloaded.handler.postDelayed(this, 1000L);
                break;
            // Every kind other than 14 or 15 reaches this branch, so target must then be a
            // HomeActivity or the cast throws ClassCastException.
            default:
                ((HomeActivity) target).exitPending = false;
                break;
        }
    }
}
