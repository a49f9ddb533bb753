// Stand-in for the maker's library class HomeBasic: base of the home screen. It keeps the
// settings read from the preference database and opens the next screen with them.
package studio.norvavel.library.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.HashMap;

import studio.norvavel.libraryDialog.WallpaperProcess;

@SuppressWarnings({"rawtypes", "unchecked"})
public class HomeBasic extends Activity {
    private static final int NEXT_ACTIVITY = 1000;

    // Set by getDefault.
    protected String gPreferenceDB;
    protected int gVersion = 1;
    private boolean gAppPayment;
    private String gAdMobKeyword;
    private int gAdMobNotShowScore;
    private boolean gAppTestMode;
    private String gAbout;

    // Settings; subclasses may change them before super.onCreate, readPreference replaces them
    // with stored values.
    protected int[] gBackgroundAlpha = new int[]{220};
    protected int[] gBackgroundAlphaMarkColor = new int[]{1};
    protected int gBackgroundType = 1;
    protected int gBackgroundTypeTemp = 2;
    protected int gMusicType = 2;
    protected int gSoundEnable = 1;
    protected int gSnowEnable = 0;
    protected int gSnowAutoStartYear = 2012;
    protected int gChineseNewYearAutoStartYear = 2012;
    protected int gSwitchAnimator = 1;
    protected int gAdsCoverType = 0;

    protected ContextThemeWrapper cts = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light);
    protected SoundPool soundPool;
    // Key 0 is the click sound.
    protected HashMap soundPoolMap;

    private SQLiteOpenHelper gDB;
    private Class<?> gDestClass;
    private LinearLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Window win = getWindow();
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= 28) {
            win.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        readPreference();
        soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        soundPoolMap = new HashMap();
        soundPoolMap.put(0, soundPool.load(this, R.raw.button_click, 1));
        initialView();
        WallpaperProcess.changeBackgroundType(this, rootLayout, gBackgroundType, gBackgroundAlpha, gBackgroundAlphaMarkColor, false, false);
        WallpaperProcess.gBackgroundTypeReturnValue = gBackgroundType;
    }

    // Database name and version as the other screens derive them, and the start screen's extras.
    protected void getDefault() {
        String appName = getPackageName().substring(0, getPackageName().lastIndexOf("."));
        appName = appName.substring(appName.lastIndexOf(".") + 1);
        gPreferenceDB = "tomkuo139_" + appName;
        try {gVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;} catch (Exception ignored) {}
        Intent in = getIntent();
        gAppPayment = in.getBooleanExtra("appPayment", false);
        gAdMobKeyword = in.getStringExtra("admobKeyword");
        gAdMobNotShowScore = in.getIntExtra("admobNotShowScore", -1);
        gAppTestMode = in.getBooleanExtra("appTestMode", false);
        gAbout = in.getStringExtra("about");
    }

    protected void setupDB(SQLiteOpenHelper db) {
        gDB = db;
    }

    protected void setupDestClass(Class<?> c) {
        gDestClass = c;
    }

    // The start button opens the next screen with the settings as extras.
    protected void initialView() {
        setContentView(R.layout.home);
        rootLayout = findViewById(R.id.mainContent);
        findViewById(R.id.startButton).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (gSoundEnable == 1) {
                    soundPool.play((Integer) soundPoolMap.get(0), 1, 1, 0, 0, 1);
                }
                Intent i = new Intent(HomeBasic.this, gDestClass);
                i.putExtra("appPayment", gAppPayment);
                i.putExtra("admobKeyword", gAdMobKeyword);
                i.putExtra("admobNotShowScore", gAdMobNotShowScore);
                i.putExtra("appTestMode", gAppTestMode);
                i.putExtra("about", gAbout);
                i.putExtra("musicType", gMusicType);
                i.putExtra("soundEnable", gSoundEnable);
                i.putExtra("snowEnable", gSnowEnable);
                i.putExtra("snowStartYear", gSnowAutoStartYear);
                i.putExtra("chNewYearStartYear", gChineseNewYearAutoStartYear);
                i.putExtra("backgroundType", gBackgroundType);
                i.putExtra("backgroundAlpha", gBackgroundAlpha[0]);
                i.putExtra("backgroundAlphaMarkColor", gBackgroundAlphaMarkColor[0]);
                i.putExtra("switchAnimator", gSwitchAnimator);
                i.putExtra("coverAdsType", gAdsCoverType);
                startActivityForResult(i, NEXT_ACTIVITY);
            }
        });
    }

    // Reads the stored settings; a NULL column (upgraded database) keeps the field's value.
    protected void readPreference() {
        Cursor cur = gDB.getReadableDatabase().rawQuery("select background_type, background_alpha, "
            + "background_alpha_mark, music_type, sound_enable, snow_enable, snow_autostart_year, "
            + "ch_new_year_autostart_year, switch_animator, cover_ads_type from preferenceSetup", null);
        if (cur.moveToFirst()) {
            gBackgroundType = getInt(cur, 0, gBackgroundType);
            gBackgroundAlpha[0] = getInt(cur, 1, gBackgroundAlpha[0]);
            gBackgroundAlphaMarkColor[0] = getInt(cur, 2, gBackgroundAlphaMarkColor[0]);
            gMusicType = getInt(cur, 3, gMusicType);
            gSoundEnable = getInt(cur, 4, gSoundEnable);
            gSnowEnable = getInt(cur, 5, gSnowEnable);
            gSnowAutoStartYear = getInt(cur, 6, gSnowAutoStartYear);
            gChineseNewYearAutoStartYear = getInt(cur, 7, gChineseNewYearAutoStartYear);
            gSwitchAnimator = getInt(cur, 8, gSwitchAnimator);
            gAdsCoverType = getInt(cur, 9, gAdsCoverType);
        }
        cur.close();
        gDB.close();
    }

    private static int getInt(Cursor cur, int col, int old) {
        return cur.isNull(col) ? old : cur.getInt(col);
    }

    // Subclasses write their settings here; it runs whenever the home screen is left (onPause).
    protected void savePreference() {
    }

    @Override
    protected void onPause() {
        savePreference();
        super.onPause();
    }

    // Back from the next screen: reread the settings and repaint a changed background.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == NEXT_ACTIVITY) {
            int type = gBackgroundType, alpha = gBackgroundAlpha[0], mark = gBackgroundAlphaMarkColor[0];
            readPreference();
            gBackgroundType = WallpaperProcess.gBackgroundTypeReturnValue;
            if (type != gBackgroundType || alpha != gBackgroundAlpha[0] || mark != gBackgroundAlphaMarkColor[0]) {
                WallpaperProcess.changeBackgroundType(this, rootLayout, gBackgroundType, gBackgroundAlpha, gBackgroundAlphaMarkColor, false, false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        soundPool.release();
        super.onDestroy();
    }
}
