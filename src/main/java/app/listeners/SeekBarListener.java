/*
 * Connects a seek bar to the media player of either song screen: mode 0 drives BirthdaySongPlayed,
 * and any other mode drives Downloaded_BirthdaySongPlayed. Only progress changes are handled, and
 * the touch start and stop callbacks do nothing.
 */
package app.listeners;

import android.widget.SeekBar;

import com.synonor.namemaker.withbirthdaywishes.activities.BirthdaySongPlayed;
import com.synonor.namemaker.withbirthdaywishes.activities.Downloaded_BirthdaySongPlayed;

import base.BaseActivity;

public final class SeekBarListener
        implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    /**
     * Typed as BaseActivity so one class serves both screens. onProgressChanged casts it by mode,
     * and a wrong pairing throws ClassCastException.
     */
    public final BaseActivity player;

    public SeekBarListener(BaseActivity player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // Only user drags seek the player. Calls to setProgress from code arrive with
                // fromUser false, so they do not trigger a seek.
                if (fromUser) {
                    ((BirthdaySongPlayed) player).mediaPlayer.seekTo(progress);
                    ((BirthdaySongPlayed) player).seekBar.setProgress(progress);
                }
                break;
            default:
                // Progress goes straight to seekTo, which takes milliseconds, so the bar's range
                // must be in milliseconds too.
                if (fromUser) {
                    ((Downloaded_BirthdaySongPlayed) player).mediaPlayer.seekTo(progress);
                    ((Downloaded_BirthdaySongPlayed) player).seekBar.setProgress(progress);
                }
                break;
        }
    }

    /**
     * Nothing happens when a drag starts or ends, since seeking is done as progress changes.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
