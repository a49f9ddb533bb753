/*
 * Runs a portrait 1A2B number-guessing game. A secret of 3, 4 or 5 digits from 1 to 9 is drawn,
 * the player fills a row of cells from a number pad, and each guess is scored as A (right digit in
 * the right cell) and B (right digit in the wrong cell) in a scrolling history. onCreate reads
 * intent extras, stored preferences and score totals, builds the views, then calls restart to
 * begin a round. A background timer adds to gGameTime once a second while gTimerRunFlag[0] is
 * true, and dialogs, the drawer and lifecycle callbacks pause and resume it through
 * timerStatusChange. A pad tap starts a pop animation whose end either moves focus or checks the
 * guess; the result row's animation end then narrows the pad, clears unlocked cells or calls
 * gameOver, which saves totals, may show an interstitial ad and offers restart, leaving or the
 * leaderboard.
 */
package studio.norvavel.iGussNumber.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import studio.norvavel.library.data.StartAppProcess;
import studio.norvavel.library.effect.FireworkLayout;
import studio.norvavel.library.effect.SnowEffect;
import studio.norvavel.library.effect.flower.SakuraEffect;
import studio.norvavel.library.holiday.HolidayLayout;
import studio.norvavel.library.home.MyGameServices;
import studio.norvavel.library.iconListDialog.IconListDialogAdapter;
import studio.norvavel.library.image.DisplayAnimationImageView;
import studio.norvavel.library.item.IconItem;
import studio.norvavel.library.music.MyMusic;
import studio.norvavel.library.network.Network;
import studio.norvavel.library.sidebar.SidebarListAdapter;
import studio.norvavel.library.time.TimeProcess;
import studio.norvavel.library.view.ViewProcess;
import studio.norvavel.libraryDialog.WallpaperProcess;
import studio.norvavel.model.baseModel;

/**
 * 主程式 = 1A2B 猜數字
 */

public class mainProgram extends Activity implements View.OnClickListener {
    /**
     * gAppName is cut from the package name in getDefault and becomes part of gPreferenceDB, the
     * database name that every read and save method opens; gVersion is the installed version code,
     * passed as the database version and left at 1 if it cannot be read.
     */
    private String gAppName = null;
    private int gVersion = 1;
    private String gPreferenceDB = null;
    /**
     * Banner ad unit id, taken from the intent's "admobKeyword" extra; when it is empty,
     * getAdMobAsyncTask may fetch one from gAdMobKeywordUrl. gAdMobKeywordDate is read from the
     * preference row, defaults to today as yyyyMMdd, and is written back by savePreference.
     */
    private String gAdMobKeyword=null;
    private String gAdMobKeywordDate=null;
    private String gAdMobKeywordUrl="";

    /**
     * Pixel size of one dp, set in getDefault. Every size and offset below is a multiple of it;
     * for example at a density of 3, 10*px is 30 pixels and the 60dp ad strip is 180 pixels.
     */
    private float px = 1;
    /**
     * Loaded from the preference row, incremented once in readPreference and written back by
     * savePreference, so the stored value grows by one for each creation that later saves.
     */
    private int g_time = 0;
    /**
     * One-element array so anonymous dialog listeners can change it. True means back asks for
     * confirmation and onPause/onStop pause the timer and music; it turns false once the player
     * chooses to leave, which lets the activity finish without pausing the shared music player.
     */
    private final boolean[] gAskCloseFlag =new boolean[]{true};
    private final int gFreeLimitTime =99999;

    //背景保留項目
    private int gBackgroundType =6;
    /**
     * One-element arrays are handed to WallpaperProcess so it can change alpha and mark colour in
     * place and this class reads the new values. Background type 0, or type 1 with mark colour 0,
     * is treated as dark and switches texts to yellow, cyan and white.
     */
    private final int[] gBackgroundAlpha =new int[]{220};
    private final int[] gBackgroundAlphaMarkColor=new int[]{1};

    //音效相關變數
    private static final int SOUND_COUNT = 3;//最多可撥放3個音樂檔
    /**
     * Index into MyMusic's track list; playMusic restarts playback only when no player exists, the
     * index changes, or the index is 1.
     */
    private int gMusicType=3;
    private SoundPool soundPool;
    /**
     * Keys 0 to 3 are the refresh, option-switch, win and card-put samples loaded in initialData;
     * every play call looks the sample id up by these keys.
     */
    private HashMap<Integer, Integer> soundPoolMap;

    //飄雪效果
    private SnowEffect se =null;

    //飄櫻花效果
    private SakuraEffect sakuraView =null;

    //農曆新年與聖誕節飄雪效果
    private int gSnowEnable=2;//0:不啟動、1:啟動飄雪、2:啟動飄櫻花、3:啟動兩種效果
    private int gSnowAutoStartYear=2012;
    private int gChineseNewYearAutoStartYear=2012;

    //切換模式參數
    private int gSwitchAnimator=1;

    //廣告遮蔽區域
    private int gAdsCoverType=0;

    /**
     * gAppTestMode skips the banner request; gAppPayment removes the ad strip and its reserved
     * height from gAvailableHeight; gAdMobNotShowScore comes from the intent and is then
     * overwritten from the preference row.
     */
    private boolean gAppTestMode =false;
    private boolean gAppPayment =false;
    private int gAdMobNotShowScore=-1;

    //Display Resolution
    private int gScreenWidth;
    /**
     * getDefault swaps these so width is always the shorter side. gAvailableHeight is what remains
     * after cutout, title, ad strip, navigation bar and ads cover margin, and every vertical
     * position in initialView is measured from it.
     */
    private int gScreenHeight;
    private int gAvailableWidth;
    private int gAvailableHeight;
    private int gTitleHeight;
    private int gAdMobHeight;

