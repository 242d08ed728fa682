package app.listeners;

import android.widget.SeekBar;

import com.synonor.namemaker.withbirthdaywishes.activities.BirthdaySongPlayed;
import com.synonor.namemaker.withbirthdaywishes.activities.Downloaded_BirthdaySongPlayed;

import base.BaseActivity;

/**
 * Seek-bar handler shared by two player screens. Mode 0 casts player to BirthdaySongPlayed, and
 * any other value to Downloaded_BirthdaySongPlayed.
 */
public final class SeekBarListener
        implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final BaseActivity player;

    public SeekBarListener(BaseActivity player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        switch (mode) {
            case 0:
                // Only user drags seek the player. Calls to setProgress from code arrive with b
                // false, so they do not trigger a seek.
                if (b) {
                    ((BirthdaySongPlayed) player).mediaPlayer.seekTo(i);
                    ((BirthdaySongPlayed) player).seekBar.setProgress(i);
                }
                break;
            default:
                if (b) {
                    ((Downloaded_BirthdaySongPlayed) player).mediaPlayer.seekTo(i);
                    ((Downloaded_BirthdaySongPlayed) player).seekBar.setProgress(i);
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
