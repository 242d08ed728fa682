/*
 * Robolectric tests for the home screen. They check that app start sets up ads only once, that
 * both buttons open their screens, that below API 33 a storage permission request comes first, and
 * that back must be pressed twice to exit. One test rewrites the static SDK_INT, so the After hook
 * restores it, and nextScreen reads the launch queue after each click.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.ImageView;

import com.MyApplication;
import com.google.android.gms.ads.AdView;
import com.karumi.dexter.DexterActivity;
import com.synonor.namemaker.withbirthdaywishes.R;
import com.synonor.namemaker.withbirthdaywishes.activities.Add_BirthDayMember_Name;
import com.synonor.namemaker.withbirthdaywishes.activities.HomeActivity;
import com.synonor.namemaker.withbirthdaywishes.mycreation.MyCreationSongs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import adsclient.MobileAdsSettingManager;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @After
    public void restoreSdk() {
        // SDK_INT is a static field, so the 32 written by one test is put back to 35 here rather
        // than left for the tests that follow.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    private static HomeActivity home() {
        return Robolectric.setupActivity(HomeActivity.class);
    }

    private static Class<?> nextScreen() {
        // getNextStartedActivity takes the oldest queued launch off the application's queue, so
        // each call after a click sees that click's screen; a null intent means nothing was
        // started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : ReflectionHelpers.loadClass(HomeTest.class.getClassLoader(),
                next.getComponent().getClassName());
    }

    @Test
    public void appStartsAdsOnceThenOpensHome() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        // Robolectric creates the application before the test body runs, so the manager must
        // already be initialized here.
        assertTrue(manager.initialized);
        MobileAdsSettingManager.SettingService service = manager.settingService;
        assertNotNull(service.listener);
        // A second onCreate must reuse the existing setting service rather than build a new one;
        // assertSame checks identity, not equality.
        app.onCreate();
        assertSame(service, manager.settingService);

        HomeActivity home = home();
        assertNotNull(((ImageView) home.findViewById(R.id.header)).getDrawable());
        // A non-null request shows the banner was given an ad request during setup.
        assertNotNull(((AdView) home.findViewById(R.id.banner)).request);
    }

    @Test
    public void buttonsOpenTheirScreensFromApi33() {
        HomeActivity home = home();
        home.birthdayButton.performClick();
        assertEquals(Add_BirthDayMember_Name.class, nextScreen());
        home.myCreationsButton.performClick();
        assertEquals(MyCreationSongs.class, nextScreen());
    }

    @Test
    public void belowApi33ButtonsAskForStorageFirst() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        HomeActivity home = home();

        home.birthdayButton.performClick();
        // Below API 33 the click launches DexterActivity to ask for the storage permission instead
        // of opening the target screen.
        assertEquals(DexterActivity.class, nextScreen());
        Activity ask = Robolectric.setupActivity(DexterActivity.class);
        assertEquals(STORAGE, shadowOf(ask).getLastRequestedPermission().requestedPermissions[0]);
        // A denial must show the toast and finish the asking screen.
        ask.onRequestPermissionsResult(1, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Please Allow Permission", ShadowToast.getTextOfLatestToast());
        assertTrue(ask.isFinishing());

        // Where Android says a rationale is due, the listener goes on with the request.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(STORAGE, true);
        home.myCreationsButton.performClick();
        assertEquals(DexterActivity.class, nextScreen());

        // Once the permission is granted, both buttons skip DexterActivity and open their screens
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        home.birthdayButton.performClick();
        assertEquals(Add_BirthDayMember_Name.class, nextScreen());
        home.myCreationsButton.performClick();
        assertEquals(MyCreationSongs.class, nextScreen());
    }

    @Test
    public void menuAndBackTwiceToExit() {
        HomeActivity home = home();
        RoboMenu menu = new RoboMenu(home);
        assertTrue(home.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.action_settings));
        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));

        // The first press only shows the toast and arms the exit, and the screen keeps running.
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // After two seconds DelayedRunnable's default branch has cleared exitPending, so the next
        // press counts as a first press again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(home.exitPending);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        // A second press inside the window finishes the screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
