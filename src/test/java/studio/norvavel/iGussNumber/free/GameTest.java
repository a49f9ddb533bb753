/*
 * Drives a mainProgram round, started at a level through AppTestBase helpers, by pressing its
 * cells, pad tiles and buttons, then reads its private arrays, views, dialogs and score tables to
 * check the result. setSecret fixes the secret so that scores can be worked out by hand: for
 * example, secret 1 2 3 against guess 1 3 2 gives 1A2B. In the assertions -1 marks an empty cell,
 * and gNumberCanVisible is indexed by digit minus one. Waits use idle, and Thread.sleep where the
 * clock or a delayed dialog must run.
 */
package studio.norvavel.iGussNumber.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

/** The game screen's own jobs, through mainProgram as the level selector starts it. */
public class GameTest extends AppTestBase {

    /**
     * The guess cells' digits by slot; the assertions read -1 as an empty cell.
     */
    private static int[] values(mainProgram game) {
        return field(game, "gCellButtonUserValue");
    }

    /**
     * One digit of one history row: slot 0 to 4 picks listNumber1 to listNumber5, so a slot above
     * 4 throws ArrayIndexOutOfBoundsException.
     */
    private static TextView digit(mainProgram game, int row, int slot) {
        int[] ids = {R.id.listNumber1, R.id.listNumber2, R.id.listNumber3, R.id.listNumber4, R.id.listNumber5};
        return historyRow(game, row).findViewById(ids[slot]);
    }

    /**
     * Pad visibility by digit minus one, so visible(game)[3] is the digit 4.
     */
    private static boolean[] visible(mainProgram game) {
        return field(game, "gNumberCanVisible");
    }

    @Test
    public void roundDrawsDistinctDigitsOfTheLevelsLengthAndTheClockCounts() throws Exception {
        // Level 2 gives four cells, as the length check shows; level 1 gives three in the other
        // tests.
        mainProgram game = startGame(2);
        int[] secret = field(game, "gCellButtonInitValue");
        assertEquals(4, secret.length);
        Set<Integer> digits = new HashSet<>();
        for (int d : secret) {
            assertTrue(d >= 1 && d <= 9);
            digits.add(d);
        }
        // Four distinct values in the set prove that no digit of the secret repeats.
        assertEquals(4, digits.size());
        // Sleeping over two seconds lets the clock tick before idle runs the pending updates that
        // redraw the time.
        Thread.sleep(2300);
        idle(100);
        assertNotEquals("00:00:00", text(game, R.id.game_run_time));
    }

    @Test
    public void padFillsTheFocusedCellMovesFocusAndRefusesARepeatedDigit() {
        mainProgram game = startGame(1);
        enter(game, 5);
        assertEquals(5, values(game)[0]);
        assertNotNull(cell(game, 0).getDrawable());
        // After the 5 goes into cell 0, the focus moves on to cell 1.
        assertEquals(1, (int) field(game, "gCellSelectedIndex"));

        // Tapping a cell moves the focus straight to it, and cell 1 stays empty.
        cell(game, 2).performClick();
        assertEquals(2, (int) field(game, "gCellSelectedIndex"));
        pad(game, 5).performClick();
        assertEquals(game.getString(R.string.message_number_repeat_cannot), dialogMessage());
        // With gNumberRepeat unset, a second 5 is refused and cell 2 stays -1.
        assertEquals(-1, values(game)[2]);
    }

