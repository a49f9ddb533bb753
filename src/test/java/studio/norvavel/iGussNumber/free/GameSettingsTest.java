/*
 * Drives the game screen through its pause overlay, drawer, floating buttons and score dialog
 * using AppTestBase's helpers. Each test reads the game's private state by reflection, and some
 * also read the shared statics of the music and wallpaper libraries, or the preference database.
 * Clicks are followed by idle calls so that posted work and dialogs settle before the asserts.
 */
package studio.norvavel.iGussNumber.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import studio.norvavel.library.music.MyMusic;
import studio.norvavel.libraryDialog.WallpaperProcess;

/** The game's pause, settings drawer, skin, background, music and score dialog. */
public class GameSettingsTest extends AppTestBase {

    /**
     * Returns the drawable resource id recorded by Robolectric, which is how the tests tell skins
     * and backgrounds apart.
     */
    private static int resId(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    /** Opens the drawer and clicks its entry, as the player does. */
    private static void drawerEntry(mainProgram game, int position) {
        ListView list = game.findViewById(R.id.slideMenuList);
        ((DrawerLayout) game.findViewById(R.id.slideMenuLayout)).openDrawer(list, false);
        idle(100);
        // The item view comes from the adapter because the drawer list may have no laid-out
        // children to click.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Gives the drawer time to close and the chosen dialog time to show.
        idle(600);
    }

    private static void positive() {
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(400);
    }

    /** Opens fabMusic's dialog and picks its music or background entry. */
    private static void musicOrBackground(mainProgram game, int entry) {
        // The entry is looked up in the dialog that fabMusic opens, so this must run while that
        // dialog is the latest one.
        game.findViewById(R.id.fabMusic).performClick();
        idle(100);
        latestDialog().findViewById(entry).performClick();
        idle(100);
    }

    @Test
    public void pauseStopsTheClockAndIgnoresThePadUntilTheOverlayIsTapped() throws Exception {
        mainProgram game = startGame(1);
        game.findViewById(R.id.pause_button).performClick();
        assertFalse(((boolean[]) field(game, "gTimerRunFlag"))[0]);
        assertEquals(View.VISIBLE, game.findViewById(R.id.timePauseLayout).getVisibility());
        int time = field(game, "gGameTime");
        // Real time passes as well as looper time, so a clock that counts wall time would also be
        // caught advancing during the pause.
        Thread.sleep(1300);
        idle(100);
        assertEquals(time, (int) field(game, "gGameTime"));
        enter(game, 5);
        // -1 means the first cell stayed empty, so the pad tap was ignored.
        assertEquals(-1, ((int[]) field(game, "gCellButtonUserValue"))[0]);

        game.findViewById(R.id.timePauseLayout).performClick();
        assertTrue(((boolean[]) field(game, "gTimerRunFlag"))[0]);
        assertEquals(View.GONE, game.findViewById(R.id.timePauseLayout).getVisibility());
        enter(game, 5);
        assertEquals(5, ((int[]) field(game, "gCellButtonUserValue"))[0]);
    }

    @Test
    public void drawerEntriesOpenTheirDialogsAndRepeatAndAutoCheckApply() {
        mainProgram game = startGame(1);
        int[] titles = {R.string.menu_number_repeat, R.string.title_auto_check, R.string.menu_number_type,
                R.string.func_music_backgroud, R.string.func_help};
        // Entries 2 to 4 only open a dialog, which is cancelled. Entries 0 and 1 change the game
        // and are confirmed below.
        for (int i = 2; i < 5; i++) {
            drawerEntry(game, i);
            assertEquals(game.getString(titles[i]), shadowOf(latestDialog()).getTitle().toString());
            latestDialog().cancel();
            idle(100);
        }

        // An all-zero secret and a wrong guess leave one history row for the repeat change to
        // clear. Afterwards every secret digit must be at least 1.
        setSecret(game, 0, 0, 0);
        guess(game, 4, 5, 6);
        drawerEntry(game, 0);
        assertEquals(game.getString(titles[0]), shadowOf(latestDialog()).getTitle().toString());
        positive();
        assertTrue(field(game, "gNumberRepeat"));
        assertEquals(0, historySize(game));
        for (int d : (int[]) field(game, "gCellButtonInitValue")) {
            assertTrue(d >= 1);
        }
        assertEquals(game.getString(R.string.title_number_repeat_yes), text(game, R.id.number_repeat_text));

        drawerEntry(game, 1);
        assertEquals(game.getString(titles[1]), shadowOf(latestDialog()).getTitle().toString());
        positive();
        // With auto check on, the OK tile leaves the pad, so only the nine digit tiles remain out
        // of ten.
        assertEquals(9, ((GridView) field(game, "numberGridView")).getChildCount());
    }

    @Test
    public void skinChoiceRedrawsThePadAndFilledCells() {
        mainProgram game = startGame(1);
        enter(game, 5);
        boolean wasBlue = (int) field(game, "gUserCellNumType") == 0;
        game.findViewById(R.id.fabNumType).performClick();
        idle(100);
        // The skin choice depends on the current type, so the test always switches: from type 0 to
        // item 2 (type 1), otherwise to item 1 (type 0).
        shadowOf(latestDialog()).clickOnItem(wasBlue ? 2 : 1);
        idle(100);
        int digit5 = wasBlue ? R.drawable.number3_5 : R.drawable.number2_5;
        assertEquals(wasBlue ? 1 : 0, (int) field(game, "gUserCellNumType"));
        assertEquals(digit5, resId(cell(game, 0).getDrawable()));
        assertEquals(digit5, resId(pad(game, 5).getDrawable()));
    }

    @Test
    public void backgroundChoiceRepaintsTheGameAndIsSavedOnLeaving() {
        mainProgram game = startGame(1);
        musicOrBackground(game, R.id.background_main_setup);
        // Setup index 4 is background type 3, the second picture.
        shadowOf(latestDialog()).clickOnItem(4);
        idle(100);
        assertEquals(studio.norvavel.library.home.R.drawable.lib_bg_002,
                resId(((View) field(game, "mainLayout")).getBackground()));
        // The chosen type is also kept in the wallpaper library's static field.
        assertEquals(3, WallpaperProcess.gBackgroundTypeReturnValue);

        // Leaving the game stores the background, which is read back from the preference database
        // opened with the same name and version.
        game.onBackPressed();
        idle(100);
        dbPreferenceAdapter db = new dbPreferenceAdapter(game, "tomkuo139_iGussNumber", null, 50);
        Cursor c = db.select("select background_type from preferenceSetup");
        assertTrue(c.moveToFirst());
        assertEquals(3, c.getInt(0));
        c.close();
        db.close();
    }

    @Test
    public void musicChoicePlaysTheTrack() {
        mainProgram game = startGame(1);
        MediaPlayer before = MyMusic.mp;
        musicOrBackground(game, R.id.music_main_setup);
        shadowOf(latestDialog()).clickOnItem(3);
        idle(100);
        // A new player replaces the old one and must be playing the get_outside raw resource
        // through its android.resource URI.
        assertNotSame(before, MyMusic.mp);
        assertTrue(MyMusic.mp.isPlaying());
        assertEquals(DataSource.toDataSource("android.resource://" + game.getPackageName() + "/"
                + studio.norvavel.library.home.R.raw.get_outside), shadowOf(MyMusic.mp).getDataSource());
    }

    @Test
    public void winShowsStarsByTimeAgainstThirdsOfTheBase() {
        mainProgram game = startGame(1);
        int base = GameRule.FINISH_COUNT_BASE_SCORE[0];
        // With base 180, a time of 60 (a third) gives 3 stars, 120 gives 2, and 121, just past two
        // thirds, gives 1.
        int[][] cases = {{base / 3, 3}, {base * 2 / 3, 2}, {base * 2 / 3 + 1, 1}};
        for (int[] c : cases) {
            setSecret(game, 1, 2, 3);
            enter(game, 1, 2, 3);
            ReflectionHelpers.setField(game, "gGameTime", c[0]);
            check(game);
            // Waits for the score dialog to appear after the winning check.
            idle(2100);
            AlertDialog score = latestDialog();
            assertEquals(View.VISIBLE, score.findViewById(R.id.ratingLayout).getVisibility());
            int[] stars = {R.id.ratingImage1, R.id.ratingImage2, R.id.ratingImage3};
            for (int s = 0; s < 3; s++) {
                assertEquals(s < c[1] ? View.VISIBLE : View.INVISIBLE, score.findViewById(stars[s]).getVisibility());
            }
            // The negative button closes the score dialog so that the next case starts a fresh
            // round in the same game.
            score.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle(400);
        }
    }

    @Test
    public void snowAndSakuraFollowTheSetting() {
        // Settings 0 to 3 work like two flags: snow is shown for 1 and 3, sakura for 2 and 3.
        for (int setting = 0; setting <= 3; setting++) {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), mainProgram.class)
                    .putExtra("appTestMode", true).putExtra("snowEnable", setting);
            controller = Robolectric.buildActivity(mainProgram.class, i).setup();
            View snow = field(controller.get(), "se");
            View sakura = field(controller.get(), "sakuraView");
            // A view that was never created counts the same as one not attached to the window.
            assertEquals(setting == 1 || setting == 3, snow != null && snow.isAttachedToWindow());
            assertEquals(setting >= 2, sakura != null && sakura.isAttachedToWindow());
            destroy();
        }
    }
}
