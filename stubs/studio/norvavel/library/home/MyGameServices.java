package studio.norvavel.library.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maker's wrapper of Google Play Games (no network service here): sign-in does
 * nothing; leaderboards and saved games are kept on this device in SharedPreferences.
 */
public class MyGameServices {
    private static final String PREFS = "MyGameServices";

    /** Filled by backupGameInfoRead; the two flags turn true when it is complete. */
    public static List<Map<String, String>> gBackupList = new ArrayList<>();
    public static volatile boolean gBackupReadArchieveFinished = false;
    public static volatile boolean gBackupReadLeaderboardFinished = false;

    /** Nothing to connect to here. */
    public static void initialGameService(Activity activity) {}

    public static void disconnect() {}

    /** Request 1002 would bring a sign-in result; there is none here. */
    public static void processOnActivityResult(Context context, Intent data) {}

    public static void addBackupInfo(List<Map<String, String>> list, String type, String id, String val) {
        Map<String, String> m = new HashMap<>();
        m.put("type", type);
        m.put("id", id);
        m.put("val", val);
        list.add(m);
    }

    /** Keeps each entry's value under its id and says it was saved. */
    public static void backupGameInfoSave(Activity activity, Context context, List<Map<String, String>> list) {
        SharedPreferences.Editor e = prefs(activity).edit();
        for (Map<String, String> m : list) {e.putString(m.get("id"), m.get("val"));}
        e.apply();
        Toast.makeText(context, R.string.message_play_services_saved, Toast.LENGTH_LONG).show();
    }

    /** Gives a "leaderboard" entry for each id with its kept value, "-1" where none was kept. */
    public static void backupGameInfoRead(Activity activity, Context context, List<String> ids) {
        gBackupReadArchieveFinished = false;
        gBackupReadLeaderboardFinished = false;
        SharedPreferences p = prefs(activity);
        List<Map<String, String>> list = new ArrayList<>();
        for (String id : ids) {addBackupInfo(list, "leaderboard", id, p.getString(id, "-1"));}
        gBackupList = list;
        gBackupReadArchieveFinished = true;
        gBackupReadLeaderboardFinished = true;
    }

    /** Keeps the highest score of the leaderboard and shows it with the submitted one. */
    public static void SubmitScoreAndShowLeaderboard(Activity activity, Context context, String leaderboardId, String appName, int score) {
        SharedPreferences p = prefs(activity);
        int best = Math.max(score, Integer.parseInt(p.getString(leaderboardId, "-1")));
        p.edit().putString(leaderboardId, best + "").apply();
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.label_world_leaderboard) + " - " + appName)
                .setMessage(String.format("最高分數：%,d\n本次分數：%,d", best, score))
                .setPositiveButton(R.string.button_ok, null)
                .show();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