    @Test
    public void checkingScoresTheGuessAndHidesDigitsThatCannotBeIn() {
        mainProgram game = startGame(1);
        setSecret(game, 1, 2, 3);
        // OK with two cells empty is ignored: no row, no message, and the 4 stays.
        enter(game, 4);
        // Pad tile 10 acts as the OK key, above the digits 1 to 9.
        pad(game, 10).performClick();
        assertEquals(0, historySize(game));
        // This passes both when no dialog was ever made and when one exists but is hidden.
        assertTrue(latestDialog() == null || !latestDialog().isShowing());
        assertEquals(4, values(game)[0]);
        // 0A0B hides the guessed digits from the pad and the history.
        enter(game, 5, 6);
        // The 5 and 6 fill cells 1 and 2, so the guess 4 5 6 meets none of 1 2 3.
        assertEquals("0A0B", check(game));
        assertEquals("1", ((TextView) historyRow(game, 0).findViewById(R.id.listIcon)).getText().toString());
        // Indexes 3 to 5 are the digits 4 to 6; 0A0B proves that none of them is in the secret.
        assertFalse(visible(game)[3] || visible(game)[4] || visible(game)[5]);
        assertEquals(View.INVISIBLE, digit(game, 0, 0).getVisibility());
        assertTrue(visible(game)[6]);
        assertEquals(-1, values(game)[0]);

        // A+B = length hides every other digit.
        assertEquals("1A2B", guess(game, 1, 3, 2));
        assertEquals("3", digit(game, 1, 1).getText().toString());
        // Every digit from 4 to 9 must be hidden; only 1, 2 and 3 can be in the secret.
        for (int d = 4; d <= 9; d++) {
            assertFalse(visible(game)[d - 1]);
        }
        assertTrue(visible(game)[0] && visible(game)[1] && visible(game)[2]);
    }

