/*
 * Launches startProgram under Robolectric and dumps each screen as an indented view tree. Running
 * the class through JUnitCore from main gives the Robolectric runner the environment it needs
 * outside a test build. start follows the chain of activities that each screen starts, and the two
 * print methods write one line per visible view.
 */
package studio.norvavel.iGussNumber.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: runs startProgram in Robolectric, the Android host here, follows each activity that
 * the app itself starts and prints what each screen shows (views with their ids and texts).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        // The Robolectric runner only sets up the Android environment for tests, so main runs this
        // class as a test instead of calling start directly.
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code is 0 only when the test passes, and each failure's stack trace goes to
        // stderr first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The host's part: lets MediaPlayer.create play the app's raw tracks. */
    static void registerMedia() {
        // Every data source reports a 60000 ms duration and no preparation delay, so create and
        // play succeed for any raw track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @Test
    public void start() throws Exception {
        registerMedia();
        // setup drives the activity through create, start and resume, so its views are laid out
        // before printing.
        Activity activity = Robolectric.buildActivity(startProgram.class).setup().get();
        print(activity);
        Intent next;
        // getNextStartedActivity removes the intent it returns, so each start is followed once.
        // Only the latest activity is asked, and the loop ends at the first screen that starts
        // nothing.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, next).setup().get();
            print(activity);
        }
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        print(activity.getWindow().getDecorView(), "");
    }

    static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Ids of 0 or less (no id) are not printed.
        if (view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // Ids with no resource entry, such as generated ones, make getResourceEntryName
                // throw, so the number is printed instead.
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        // Children are printed two spaces deeper than their parent.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
