package studio.norvavel.iGussNumber.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Starts the screens as the app starts them and drives their real views. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<? extends Activity> controller;

    @Before
    public void registerMedia() {
        StartApp.registerMedia();
    }

    @After
    public void destroy() {
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The game at a level (1 to 3) as the level selector starts it, for a copy in test mode. */
    protected mainProgram startGame(int level) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), mainProgram.class)
                .putExtra("appTestMode", true).putExtra("gameLevel", level).putExtra("soundEnable", 1);
        controller = Robolectric.buildActivity(mainProgram.class, i).setup();
        idle(1500);
        return (mainProgram) controller.get();
    }

    protected static <T> T field(Object o, String name) {
        return ReflectionHelpers.getField(o, name);
    }

    protected static void setSecret(mainProgram game, int... digits) {
        System.arraycopy(digits, 0, (int[]) field(game, "gCellButtonInitValue"), 0, digits.length);
    }

    /** The pad tile of a digit 1 to 9, or 10 for the OK tile. */
    protected static ImageView pad(mainProgram game, int digit) {
        return (ImageView) ((GridView) field(game, "numberGridView")).getChildAt(digit - 1);
    }

    protected static ImageView cell(mainProgram game, int i) {
        return ((ImageView[]) field(game, "gCellButton"))[i];
    }

    /**
     * Runs a view's animation to its end, as drawing frames would: Robolectric draws none, and
     * its own runner stops on animations restarted with startNow.
     */
    protected static void finishAnimation(View view) {
        Animation animation = view.getAnimation();
        if (animation != null && !animation.hasEnded()) {
            animation.getTransformation(AnimationUtils.currentAnimationTimeMillis() + 10000, new Transformation());
        }
        idle(10);
    }

    /** Taps the digits in, each with its pop animation. */
    protected static void enter(mainProgram game, int... digits) {
        for (int d : digits) {
            pad(game, d).performClick();
            finishAnimation(field(game, "gAniButton"));
        }
    }

    /** Taps OK; returns the new history row's result text. */
    protected static String check(mainProgram game) {
        pad(game, 10).performClick();
        finishAnimation(historyRow(game, historySize(game) - 1));
        return resultText(game, historySize(game) - 1);
    }

    protected static String guess(mainProgram game, int... digits) {
        enter(game, digits);
        return check(game);
    }

    protected static int historySize(mainProgram game) {
        return ((LinearLayout) game.findViewById(R.id.guessResultLayout)).getChildCount();
    }

    protected static View historyRow(mainProgram game, int row) {
        return ((LinearLayout) game.findViewById(R.id.guessResultLayout)).getChildAt(row);
    }

    protected static String resultText(mainProgram game, int row) {
        return ((TextView) historyRow(game, row).findViewById(R.id.listText)).getText().toString();
    }

    protected static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    protected static String dialogMessage() {
        return shadowOf(latestDialog()).getMessage().toString();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
