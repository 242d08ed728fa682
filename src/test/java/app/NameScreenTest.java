/*
 * Robolectric tests for the name screen's download. A local SongServer serves files from a
 * temporary folder on the port of the app's songUrl resource, and each test types a name, taps the
 * download label and reads the latest alert dialog. Together they cover a full download with
 * playback, empty, unknown, cut-off and already-saved names, and the retry loop when there is no
 * network.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import com.synonor.namemaker.withbirthdaywishes.R;
import com.synonor.namemaker.withbirthdaywishes.activities.Add_BirthDayMember_Name;
import com.synonor.namemaker.withbirthdaywishes.activities.Downloaded_BirthdaySongPlayed;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import songserver.SongServer;

@RunWith(RobolectricTestRunner.class)
public class NameScreenTest {
    /**
     * Five known bytes, so the saved file can be compared byte for byte with what the server sent.
     */
    private static final byte[] SONG = {1, 2, 3, 4, 5};

    @Rule
    public TemporaryFolder songs = new TemporaryFolder();
    private SongServer server;

    @Before
    public void startServer() throws Exception {
        Files.write(new File(songs.getRoot(), "John.mp3").toPath(), SONG);
        Context app = RuntimeEnvironment.getApplication();
        // The server listens on the port taken from the app's songUrl resource.
        server = new SongServer(songs.getRoot(), Uri.parse(app.getString(R.string.songUrl)).getPort());
        server.start();
        // The download runs at once on the test thread; its results still go through the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static AlertDialog tapDownload(Add_BirthDayMember_Name screen, String name) {
        screen.nameInput.setText(name);
        screen.downloadLabel.performClick();
        // Idling the main looper delivers the task's results and lets the dialog show before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadsTheSongThenPlaysIt() throws Exception {
        Add_BirthDayMember_Name screen = Robolectric.setupActivity(Add_BirthDayMember_Name.class);
        // The typed jOHN is saved as John, so the name is stored with an upper-case first letter
        // and the rest lower case.
        AlertDialog done = tapDownload(screen, "jOHN");
        // The progress dialog must have been shown during the download and be gone by the time the
        // result dialog appears.
        assertTrue(ShadowDialog.getShownDialogs().contains(screen.progressDialog));
        assertFalse(screen.progressDialog.isShowing());
        assertEquals("Download Complete.", message(done));
        String path = PlayerCheck.song(screen, "John");
        assertArrayEquals(SONG, Files.readAllBytes(new File(path).toPath()));

        // The positive button finishes the name screen and starts the player with an intent, which
        // the player is then built from.
        click(done, AlertDialog.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Downloaded_BirthdaySongPlayed.class.getName(), next.getComponent().getClassName());
        Downloaded_BirthdaySongPlayed player =
                Robolectric.buildActivity(Downloaded_BirthdaySongPlayed.class, next).setup().get();
        PlayerCheck.check(player, player.mediaPlayer, path, "John");
    }

    @Test
    public void nameBranchesAndBack() throws Exception {
        Add_BirthDayMember_Name screen = Robolectric.setupActivity(Add_BirthDayMember_Name.class);
        // Each refusal comes back as a dialog message: empty input, a name the server lacks, and a
        // stream cut midway.
        assertEquals("Enter Name !!", message(tapDownload(screen, "")));
        assertEquals("Name Not Found !!!", message(tapDownload(screen, "zed")));
        assertFalse(new File(PlayerCheck.song(screen, "Zed")).exists());
        // A download cut off midway fails and leaves no partial song behind.
        server.server.createContext("/Cut.mp3", exchange -> {
            // A length of 0 makes the HTTP server send the body chunked with no declared size, so
            // the body's end is only known when the stream stops.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(SONG);
            exchange.getResponseBody().flush();
            // Throwing after the flush breaks off the response once some bytes are already out.
            throw new IOException("cut");
        });
        // The cut-off download reports the same message as a missing name.
        assertEquals("Name Not Found !!!", message(tapDownload(screen, "cut")));
        assertFalse(new File(PlayerCheck.song(screen, "Cut")).exists());

        File saved = new File(PlayerCheck.song(screen, "Anna"));
        saved.getParentFile().mkdirs();
        saved.createNewFile();
        // The server has no Anna.mp3, so getting this message rather than Name Not Found shows the
        // existing file is checked before any request is made.
        assertEquals("File Already Exists !!", message(tapDownload(screen, "anna")));

        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noNetworkThenTryAgain() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // One disconnected record fills both the Wi-Fi and the mobile slots, so neither reports a
        // connection.
        NetworkInfo off = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, false, NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, off);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, off);
        Add_BirthDayMember_Name screen = Robolectric.setupActivity(Add_BirthDayMember_Name.class);
        AlertDialog offline = tapDownload(screen, "john");
        assertEquals("No Internet Connection !!", message(offline));

        // The negative button retries: with the network still down, it shows a fresh dialog with
        // the same message.
        click(offline, AlertDialog.BUTTON_NEGATIVE);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != offline && again.isShowing());
        assertEquals("No Internet Connection !!", message(again));

        // Connecting Wi-Fi before the next retry lets the same button carry the download through
        // to completion.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(again, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Download Complete.", message(ShadowAlertDialog.getLatestAlertDialog()));
    }
}
