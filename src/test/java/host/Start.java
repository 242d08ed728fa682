/*
 * Asks the package manager for the app's own launch intent, then builds and sets up the activity
 * class it names. It prints the application class and the screen's title, then walks the views
 * under the content frame depth first. Each view gets one line, indented two spaces per level.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start here: Robolectric, the host, creates the application and launches the launcher
 * activity from the manifest, then this prints what that screen shows. Not one of the tests; run
 * it with mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next statement then fails with a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs create, start, postCreate, resume and visible in that order, so the tree
        // printed below is the screen as shown to the user.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println(app.getClass().getName() + " started; screen " + screen.getClass().getSimpleName()
                + ", title \"" + screen.getTitle() + "\"");
        print(screen.findViewById(android.R.id.content), "");
    }

    /**
     * Example line: a TextView with id title and text Hi two levels down prints as four spaces,
     * then TextView #title "Hi". Buttons also get their text, being TextViews, and an ImageView
     * gets [image] only when it holds a drawable.
     */
    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws Resources.NotFoundException for an id that names no
            // resource, such as one made by View.generateViewId.
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            line += " [image]";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
