/*
 * Handles the buttons of the downloaded-song player, chosen by action: 0 goes back, 1 toggles play
 * and pause, and any other value shares the song file. It reads and writes the player's playState,
 * playButton and mediaPlayer, and reads songPath for sharing.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.synonor.namemaker.withbirthdaywishes.R;
import com.synonor.namemaker.withbirthdaywishes.activities.Downloaded_BirthdaySongPlayed;

import java.io.File;

public final class DownloadedPlayerClickListener
        implements View.OnClickListener {
    public final int action;
    public final Downloaded_BirthdaySongPlayed player;

    public DownloadedPlayerClickListener(Downloaded_BirthdaySongPlayed player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                player.onBackPressed();
                break;
            case 1:
                // playState 0 means playing. The icon, the player state and the flag are flipped
                // together.
                if (player.playState == 0) {
                    player.playButton.setImageResource(R.drawable.ic_run_vector_2);
                    player.mediaPlayer.pause();
                    player.playState = 1;
                } else {
                    player.playButton.setImageResource(R.drawable.ic_pause_vector_2);
                    player.mediaPlayer.start();
                    player.playState = 0;
                }
                break;
            default:
                Uri uri = Uri.parse("file://" + new File(player.songPath).
                        getAbsolutePath());
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("audio/*");
                // Lets the receiving app read the stream URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // createChooser makes the system show a picker titled "Share audio File" each time
                // rather than a default app.
                player.startActivity(Intent.createChooser(intent,
                        "Share audio File"));
        }
    }
}