    @Test
    public void padShowsADigitProvedAbsentCrossedOutAndIgnoresIt() {
        mainProgram game = startGame(1);
        setSecret(game, 1, 2, 3);
        guess(game, 4, 5, 6);
        ImageView tile = pad(game, 4);
        // A digit proved absent is drawn as a BitmapDrawable with a real bitmap.
        assertTrue(tile.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) tile.getDrawable()).getBitmap());
        tile.performClick();
        // Tapping the absent 4 leaves cell 0 empty.
        assertEquals(-1, values(game)[0]);
        assertEquals(255, pad(game, 7).getImageAlpha());
        // Digit 7 was never guessed, so it keeps full alpha and does not share tile 4's drawable.
        assertFalse(pad(game, 7).getDrawable() instanceof BitmapDrawable && pad(game, 7).getDrawable() == tile.getDrawable());
    }

    @Test
    public void eachSecretDigitCountsOnceWithRepeatedDigits() {
        mainProgram game = startGame(1);
        // Allowing repeats lets a guess hold the same digit twice.
        ReflectionHelpers.setField(game, "gNumberRepeat", true);
        setSecret(game, 1, 4, 5);
        // The guess's two 1s meet one 1 in the secret, so 5 stays on the pad.
        assertEquals("0A2B", guess(game, 4, 1, 1));
        assertTrue(visible(game)[4]);
        setSecret(game, 1, 1, 2);
        // 1 2 1 against 1 1 2: slot 0 matches (1A), and the remaining 2 1 against 1 2 gives 2B.
        assertEquals("1A2B", guess(game, 1, 2, 1));
    }

    @Test
    public void lockedCellsKeepTheirDigitAndAreSkippedWhileEmptyOnesCannotBeLocked() {
        mainProgram game = startGame(1);
        setSecret(game, 1, 2, 3);
        cell(game, 1).performLongClick();
        assertEquals(game.getString(R.string.message_cell_no_number_not_lock), dialogMessage());
        // A long press on an empty cell shows the refusal and leaves the lock flag false.
        assertFalse(((boolean[]) field(game, "gCellButtonIsLocked"))[1]);

        cell(game, 1).performClick();
        // Cell 1 gets a 7 before its lock image is tapped.
        enter(game, 7);
        ((ImageView[]) field(game, "gCellButtonLockedImage"))[1].performClick();
        assertTrue(((boolean[]) field(game, "gCellButtonIsLocked"))[1]);
        cell(game, 0).performClick();
        enter(game, 3);
        // Focus skips the locked cell 1.
        assertEquals(2, (int) field(game, "gCellSelectedIndex"));
        enter(game, 9);
        // The guess is 3 7 9 against 1 2 3: only the 3 is present, in the wrong slot.
        assertEquals("0A1B", check(game));
        // After the check the locked 7 stays, and the unlocked cells are reset to -1.
        assertEquals(7, values(game)[1]);
        assertEquals(-1, values(game)[0]);
        assertEquals(-1, values(game)[2]);
    }

    @Test
    public void longPressGreysADigitAndStrikesItInTheHistoryUntilPressedAgain() {
        mainProgram game = startGame(1);
        setSecret(game, 1, 2, 3);
        // The guessed 4 lands in history row 0, slot 0.
        guess(game, 4, 5, 1);
        pad(game, 4).performLongClick();
        idle(10);
        // The long press greys tile 4 to alpha 75; idle lets the posted redraw run.
        assertEquals(75, pad(game, 4).getImageAlpha());
        TextView four = digit(game, 0, 0);
        assertTrue((four.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // A second long press undoes both the grey tile and the strike.
        pad(game, 4).performLongClick();
        idle(10);
        assertEquals(255, pad(game, 4).getImageAlpha());
        assertEquals(0, four.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(1f, four.getAlpha(), 0f);
    }

    @Test
    public void promptFillsTheFocusedCellAddsItsPenaltyAndStopsAtTheLimit() {
        mainProgram game = startGame(2);
        setSecret(game, 1, 2, 3, 4);
        // For this level-2 round the test uses index 1 of GameRule's prompt arrays.
        for (int prompt = 0; prompt < GameRule.PROMPT_MAX_TIMES[1]; prompt++) {
            int before = field(game, "gGameTime");
            game.findViewById(R.id.fabPrompt).performClick();
            // Ending the animation lets the prompt's fill and penalty land before they are
            // measured.
            finishAnimation(field(game, "gAniButton"));
            int added = (int) field(game, "gGameTime") - before;
            // The penalty, plus at most 2 seconds that the clock may tick during the step.
            assertTrue(added >= GameRule.PROMPT_ADD_SECOND[1] && added <= GameRule.PROMPT_ADD_SECOND[1] + 2);
            check(game);
            TextView time = historyRow(game, prompt).findViewById(R.id.listTime);
            // Each checked row's time column shows the +penalty.
            assertTrue(time.getText().toString().contains("+" + GameRule.PROMPT_ADD_SECOND[1]));
        }
        // The prompts filled cells 0 and 1 with the secret's 1 and 2.
        assertEquals(1, values(game)[0]);
        assertEquals(2, values(game)[1]);

        int before = field(game, "gGameTime");
        String board = java.util.Arrays.toString(values(game));
        game.findViewById(R.id.fabPrompt).performClick();
        // Past the limit, the message names the limit and nothing is filled.
        assertEquals(game.getString(R.string.message_prompt_inactive, GameRule.PROMPT_MAX_TIMES[1]), dialogMessage());
        // No penalty is added, only clock ticks of at most 2 seconds.
        assertTrue((int) field(game, "gGameTime") - before <= 2);
        assertEquals(board, java.util.Arrays.toString(values(game)));
    }

    @Test
    public void refreshAfterConfirmingStartsANewRound() {
        mainProgram game = startGame(1);
        // An all-zero secret means the later value above zero shows that a new secret was drawn.
        setSecret(game, 0, 0, 0);
        guess(game, 4, 5, 6);
        enter(game, 7);
        // A large time makes the reset to at most 2 seconds visible.
        ReflectionHelpers.setField(game, "gGameTime", 500);
        game.findViewById(R.id.fabRefresh).performClick();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting 400 ms lets the new round's setup run after the dialog is confirmed.
        idle(400);
        assertEquals(0, historySize(game));
        assertEquals(-1, values(game)[0]);
        assertTrue(((int[]) field(game, "gCellButtonInitValue"))[0] > 0);
        assertTrue(visible(game)[3]);
        assertTrue((int) field(game, "gGameTime") <= 2);
    }

    @Test
    public void helpDialogShowsTheHelpAndResumesTheRound() {
        mainProgram game = startGame(1);
        // Pausing first lets the test see that closing the help resumes the clock.
        game.findViewById(R.id.pause_button).performClick();
        game.findViewById(R.id.fabHelp).performClick();
        AlertDialog help = latestDialog();
        assertEquals(game.getString(R.string.func_help), shadowOf(help).getTitle().toString());
        help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        // The first run flag is true again and the pause overlay is gone.
        assertTrue(((boolean[]) field(game, "gTimerRunFlag"))[0]);
        assertEquals(View.GONE, game.findViewById(R.id.timePauseLayout).getVisibility());
    }

    @Test
    public void backAsksFirstSavesTheSettingsAndLeaving() {
        // A best score of 4 guesses from an earlier session is kept when leaving without a win.
        dbPreferenceAdapter seed = new dbPreferenceAdapter(RuntimeEnvironment.getApplication(), "tomkuo139_iGussNumber", null, 50);
        // Seeds best_score_3 = 4 through the same database name and version 50 that the app uses.
        seed.getWritableDatabase().execSQL("insert into preferenceSetup (best_score_3) values (?)", new Object[]{4});
        seed.close();
        mainProgram game = startGame(1);
        // These settings are set directly so the test can read what back stores.
        ReflectionHelpers.setField(game, "gUserChooseCellNumType", 2);
        ReflectionHelpers.setField(game, "gAutoCheck", true);
        ReflectionHelpers.setField(game, "gNumberRepeat", true);
        game.onBackPressed();
        AlertDialog ask = latestDialog();
        assertEquals(game.getString(R.string.message_is_app_close), shadowOf(ask).getTitle().toString());
        // The query runs while the dialog is still open, so the save happens before the question
        // is answered.
        Cursor c = new dbPreferenceAdapter(game, "tomkuo139_iGussNumber", null, 50)
                .select("select cell_num_type, auto_check, number_repeat, best_score_3 from preferenceSetup");
        assertTrue(c.moveToFirst());
        assertEquals(4, c.getInt(3));
        assertEquals(2, c.getInt(0));
        // The booleans gAutoCheck and gNumberRepeat are stored as 1.
        assertEquals(1, c.getInt(1));
        assertEquals(1, c.getInt(2));
        c.close();

        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertFalse(game.isFinishing());
        // Answering no keeps the activity and leaves the clock running.
        assertTrue(((boolean[]) field(game, "gTimerRunFlag"))[0]);
        game.onBackPressed();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        assertTrue(game.isFinishing());
    }

    @Test
    public void winSavesTheTotalsAndTheScoreDialogSubmitsToTheLeaderboardThenLeaves() {
        mainProgram game = startGame(2);
        int base = GameRule.FINISH_COUNT_BASE_SCORE[1];
        setSecret(game, 1, 2, 3, 4);
        enter(game, 1, 2, 3, 4);
        // A time of 100 makes the expected score base minus 100.
        ReflectionHelpers.setField(game, "gGameTime", 100);
        check(game);
        // Waiting 2100 ms lets the delayed score dialog appear.
        idle(2100);
        AlertDialog score = latestDialog();
        assertEquals("1", ((TextView) score.findViewById(R.id.finishCount)).getText().toString());
        assertEquals(String.valueOf(base - 100), ((TextView) score.findViewById(R.id.totalScore)).getText().toString());
        Cursor c = new dbPreferenceAdapter(game, "tomkuo139_iGussNumber", null, 50)
                .select("select total_finish_count4, total_finish_game_time4, best_game_time4 from newScoreRecord");
        assertTrue(c.moveToFirst());
        // The four-digit round updates the suffix-4 columns: one finish, 100 seconds in total,
        // best 100.
        assertEquals("1 100 100", c.getInt(0) + " " + c.getInt(1) + " " + c.getInt(2));
        c.close();

        score.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(10);
        // The neutral button leads to a second dialog whose positive button submits the score to
        // the leaderboard.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(400);
        assertTrue(dialogMessage(), dialogMessage().contains("本次分數：" + (base - 100)));
        // An empty history shows that a new round began after the submission.
        assertEquals(0, historySize(game));

        setSecret(game, 1, 2, 3, 4);
        guess(game, 1, 2, 3, 4);
        idle(2100);
        // On a second win, the score dialog's positive button leaves the game.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        assertTrue(game.isFinishing());
    }
}
