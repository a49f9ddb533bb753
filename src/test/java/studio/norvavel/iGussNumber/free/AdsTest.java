package studio.norvavel.iGussNumber.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The ad strip and banner of an unpaid copy, and their absence in test mode and when paid. */
public class AdsTest extends AppTestBase {

    /**
     * The game at level 1 as the level selector starts it, online, with a unit id and the given
     * flags set; waits for the banner task on the game's executor and runs its result.
     */
    private mainProgram startCopy(String... flags) throws Exception {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), mainProgram.class)
                .putExtra("gameLevel", 1).putExtra("admobKeyword", "banner-unit");
        for (String flag : flags) {
            i.putExtra(flag, true);
        }
        controller = Robolectric.buildActivity(mainProgram.class, i).setup();
        mainProgram game = (mainProgram) controller.get();
        game.TASK_EXECUTOR.shutdown();
        assertTrue(game.TASK_EXECUTOR.awaitTermination(10, TimeUnit.SECONDS));
        idle(1500);
        return game;
    }

    /** Views of a type in the window, found by walking the decor tree. */
    private static <T extends View> List<T> views(mainProgram game, Class<T> type) {
        List<T> found = new ArrayList<>();
        List<View> todo = new ArrayList<>(List.of(game.getWindow().getDecorView()));
        while (!todo.isEmpty()) {
            View v = todo.remove(todo.size() - 1);
            if (type.isInstance(v)) {
                found.add(type.cast(v));
            }
            for (int c = 0; v instanceof ViewGroup && c < ((ViewGroup) v).getChildCount(); c++) {
                todo.add(((ViewGroup) v).getChildAt(c));
            }
        }
        return found;
    }

    /** Placeholders of the ad strip (the strip's 60dp image). */
    private static int placeholders(mainProgram game) {
        int n = 0;
        for (ImageView v : views(game, ImageView.class)) {
            Drawable d = v.getDrawable();
            if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null
                    && shadowOf(d).getCreatedFromResId() == studio.norvavel.library.home.R.drawable.iconapp) {
                assertEquals((int) (60 * game.getResources().getDisplayMetrics().density), v.getLayoutParams().height);
                n++;
            }
        }
        return n;
    }

    @Test
    public void unpaidCopyShowsTheStripAndTheBanner() throws Exception {
        mainProgram game = startCopy();
        assertEquals(1, placeholders(game));
        assertEquals(1, views(game, AdView.class).size());
    }

    @Test
    public void testModeHasNoBannerAndAPaidCopyNeitherStripNorBanner() throws Exception {
        mainProgram game = startCopy("appTestMode");
        assertEquals(1, placeholders(game));
        assertTrue(views(game, AdView.class).isEmpty());
        destroy();

        game = startCopy("appPayment");
        assertEquals(0, placeholders(game));
        assertTrue(views(game, AdView.class).isEmpty());
    }
}
