/*
 * Shared checks for the two player screens. song builds the saved-song path and registers a 5000
 * ms length for it with Robolectric's media player, so it must run for a path before a player
 * opens that path. check then takes a player through playback, seeking, pause and resume, sharing
 * and closing.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.synonor.namemaker.withbirthdaywishes.R;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** What both player screens must do with the song they open. */
final class PlayerCheck {
    /**
     * Song length in milliseconds; it becomes the seek bar's maximum.
     */
    static final int DURATION = 5000;

    /** Downloads/<app_name>/<name>.mp3, made known to Robolectric's media player. */
    static String song(Activity context, String name) {
        String path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                context.getString(R.string.app_name)) + "/" + name + ".mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        return path;
    }

    static void check(Activity player, MediaPlayer media, String path, String name) {
        assertEquals(DataSource.toDataSource(path), shadowOf(media).getDataSource());
        assertEquals("Happy Birthday " + name, ((TextView) player.findViewById(R.id.bm_title)).getText().toString());
        assertTrue(media.isPlaying());

        SeekBar seekBar = player.findViewById(R.id.seekBar);
        assertEquals(DURATION, seekBar.getMax());
        // Two seconds of idle time run the once-a-second seek-bar update twice, so progress reads
        // 2000.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(2000, seekBar.getProgress());
        // A user-made change to 3000 must move the media position to 3000.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 3000, true);
        ShadowLooper.idleMainLooper();
        assertEquals(3000, media.getCurrentPosition());

        ImageView play = player.findViewById(R.id.playBtn);
        // The play button toggles: a paused player shows ic_run_vector_2 and a playing one shows
        // ic_pause_vector_2.
        play.performClick();
        assertFalse(media.isPlaying());
        assertEquals(R.drawable.ic_run_vector_2, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertTrue(media.isPlaying());
        assertEquals(R.drawable.ic_pause_vector_2, shadowOf(play.getDrawable()).getCreatedFromResId());

        player.findViewById(R.id.skipBtn).performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", share.getType());
        assertEquals(Uri.parse("file://" + path), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // downloadBtn stops the media and closes the player screen.
        player.findViewById(R.id.downloadBtn).performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(media).getState());
        assertTrue(player.isFinishing());
    }
}
