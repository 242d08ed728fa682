/*
 * Robolectric tests for the saved-songs list. With two song files on disk, the list shows both and
 * opens the tapped one in the player; with no folder, it shows a dialog whose button closes the
 * screen.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.synonor.namemaker.withbirthdaywishes.R;
import com.synonor.namemaker.withbirthdaywishes.activities.BirthdaySongPlayed;
import com.synonor.namemaker.withbirthdaywishes.mycreation.MyCreationSongs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class SavedSongsTest {

    @Test
    public void listsSavedSongsAndPlaysTheTappedOne() throws Exception {
        // This first screen only supplies a context for building paths; the list is read from a
        // second screen created after the files exist.
        MyCreationSongs empty = Robolectric.setupActivity(MyCreationSongs.class);
        for (String name : new String[]{"Anna", "Bob"}) {
            File song = new File(PlayerCheck.song(empty, name));
            song.getParentFile().mkdirs();
            song.createNewFile();
        }
        MyCreationSongs list = Robolectric.setupActivity(MyCreationSongs.class);
        ListAdapter adapter = list.songList.getAdapter();
        assertEquals(2, adapter.getCount());
        String[] shown = new String[2];
        for (int i = 0; i < 2; i++) {
            shown[i] = ((TextView) adapter.getView(i, null, list.songList)).getText().toString();
        }
        // The test does not rely on row order, so names are compared as sets and the tapped row's
        // name is read from what was shown.
        assertEquals(new HashSet<>(Arrays.asList("Anna.mp3", "Bob.mp3")), new HashSet<>(Arrays.asList(shown)));

        // Tapping row 1 starts BirthdaySongPlayed with that position; stripping .mp3 from the
        // shown name gives the song the player must open.
        list.songList.performItemClick(null, 1, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BirthdaySongPlayed.class.getName(), next.getComponent().getClassName());
        String name = shown[1].replace(".mp3", "");
        String path = PlayerCheck.song(list, name);
        BirthdaySongPlayed player = Robolectric.buildActivity(BirthdaySongPlayed.class, next).setup().get();
        PlayerCheck.check(player, player.mediaPlayer, path, name);

        // The header image acts as the back button and finishes the list.
        list.findViewById(R.id.headerImage).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void noFolderShowsDialogThatClosesTheScreen() {
        MyCreationSongs list = Robolectric.setupActivity(MyCreationSongs.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No File Found !!", shadowOf(dialog).getMessage().toString());
        // OK dismisses the dialog and finishes the list screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing() && list.isFinishing());
    }
}