    //Context Define
    private ContextThemeWrapper cts=new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light);

    //Game Definition
    private int gGameLevel=1;//1=>簡單 2=>中等 3=>困難
    /**
     * gGameRunFlag keeps the MyTimerAsyncTask loop alive and turns false only on destroy or when
     * the player leaves, ending the background thread. gTimerRunFlag[0] is the pause state: time
     * counts and cell, pad and lock taps are accepted only while it is true.
     */
    private boolean gGameRunFlag=true;
    private final boolean[] gTimerRunFlag=new boolean[]{true};
    /**
     * gGameGuessTimes counts checked guesses in the current round and is shown on each history
     * row; gBestScore keeps the fewest guesses of any win, with 0 meaning no win yet, and is
     * read by readPreference for the current length and stored through savePreference.
     */
    private int gGameGuessTimes=0;
    private int gBestScore=0;
    /**
     * gBestGameTime, gFinishCount and gFinishTotalTime belong to the current secret length:
     * readScoreData loads that length's columns and saveScoreData writes them back. gGameTime is
     * in seconds and includes prompt penalty seconds.
     */
    private int gBestGameTime=0;
    private int gGameTime=0;//單位/秒
    private int gFinishCount =0;
    private int gFinishTotalTime =0;
    /**
     * Base per win used by getTotalScore and the star rating, chosen from GameRule by secret
     * length in initialData: lengths 3, 4 and 5 take indexes 0, 1 and 2.
     */
    private int gFinishCountBaseScore= GameRule.FINISH_COUNT_BASE_SCORE[0];
    /**
     * Stars awarded by getStarNum, summed over all wins in this activity.
     */
    private int gStarNum=0;
    /**
     * 1 enables effect sounds; any other value silences every soundPool.play call.
     */
    private int gSoundEnable=1;
    private int gCellColSize=3;//3=>簡單 4=>中等 5=>困難

    //UI元件
    private ImageView[] gCellButton;
    /**
     * Padding in dp applied on every side of each number pad tile.
     */
    private final int gCellButtonPadding =10;
    private ImageView[] gCellButtonLockedImage;//鎖定/解鎖圖示按鈕
    private ImageView gAniButton;
    private ImageView gPromptImage;
    private int gCellWidth;
    private int gCellHeight;
    private int gCellSelectedIndex;
    private int gCellLockedImageSize;
    private int[] gCellButtonInitValue;//選擇按鈕設定之值
    /**
     * Each entry is -1 for an empty cell, 0 for a placeholder set by NumberPrompt, or a digit 1 to
     * 9. The value indexes a gCellNumType row directly, so a placeholder 0 picks that skin's zero
     * image.
     */
    private int[] gCellButtonUserValue;//選擇按鈕使用者之值
    /**
     * Filled by checkDataAll: [0] counts A and [1] counts B, while [0] set to -1 marks an
     * incomplete guess that must not be scored.
     */
    private int[] gGuessResult=new int[]{0,0};//猜數字結果 aA:bB
    /**
     * Locked cells keep their value between guesses, ignore taps and pad input, and are skipped
     * when focus moves; zero unlocks them all.
     */
    private boolean[] gCellButtonIsLocked;
    /**
     * Decides both whether writeData may draw a digit twice for the secret and whether the pad and
     * checkNumberInputOk accept a repeated digit in a guess.
     */
    private boolean gNumberRepeat=false;//數字是否可重複輸入
    /**
     * True checks a guess as soon as the last cell is filled and removes the OK tile from the pad;
     * stored in the preference row as 1 or 0.
     */
    private boolean gAutoCheck=false;
    private int gPromptCnt=0;//提示按鍵第幾次非得要提示
    private boolean gIsPromptFlag;//是否提示

    //1-9 挑選號碼區域資料
    private boolean[] gNumberCanVisible;//數字是否可以選訂
    /**
     * Both arrays are indexed by digit minus 1. gNumberCanVisible false means a result proved the
     * digit absent and hides it; gNumberCanInput false means the player greyed it with a long
     * press. zero resets both to true each round.
     */
    private boolean[] gNumberCanInput;//數字是否可以輸入

    //挑選軔體類型
    private int gUserChooseCellNumType=0;
    /**
     * Labels for the skin choice; index 0 is random and 1 to 4 map to rows 0 to 3 of gCellNumType,
     * which is how restart and changeNumberTypeDialog derive gUserCellNumType.
     */
    private final int[] gUserChooseCellNumTypeStr ={R.string.label_number_type_random
                                                    ,R.string.label_number_type_blue
                                                    ,R.string.label_number_type_pink
                                                    ,R.string.label_number_type_green
                                                    ,R.string.label_number_type_red};
    /**
     * Row of gCellNumType in use; restart picks it again every round, so a random choice can
     * change skin between rounds.
     */
    private int gUserCellNumType=-1;
    /**
     * Four digit skins, each holding ten drawables in digit order, so gCellNumType[row][7] is the
     * image of 7 in that skin.
     */
    private final int[][] gCellNumType={{R.drawable.number2_0,R.drawable.number2_1,R.drawable.number2_2,R.drawable.number2_3,R.drawable.number2_4,R.drawable.number2_5,R.drawable.number2_6,R.drawable.number2_7,R.drawable.number2_8,R.drawable.number2_9}
            ,{R.drawable.number3_0,R.drawable.number3_1,R.drawable.number3_2,R.drawable.number3_3,R.drawable.number3_4,R.drawable.number3_5,R.drawable.number3_6,R.drawable.number3_7,R.drawable.number3_8,R.drawable.number3_9}
            ,{R.drawable.number6_0,R.drawable.number6_1,R.drawable.number6_2,R.drawable.number6_3,R.drawable.number6_4,R.drawable.number6_5,R.drawable.number6_6,R.drawable.number6_7,R.drawable.number6_8,R.drawable.number6_9}
            ,{R.drawable.number8_0,R.drawable.number8_1,R.drawable.number8_2,R.drawable.number8_3,R.drawable.number8_4,R.drawable.number8_5,R.drawable.number8_6,R.drawable.number8_7,R.drawable.number8_8,R.drawable.number8_9}};

    //動畫
    private Animation am=null;
    /**
     * gResultAnimation slides each new history row in and applies the guess outcome when it ends;
     * gPromptAnimation pops the start or success banner. gAnimationFlag is true while am or
     * gResultAnimation runs and blocks cell, lock and pad taps.
     */
    private Animation gResultAnimation=null;
    private Animation gPromptAnimation=null;
    private boolean gAnimationFlag=false;

    //RelativeLayout
    private RelativeLayout mainLayout=null;//=main.xml (main layout)
    private RelativeLayout gridLayout=null;
    private ScrollView guessResultScrollLayout=null;
    private LinearLayout guessResultLayout=null;
    private RelativeLayout numberLayout=null;
    private GridView numberGridView=null;
    /**
     * Height of two rows of pad tiles plus spacing, computed in initialData; it reserves the
     * bottom of the screen for the pad and shrinks the history list and FAB area above it.
     */
    private int numberPanelHeight=0;
    private RelativeLayout fabLayout=null;
    private View gPauseLayout;
    private ImageView gPauseView;
    /**
     * Set by RefreshProcess and cleared by restart's delayed start banner, so a second refresh
     * request before then is ignored.
     */
    private boolean gGameRefreshing = false;
    FireworkLayout starFireworkLayout=null;

    //sidebar
    private DrawerLayout slideMenuLayout;
    private ListView slideMenuList;

    //FAB
    private FloatingActionMenu fabMenu;
    private FloatingActionButton fabSetup;
    private FloatingActionButton fabMusic;
    private FloatingActionButton fabRefresh;
    private FloatingActionButton fabHelp;
    private FloatingActionButton fabPrompt;
    private FloatingActionButton fabNumType;

    //Dialog
    private AlertDialog ad=null;
    private ProgressDialog gAdsLoadingProgressDialog=null;

    //Admob全螢幕廣告
    private InterstitialAd mInterstitialAd;
    /**
     * When above 0, every gShowInterstitialAdsPerGame-th win shows a full-screen ad;
     * gGameOverTimes counts wins, and gShowAdsAfterLoadedFlag tells the load callback to show the
     * ad as soon as it arrives.
     */
    private int gShowInterstitialAdsPerGame=0;
    private int gGameOverTimes=0;
    private boolean gShowAdsAfterLoadedFlag;

    //Timer
    private TextView gCutoutTextViewL,gCutoutTextViewR;
    private TextView gGameRunTimeText;
    private TextView gNumberRepeatText;
    /**
     * Created once by the first restart and reused for later rounds, since zero only resets the
     * counter and flags it reads.
     */
    private MyTimerAsyncTask    gTimerAsynchTask;

    //處理執行順序
    private Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fixed portrait, matching getDefault's rule that width is the shorter side of the screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // getDefault must run first: it sets gPreferenceDB, gVersion and gCellColSize, which
        // readPreference and readScoreData need to open the database and pick the score columns of
        // the current secret length.
        getDefault();//取得參數

        readPreference();//讀取系統參數

        readScoreData();//讀取最佳成績紀錄

        final Window win = getWindow();
        // Full screen, and on Android 9 and later content may draw into the display cutout;
        // gAvailableHeight already subtracts the cutout height.
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            win.getAttributes().layoutInDisplayCutoutMode
                    = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        }

        // Must come before setContentView, which initial calls next through setMainView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        initial();//初始資料及參數

        // restart needs the views and arrays built by initial; false skips the refresh sound for
        // the first round.
        restart(false);//開始遊戲

        //增加插頁式廣告
        if (gShowInterstitialAdsPerGame>0){
            // The ads SDK is initialised only when interstitials are enabled and a network is
            // available; its callback preloads one ad without showing it.
            if (Network.checkNetworkStatus((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))){
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        loadInterstitialAd(false);
                    }
                });
            }
        }

        // The ad strip is added last with addContentView, so it lies above the game layout and the
        // effect layers.
        addAdMobLayout();
    }

    @Override
    protected void onStart() {
        // Resumes the shared music player that onStop paused.
        if (MyMusic.mp!=null){
            MyMusic.mp.start();
        }

        super.onStart();
    }

    @Override
    protected void onPause() {
        // Pauses the round when the activity leaves the foreground, unless the player has chosen
        // to leave, in which case the timer is left as it is.
        if (gAskCloseFlag[0]){
            timerStatusChange(false, true, false);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Music is paused only when leaving was not chosen, so when the player returns on purpose
        // the static MyMusic.mp keeps playing.
        if (gAskCloseFlag[0]){
            if (MyMusic.mp!=null){
                if (MyMusic.mp.isPlaying()){
                    MyMusic.mp.pause();
                }
            }
        }

        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // The menu key toggles the settings drawer, rebuilding its entries first so their
        // descriptions show the current settings.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (slideMenuLayout.isDrawerOpen(slideMenuList)) {
                slideMenuLayout.closeDrawer(slideMenuList);
            }else{
                setSidebarAdapter();
                slideMenuLayout.openDrawer(slideMenuList);
            }
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed(){
        // An open drawer takes the back press first and nothing else happens.
        if (slideMenuLayout.isDrawerOpen(slideMenuList)) {
            slideMenuLayout.closeDrawer(slideMenuList);
            return;
        }

        // While the round is paused (timer stopped or pause overlay visible), back resumes play
        // instead of leaving.
        if (gTimerRunFlag[0]){
            if (gPauseLayout.getVisibility()!=View.VISIBLE) {
                // An open FAB menu is closed before any leave handling.
                if (fabMenu.isOpened()){
                    fabMenu.close(true);
                }else{
                    if (gAskCloseFlag[0]) {
                        // 跳出確認視窗
                        savePreference();
                        // Preferences are saved before asking, so settings persist whichever
                        // answer the player gives.
                        AppWillBeReturnHome(this,gAskCloseFlag,null);
                    }else{
                        // Without confirmation, the default back behaviour finishes the activity,
                        // and the exit transition follows gSwitchAnimator: 1 zoom, 2 slide, any
                        // other value none.
                        super.onBackPressed();
                        if (gSwitchAnimator==1){
                            overridePendingTransition(R.anim.no_animation,R.anim.scale_zoom_alpha_out);
                        }else if (gSwitchAnimator==2){
                            overridePendingTransition(R.anim.no_animation,R.anim.slide_right_alpha_out);
                        }
                    }
                }
            }else{
                timerStatusChange(true,true,false);
            }
        }else{
            timerStatusChange(true,true,false);
        }
    }

    @Override
    public void finish(){
        // Every finish, including the dialog buttons that leave, uses the same gSwitchAnimator
        // exit transition.
        super.finish();
        if (gSwitchAnimator==1){
            overridePendingTransition(R.anim.no_animation,R.anim.scale_zoom_alpha_out);
        }else if (gSwitchAnimator==2){
            overridePendingTransition(R.anim.no_animation,R.anim.slide_right_alpha_out);
        }
    }
    @Override
    protected void onDestroy() {
        // Stops the falling effects, releases the sound pool and shuts down the banner pool before
        // the activity goes away.
        if (se!=null) {
            se.setSnowDisabled();
        }
        if (sakuraView!=null) {
            sakuraView.setSakuraDisabled();
        }
        if (soundPool!=null) {
            soundPool.autoPause();
            soundPool.release();
        }

        // Clearing the flag lets MyTimerAsyncTask's loop return within about a second.
        gGameRunFlag = false;
        TASK_EXECUTOR.shutdown();
        MyGameServices.disconnect();

        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pauses the round and asks whether to leave. Leaving clears the ask flag and the timer loop
     * flag before finishing; continuing or cancelling resumes. A non-empty s is rendered as an
     * HTML message.
     */
    private void AppWillBeReturnHome(final Activity pActivity, final boolean[] pAskCloseFlag, String s) {
        timerStatusChange(false, false,false);

        AlertDialog.Builder builder = new AlertDialog.Builder(cts)
                .setTitle(pActivity.getString(R.string.message_is_app_close))
                .setPositiveButton(pActivity.getString(R.string.label_return_to_level_selector),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                pAskCloseFlag[0] = false;
                                gGameRunFlag=false;
                                pActivity.finish();
                            }
                        })
                .setNegativeButton(pActivity.getString(R.string.label_continue_game),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        pAskCloseFlag[0] = true;
                        timerStatusChange(true,true,false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface arg0) {
                        timerStatusChange(true,true,false);
                    }
                });
        if (s != null && !s.equals("")) {
            builder.setMessage(Html.fromHtml(s));
        }
        AlertDialog dialog = builder.create();

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
        dialog.show();
    }

    @SuppressLint({"ClickableViewAccessibility", "DefaultLocale"})
    private void initial() {
        // Order matters: setMainView installs main.xml, initialData sizes cells and pad from the
        // screen width, and initialView then places views using those sizes.
        setMainView();

        initialData();

        initialView();

        // Volume keys adjust the music stream, which both the sound pool and background music use.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        MyGameServices.initialGameService(this);
    }

    private void setMainView() {
        LayoutInflater controlInflater = LayoutInflater.from(this);
        mainLayout = (RelativeLayout) controlInflater.inflate(R.layout.main, null);
        setContentView(mainLayout);
    }

    private void initialData() {
        // At most SOUND_COUNT effects play at once; the four samples are loaded here so later play
        // calls only look up ids.
        soundPool = new SoundPool(SOUND_COUNT, AudioManager.STREAM_MUSIC, 0);
        soundPoolMap = new HashMap<>();
        soundPoolMap.put(0, soundPool.load(this, R.raw.refresh_blackout_harp1, 1));//refresh
        soundPoolMap.put(1, soundPool.load(this, studio.norvavel.library.home.R.raw.switch_option, 1));
        soundPoolMap.put(2, soundPool.load(this, R.raw.banzai, 1));
        soundPoolMap.put(3, soundPool.load(this, R.raw.card_put, 1));

        // Cell side is the screen width minus one 10dp gap before, between and after the cells,
        // split evenly; a 1080 pixel width at px 3 with 3 cells gives (1080-120)/3 = 320.
        gCellWidth=gCellHeight = (int) ((gScreenWidth - px * 10 * (gCellColSize + 1)) / gCellColSize);

        // Lock icon is a third of a cell but never under 40dp; in that example 320/3 = 106 is
        // raised to 120.
        gCellLockedImageSize = (int) (gCellWidth / 3f);
        if (gCellLockedImageSize < 40 * px) {
            gCellLockedImageSize = (int) (40 * px);
        }

        // Pad tiles are (width-60dp)/5 for five columns and the panel is two rows plus 10dp; 1080
        // pixels at px 3 gives (1080-180)/5 = 180 and 2*180+30 = 390.
        numberPanelHeight =(int)((int) ((gScreenWidth - px * 60) / 5) * 2 + px * 10);

        gCellButtonInitValue = new int[gCellColSize];
        gCellButtonUserValue = new int[gCellColSize];

        gNumberCanVisible = new boolean[9];
        gNumberCanInput = new boolean[9];

        // Base score by secret length; any other length keeps the field's initial index 0 value.
        if (gCellColSize==3){
            gFinishCountBaseScore= GameRule.FINISH_COUNT_BASE_SCORE[0];
        }else if (gCellColSize==4){
            gFinishCountBaseScore= GameRule.FINISH_COUNT_BASE_SCORE[1];
        }else if (gCellColSize==5){
            gFinishCountBaseScore= GameRule.FINISH_COUNT_BASE_SCORE[2];
        }
    }

    private void initialView() {
        gridLayout=findViewById(R.id.gridLayout);
        numberLayout=findViewById(R.id.numberLayout);
        guessResultLayout=findViewById(R.id.guessResultLayout);
        guessResultScrollLayout=findViewById(R.id.guessResultScrollLayout);
        // The history list sits between the cell row and the pad. It starts below the top margins,
        // cells, lock icons and gaps, and takes the rest of the height above the pad; with px 3,
        // 320 cells, 120 icons and a 390 pad it starts 680 down and gets 2000-680-390-30 = 900 of
        // a 2000 available height.
        guessResultScrollLayout.setLayoutParams(ViewProcess.setRelativeLayoutParams(gScreenWidth,(int)((gAvailableHeight+baseModel.gCutoutHeight-px*10-px * 30-px * 20-gCellHeight-px*10-gCellLockedImageSize-px*10-numberPanelHeight-px*10)),1,(int)(px*10+px * 30+px * 20+gCellHeight+px*10+gCellLockedImageSize+px*10),0));

        gPauseLayout=findViewById(R.id.timePauseLayout);
        // Tapping the pause overlay resumes the round through onClick.
        gPauseLayout.setOnClickListener(this);

        gPauseView=findViewById(R.id.pause_button);
        gPauseView.setOnClickListener(this);

        gGameRunTimeText=findViewById(R.id.game_run_time);
        gGameRunTimeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20*px);
        gGameRunTimeText.setTypeface(null, Typeface.BOLD);
        gNumberRepeatText=findViewById(R.id.number_repeat_text);
        gNumberRepeatText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20*px);
        gNumberRepeatText.setTypeface(null, Typeface.BOLD);

        // Dark backgrounds get yellow timer and repeat-mode labels; GuessResultAnimation applies
        // the same test to its colours.
        if (gBackgroundType == 0 || (gBackgroundType == 1 && gBackgroundAlphaMarkColor[0] == 0)) {
            gGameRunTimeText.setTextColor(Color.YELLOW);
            gNumberRepeatText.setTextColor(Color.YELLOW);
        }

        //飄雪或櫻花效果
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String today = sdf.format(new Date());
        // Year and month-day come from today's date for HolidayLayout; years before 2014 are
        // raised to 2014.
        int year = Integer.parseInt(today.substring(0,4));
        if(year<2014){
            year =2014;
        }
        int monthDay=Integer.parseInt(today.substring(4));
        // Snow is added for 1 or 3 and sakura for 2 or 3, each as a full-screen overlay above the
        // main layout.
        if (gSnowEnable==1 ||gSnowEnable==3){
            se=new SnowEffect(this,gScreenWidth,gAvailableHeight,100,(gSnowEnable==1 ||gSnowEnable==3),true);
            addContentView(se,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        if (gSnowEnable==2 || gSnowEnable==3) {
            sakuraView = new SakuraEffect(this, gScreenWidth, gAvailableHeight,(gSnowEnable==2 || gSnowEnable==3));
            addContentView(sakuraView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        }

        HolidayLayout.showLayout(this,year,monthDay,gScreenWidth,gScreenHeight);

        //Prepare the sidebar
        sidebarInitial();


        // On Android 15 and later with a cutout, two half-width labels are laid across the cutout
        // strip, one left-aligned and one right-aligned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && baseModel.gCutoutHeight>0){
            if (gCutoutTextViewL==null){
                gCutoutTextViewL = new TextView(cts);
                gCutoutTextViewL.setGravity(Gravity.CENTER_VERTICAL);
                gCutoutTextViewL.setPadding((int)(10*px),0,0,0);
                gCutoutTextViewL.setTypeface(null, Typeface.BOLD);
                gCutoutTextViewL.setTextSize(TypedValue.COMPLEX_UNIT_PX, 17*px);
                gCutoutTextViewL.setShadowLayer(5,0, 0,Color.WHITE);
                mainLayout.addView(gCutoutTextViewL,ViewProcess.setRelativeLayoutParams(gScreenWidth/2,baseModel.gCutoutHeight,0,0,0));
            }

            if (gCutoutTextViewR==null){
                gCutoutTextViewR = new TextView(cts);
                gCutoutTextViewR.setGravity(Gravity.CENTER_VERTICAL|Gravity.END);
                gCutoutTextViewR.setPadding(0,0,(int)(10*px),0);
                gCutoutTextViewR.setTypeface(null, Typeface.BOLD);
                gCutoutTextViewR.setTextSize(TypedValue.COMPLEX_UNIT_PX, 17*px);
                gCutoutTextViewR.setShadowLayer(5,0, 0,Color.WHITE);
                mainLayout.addView(gCutoutTextViewR,ViewProcess.setRelativeLayoutParams(gScreenWidth/2,baseModel.gCutoutHeight, gScreenWidth/2, 0, 0));
            }

        }else{
            View view = getWindow().findViewById(android.R.id.title);
            if (view != null) {
                View parent = (View) view.getParent();
            }
        }

        // gAniButton is a floating copy placed over the target cell for the digit pop; the
        // animations must exist before any tile or prompt can start them.
        gAniButton =new ImageView(this);
        gridLayout.addView(gAniButton);
        AnimationInitial();

        // Cells, pad and FABs must all exist before restart runs, because zero touches every one
        // of them.
        createTable();

        createChooseNumber();

        addToolbarLayout();

        gPromptImage=new ImageView(this);
        // Square prompt banner, one screen width wide and vertically centred in the available
        // height, shown by restart and gameOver.
        numberLayout.addView(gPromptImage,ViewProcess.setRelativeLayoutParams(gScreenWidth,gScreenWidth,1,(gAvailableHeight-gScreenWidth)/2,0));

        // Applies the stored background and starts the stored music track.
        changeBackgroundType(gBackgroundType,false);
        playMusic(gMusicType);
    }

    private void restart(boolean pPlayFlipCard) {
        if (pPlayFlipCard) {
            // The refresh sound plays only for rounds started through RefreshProcess.
            if (gSoundEnable == 1) {
                soundPool.play(soundPoolMap.get(0), 1, 1, 0, 0, 1);
            }
        }

        // Choice 0 picks a random skin each round; choices 1 to 4 select rows 0 to 3.
        if (gUserChooseCellNumType==0){
            gUserCellNumType = (int) (Math.random() * gCellNumType.length);
        }else{
            gUserCellNumType = gUserChooseCellNumType - 1;
        }

        // The new secret is drawn before zero clears the board and redraws the pad.
        writeData();

        System.gc();

        zero();

        if (gNumberRepeat){
            gNumberRepeatText.setText(getString(R.string.title_number_repeat_yes));
        }else{
            gNumberRepeatText.setText(getString(R.string.title_number_repeat_no));
        }

        // Only one timer task ever exists; the null check keeps later rounds from starting a
        // second counting thread.
        if(gTimerAsynchTask==null) {
            gTimerAsynchTask=new MyTimerAsyncTask();
            gTimerAsynchTask.execute();
        }

        // 300 ms later the start banner pops and gGameRefreshing is cleared, which lets
        // RefreshProcess start another round.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                gPromptImage.setVisibility(View.VISIBLE);
                gPromptImage.bringToFront();
                gPromptImage.setImageResource(R.drawable.start_input);
                gPromptImage.setAnimation(gPromptAnimation);
                gPromptAnimation.start();
                gGameRefreshing = false;
            }
        }, 300);
    }

    private void RefreshProcess(){
        // Ignores requests while a restart is still pending, so quick repeated taps on restart
        // buttons start only one new round.
        if (!gGameRefreshing){
            gGameRefreshing=true;
            restart(true);
        }
    }

    private void zero() {//重起的資料
        for (int i = 0; i < gCellColSize; ++i) {
            gCellButtonUserValue[i] = -1;
            gCellButton[i].setImageBitmap(null);

            // Cells locked in the previous round are unlocked and show the open lock again.
            if (gCellButtonIsLocked[i]==true){
                gCellButtonIsLocked[i]=false;
                gCellButtonLockedImage[i].setImageResource(R.drawable.aqua_lock_open);
            }
        }

        gCellSelectedIndex=0;
        gGameGuessTimes=0;
        gGameRunFlag = true;
        gTimerRunFlag[0]=true;
        gGameTime=0;
        gPromptCnt=0;
        gIsPromptFlag=false;

        guessResultLayout.removeAllViews();

        // Focus returns to the first cell.
        setCellStatusForOriginalAndCurrent(gCellSelectedIndex);

        for (int i=0;i<9;i++){
            gNumberCanVisible[i]=true;
        }
        for (int i=0;i<9;i++){
            gNumberCanInput[i]=true;
        }

        // Redraws the pad so digits hidden or greyed in the previous round appear again.
        BaseAdapter adapter = (BaseAdapter) numberGridView.getAdapter();
        adapter.notifyDataSetChanged();

        // Remaining prompts are PROMPT_MAX_TIMES for this length minus those used; the label shows
        // the number while above 0 and the exhausted text otherwise.
        fabPrompt.setLabelText((GameRule.PROMPT_MAX_TIMES[gCellColSize - 3] - gPromptCnt)>0?getString(R.string.func_prompt)+" ("+(GameRule.PROMPT_MAX_TIMES[gCellColSize - 3] - gPromptCnt)+")":getString(R.string.func_prompt_end));

        //關閉Sidebar Menu
        slideMenuLayout.closeDrawer(slideMenuList);

        // The timer runs for the new round without showing the play icon.
        timerStatusChange(true,false,false);
    }

    private void sidebarInitial() {
        slideMenuLayout = findViewById(R.id.slideMenuLayout);
        // Opening the drawer pauses the round and closing it resumes with the play icon shown.
        slideMenuLayout.setDrawerListener(
                new DrawerLayout.DrawerListener() {
                    /** Called when a drawer has settled in a completely open state. */
                    @Override
                    public void onDrawerOpened(View drawerView) {
                        timerStatusChange(false,false,false);
                    }

                    /** Called when a drawer has settled in a completely closed state. */
                    @Override
                    public void onDrawerClosed(View view) {
                        timerStatusChange(true,true,false);
                    }

                    /** Called when the drawer motion state changes. The new state will be one of STATE_IDLE, STATE_DRAGGING or STATE_SETTLING. */
                    @Override
                    public void onDrawerStateChanged(int newState) {
                        // When a drag starts on a closed drawer, its entries are rebuilt so the
                        // settings text is current as it slides in.
                        if (newState==DrawerLayout.STATE_DRAGGING){
                            if (!slideMenuLayout.isDrawerOpen(slideMenuList)) {
                                setSidebarAdapter();
                            }
                        }
                    }

                    /**
                     * Called when a drawer's position changes.
                     *
                     * @param drawerView The child view that was moved
                     * @param slideOffset The new offset of this drawer within its range, from 0-1
                     */
                    @Override
                    public void onDrawerSlide(View drawerView, float slideOffset) {

                    }
                }
        );

        slideMenuList = findViewById(R.id.slideMenuList);
        // Drawer covers 85% of the screen width.
        slideMenuList.getLayoutParams().width=(int)(gScreenWidth*0.85f);
        slideMenuList.setBackgroundResource(R.drawable.slide_menu_bg);
        setSidebarAdapter();

        slideMenuList.setOnItemClickListener(
                new ListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (slideMenuLayout.isDrawerOpen(slideMenuList)) {
                            slideMenuLayout.closeDrawer(slideMenuList);
                        }
                        // Positions follow the entry order built in setSidebarAdapter.
                        switch(position){
                            case 0:
                                changeNumberRepeatDialog();
                                break;
                            case 1:
                                changeAutoCheckDialog();
                                break;
                            case 2:
                                //挑選軔體類型
                                changeNumberTypeDialog();
                                break;
                            case 3:
                                changeMusicAndBackgroundDialog();
                                break;
                            case 4:
                                showHelpDesc();
                                break;
                            default:
                                break;
                        }
                        // Closing the drawer fires onDrawerClosed, which resumes the timer; this
                        // pause 500 ms later stops it again while the chosen dialog is open, and
                        // that dialog's buttons resume play.
                        handler.postDelayed(new Runnable(){
                            public void run() {
                                timerStatusChange(false,false,false);
                            }
                        }, 500);
                    }
                }
        );
    }

    /**
     * Builds parallel title, description, icon and rating lists for SidebarListAdapter; their
     * order must match the positions handled by the click switch in sidebarInitial.
     */
    private void setSidebarAdapter() {
        List<String > itemTitle = new ArrayList<>();
        List<String > itemDesc = new ArrayList<>();
        List<Integer> itemIcon = new ArrayList<>();
        List<Integer> itemRating = new ArrayList<>();
        // On Android 15 and later with a cutout, a leading line break pushes the first title below
        // the cutout strip.
        itemTitle.add((Build.VERSION.SDK_INT>=Build.VERSION_CODES.VANILLA_ICE_CREAM && baseModel.gCutoutHeight>0?"\n":"")+getString(R.string.menu_number_repeat));
        itemIcon.add(R.drawable.menu_number_repeat);
        itemRating.add(0);
        itemDesc.add(getString(gNumberRepeat?R.string.label_number_repeat_yes:R.string.label_number_repeat_no));

        itemTitle.add(getString(R.string.menu_auto_check));
        itemIcon.add(R.drawable.aqua_circle_blue_ok_yellow);
        itemRating.add(0);
        itemDesc.add(getString(gAutoCheck?R.string.menu_auto_check_yes:R.string.menu_auto_check_no));

        //挑選軔體類型
        itemTitle.add(getString(R.string.menu_number_type));
        itemIcon.add(R.drawable.menu_number_type);
        itemRating.add(0);
        itemDesc.add(getString(gUserChooseCellNumTypeStr[gUserChooseCellNumType]));

        // Index of the current background setup, used only to label the fourth entry.
        int typeReturnValue= WallpaperProcess.getBackgroundSetupIndex(WallpaperProcess.gBackgroundTypeReturnValue,gBackgroundAlphaMarkColor[0]);
        itemTitle.add(getString(R.string.func_music_backgroud));
        itemIcon.add(R.drawable.menu_background_music);
        itemRating.add(0);

        itemDesc.add(getString(WallpaperProcess.gBackgroundTypeStr[typeReturnValue]));

        itemTitle.add(getString(R.string.func_help));
        itemIcon.add(R.drawable.aqua_question_purple);
        itemRating.add(0);
        itemDesc.add("");

        slideMenuList.setAdapter(
                new SidebarListAdapter(this, itemTitle, itemDesc,itemIcon,itemRating));
    }

    private void AnimationInitial(){
        // Pop animation for pad and prompt input: scales from half size about the centre in 100 ms
        // with an overshoot.
        am = new ScaleAnimation(0.5f, 1, 0.5f, 1,Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        am.setInterpolator(new OvershootInterpolator());
        am.setDuration(100);
        am.setRepeatCount(0);
        am.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
                // Marks an animation in progress, which blocks further input, and plays the
                // card-put sound.
                gAnimationFlag=true;

                if (gSoundEnable==1) {
                    soundPool.play(soundPoolMap.get(3), 1, 1, 0, 0, 1);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                gAnimationFlag=false;

                gAniButton.setVisibility(View.INVISIBLE);
                // The digit is copied into the real cell; its image was cleared when the pop
                // started, so only the moving copy showed meanwhile.
                gCellButton[gCellSelectedIndex].setImageResource(gCellNumType[gUserCellNumType][gCellButtonUserValue[gCellSelectedIndex]]);

                // The guess is complete when no cell holds -1; prompt placeholders of 0 count as
                // filled.
                boolean isInputCompleteFlag=true;
                for (int i = 0; i < gCellColSize; ++i) {
                    if (gCellButtonUserValue[i]==-1){
                        isInputCompleteFlag=false;
                    }
                }

                if (isInputCompleteFlag && gAutoCheck){//輸入完成 & 自動檢查選項為開
                    CheckInputAndGetGuessResult();
                }else{
                    //移至下一個欄位
                    moveFocusToNextCell(gCellSelectedIndex);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Result rows slide in 150 pixels from the right in 300 ms; the board changes only when
        // this ends, after the row is visible.
        gResultAnimation = new TranslateAnimation(150, 0, px * 0, 0);
        gResultAnimation.setInterpolator(new OvershootInterpolator());
        gResultAnimation.setDuration(300);
        gResultAnimation.setRepeatCount(0);
        gResultAnimation.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
                gAnimationFlag=true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                gAnimationFlag=false;

                // A equal to the secret length means every cell matches, which wins the round.
                if (gGuessResult[0]==gCellColSize){
                    gameOver(true);
                }else{
                    // With 0A0B no guessed digit is in the secret, so each is hidden from the pad
                    // and any lock is released. A prompted guess always has one A, so placeholder
                    // zeros never reach the digit minus 1 index here.
                    if (gGuessResult[0]==0 && gGuessResult[1]==0){
                        //所有數字都不可選
                        for (int i=0;i<gCellColSize;i++) {
                            gNumberCanVisible[gCellButtonUserValue[i]-1] = false;
                            if (gCellButtonIsLocked[i]){
                                gCellButtonIsLocked[i]=false;
                                gCellButtonLockedImage[i].setImageResource(R.drawable.aqua_lock_open);
                            }
                        }
                        BaseAdapter adapter = (BaseAdapter) numberGridView.getAdapter();
                        adapter.notifyDataSetChanged();
                        changeOlderNumberListFont();
                    }else if (gGuessResult[1]==0){
                        //有效安全數字
                        if(gIsPromptFlag){
                            for (int i=0;i<gCellColSize;i++) {
                                if (gCellButtonUserValue[i]==gCellButtonInitValue[i]){
                                    gCellButtonIsLocked[i] = true;
                                    gCellButtonLockedImage[i].setImageResource(R.drawable.aqua_lock);
                                }
                            }
                        }
                    }else if (gGuessResult[0]+gGuessResult[1]==gCellColSize){
                        for (int i=1;i<=9;i++) {
                            boolean nextInputNum=true;
                            for (int j=0;j<gCellColSize;j++) {
                                if (i == gCellButtonUserValue[j]) {
                                    nextInputNum = false;
                                    break;
                                }
                            }
                            if (nextInputNum){//數字不在內
                                gNumberCanVisible[i - 1] = false;
                            }
                        }
                        BaseAdapter adapter = (BaseAdapter) numberGridView.getAdapter();
                        adapter.notifyDataSetChanged();
                        changeOlderNumberListFont();
                    }

                    //從後面往前面清空data
                    int currentCellSelectedIndex=gCellSelectedIndex;
                    for (int i = gCellColSize-1; i >=0; --i) {//從後面往前面清空data
                        // Walking from the last cell down clears every unlocked cell and leaves
                        // gCellSelectedIndex on the lowest unlocked one; after a prompt, the cell
                        // that was selected when the result appeared keeps its value. If all cells
                        // are locked the index is unchanged.
                        if (!gCellButtonIsLocked[i]){//沒有被鎖定者
                            if (!gIsPromptFlag){//非提示動作
                                gCellButtonUserValue[i] = -1;
                                gCellButton[i].setImageBitmap(null);
                            }else{//提示動作
                                if (i!=currentCellSelectedIndex) {
                                    gCellButtonUserValue[i] = -1;
                                    gCellButton[i].setImageBitmap(null);
                                }
                            }
                            gCellSelectedIndex=i;
                        }
                    }
                    setCellStatusForOriginalAndCurrent(gCellSelectedIndex);

                    // Prompt mode ends with this guess, so the next row shows no penalty label.
                    gIsPromptFlag=false;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Banner pops from 1.5 times size down to normal in 500 ms.
        gPromptAnimation = new ScaleAnimation(1.5f, 1, 1.5f, 1,Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        gPromptAnimation.setInterpolator(new OvershootInterpolator());
        gPromptAnimation.setDuration(500);
        gPromptAnimation.setRepeatCount(0);
        gPromptAnimation.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    // Waits 500 ms after the pop before hiding the banner.
                    Thread.sleep(500);
                } catch (Exception ignored) {
                }

                gPromptImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void createTable() {
        // Builds one cell per secret digit with a lock icon below each, all inside gridLayout.
        gCellButton = new ImageView[gCellColSize];
        gCellButtonLockedImage = new ImageView[gCellColSize];
        gCellButtonIsLocked = new boolean[gCellColSize];

        for (int i=0;i<gCellColSize;i++) {
            gCellButtonIsLocked[i] = false;
            gCellButton[i] = new ImageView(this);
            // View ids equal the cell index and the lock icons reuse the same ids, so a click on
            // either maps back to the cell by id modulo gCellColSize.
            gCellButton[i].setId(i);
            gCellButton[i].setPadding(0, 0, 0, 0);
            gCellButton[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while paused, while an animation runs, or on a locked cell.
                    if (!gTimerRunFlag[0]) {
                        return;
                    }

                    if(gAnimationFlag) {
                        return;
                    }

                    int clickedId = v.getId();
                    if (gCellButtonIsLocked[clickedId % gCellColSize]){
                        return;
                    }
                    gCellSelectedIndex=clickedId % gCellColSize;
                    setCellStatusForOriginalAndCurrent(gCellSelectedIndex);
                }
            });
            gCellButton[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Long-pressing a cell toggles its lock, the same as tapping its lock icon.
                    return CellFreeze(v.getId());
                }
            });
            // x is (i+1)*10dp plus i cell widths and y is 30dp; with 320 pixel cells at px 3 the
            // cells start at 30, 380 and 730.
            gridLayout.addView(gCellButton[i], ViewProcess.setRelativeLayoutParams(gCellWidth, gCellHeight, (int)((i+1) * 10 * px + i * gCellWidth), (int)(px * 10 + px * 20), 0));

            gCellButtonLockedImage[i] = new ImageView(cts);
            gCellButtonLockedImage[i].setId(i);
            gCellButtonLockedImage[i].setImageResource(R.drawable.aqua_lock_open);
            gCellButtonLockedImage[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CellFreeze(v.getId());
                }
            });
            // Each icon is centred under its cell, 10dp below it.
            gridLayout.addView(gCellButtonLockedImage[i],
                    ViewProcess.setRelativeLayoutParams(gCellLockedImageSize, gCellLockedImageSize,
                    (int)((i+1) * 10 * px + i * gCellWidth+gCellWidth/2-gCellLockedImageSize/2),
                    (int)(px * 10 + px * 20+gCellHeight+px * 10),0)
            );
        }
        setCellStatusForOriginalAndCurrent(gCellSelectedIndex);
    }

    private boolean CellFreeze(int clickedId) {
        // Toggles one cell's lock. Taps are ignored while paused or animating, and an empty cell
        // cannot be locked and shows a message instead.
        if (!gTimerRunFlag[0]) {
            return false;
        }

        if(gAnimationFlag) {
            return false;
        }

        int i=clickedId % gCellColSize;
        if (gCellButtonUserValue[i]==-1){
            baseModel.showDialog(cts, getString(R.string.dialog_title_info), getString(R.string.message_cell_no_number_not_lock));
            return false;
        }

        gCellButtonIsLocked[i]=!gCellButtonIsLocked[i];
        if (gCellButtonIsLocked[i]){
            gCellButtonLockedImage[i].setImageResource(R.drawable.aqua_lock);
            // Locking the focused cell moves focus on, since a locked cell takes no input;
            // unlocking selects that cell.
            if (i==gCellSelectedIndex) {
                moveFocusToNextCell(gCellSelectedIndex);
            }
        }else{
            gCellButtonLockedImage[i].setImageResource(R.drawable.aqua_lock_open);
            setCellStatusForOriginalAndCurrent(i);
        }
        // Always returns false, so the long click is not reported as consumed.
        return false;
    }

    private void writeData() {
        // Each secret digit is drawn uniformly from a pool of 1 to 9. Without repeats the drawn
        // digit leaves the pool, so five cells get five distinct digits; with repeats every draw
        // sees all nine.
        List<Integer> check = new ArrayList<>();
        for (int i = 1; i <= 9; ++i) {
            check.add(i);
        }
        for (int i = 0; i < gCellColSize; ++i) {
            int pos = (int) (check.size() * Math.random());

            gCellButtonInitValue[i] = check.get(pos);
            if (!gNumberRepeat) {
                check.remove(pos);
            }
        }
    }

    /**
     * Highlights only the given cell and makes it the selection; an id outside 0 to gCellColSize-1
     * unhighlights every cell and leaves gCellSelectedIndex as it was.
     */
    private void setCellStatusForOriginalAndCurrent(int buttonId){
        for (int i=0;i<gCellColSize;i++){
            if (i==buttonId){
                gCellButton[i].setBackgroundResource(R.drawable.home_press);
                gCellSelectedIndex=buttonId;
            }else{
                gCellButton[i].setBackgroundResource(R.drawable.home);
            }
        }
    }

    private void createChooseNumber() {
        // Five columns hold nine digits plus the OK tile in two rows; the panel is placed at the
        // bottom of the available area, 10dp above its lower edge.
        numberGridView = new GridView(this);
        numberGridView.setNumColumns(5);
        numberGridView.setGravity(Gravity.CENTER);
        numberGridView.setAdapter(new chooseNumAdapter());
        numberGridView.setVerticalSpacing(10);
        numberLayout.addView(numberGridView, ViewProcess.setRelativeLayoutParams(gScreenWidth, numberPanelHeight, 1, (int)(gAvailableHeight+baseModel.gCutoutHeight-px*10-numberPanelHeight), 0));
    }

    /**
     * Pad adapter that reads the shared flag arrays on every draw; callers change those arrays and
     * then call notifyDataSetChanged.
     */
    private class chooseNumAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The OK tile at position 9 exists only while auto check is off.
            return 9+(gAutoCheck?0:1);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new view is built on every call, so a redraw always reflects the current flags and
            // skin.
            ImageView imageView = new ImageView(mainProgram.this);
            if (position<9) {
                if (gNumberCanVisible[position]) {
                    // Visible digits use the skin image at full opacity, or at alpha 75 of 255
                    // when the player has greyed them.
                    imageView.setImageResource(gCellNumType[gUserCellNumType][position+1]);

                    if (gNumberCanInput[position]){
                        imageView.setImageAlpha(255);
                    }else{
                        imageView.setImageAlpha(75);
                    }
                }else{
                    // Digits proven absent show the bitmap from getCanNotInputBitmap instead of
                    // the skin image.
                    imageView.setImageBitmap(getCanNotInputBitmap(position+1));
                }
                imageView.setBackgroundResource(R.drawable.home_button);
            }else{
                imageView.setImageResource(R.drawable.aqua_ok);
                imageView.setBackgroundResource(R.drawable.home_button);
            }

            // Tile side uses the same formula as numberPanelHeight, 180 pixels in the 1080 pixel
            // example.
            int size = (int)((gScreenWidth - px * 60) / 5);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setPadding((int)(px*gCellButtonPadding),(int)(px*gCellButtonPadding),(int)(px*gCellButtonPadding),(int)(px*gCellButtonPadding));

            imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every pad tap is ignored while paused.
                        if (!gTimerRunFlag[0]) {
                            return;
                        }

                        if (position<9) {
                            if (gAnimationFlag) {
                                return;
                            }
                            // Input always goes to the focused cell and is dropped when that cell
                            // is locked or the digit is hidden or greyed.
                            if (gCellButtonIsLocked[gCellSelectedIndex]) {
                                return;
                            }

                            //判斷選取之數字是否可選取
                            if (!gNumberCanVisible[position]) {
                                return;
                            }
                            if (!gNumberCanInput[position]) {
                                return;
                            }

                            // Without repeats, a digit already held by any cell, the focused one
                            // included, is rejected with a message.
                            if (!gNumberRepeat){//數字無法重複
                                for (int i = 0; i < gCellColSize; ++i) {
                                    if (position + 1 == gCellButtonUserValue[i]) {
                                        baseModel.showDialog(cts, getString(R.string.dialog_title_info), getString(R.string.message_number_repeat_cannot));
                                        return;
                                    }

                                }
                            }

                            // The value is stored first, the cell image cleared, and the copy
                            // animated over the cell; am's end listener then shows it and checks
                            // or moves focus.
                            gCellButtonUserValue[gCellSelectedIndex] = position+1;
                            gCellButton[gCellSelectedIndex].setImageBitmap(null);

                            gAniButton.setLayoutParams(gCellButton[gCellSelectedIndex].getLayoutParams());
                            gAniButton.setImageResource(gCellNumType[gUserCellNumType][gCellButtonUserValue[gCellSelectedIndex]]);
                            gAniButton.setVisibility(View.VISIBLE);
                            gAniButton.bringToFront();
                            gAniButton.setAnimation(am);
                            am.startNow();
                        }else{
                            // The OK tile checks the current guess.
                            CheckInputAndGetGuessResult();
                        }

                    }
                }
            );
            if (position<9) {
                // Long-pressing a visible digit toggles its greyed state and restyles the history
                // rows to match.
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (!gNumberCanVisible[position]) {
                            return false;
                        }
                        gNumberCanInput[position] = !gNumberCanInput[position];
                        BaseAdapter adapter = (BaseAdapter) numberGridView.getAdapter();
                        adapter.notifyDataSetChanged();
                        changeOlderNumberListFont();

                        return false;
                    }
                });
            }
            return imageView;
        }
    }

    private Bitmap getCanNotInputBitmap(int number){
        // The skin's image of the digit, faded and crossed through.
        Bitmap digit = BitmapFactory.decodeResource(getResources(), gCellNumType[gUserCellNumType][number]);
        Bitmap bitmap = Bitmap.createBitmap(digit.getWidth(), digit.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAlpha(75);
        canvas.drawBitmap(digit, 0, 0, paint);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(digit.getWidth() / 10f);
        canvas.drawLine(0, 0, digit.getWidth(), digit.getHeight(), paint);
        canvas.drawLine(digit.getWidth(), 0, 0, digit.getHeight(), paint);
        return bitmap;
    }

    private class getAdMobAsyncTask extends AsyncTask<Integer,Integer,String>{

        String vAdMobKeyword="";

        @Override
        protected String doInBackground(Integer... params) {
            // Uses the intent's unit id when present; otherwise the id is fetched from
            // gAdMobKeywordUrl when that is set.
            if (gAdMobKeyword!=null && !gAdMobKeyword.equals("")){
                vAdMobKeyword=gAdMobKeyword;
            }else{
                if (!gAdMobKeywordUrl.equals("")){
                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                    StrictMode.setThreadPolicy(policy);
                    vAdMobKeyword= Network.getContentFromHtml(gAdMobKeywordUrl, true).toString();
                }
            }
            // Returns its own argument so onPostExecute can choose the request type.
            return String.valueOf(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {

            // A fetched value containing "Error" is discarded and no banner is added.
            if (vAdMobKeyword.indexOf("Error")>-1){
                return;
            }

            if (vAdMobKeyword!= null && !vAdMobKeyword.equals("")){
                gAdMobKeyword=vAdMobKeyword;

                // Add the LinearLayout element to the ViewGroup.
                LinearLayout testAdsLayout =new LinearLayout(mainProgram.this);
                testAdsLayout.setOrientation(LinearLayout.VERTICAL);
                testAdsLayout.setGravity(Gravity.BOTTOM);
                // Bottom padding keeps the banner above the navigation bar.
                testAdsLayout.setPadding(0,0,0, baseModel.gBottomNavigatorHeight);
                // Create an ad request.
                AdRequest adRequest = null;
                // "0" gives a standard request; any other value adds the AdMob "npa" = "1" extra
                // for non-personalised ads. addAdMobLayout passes 0.
                if (result==null || result.equals("0")){
                    adRequest = new AdRequest.Builder().build();
                }else{
                    Bundle extras = new Bundle();
                    extras.putString("npa", "1");
                    adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                }

                // Create an ad view.
                AdView adView = new AdView(mainProgram.this);
                adView.setAdUnitId(gAdMobKeyword);
                adView.setAdSize(AdSize.FULL_BANNER);

                // Start loading the ad in the background.
                adView.loadAd(adRequest);
                testAdsLayout.addView(adView);

                mainProgram.this.addContentView(testAdsLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
    }

    private void moveFocusToNextCell(int buttonId){
        // Moves focus to the next unlocked cell, wrapping to the start; c counts wraps and stops
        // after the second, so an all-locked row ends the loop. With three cells, starting at 2
        // and cell 0 locked, the index goes 0 (locked), then 1.
        gCellSelectedIndex=buttonId;
        int c=0;
        do {
            if (++gCellSelectedIndex == gCellColSize) {
                gCellSelectedIndex = 0;
                c++;
            }
        } while (gCellButtonIsLocked[gCellSelectedIndex] && c<2);
        setCellStatusForOriginalAndCurrent(gCellSelectedIndex);
    }

    private void NumberPrompt(){//填入目前欄位的正確數字
        // The count rises first; once it passes the maximum for this length, the message reports
        // count minus 1 prompts used and nothing else changes.
        ++gPromptCnt;
        if (gPromptCnt>GameRule.PROMPT_MAX_TIMES[gCellColSize - 3]){
            baseModel.showDialog(cts, getString(R.string.dialog_title_info), getString(R.string.message_prompt_inactive,(gPromptCnt-1)));
            return;
        }
        fabPrompt.setLabelText((GameRule.PROMPT_MAX_TIMES[gCellColSize - 3] - gPromptCnt)>0?getString(R.string.func_prompt)+" ("+(GameRule.PROMPT_MAX_TIMES[gCellColSize - 3] - gPromptCnt)+")":getString(R.string.func_prompt_end));

        gIsPromptFlag=true;
        // Each prompt adds PROMPT_ADD_SECOND for this length to the game time, and the history row
        // shows the same penalty.
        gGameTime+=GameRule.PROMPT_ADD_SECOND[gCellColSize-3];

        // The focused cell gets its secret digit and is locked; empty cells become 0 so the guess
        // counts as complete, and 0 never matches a secret digit.
        for (int i = 0; i < gCellColSize; ++i) {
            if (i==gCellSelectedIndex){
                gCellButtonUserValue[i] = gCellButtonInitValue[gCellSelectedIndex];
                gCellButtonIsLocked[i] = true;
                gCellButtonLockedImage[i].setImageResource(R.drawable.aqua_lock);
            }else{
                if (gCellButtonUserValue[i]==-1){
                    gCellButtonUserValue[i] = 0;
                }
            }
        }

        // Animated the same way as pad input; am's end listener then checks the guess or moves
        // focus.
        gCellButton[gCellSelectedIndex].setImageBitmap(null);
        gAniButton.setLayoutParams(gCellButton[gCellSelectedIndex].getLayoutParams());
        gAniButton.setImageResource(gCellNumType[gUserCellNumType][gCellButtonUserValue[gCellSelectedIndex]]);
        gAniButton.setVisibility(View.VISIBLE);
        gAniButton.bringToFront();
        gAniButton.setAnimation(am);
        am.startNow();
    }

    private boolean checkNumberInputOk() {
        // Runs only when repeats are off: every pair of cells is compared, skipping prompt
        // placeholders (0) and empty cells (-1), so neither is ever reported as a repeat.
        boolean isInputOk=true;
        if (!gNumberRepeat) {//不可重複
            outerloop:
            for (int i = 0; i < gCellColSize; ++i) {
                for (int j = i+1; j < gCellColSize; ++j) {
                    if (gCellButtonUserValue[i] <= 0 || gCellButtonUserValue[j] <= 0) {
                        continue;
                    }
                    if (gCellButtonUserValue[i] == gCellButtonUserValue[j]) {
                        isInputOk = false;
                        break outerloop;
                    }
                }
            }

            if (!isInputOk) {
                // The dialog cannot be cancelled; OK clears unlocked cells from the back with
                // focus on the lowest unlocked one. The method returns false at once, before the
                // dialog is answered.
                new AlertDialog.Builder(cts)
                        .setTitle(getString(R.string.dialog_title_info))
                        .setMessage(getString(R.string.message_number_repeat_cannot))
                        .setPositiveButton(getString(R.string.button_ok),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        for (int i = gCellColSize - 1; i >= 0; --i) {
                                            if (!gCellButtonIsLocked[i]) {
                                                gCellButtonUserValue[i] = -1;
                                                gCellButton[i].setImageBitmap(null);
                                                gCellSelectedIndex = i;
                                            }
                                        }
                                        setCellStatusForOriginalAndCurrent(gCellSelectedIndex);
                                    }
                                })
                        .setCancelable(false)
                        .show();
            }
        }

        return isInputOk;
    }

    private void checkDataAll() {
        gGuessResult[0]=0;
        gGuessResult[1]=0;
        for (int i = 0; i < gCellColSize; ++i) {
            // An empty cell sets A to -1 and returns before the guess counter rises.
            if (gCellButtonUserValue[i]==-1){
                gGuessResult[0]=-1;
                return;
            }
        }

        // Exact matches are counted first and flagged so the B pass never reuses those cells.
        boolean[] aHitFlag=new boolean[gCellColSize];
        for (int i = 0; i < gCellColSize; ++i) {
            if (gCellButtonUserValue[i] == gCellButtonInitValue[i]) {
                ++gGuessResult[0];
                aHitFlag[i]=true;
            }
        }

        // Each unmatched guess cell adds one B for the first unmatched secret cell with its digit
        // that no earlier B took; secret 123 and guess 132 give A=1 from cell 0, then 3 and 2
        // match secret cells 2 and 1, so 1A2B.
        boolean[] bHitFlag=new boolean[gCellColSize];
        for (int i = 0; i < gCellColSize; ++i) {
            if (!aHitFlag[i]) {
                for (int j = 0; j < gCellColSize; ++j) {
                    if (!aHitFlag[j] && !bHitFlag[j]) {
                        if (gCellButtonUserValue[i] == gCellButtonInitValue[j]) {
                            ++gGuessResult[1];
                            bHitFlag[j]=true;
                            break;
                        }
                    }
                }
            }
        }

        // Only complete guesses increase the guess count.
        gGameGuessTimes++;
    }

    private void CheckInputAndGetGuessResult(){
        // Runs the repeat check, then scores, then shows the result row; an incomplete guess is
        // ignored silently.
        if (checkNumberInputOk()) {
            checkDataAll();

            if (gGuessResult[0]==-1){
                return;
            }

            GuessResultAnimation();
        }
    }

    private void GuessResultAnimation(){
        View namelistcontent;
        LayoutInflater listinfl = LayoutInflater.from(this);
        // Builds one history row holding the guess number, the prompt penalty, the digits and the
        // A/B result.
        namelistcontent = listinfl.inflate(R.layout.guess_result_list, null);
        TextView listIcon=namelistcontent.findViewById(R.id.listIcon);
        listIcon.setText(""+gGameGuessTimes);
        if(gIsPromptFlag){
            TextView listTime=namelistcontent.findViewById(R.id.listTime);
            listTime.setText(getString(R.string.func_prompt)+": +"+GameRule.PROMPT_ADD_SECOND[gCellColSize-3]+getString(R.string.label_time_s));
        }
        TextView[] listNumberText = new TextView[]{namelistcontent.findViewById(R.id.listNumber1)
                ,namelistcontent.findViewById(R.id.listNumber2)
                ,namelistcontent.findViewById(R.id.listNumber3)
                ,namelistcontent.findViewById(R.id.listNumber4)
                ,namelistcontent.findViewById(R.id.listNumber5)};
        // Five digit slots, with those past the secret length hidden; placeholders of 0 show a
        // full-width question mark.
        for (int i=0;i<5;i++){
            if (i<gCellColSize){
                listNumberText[i].setVisibility(View.VISIBLE);
                if (gCellButtonUserValue[i] > 0) {
                    listNumberText[i].setText(""+gCellButtonUserValue[i]);
                }else{
                    listNumberText[i].setText("？");
                }

                if (gBackgroundType == 0 || (gBackgroundType == 1 && gBackgroundAlphaMarkColor[0] == 0)) {
                    listNumberText[i].setTextColor(Color.CYAN);
                } else {
                    listNumberText[i].setTextColor(Color.BLUE);
                }
            }else{
                listNumberText[i].setVisibility(View.INVISIBLE);
            }
        }

        // A and B counts use bright colours on dark backgrounds and red and black otherwise.
        if (gBackgroundType == 0 || (gBackgroundType == 1 && gBackgroundAlphaMarkColor[0] == 0)) {
            ((TextView) namelistcontent.findViewById(R.id.listText)).setText(Html.fromHtml("<font color='#FFFF00'>" + gGuessResult[0] + "</font><font color='#FFFFFF'>A</font>" + "<font color='#FFFF00'>" + gGuessResult[1] + "</font><font color='#FFFFFF'>B</font>"));
            ((TextView) namelistcontent.findViewById(R.id.listTime)).setTextColor(Color.WHITE);
        } else {
            ((TextView) namelistcontent.findViewById(R.id.listText)).setText(Html.fromHtml("<font color='#FF0000'>" + gGuessResult[0] + "</font><font color='#000000'>A</font>" + "<font color='#FF0000'>" + gGuessResult[1] + "</font><font color='#000000'>B</font>"));
            ((TextView) namelistcontent.findViewById(R.id.listTime)).setTextColor(Color.BLACK);
        }

        guessResultLayout.addView(namelistcontent,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        // Scrolling waits 100 ms so the new row has been laid out before jumping to the bottom.
        guessResultScrollLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                guessResultScrollLayout.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 100);
        // Starting the animation hands control to its end listener, which applies the outcome.
        namelistcontent.setAnimation(gResultAnimation);
        gResultAnimation.startNow();
    }

    private void changeOlderNumberListFont(){
        // Restyles every history row from the pad's current flags.
        final int resetListNumberField=5;
        for (int i=0;i<guessResultLayout.getChildCount();i++){
            View view = guessResultLayout.getChildAt(i);
            TextView[] listNumberText = new TextView[]{view.findViewById(R.id.listNumber1)
                    ,view.findViewById(R.id.listNumber2)
                    ,view.findViewById(R.id.listNumber3)
                    ,view.findViewById(R.id.listNumber4)
                    ,view.findViewById(R.id.listNumber5)};

            for (int j=0;j<resetListNumberField;j++){
                if (listNumberText[j].getVisibility()==View.VISIBLE){
                    String index=listNumberText[j].getText().toString();
                    int indexValue=0;
                    // A question mark slot fails parsing and is skipped.
                    try{
                        indexValue=Integer.parseInt(index);
                    }catch(NumberFormatException ignored){
                        continue;
                    }

                    // Available digits get normal text, hidden digits vanish, and greyed digits
                    // are struck through at 0.3 alpha; clearing the paint flags removes an earlier
                    // strike-through.
                    if (gNumberCanVisible[indexValue-1] && gNumberCanInput[indexValue-1]){
                        listNumberText[j].setPaintFlags(0);
                        listNumberText[j].setAlpha((float)1);
                    }else if (!gNumberCanVisible[indexValue-1]){
                        listNumberText[j].setVisibility(View.INVISIBLE);
                    }else if (!gNumberCanInput[indexValue-1]){
                        listNumberText[j].setPaintFlags(listNumberText[j].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        listNumberText[j].setAlpha((float)0.3);
                    }
                }
            }
        }
    }

    private void changeNumberTypeDialog() {
        ArrayList<IconItem> dialogItemElements = new ArrayList<>();
        // The random option has no thumbnail; the last argument marks the current choice.
        dialogItemElements.add(new IconItem(getString(gUserChooseCellNumTypeStr[0]),null,1,(gUserChooseCellNumType==0?1:0)));
        IconItem iconItem = new IconItem(getString(gUserChooseCellNumTypeStr[1]), R.drawable.number2_9_thumb, getResources(),1,(gUserChooseCellNumType==1?1:0));
        dialogItemElements.add(iconItem);
        iconItem = new IconItem(getString(gUserChooseCellNumTypeStr[2]), R.drawable.number3_9_thumb, getResources(),1,(gUserChooseCellNumType==2?1:0));
        dialogItemElements.add(iconItem);
        iconItem = new IconItem(getString(gUserChooseCellNumTypeStr[3]), R.drawable.number6_9_thumb, getResources(),1,(gUserChooseCellNumType==3?1:0));
        dialogItemElements.add(iconItem);
        iconItem = new IconItem(getString(gUserChooseCellNumTypeStr[4]), R.drawable.number8_9_thumb, getResources(),1,(gUserChooseCellNumType==4?1:0));
        dialogItemElements.add(iconItem);

        ad = new AlertDialog.Builder(cts)
                .setTitle(getString(R.string.menu_number_type))
                .setSingleChoiceItems(new IconListDialogAdapter(cts, android.R.layout.select_dialog_singlechoice, dialogItemElements,0), gUserChooseCellNumType, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        int oldUserCellNumType=gUserCellNumType;
                        gUserChooseCellNumType = which;
                        if (gUserChooseCellNumType==0){
                            gUserCellNumType = (int) (Math.random() * gCellNumType.length);
                        }else{
                            gUserCellNumType = gUserChooseCellNumType - 1;
                        }
                        // A random choice may land on the same skin, so the pad and filled cells
                        // are redrawn only when the row actually changes.
                        if (gUserCellNumType!=oldUserCellNumType){
                            BaseAdapter adapter = (BaseAdapter) numberGridView.getAdapter();
                            adapter.notifyDataSetChanged();
                            for (int i = 0; i < gCellColSize; ++i) {
                                if (gCellButtonUserValue[i]!=-1) {
                                    gCellButton[i].setImageResource(gCellNumType[gUserCellNumType][gCellButtonUserValue[i]]);
                                }
                            }
                        }

                        // Resumes the round with a message shown.
                        timerStatusChange(true,true,true);
                        ad.dismiss();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface arg0) {
                        timerStatusChange(true,true,true);
                    }
                })
                .create();
        ad.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
        ad.show();
    }

    private void changeNumberRepeatDialog() {
        AlertDialog dialog = new AlertDialog.Builder(cts)
                .setTitle(getString(R.string.menu_number_repeat))
                .setMessage(getString(R.string.message_number_repeat_prompt))
                .setPositiveButton(getString(R.string.label_number_repeat_yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Changing the repeat rule starts a new round, since the current
                                // secret was drawn under the old rule; choosing the current rule
                                // changes nothing.
                                if(!gNumberRepeat){
                                    gNumberRepeat=true;
                                    RefreshProcess();
                                }
                            }
                        })
                .setNegativeButton(getString(R.string.label_number_repeat_no),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if(gNumberRepeat){
                            gNumberRepeat=false;
                            RefreshProcess();
                        }
                    }
                })
                .setNeutralButton(getString(R.string.button_cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                timerStatusChange(true,true,false);
                            }
                        })
                .create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
        dialog.show();
    }

    private void changeAutoCheckDialog(){
        AlertDialog dialog = new AlertDialog.Builder(cts)
                .setTitle(getString(R.string.title_auto_check))
                .setMessage(getString(R.string.message_auto_check))
                .setPositiveButton(getString(R.string.label_auto_check_yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Changing auto check adds or removes the OK tile and resizes the
                                // FAB area to match the pad.
                                gAutoCheck=true;
                                BaseAdapter adapter = (BaseAdapter) numberGridView.getAdapter();
                                adapter.notifyDataSetChanged();
                                FabLayoutLocationSetup();
                                timerStatusChange(true,true,false);
                            }
                        })
                .setNegativeButton(getString(R.string.label_auto_check_no),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        gAutoCheck=false;
                        BaseAdapter adapter = (BaseAdapter) numberGridView.getAdapter();
                        adapter.notifyDataSetChanged();
                        FabLayoutLocationSetup();
                        timerStatusChange(true,true,false);
                    }
                })
                .create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
        dialog.show();
    }

    private void showCurrentScore(int pGameRunTime){
        View scoreView;
        LayoutInflater inflater = LayoutInflater.from(this);
        scoreView = inflater.inflate(R.layout.score_current, null);

        // Fewest guesses become the best score, with 0 meaning none yet.
        if (gGameGuessTimes < gBestScore || gBestScore==0) {
            gBestScore = gGameGuessTimes;
        }
        ((TextView)scoreView.findViewById(R.id.scoreCurrent)).setText(getFormatTime(pGameRunTime));

        // Shortest time becomes the best time, with 0 meaning none yet.
        if (pGameRunTime < gBestGameTime || gBestGameTime==0) {
            gBestGameTime = pGameRunTime;
        }
        ((TextView)scoreView.findViewById(R.id.scoreBest)).setText(getFormatTime(gBestGameTime));

        // Totals grow before getTotalScore runs, so the dialog shows the score including this win.
        gFinishTotalTime+=pGameRunTime;
        ((TextView)scoreView.findViewById(R.id.finishTotalTime)).setText(getFormatTime(gFinishTotalTime));

        DecimalFormat helper = new DecimalFormat();
        helper.applyPattern("#,###");

        gFinishCount++;
        ((TextView)scoreView.findViewById(R.id.finishCount)).setText(helper.format(gFinishCount));

        ((TextView)scoreView.findViewById(R.id.totalScore)).setText(helper.format(getTotalScore()));

        LinearLayout ratingLayout=scoreView.findViewById(R.id.ratingLayout);
        // Stars compare the time with thirds of the base using integer division: up to base/3
        // gives three stars, up to 2*base/3 two, otherwise one; a time of 0 hides the rating.
        if (pGameRunTime>0){
            ratingLayout.setVisibility(View.VISIBLE);

            if (pGameRunTime<=gFinishCountBaseScore/3){
                getStarNum(3,scoreView);
            }else if (pGameRunTime<=gFinishCountBaseScore*2/3){
                getStarNum(2,scoreView);
            }else{
                getStarNum(1,scoreView);
            }
        }else{
            ratingLayout.setVisibility(View.GONE);
        }

        // Totals are saved before the dialog, so they persist whichever button is pressed.
        saveScoreData();

        new AlertDialog.Builder(cts)
                .setView(scoreView)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.label_return_to_level_selector_short),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Leaving clears the ask flag so no confirmation appears.
                                gAskCloseFlag[0] = false;
                                finish();
                            }
                        })
                .setNeutralButton(getString(R.string.label_world_leaderboard),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Opens the leaderboard dialog, which starts a new round whichever way it
                        // closes.
                        ShowLeaderboard(true);
                    }
                })
                .setNegativeButton(getString(R.string.label_restart),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        RefreshProcess();
                    }
                })
                .show();
    }

    private void FabLayoutLocationSetup(){
        // The FAB area is 20dp narrower than the screen and spans the available height minus 20dp,
        // stopping above the pad when auto check is off; with px 3, a 2000 height and a 390 pad
        // that is 1940 or 1550, plus the cutout height on Android 15 and later.
        int width=gAvailableWidth-(int)(px*20);
        int height=(int)(gAutoCheck?gAvailableHeight-px * 20:gAvailableHeight-px * 20-numberPanelHeight)+(Build.VERSION.SDK_INT>=Build.VERSION_CODES.VANILLA_ICE_CREAM && baseModel.gCutoutHeight>0?baseModel.gCutoutHeight:0);

        fabLayout.getLayoutParams().width=width;
        fabLayout.getLayoutParams().height=height;
    }

    private void loadInterstitialAd(boolean pShowAdsAfterLoadedFlag){
        // The flag is stored so the load callback knows whether to show the ad at once; when it is
        // set, a progress dialog covers the wait.
        gShowAdsAfterLoadedFlag=pShowAdsAfterLoadedFlag;

        if (gShowAdsAfterLoadedFlag){
            gAdsLoadingProgressDialog=ProgressDialog.show(cts, "訊息","載入插頁式廣告中 ...", true,false);
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.ads_interstitial_keyword), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                mInterstitialAd=null;
                                loadInterstitialAd(false);
                                if (MyMusic.mp != null) {
                                    MyMusic.mp.start();
                                }
                                GameOverProcessAfterShowAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show; the win goes on
                                // to the score dialog.
                                mInterstitialAd=null;
                                GameOverProcessAfterShowAds();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                if (MyMusic.mp != null) {
                                    if (MyMusic.mp.isPlaying()) {
                                        MyMusic.mp.pause();
                                    }
                                }
                            }

                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                            }
                        });

                        // A requested ad is shown as soon as it loads and the progress dialog is
                        // closed.
                        if (gShowAdsAfterLoadedFlag){
                            if (gAdsLoadingProgressDialog!=null){
                                gAdsLoadingProgressDialog.dismiss();
                            }
                            mInterstitialAd.show(mainProgram.this);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On a failed load no ad is kept and the progress dialog is closed; a win
                        // waiting for the ad goes on to the score dialog.
                        mInterstitialAd = null;

                        if (gAdsLoadingProgressDialog!=null){
                            gAdsLoadingProgressDialog.dismiss();
                        }
                        if (gShowAdsAfterLoadedFlag){
                            GameOverProcessAfterShowAds();
                        }
                    }
                });

    }

    private void getStarNum(int pStar, View scoreView){
        // Shows the first pStar star images, hides the rest, and adds pStar to gStarNum.
        DisplayAnimationImageView ratingImage1 = scoreView.findViewById(R.id.ratingImage1);
        if (pStar>=1){
            ratingImage1.setVisibility(View.VISIBLE);
        }else{
            ratingImage1.setVisibility(View.INVISIBLE);
        }
        DisplayAnimationImageView ratingImage2 = scoreView.findViewById(R.id.ratingImage2);
        if (pStar>=2){
            ratingImage2.setVisibility(View.VISIBLE);
        }else{
            ratingImage2.setVisibility(View.INVISIBLE);
        }
        DisplayAnimationImageView ratingImage3 = scoreView.findViewById(R.id.ratingImage3);
        if (pStar>=3){
            ratingImage3.setVisibility(View.VISIBLE);
        }else{
            ratingImage3.setVisibility(View.INVISIBLE);
        }
        this.gStarNum+=pStar;
    }

    //--------------------------------------------------------------------------//shared function
    private void showHelpDesc() {
        View helpView;
        LayoutInflater inflater = LayoutInflater.from(this);
        helpView = inflater.inflate(R.layout.prompt_help_layout, null);

        new AlertDialog.Builder(cts)
                .setTitle(getString(R.string.func_help))
                .setView(helpView)
                .setPositiveButton(getString(R.string.button_understand),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                timerStatusChange(true,true,false);
                            }
                        })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface arg0) {
                        timerStatusChange(true,true,false);
                    }
                })
                .show();
    }

    private void timerStatusChange(boolean pRunTimer,boolean pShowPlayIcon,boolean pShowMessageFlag){
        // Passes gTimerRunFlag as a one-element array, which lets the callee change the value
        // every input handler here reads; the flags choose run or pause, the play icon and a
        // message, centred on the available area.
        TimeProcess.timerStatusChange(gPauseLayout,gPauseView,R.drawable.ic_play_arrow_black_48dp,R.drawable.ic_pause_black_48dp,gTimerRunFlag,pRunTimer,pShowPlayIcon,pShowMessageFlag,gAvailableWidth/2,gAvailableHeight/2);
    }
    public void timerStatusDynamicChange(){
        // Public method that resumes the round; its name is the string passed to
        // WallpaperProcess.openBackgroundDialog.
        timerStatusChange(true,true,false);
    }

    private class MyTimerAsyncTask extends AsyncTask<Integer, Integer, String> {
        @Override
        protected String doInBackground(Integer... params) {
            // Sleeps a second on the background thread and then publishes progress, until
            // gGameRunFlag turns false.
            while (gGameRunFlag){
                try{
                    Thread.sleep(1000);
                }catch(Exception ignored){}
                publishProgress();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Runs on the UI thread and counts only while the round is running, so pauses stop the
            // clock without stopping the thread.
            if (gTimerRunFlag[0]) {
                gGameTime++;
                gGameRunTimeText.setText(getFormatTime(gGameTime));
            }
              }

        @Override
        protected void onPostExecute(String result) { }
    }

    private String getFormatTime(int pGameTime){
        // Splits seconds into hours, minutes and seconds; 3725 gives sec 5, minute 62%60 = 2, hour
        // 1 and "01:02:05".
        int sec = pGameTime % 60;
        int minute = ((pGameTime - sec) / 60) % 60;
        int hour = (pGameTime - sec) / 3600;
        return String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":" + String.format("%02d", sec);
    }

    private int getTotalScore(){
        // Score is wins times the base minus total seconds, floored at 0; 10 wins totalling 900
        // seconds give 10*base-900.
        int totalScore = gFinishCount * gFinishCountBaseScore-gFinishTotalTime;
        if (totalScore < 0) {
            totalScore = 0;
        }
        return totalScore;
    }

    private void ShowLeaderboard(final boolean pRefreshGame){
        DecimalFormat helper = new DecimalFormat();
        helper.applyPattern("#,###");

        // HTML text showing the score formula, the win count, the total time in both clock form
        // and seconds, and the score; full-width colons are removed from labels in the formula
        // line.
        String message = "<font color='#FF0000'>" + (getString(R.string.label_total_score) + " = " + getString(R.string.label_finish_count) + " * " + gFinishCountBaseScore + " - " + getString(R.string.label_finish_total_time)).replaceAll("：", "") + "</font><br><br>"
                + getString(R.string.label_finish_count) + "<font color='#0000FF'>" + helper.format(gFinishCount) + "</font><br><br>"
                + getString(R.string.label_finish_total_time) + "<font color='#0000FF'>" + getFormatTime(gFinishTotalTime) + "</font> = <font color='#0000FF'>" + gFinishTotalTime + "</font> " + getString(R.string.label_second) + "<br><br>"
                + getString(R.string.label_total_score) + "<font color='#0000FF'>" + helper.format(getTotalScore()) + "</font><br><br><small><font color='#888888'>"
                + getString(R.string.message_play_services_connecting_desc) + "</font></small>";

        ad = new AlertDialog.Builder(cts)
                .setTitle(getString(R.string.label_world_leaderboard))
                .setMessage(Html.fromHtml(message))
                .setPositiveButton(getString(R.string.label_look_leaderboard),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Picks the leaderboard of the current secret length, then submits
                                // the score and opens it.
                                String leaderboardId = getString(R.string.leaderboard3);
                                if (gCellColSize==4){
                                    leaderboardId = getString(R.string.leaderboard4);
                                }else if (gCellColSize==5){
                                    leaderboardId = getString(R.string.leaderboard5);
                                }
                                MyGameServices.SubmitScoreAndShowLeaderboard(mainProgram.this, cts, leaderboardId, getString(R.string.app_name), getTotalScore());
                                // Starts a new round when called after a win; otherwise resumes
                                // the paused round.
                                if (pRefreshGame){
                                    RefreshProcess();
                                }else{
                                    timerStatusChange(true,true,false);
                                }
                            }
                        })
                .setNegativeButton(getString(R.string.button_cancel),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (pRefreshGame){
                            RefreshProcess();
                        }else{
                            timerStatusChange(true,true,false);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface arg0) {
                        if (pRefreshGame){
                            RefreshProcess();
                        }else{
                            timerStatusChange(true,true,false);
                        }
                    }
                })
                .create();
        ad.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
        ad.show();
    }

    //獲取系統參數
    private void getDefault(){
        //admobKeyword
        gAdMobKeyword=getIntent().getStringExtra("admobKeyword");

        // Settings arrive as intent extras with defaults when absent.
        gAppTestMode =getIntent().getBooleanExtra("appTestMode",false);
        gAppPayment=getIntent().getBooleanExtra("appPayment",false);
        gAdMobNotShowScore =getIntent().getIntExtra("admobNotShowScore",-1);
        px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        // Title height is 0, so only cutout, ads and navigation bar reduce gAvailableHeight.
        gTitleHeight=(int)(0*px);

        // getting your package name
        String packageName = getPackageName();

        // drop the last segment of the package name, then keep the last remaining segment
        gAppName = packageName.substring(0, getPackageName().lastIndexOf("."));

        // The second cut keeps the last remaining segment; "a.b.c.d" becomes "a.b.c" and then "c".
        gAppName=gAppName.substring(gAppName.lastIndexOf(".")+1);

        // A failed version lookup keeps gVersion at 1.
        try {
            gVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception ignored) {
        }

        gPreferenceDB = "tomkuo139_" + gAppName;

        gMusicType=getIntent().getIntExtra("musicType",2);

        gSoundEnable=getIntent().getIntExtra("soundEnable",0);

        //農曆新年與聖誕節飄雪效果
        gSnowEnable=getIntent().getIntExtra("snowEnable",0);
        gSnowAutoStartYear=getIntent().getIntExtra("snowStartYear",2012);
        gChineseNewYearAutoStartYear=getIntent().getIntExtra("chNewYearStartYear",2012);

        gBackgroundType=getIntent().getIntExtra("backgroundType",1);
        gBackgroundAlphaMarkColor[0]=getIntent().getIntExtra("backgroundAlphaMarkColor",1);

        gGameLevel=getIntent().getIntExtra("gameLevel",1);

        gSwitchAnimator=getIntent().getIntExtra("switchAnimator",0);

        //廣告遮蔽區域
        gAdsCoverType=getIntent().getIntExtra("coverAdsType",0);

        //取得螢幕高度與寬度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        gScreenWidth = dm.widthPixels;
        gScreenHeight = dm.heightPixels;
        // Swaps so width is the shorter side even if the metrics are read in landscape.
        if (gScreenWidth>gScreenHeight){
            int backupScreenWidth=gScreenWidth;
            gScreenWidth=gScreenHeight;
            gScreenHeight=backupScreenWidth;
        }

        // The ad strip takes 60dp unless the app is paid.
        gAdMobHeight = (gAppPayment?0:(int)(60 * px));
        gAvailableWidth = gScreenWidth;
        // Subtracts cutout, title, ad strip and navigation bar; a 2400 high screen with a 100
        // cutout, 180 ad strip and 120 navigation bar leaves 2000.
        gAvailableHeight = (gScreenHeight-baseModel.gCutoutHeight) - (Build.VERSION.SDK_INT>=Build.VERSION_CODES.VANILLA_ICE_CREAM && baseModel.gCutoutHeight>0?0:gTitleHeight) - gAdMobHeight - baseModel.gBottomNavigatorHeight;

        // Ads cover types 1, 2 and 3 reserve a further 20, 40 or 60dp.
        switch (gAdsCoverType){
            case 1:
                gAvailableHeight = gAvailableHeight - (int) (20 * px);
                break;
            case 2:
                gAvailableHeight = gAvailableHeight - (int) (40 * px);
                break;
            case 3:
                gAvailableHeight = gAvailableHeight - (int) (60 * px);
                break;
            default:
                break;
        }

        // Levels 1, 2 and 3 map to 3, 4 and 5 cells; any other level keeps 3.
        if (gGameLevel==1){
            gCellColSize=3;
        }else if (gGameLevel==2){
            gCellColSize=4;
        }else if (gGameLevel==3){
            gCellColSize=5;
        }
    }

    //讀取參數
    private void readPreference(){
        // Reads every row of preferenceSetup, and the last row's values win.
        dbPreferenceAdapter db=new dbPreferenceAdapter(this,gPreferenceDB, null,gVersion);
        Cursor myCursor=null;
        String mySql="select * from preferenceSetup";
        myCursor=db.select(mySql);
        if (myCursor!=null && myCursor.getCount()>0){
            myCursor.moveToFirst();
            do {
                g_time=myCursor.getInt(myCursor.getColumnIndexOrThrow("time"));

                gAdMobKeywordDate=myCursor.getString(myCursor.getColumnIndexOrThrow("get_admob_date"));
                gBackgroundAlpha[0]=myCursor.getInt(myCursor.getColumnIndexOrThrow("background_alpha"));
                gAdMobNotShowScore=myCursor.getInt(myCursor.getColumnIndexOrThrow("ads_not_show_score"));

                gUserChooseCellNumType=myCursor.getInt(myCursor.getColumnIndexOrThrow("cell_num_type"));
                // Flags are stored as integers where 1 means true.
                gAutoCheck=myCursor.getInt(myCursor.getColumnIndexOrThrow("auto_check"))==1;
                gNumberRepeat=myCursor.getInt(myCursor.getColumnIndexOrThrow("number_repeat"))==1;
                gBestScore=myCursor.getInt(myCursor.getColumnIndexOrThrow("best_score_"+gCellColSize));
            } while (myCursor.moveToNext());
        }
        myCursor.close();

        g_time++;

        // With no stored date, today's date is used in yyyyMMdd form.
        if (gAdMobKeywordDate==null || gAdMobKeywordDate.equals("")){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            gAdMobKeywordDate = sdf.format(new Date());
        }

        db.close();
    }

    private void readScoreData(){
        // Reads only the three score columns of the current secret length; the last row wins.
        dbPreferenceAdapter db=new dbPreferenceAdapter(this,gPreferenceDB, null,gVersion);
        Cursor myCursor=null;
        String mySql="select * from newScoreRecord";
        myCursor=db.select(mySql);
        if (myCursor!=null && myCursor.getCount()>0){
            myCursor.moveToFirst();
            do {
                if (gCellColSize==3){
                    gBestGameTime=myCursor.getInt(myCursor.getColumnIndexOrThrow("best_game_time3"));
                    gFinishCount=myCursor.getInt(myCursor.getColumnIndexOrThrow("total_finish_count3"));
                    gFinishTotalTime=myCursor.getInt(myCursor.getColumnIndexOrThrow("total_finish_game_time3"));
                }else if (gCellColSize==4){
                    gBestGameTime=myCursor.getInt(myCursor.getColumnIndexOrThrow("best_game_time4"));
                    gFinishCount=myCursor.getInt(myCursor.getColumnIndexOrThrow("total_finish_count4"));
                    gFinishTotalTime=myCursor.getInt(myCursor.getColumnIndexOrThrow("total_finish_game_time4"));

                }else if (gCellColSize==5){
                    gBestGameTime=myCursor.getInt(myCursor.getColumnIndexOrThrow("best_game_time5"));
                    gFinishCount=myCursor.getInt(myCursor.getColumnIndexOrThrow("total_finish_count5"));
                    gFinishTotalTime=myCursor.getInt(myCursor.getColumnIndexOrThrow("total_finish_game_time5"));
                }
            } while (myCursor.moveToNext());
        }
        myCursor.close();
        db.close();
    }

    //儲存參數
    private void savePreference(){
        dbPreferenceAdapter db=new dbPreferenceAdapter(this,gPreferenceDB, null,gVersion);
        // The background type saved is WallpaperProcess's latest choice, not the one loaded at
        // start.
        gBackgroundType=WallpaperProcess.gBackgroundTypeReturnValue;

        Cursor myCursor=null;
        String mySql="select * from preferenceSetup";
        myCursor=db.select(mySql);
        int myCursorCnt=myCursor.getCount();
        myCursor.close();
        // An empty table gets a new row, otherwise the row is updated. Only the current length's
        // best-score column gets gBestScore; the others get 9999 on insert and -1 on update.
        if (myCursorCnt==0) {
            db.insert(g_time, gAdMobKeywordDate, gAdMobKeyword, gBackgroundType, gBackgroundAlpha[0], gBackgroundAlphaMarkColor[0], gSnowEnable, gSnowAutoStartYear, gChineseNewYearAutoStartYear, gMusicType, gSoundEnable, gSwitchAnimator, gAdsCoverType, gAdMobNotShowScore,(gCellColSize==3?gBestScore:9999),(gCellColSize==4?gBestScore:9999),(gCellColSize==5?gBestScore:9999),gUserChooseCellNumType,(gAutoCheck?1:0),(gNumberRepeat?1:0),gShowInterstitialAdsPerGame);
        }else{
            db.update("", g_time,gAdMobKeywordDate, gAdMobKeyword, gBackgroundType, gBackgroundAlpha[0],gBackgroundAlphaMarkColor[0], gSnowEnable, gSnowAutoStartYear, gChineseNewYearAutoStartYear, gMusicType, gSoundEnable, gSwitchAnimator, gAdsCoverType, gAdMobNotShowScore,(gCellColSize==3?gBestScore:-1),(gCellColSize==4?gBestScore:-1),(gCellColSize==5?gBestScore:-1),gUserChooseCellNumType,(gAutoCheck?1:0),(gNumberRepeat?1:0),gShowInterstitialAdsPerGame);
        }
        db.close();
    }

    private void saveScoreData(){
        dbPreferenceAdapter db=new dbPreferenceAdapter(this,gPreferenceDB, null,gVersion);
        Cursor myCursor=null;
        String mySql="select * from newScoreRecord";
        myCursor=db.select(mySql);
        int myCursorCnt=myCursor.getCount();
        myCursor.close();
        // Same insert-or-update pattern for scores, with only the current length's columns
        // carrying real values.
        if (myCursorCnt==0) {
            db.insertScore((gCellColSize==3?gBestGameTime:9999),(gCellColSize==4?gBestGameTime:9999),(gCellColSize==5?gBestGameTime:9999),(gCellColSize==3?gFinishCount:0),(gCellColSize==4?gFinishCount:0),(gCellColSize==5?gFinishCount:0),(gCellColSize==3?gFinishTotalTime:0),(gCellColSize==4?gFinishTotalTime:0),(gCellColSize==5?gFinishTotalTime:0));
        }else {
            db.updateScore("",(gCellColSize==3?gBestGameTime:-1),(gCellColSize==4?gBestGameTime:-1),(gCellColSize==5?gBestGameTime:-1),(gCellColSize==3?gFinishCount:-1),(gCellColSize==4?gFinishCount:-1),(gCellColSize==5?gFinishCount:-1),(gCellColSize==3?gFinishTotalTime:-1),(gCellColSize==4?gFinishTotalTime:-1),(gCellColSize==5?gFinishTotalTime:-1));
        }
        db.close();
    }

    private void addToolbarLayout(){
        fabLayout=findViewById(R.id.fabLayout);

        //FAB
        fabMenu=findViewById(R.id.fabMenu);

        //FAB Icon
        FabLayoutLocationSetup();

        // Opening the menu raises the FAB layer above views added later, such as the ad strip and
        // effects.
        fabMenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                if(opened){
                    findViewById(R.id.fabLayout).bringToFront();
                }
            }
        });

        fabSetup=findViewById(R.id.fabSetup);
        fabSetup.setOnClickListener(this);

        fabMusic=findViewById(R.id.fabMusic);
        fabMusic.setOnClickListener(this);

        fabRefresh=findViewById(R.id.fabRefresh);
        fabRefresh.setOnClickListener(this);

        fabHelp=findViewById(R.id.fabHelp);
        fabHelp.setOnClickListener(this);

        fabPrompt=findViewById(R.id.fabPrompt);
        fabPrompt.setOnClickListener(this);

        fabNumType=findViewById(R.id.fabNumType);
        fabNumType.setOnClickListener(this);
    }

    private void addToolbarLayoutOnAdMob(ViewGroup vg){
    }

    public void addAdMobLayout(){
        // Adds a full-screen layer with a bottom strip gAdMobHeight tall, padded above the
        // navigation bar, and a placeholder image unless the app is paid.
        LinearLayout adMobLayout=new LinearLayout(this);

        adMobLayout.setOrientation(LinearLayout.VERTICAL);
        adMobLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        adMobLayout.setPadding(0,0,0,baseModel.gBottomNavigatorHeight);
        addToolbarLayoutOnAdMob(adMobLayout);

        if (!gAppPayment) {
            ImageView logoView = new ImageView(this);
            StartAppProcess.setAdMobBackground(logoView);
            logoView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, gAdMobHeight));
            adMobLayout.addView(logoView);
        }

        addContentView(adMobLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // The banner is requested only for unpaid, non-test runs with a network, on TASK_EXECUTOR.
        if (!gAppPayment) {
            if (gAppTestMode){
                return;
            }

            if (!Network.checkNetworkStatus((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))){
                return;
            }

            getAdMobAsyncTask ma = new getAdMobAsyncTask();
            ma.executeOnExecutor(TASK_EXECUTOR,0);
        }
    }

    /**
     * Two-thread pool used for the banner task.
     */
    public ExecutorService TASK_EXECUTOR = Executors.newFixedThreadPool(2);

    private void changeMusicAndBackgroundDialog() {
        View vMusicAndBackgroundSetupContentView;
        LayoutInflater inflater = LayoutInflater.from(this);
        vMusicAndBackgroundSetupContentView = inflater.inflate(R.layout.music_background_setup, null);
        LinearLayout musicLayout = vMusicAndBackgroundSetupContentView.findViewById(R.id.music_main_setup);
        // Each option dismisses this dialog through ad and opens the music or background dialog,
        // which then takes over ad.
        musicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
                changeMusicDialog();
            }
        });

        LinearLayout backgroundLayout = vMusicAndBackgroundSetupContentView.findViewById(R.id.background_main_setup);
        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
                changeBackgroundDialog();
            }
        });

        ad = new AlertDialog.Builder(cts)
                .setTitle(getString(R.string.func_music_backgroud))
                .setView(vMusicAndBackgroundSetupContentView)
                .setPositiveButton(getString(R.string.button_cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                timerStatusChange(true, true, false);
                            }
                        })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface arg0) {
                        timerStatusChange(true, true, false);
                    }
                })
                .create();
        ad.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
        ad.show();
    }

    private String changeMusicDialog() {
        final int menuItemCnt= MyMusic.gMusicTypeStr.length;
        CharSequence[] menuItem=new CharSequence[menuItemCnt];
        for (int i=0;i<menuItemCnt;i++){
            menuItem[i] = getString(MyMusic.gMusicTypeStr[i]);
        }

        ad = new AlertDialog.Builder(cts)
                .setTitle(getString(R.string.title_change_music))
                .setSingleChoiceItems(menuItem, gMusicType, new DialogInterface.OnClickListener() {
                    // Choosing a track plays it, closes the dialog and resumes the round.
                    public void onClick(DialogInterface dialog, int musicType) {
                        playMusic(musicType);

                        ad.dismiss();
                        timerStatusChange(true,true,false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface arg0) {
                        timerStatusChange(true,true,false);
                    }
                })
                .create();
        ad.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
        ad.show();

        return null;
    }

    private void playMusic(int musicType){
        // Restarts playback only when no player exists, the track is 1, or the track changes.
        if (MyMusic.mp==null || musicType==1 || musicType!=gMusicType){
            gMusicType=musicType;
            MyMusic.playMusic(getBaseContext(),musicType);
        }
    }

    private void changeBackgroundDialog() {
        // Hands the shared alpha arrays, sound pool and main layout to WallpaperProcess, with the
        // name of the resume method to call.
        WallpaperProcess.openBackgroundDialog(this,cts,WallpaperProcess.gBackgroundTypeReturnValue,gBackgroundAlphaMarkColor,gBackgroundAlpha,mainLayout,gSoundEnable,soundPool,soundPoolMap,null,"timerStatusDynamicChange");
    }

    private void changeBackgroundType(int type,boolean pOnlyGoLayout){
        // Stores the type and lets WallpaperProcess redraw the main layout background.
        gBackgroundType=type;
        WallpaperProcess.changeBackgroundType(this,mainLayout,gBackgroundType,gBackgroundAlpha,gBackgroundAlphaMarkColor,pOnlyGoLayout,false);
    }

    @Override
    public void onClick(View view) {
        // FAB buttons close the menu first and then open their action.
        if (view==fabSetup){
            fabMenu.close(true);

            if (slideMenuLayout.isDrawerOpen(slideMenuList)) {
                slideMenuLayout.closeDrawer(slideMenuList);
            }else{
                setSidebarAdapter();
                slideMenuLayout.openDrawer(slideMenuList);
            }
        }else if (view==fabMusic) {
            fabMenu.close(true);

            changeMusicAndBackgroundDialog();
        }else if (view==fabRefresh) {
            fabMenu.close(true);

            AlertDialog dialog = new AlertDialog.Builder(cts)
                    .setTitle(getString(R.string.func_game_refresh)+"？")
                    .setPositiveButton(getString(R.string.button_ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    RefreshProcess();
                                }
                            })
                    .setNegativeButton(getString(R.string.button_cancel),new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            timerStatusChange(true,true,true);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface arg0) {
                            timerStatusChange(true,true,true);
                        }
                    })
                    .create();
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
            dialog.show();
            // The refresh dialog is shown first and then the round is paused; its buttons resume
            // or restart.
            timerStatusChange(false,false,true);
        }else if (view==fabHelp) {
            fabMenu.close(true);

            showHelpDesc();
        }else if (view==fabPrompt) {
            fabMenu.close(true);

            NumberPrompt();
        }else if (view==fabNumType) {
            fabMenu.close(true);

            changeNumberTypeDialog();
        }else if (view==gPauseLayout){
            timerStatusChange(true,true,false);
        }else if (view==gPauseView){
            // The pause button toggles between running and paused, showing a message each time.
            if (gTimerRunFlag[0]) {
                timerStatusChange(false,true,true);
            }else{
                timerStatusChange(true,true,true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // Results for request code 1002 go to MyGameServices.
        if (requestCode == 1002) {
            MyGameServices.processOnActivityResult(cts,intent);
        }
    }

    private void gameOver(boolean pResult) {
        if (pResult){
            // Pauses the round, plays the win sound and pops the success banner; a false argument
            // does nothing.
            timerStatusChange(false,false,false);

            if (gSoundEnable == 1) {
                soundPool.play(soundPoolMap.get(2), 1, 1, 0, 0, 1);
            }
            gPromptImage.setVisibility(View.VISIBLE);
            gPromptImage.bringToFront();
            gPromptImage.setImageResource(R.drawable.wow_success);
            gPromptImage.setAnimation(gPromptAnimation);
            gPromptAnimation.start();

            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.bookmark_new_small);
            // The firework star bitmap is scaled to 12dp and used over an area inset from the
            // screen edges.
            bmp = Bitmap.createScaledBitmap(bmp, (int) (12 * px), (int) (12 * px), true);
            starFireworkLayout = new FireworkLayout(getBaseContext(), (int) (50 * px), (int) (100 * px), gScreenWidth - (int) (100 * px), gAvailableHeight - (int) (200 * px), true, 3, 1, bmp);
            mainLayout.addView(starFireworkLayout, new ViewGroup.LayoutParams(gScreenWidth, gAvailableHeight));

            // After 2 seconds the fireworks are removed and the win counted; every Nth win shows
            // an ad, for N = 3 on wins 3, 6 and 9.
            new Handler().postDelayed(new Runnable() {
                @SuppressLint("MissingPermission")
                public void run() {
                    mainLayout.removeView(starFireworkLayout);

                    gGameOverTimes++;
                    if (gShowInterstitialAdsPerGame!=0 && (gGameOverTimes % gShowInterstitialAdsPerGame)==0){
                        if (mInterstitialAd!=null) {
                            mInterstitialAd.show(mainProgram.this);//顯示結束廣告後才能繼續其他行為
                        }else{
                            if (Network.checkNetworkStatus((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))){
                                // With no preloaded ad but a network, one is loaded and shown;
                                // offline, play goes straight to the score dialog.
                                loadInterstitialAd(true);
                            }else{
                                GameOverProcessAfterShowAds();
                            }
                        }
                    }else{
                        GameOverProcessAfterShowAds();
                    }

                }
            }, 2000);
        }
    }

    private void GameOverProcessAfterShowAds(){
        // Shows the score dialog for the round's time, prompt penalties included.
        showCurrentScore(gGameTime);
    }
}
