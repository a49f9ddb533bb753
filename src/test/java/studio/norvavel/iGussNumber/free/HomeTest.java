/*
 * Opens the app as the launcher does, where startProgram starts the next screen and finishes, and
 * then builds homeProgram from that same intent. The tests check the intent's extras, what the
 * home buttons open, and the upgrade of an old database. Data is seeded and read through
 * dbPreferenceAdapter at version 50; one test first builds a version-28 file by hand.
 */
package studio.norvavel.iGussNumber.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Start, home screen and the upgrade of an old database, as the app opens them. */
public class HomeTest extends AppTestBase {
    /**
     * The one database file shared by the seeding, the app and the reads.
     */
    private static final String DB = "tomkuo139_iGussNumber";
    private final Context context = RuntimeEnvironment.getApplication();

    /** startProgram as the launcher opens it, then the home screen it hands over to. */
    private homeProgram startHome() {
        controller = Robolectric.buildActivity(startProgram.class).setup();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        // Reusing the start screen's intent carries its extras, such as appPayment, into home.
        controller = Robolectric.buildActivity(homeProgram.class, next).setup();
        idle(100);
        return (homeProgram) controller.get();
    }

    @Test
    public void startOpensHomeUnpaidAndFinishes() {
        controller = Robolectric.buildActivity(startProgram.class).setup();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(homeProgram.class.getName(), next.getComponent().getClassName());
        // The default is true, so a false value shows that the extra was set to false.
        assertFalse(next.getBooleanExtra("appPayment", true));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void startButtonOpensLevelSelectorWithStoredSettings() {
        // The seeded 4, 150 and 3 come back below as backgroundType, backgroundAlpha and
        // musicType.
        new dbPreferenceAdapter(context, DB, null, 50).insert(0, null, null, 4, 150, 0, 1, 2012, 2012,
                3, 0, 2, 0, -1, 0, 0, 0, 0, 0, 0, 0);
        homeProgram home = startHome();
        home.findViewById(R.id.startButton).performClick();
        // The level selector is started for a result, so it is taken from the for-result queue.
        Intent i = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(levelSelectorProgram.class.getName(), i.getComponent().getClassName());
        assertEquals(3, i.getIntExtra("musicType", -1));
        assertEquals(4, i.getIntExtra("backgroundType", -1));
        assertEquals(150, i.getIntExtra("backgroundAlpha", -1));
        assertEquals(0, i.getIntExtra("soundEnable", -1));
        assertEquals(1, i.getIntExtra("snowEnable", -1));
        assertEquals(2, i.getIntExtra("switchAnimator", -1));
        assertFalse(i.getBooleanExtra("appPayment", true));
    }

    @Test
    public void privacyButtonShowsThePolicy() {
        homeProgram home = startHome();
        home.findViewById(R.id.privacyButton).performClick();
        idle(10);
        assertEquals(home.getString(R.string.label_privacy_desc), shadowOf(latestDialog()).getTitle().toString());
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void upgradeFrom28RebuildsTotalsFromScoreRecord() {
        File f = context.getDatabasePath(DB);
        f.getParentFile().mkdirs();
        // Builds the old schema at user_version 28 so that opening at version 50 runs the upgrade.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(f, null);
        old.execSQL("create table preferenceSetup (time int, get_admob_date text, admob_keyword text,"
                + " background_type int, background_alpha int, background_alpha_mark int, music_type int,"
                + " sound_enable int, player_voice_enable int, switch_animator int, snow_enable int,"
                + " snow_autostart_year int, ads_not_show_score int, free_version_no_ads int,"
                + " best_score_3 int, best_score_4 int, best_score_5 int, cell_num_type int)");
        old.execSQL("create table scoreRecord (game_level int, score_times int, score_finish_time int,"
                + " score_record_time text)");
        // Two level-1 rows and one level-3 row; level 2 has none.
        old.execSQL("insert into scoreRecord values (1, 3, 60, ''), (1, 2, 40, ''), (3, 9, 300, '')");
        old.execSQL("PRAGMA user_version = 28");
        old.close();

        // Opening home opens the database, and the upgrade happens then.
        startHome();
        Cursor c = new dbPreferenceAdapter(context, DB, null, 50).select("select total_finish_count3,"
                + " total_finish_game_time3, best_game_time3, total_finish_count4, total_finish_game_time4,"
                + " best_game_time4, total_finish_count5, total_finish_game_time5, best_game_time5"
                + " from newScoreRecord");
        // The upgrade leaves one totals row.
        assertEquals(1, c.getCount());
        c.moveToFirst();
        int[] row = new int[9];
        for (int k = 0; k < 9; k++) {
            row[k] = c.getInt(k);
        }
        c.close();
        // Level 1 fills the suffix-3 columns: 2 finishes, 60+40 = 100 seconds, best 40. Empty
        // level 2 gets 0, 0 and a best of 9999. Level 3 gets 1, 300, 300.
        assertArrayEquals(new int[]{2, 100, 40, 0, 0, 9999, 1, 300, 300}, row);
    }
}
