/*
 * Opens levelSelectorProgram with sound, music and background extras over a newScoreRecord row
 * seeded by insertScore, then works its grid of three level rows. The expected scores follow count
 * times a per-level base minus total time, floored at zero: for level 1, 4 × 180 - 100 = 620.
 * Other tests start a game for result, change the stored totals as that game would, and check that
 * the screen rereads them. Others save and read a backup.
 */
package studio.norvavel.iGussNumber.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import studio.norvavel.libraryDialog.WallpaperProcess;

/** The level selector as the home screen opens it, over seeded score totals. */
public class LevelSelectorTest extends AppTestBase {
    /**
     * Reads and seeds the same file and version that the app opens.
     */
    private final dbPreferenceAdapter db =
            new dbPreferenceAdapter(RuntimeEnvironment.getApplication(), "tomkuo139_iGussNumber", null, 50);

    /** Seeds the totals (levels 1 to 3: count 4, 3, 1; time 100, 200, 9999) and opens the screen. */
    private levelSelectorProgram start(int backgroundType) {
        db.insertScore(9999, 9999, 9999, 4, 3, 1, 100, 200, 9999);
        db.close();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), levelSelectorProgram.class)
                .putExtra("soundEnable", 1).putExtra("musicType", 2).putExtra("backgroundType", backgroundType);
        controller = Robolectric.buildActivity(levelSelectorProgram.class, i).setup();
        idle(100);
        return (levelSelectorProgram) controller.get();
    }

    private static GridView grid(Activity a) {
        // The level grid is the first child of mainContent.
        return (GridView) ((ViewGroup) a.findViewById(R.id.mainContent)).getChildAt(0);
    }

    private static View row(Activity a, int i) {
        return grid(a).getChildAt(i);
    }

    private static String scoreDialog(Activity a, int i) {
        // Taps one row's score button and returns the message that its dialog shows.
        row(a, i).findViewById(R.id.score_info).performClick();
        idle(10);
        return dialogMessage();
    }

    private static void backup(Activity a, int i, int button) {
        row(a, i).findViewById(R.id.backup_info).performClick();
        idle(10);
        // The button is looked up in the backup dialog: gameBackupSave or gameBackupRead.
        latestDialog().findViewById(button).performClick();
        idle(10);
    }

    private int[] totals3() {
        // Level 1's totals are the suffix-3 columns.
        Cursor c = db.select("select total_finish_count3, total_finish_game_time3 from newScoreRecord");
        c.moveToFirst();
        int[] t = {c.getInt(0), c.getInt(1)};
        c.close();
        return t;
    }

    /** A game comes back (request 0) after changing level 1's totals. */
    private void comeBackFromGame(levelSelectorProgram a) {
        row(a, 0).performClick();
        ShadowActivity.IntentForResult game = shadowOf(a).getNextStartedActivityForResult();
        // Sets level 1 to 7 finishes and 555 seconds (7 × 180 - 555 = 705 below), and RESULT_OK
        // for the game's intent then makes the screen reread.
        db.updateScore("", -1, -1, -1, 7, -1, -1, 555, -1, -1);
        db.close();
        shadowOf(a).receiveResult(game.intent, Activity.RESULT_OK, null);
        idle(10);
    }

    @Test
    public void threeLevelRowsAndATapStartsThatLevel() {
        levelSelectorProgram a = start(1);
        int[] images = {R.drawable.type_3, R.drawable.type_4, R.drawable.type_5};
        assertEquals(3, grid(a).getChildCount());
        for (int i = 0; i < 3; i++) {
            ImageView name = row(a, i).findViewById(R.id.level_name);
            // Rows show type_3, type_4 and type_5 in order.
            assertEquals(images[i], shadowOf(name.getDrawable()).getCreatedFromResId());
        }
        row(a, 1).performClick();
        ShadowActivity.IntentForResult game = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(mainProgram.class.getName(), game.intent.getComponent().getClassName());
        assertEquals(2, game.intent.getIntExtra("gameLevel", 0));
        // Row 1 starts level 2 with request code 0.
        assertEquals(0, game.requestCode);
    }

    @Test
    public void scoreDialogShowsCountTimeAndScoreFlooredAtZero() {
        levelSelectorProgram a = start(1);
        String m = scoreDialog(a, 0);
        assertTrue(m, m.contains(a.getString(R.string.label_finish_count) + "4\n"));
        // 100 seconds is shown as 00:01:40.
        assertTrue(m, m.contains(a.getString(R.string.label_finish_total_time) + "00:01:40\n"));
        assertTrue(m, m.contains(a.getString(R.string.label_total_score) + "620\n"));   // 4 * 180 - 100
        m = scoreDialog(a, 2);
        // 9999 seconds: 2 hours (7200) leaves 2799, which is 46 minutes and 39 seconds.
        assertTrue(m, m.contains(a.getString(R.string.label_finish_total_time) + "02:46:39\n"));
        assertTrue(m, m.contains(a.getString(R.string.label_total_score) + "0\n"));     // 600 - 9999
    }

    @Test
    public void lookLeaderboardShowsTheSubmittedScore() {
        levelSelectorProgram a = start(1);
        scoreDialog(a, 1);
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        assertTrue(shadowOf(latestDialog()).getTitle().toString().startsWith(a.getString(R.string.label_world_leaderboard)));
        // The leaderboard shows level 2's score, 3 × 300 - 200.
        assertTrue(dialogMessage(), dialogMessage().contains("本次分數：700"));          // 3 * 300 - 200
    }

    @Test
    public void backupReadBringsBackTheSavedTotals() throws Exception {
        levelSelectorProgram a = start(1);
        backup(a, 0, R.id.gameBackupSave);
        comeBackFromGame(a);
        // Between the save and the read, the stored count changes to 7.
        assertEquals(7, totals3()[0]);
        backup(a, 0, R.id.gameBackupRead);
        // Polls up to ten times, 300 ms apart, since the read can end after the click returns.
        for (int k = 0; k < 10 && totals3()[0] != 4; k++) {
            Thread.sleep(300);
            idle(10);
        }
        assertEquals(4, totals3()[0]);
        assertEquals(100, totals3()[1]);
    }

    @Test
    public void comingBackFromAGameRereadsScoresAndRedrawsTheBackgroundAndBackLeaves() {
        levelSelectorProgram a = start(3);
        View content = a.findViewById(R.id.mainContent);
        // Background type 3 draws something other than a plain color first.
        assertFalse(content.getBackground() instanceof ColorDrawable);
        // With this static value set to 0, the redraw after the game gives a black ColorDrawable.
        WallpaperProcess.gBackgroundTypeReturnValue = 0;
        comeBackFromGame(a);
        assertEquals(Color.BLACK, ((ColorDrawable) content.getBackground()).getColor());
        String m = scoreDialog(a, 0);
        assertTrue(m, m.contains(a.getString(R.string.label_total_score) + "705\n"));   // 7 * 180 - 555
        a.onBackPressed();
        // Back finishes the selector.
        assertTrue(a.isFinishing());
    }
}
