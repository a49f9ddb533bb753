/*
 * Shows the level picker for a three-level game. It reads settings and per-level scores from a
 * local preference database, draws three tappable rows over a chosen background with optional snow
 * or sakura overlays, and starts the game screen for a row. Each row also opens a leaderboard
 * summary or a cloud backup dialog for its level, and the level is kept in gColSize. When the game
 * screen returns, settings, scores and background are reloaded. Leaving by back can first show an
 * interstitial ad, and only the ad callbacks then finish the Activity.
 */
package studio.norvavel.iGussNumber.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import studio.norvavel.library.effect.SnowEffect;
import studio.norvavel.library.effect.flower.SakuraEffect;
import studio.norvavel.library.home.MyGameServices;
import studio.norvavel.libraryDialog.WallpaperProcess;
import studio.norvavel.model.baseModel;

public class levelSelectorProgram extends Activity {
	/**
	 * Request code for the game screen. onActivityResult matches it to clear the double-launch
	 * guard and to reload settings, scores and background.
	 */
	private final int OTHER_LEVEL_ACTIVITY = 0;
	// Google Ads Mod Start
    private InterstitialAd mInterstitialAd;
    /**
     * Zero makes a back press leave at once and skips ad SDK initialisation in onCreate.
     */
    private int gShowInterstitialAdsPerGame = 0;          // 每幾次遊戲顯示穿插廣告
	private ProgressDialog gAdsLoadingProgressDialog = null;  // 廣告讀取等待訊息之對話盒
	private boolean gShowAdsAfterLoadedFlag = false;      // 廣告讀取後是否立即顯示
	private int gAdMobHeight;                             // 廣告高度
	/**
	 * Also checked by every row, leaderboard and backup click, so nothing else can start while an
	 * ad is loading or showing.
	 */
	private boolean gReturnFlag = false;                  // 當 Interstitial Ads 要讀取或要顯示時要設定 TRUE，防止連續敲兩次 Return Key 會產生兩次 Interstitial Ads 的 callback
	private int gAdMobNotShowScore;
	private boolean gAppTestMode;                         // 是否為測試模式
	private boolean gAppPayment;                          // 是否為已付費版本
	// Google Ads Mod End	
	private int gScreenWidth,gScreenHeight;
	private int gAvailableWidth, gAvailableHeight;        // 可顯示內容之寬和高
	private String gAppName = null;
	// Open&Close Preference DB Start
	private int gVersion = 1;
	private String gPreferenceDB = null;
	private String gAdMobKeyword  = null;
	// Open&Close Preference DB End
	private float px = 1;
	private int gTitleHeight;                             // 需扣掉 title bar
	protected int gBackgroundTypeTemp = 9;                // 儲存 background type 之索引值，返回本頁時比較是否值改變
	private int gBackgroundType = 8;
	private final int[] gBackgroundAlpha = new int[]{220};          // 背景顏色的完全透空 ~ 不透空 0~255 
	private final int[] gBackgroundAlphaMarkColor = new int[]{1};   // Alpha Mark gBackgroundAlpha 的顏色
	private int gMusicType = 2;                           // 背景音樂
	private SnowEffect se = null;
	private SakuraEffect sakuraView = null;
	private int gSnowEnable = 2;                          // 是否允許下雪特效 0/無 1/雪花飄 2/櫻花飄 3/二者都有 
	private int gSnowAutoStartYear = 2012;                // 從哪一年開始下雪節目
	private int gChineseNewYearAutoStartYear = 2012;      // 從哪一年開始恭喜發財節目
	private int gSwitchAnimator = 1;
	private int gAdsCoverType = 0;                        // 廣告覆蓋方式
	/**
	 * Dialogs built here (leaderboard, backup, ad progress) use this Holo Light wrapper rather
	 * than the Activity's own theme.
	 */
	private ContextThemeWrapper cts = new ContextThemeWrapper(this,  android.R.style.Theme_Holo_Light);
	// Game Services Start
	private int gColSize = 3;
	/**
	 * Index 0, 1 and 2 hold the statistics for sizes 3, 4 and 5. readScoreData fills these arrays
	 * and a backup restore overwrites the count and time entries.
	 */
	private int[] gFinishCount = new int[]{0,0,0};
	private int[] gFinishTotalTime = new int[]{0,0,0};
	/**
	 * Only readScoreData changes these here. saveScoreData writes them back unchanged.
	 */
	private int[] gBestGameTime = new int[]{9999,9999,9999};
	/**
	 * Built with room for one stream in initialData. The click sound is loaded into it and stored
	 * in soundPoolMap under key 0.
	 */
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	private static final int SOUND_COUNT = 1;
	// Game Services End
	private int gSoundEnable = 1;
	private boolean gSwitchToOtherActivity = false;      // 避免連續按兩次造成開啟兩個 Activity 的防呆處理
	private LinearLayout ll = null;                            
    private GridView gridView = null; 
    private AlertDialog ad = null;
	
	/**
	 * Order matters: getDefault sets the database name and version that readPreference and
	 * readScoreData need, and the window feature must be requested before initial() calls
	 * setContentView.
	 */
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
        getDefault();
		// false keeps the music type that came with the Intent and only loads the background
		// alpha.
		readPreference(false);    
		readScoreData();
		Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // From Android P the layout may extend into the display cutout, in line with the cutout
        // height subtracted in getDefault.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        	window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        }
        // Android requires window features before content is added, so this has to come before
        // initial().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
 		initial();
 		// 每幾次遊戲後出現穿插廣告，若選 0 者即不顯示廣告；無網路則無法顯示 Ads 不需要初始化廣告
        if (gShowInterstitialAdsPerGame > 0) {
        	// The ad SDK is only initialised when ads are enabled and a network is reachable,
        	// because no ad could load otherwise.
        	if (studio.norvavel.library.network.Network.checkNetworkStatus((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))) {
        		MobileAds.initialize(this, new OnInitializationCompleteListener() {
        			@Override
        			public void onInitializationComplete(InitializationStatus initializationStatus) {}
        		});
        	}
        }
    }  
	
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
	
    protected void onStart() {
        if (studio.norvavel.library.music.MyMusic.mp != null) {studio.norvavel.library.music.MyMusic.mp.start();}
        super.onStart();
    } 
    
    protected void onStop() {
        if (!gSwitchToOtherActivity && studio.norvavel.library.music.MyMusic.mp != null && studio.norvavel.library.music.MyMusic.mp.isPlaying()) {studio.norvavel.library.music.MyMusic.mp.pause();} // 手機切換到其他程式才需要暫停，如果是另一個 Activity 背景音樂會在下個 Activity 會一直唱不需要暫停
        super.onStop();
    }
    
    /**
     * Back is handled in stages: it is ignored while an ad is pending, leaves at once when ads are
     * off, and shows an ad that is already held. Otherwise it loads an ad and shows it if online,
     * and leaves if offline. Whenever an ad is involved, leaving happens later in the ad
     * callbacks.
     */
    public void onBackPressed() {
		// 某些情況下防呆
        if (gReturnFlag) {return;}
        // 等於零就不顯示穿插廣告，直接執行 back 動作
    	if (gShowInterstitialAdsPerGame == 0) {
    		GameOverProcessAfterShowAds();
    		return;
    	}
    	// 若廣告已讀妥可直接顯示
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            return;
        }
        
        // 讀取廣告必先檢查網路情況
        if (studio.norvavel.library.network.Network.checkNetworkStatus((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))) {
        	// true means the ad is shown as soon as it loads, behind a progress dialog.
        	// onAdFailedToLoad still leaves in that case.
        	loadInterstitialAd(true);
        	return;
        } else {
        	GameOverProcessAfterShowAds();
        }
    }
	    
	/**
	 * Stops the overlay animations and frees the sound pool before the Activity goes away.
	 */
	protected void onDestroy() {
        if (se != null) {se.setSnowDisabled();}
        if (sakuraView != null) {sakuraView.setSakuraDisabled();}
        if (soundPool != null) {soundPool.release();}
		studio.norvavel.library.home.MyGameServices.disconnect();
        super.onDestroy();
    } 
	
	/**
	 * Game services are initialised last, after the view and sound pool exist.
	 */
	private void initial() {
		initialData();
		initialView();
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
        studio.norvavel.library.home.MyGameServices.initialGameService(levelSelectorProgram.this);
	}
	
	/**
	 * Clearing the guard here lets the first row tap start a game.
	 */
	private void initialData() {
		gSwitchToOtherActivity = false;
		// Initialize Game Services Sound
        soundPool = new SoundPool(SOUND_COUNT, AudioManager.STREAM_MUSIC, 0);
	    soundPoolMap = new HashMap<Integer, Integer>();
	    soundPoolMap.put( 0, soundPool.load(this, R.raw.button_click, 1));
        // 把目前的 gBackgroundType 設給 WallpaperProcess 作為回傳值
		studio.norvavel.libraryDialog.WallpaperProcess.gBackgroundTypeReturnValue = gBackgroundType;
	}
	
	private void initialView() {
		setContentView(R.layout.level_selector_layout);
		ll = findViewById(R.id.mainContent);
		// A value of 1 or 3 adds snow and 2 or 3 adds sakura. Both are added with addContentView,
		// so they sit above the layout and span the full screen.
		if (gSnowEnable == 1 || gSnowEnable == 3) {
        	se = new SnowEffect(this,gScreenWidth,gAvailableHeight,100,(gSnowEnable == 1 || gSnowEnable == 3),true);
        	addContentView(se, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        }
        if (gSnowEnable == 2 || gSnowEnable == 3) {
        	sakuraView = new SakuraEffect(this,gScreenWidth,gAvailableHeight,(gSnowEnable == 2 || gSnowEnable == 3));
        	addContentView(sakuraView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        }
		// Converts the type and mark colour into one setup index, keeps it for the comparison in
		// onActivityResult, and then applies it. changeBackgroundType turns the index back into a
		// type and colour.
		changeBackgroundType(gBackgroundTypeTemp = studio.norvavel.libraryDialog.WallpaperProcess.getBackgroundSetupIndex(gBackgroundType,gBackgroundAlphaMarkColor[0]));
		createLevelGrid();
	}
	
	private void createLevelGrid() {        
        gridView = new GridView(this);
        gridView.setNumColumns(1);
        gridView.setGravity(android.view.Gravity.CENTER);
        gridView.setAdapter(new LevelGridAdapter());
		// The single-column grid is placed at offset (1,1) with the full portrait screen width and
		// the height of its content.
		ll.addView(gridView, new AbsoluteLayout.LayoutParams(gScreenWidth, AbsoluteLayout.LayoutParams.WRAP_CONTENT, 1, 1));
	}
	
	/**
	 * Supplies the three level rows. Position 0, 1 and 2 stand for level size 3, 4 and 5.
	 */
	private class LevelGridAdapter extends BaseAdapter {
		@Override
		public int getCount() {
            return 3;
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
			// A new row is inflated on every call, and its listeners capture this call's position.
			View rowView = LayoutInflater.from(getBaseContext()).inflate(R.layout.level_selector_grid_layout, null);
			// Row images type_3 to type_5 match the level size that position + 3 gives.
			if (position == 0) {
				((ImageView) rowView.findViewById(R.id.level_name)).setImageResource(R.drawable.type_3);
			} else if (position == 1) {
				((ImageView) rowView.findViewById(R.id.level_name)).setImageResource(R.drawable.type_4);
			}  else if (position == 2) {
                ((ImageView) rowView.findViewById(R.id.level_name)).setImageResource(R.drawable.type_5);
            }
			
			rowView.findViewById(R.id.score_info).setOnClickListener(new LinearLayout.OnClickListener(){
	            public void onClick(View v) {
	            	if (gReturnFlag) {return;}
	            	if (gSoundEnable == 1) {soundPool.play(soundPoolMap.get(0), 1, 1, 0, 0, 1);} // ID, Left Volume, Right Volume, Priority, Loop, Rate
	            	// For example, row 1 gives size 4, so ShowLeaderboard reads index 1 and offers
	            	// leaderboard4.
	            	gColSize = position + 3;
	            	ShowLeaderboard();
	            }
	        });
			
			// Opens the cloud backup dialog for this row's level. The save and read handlers use
			// gColSize to pick its two entries.
			rowView.findViewById(R.id.backup_info).setOnClickListener(new LinearLayout.OnClickListener(){
	            public void onClick(View v) {
	            	if (gReturnFlag) {return;}
	            	if (gSoundEnable == 1) {soundPool.play(soundPoolMap.get(0), 1, 1, 0, 0, 1);} // ID, Left Volume, Right Volume, Priority, Loop, Rate
	            	gColSize = position + 3;
	            	myBackupGameInfo();
	            }
	        });
 
			// 設定每項選項之寬與高
			final int itemWith = gScreenWidth;
			// Row height is the image height plus 20 dp. For example, a 120 px image at 2.0 px per
			// dp gives 160 px.
			int itemHeight = rowView.findViewById(R.id.level_name).getLayoutParams().height + (int)(20 * px);
			rowView.setLayoutParams(new GridView.LayoutParams(itemWith, itemHeight));
			
			// Tapping anywhere else on the row starts the game for that level.
			rowView.setOnClickListener(new LinearLayout.OnClickListener(){
	            public void onClick(View v) {
	            	if (gReturnFlag) {return;}
	            	if (gSoundEnable == 1) {soundPool.play(soundPoolMap.get(0), 1, 1, 0, 0, 1);} // ID, Left Volume, Right Volume, Priority, Loop, Rate
	            	startGame(position);
	            }
	        });            
			
			return rowView;
		}
	}
	
	/**
	 * Passes every setting the game screen needs through the Intent, so it starts with the same
	 * music, background, effects and ad settings.
	 */
	private void startGame(int position) {
	    // The guard stays set until onActivityResult clears it, so a second quick tap cannot open
	    // a second game screen.
	    if (gSwitchToOtherActivity) {return; }
	    gSwitchToOtherActivity = true;
	    Intent i = new Intent(levelSelectorProgram.this,mainProgram.class);
	    i.putExtra("appTestMode", gAppTestMode);
	    i.putExtra("appPayment", gAppPayment);
	    i.putExtra("admobKeyword", gAdMobKeyword);
	    i.putExtra("admobNotShowScore", gAdMobNotShowScore);
	 	i.putExtra("musicType", gMusicType);
	 	i.putExtra("backgroundType", gBackgroundType);
	 	i.putExtra("backgroundAlphaMarkColor", gBackgroundAlphaMarkColor[0]);
	 	i.putExtra("snowEnable", gSnowEnable);
	 	i.putExtra("snowStartYear", gSnowAutoStartYear);
	 	i.putExtra("chNewYearStartYear", gChineseNewYearAutoStartYear);
	 	i.putExtra("soundEnable", gSoundEnable);
	 	// The game level is 1 to 3, while gColSize for the same row is 3 to 5.
	 	i.putExtra("gameLevel", position + 1);
	 	i.putExtra("switchAnimator", gSwitchAnimator);
	 	i.putExtra("coverAdsType", gAdsCoverType);
		startActivityForResult(i,OTHER_LEVEL_ACTIVITY);
		// Mode 1 zooms the new screen in, mode 2 slides it in from the left, and any other value
		// uses the system transition.
		if (gSwitchAnimator == 1) {
			this.overridePendingTransition(R.anim.scale_zoom_alpha_in, R.anim.no_animation);
		} else if (gSwitchAnimator == 2) {
			this.overridePendingTransition(R.anim.slide_left_in, R.anim.no_animation);
		}
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OTHER_LEVEL_ACTIVITY) {
        	gSwitchToOtherActivity = false; // 切換 Activity 解除
        	// true also reloads the music type, which the game screen may have changed.
        	readPreference(true);
        	readScoreData();
        	// 背景設定若在遊戲畫面中被改變，返回後重設背景
        	int oldBackgroundTypeTemp = gBackgroundTypeTemp;
        	// The game screen reports its background choice through the static WallpaperProcess
        	// field. Only a different setup index triggers a redraw, so an unchanged choice costs
        	// nothing.
        	gBackgroundType = WallpaperProcess.gBackgroundTypeReturnValue;
        	gBackgroundTypeTemp = WallpaperProcess.getBackgroundSetupIndex(gBackgroundType, gBackgroundAlphaMarkColor[0]);
        	WallpaperProcess.gBackgroundTypeReturnValue = gBackgroundType;
        	if (gBackgroundTypeTemp != oldBackgroundTypeTemp) {changeBackgroundType(gBackgroundTypeTemp);}
        } else if (requestCode == 1002) {
        	MyGameServices.processOnActivityResult(cts, data);
        }
    }
    
    /**
     * Builds an HTML summary for the selected level: the score formula, finish count, total time
     * and total score. It then offers to submit the score and open that level's leaderboard.
     */
    private void ShowLeaderboard() {
 	    DecimalFormat formatter = new DecimalFormat();
	    formatter.applyPattern("#,###"); //數字格式   

    	// 數學式：total_score = count * BASE_SCORE - time 
    	int h = gFinishTotalTime[gColSize - 3] / 3600;
    	int m = (gFinishTotalTime[gColSize - 3] - (h * 3600)) / 60;
    	int s = (gFinishTotalTime[gColSize - 3] - (h * 3600) - (m * 60));
    	// Hours below 10 are zero-padded. Larger values such as 12 are printed as they are, so the
    	// field grows instead of being cut off.
    	String totalTimeFormat = (h > 9)?h+"":String.format("%02d", h);
    	// The first line removes full-width colons from the labels so the formula reads cleanly.
    	// The lines below keep the labels as prefixes for the blue values.
    	String message = "<font color='#FF0000'>" + (getString(R.string.label_total_score) + " = " + getString(R.string.label_finish_count) + " * " + GameRule.FINISH_COUNT_BASE_SCORE[gColSize - 3] + " - " + getString(R.string.label_finish_total_time)).replaceAll("：", "") + "</font><br><br>" +
    			     getString(R.string.label_finish_count) + "<font color='#0000FF'>" + formatter.format(gFinishCount[gColSize - 3]) + "</font><br><br>" +
                     getString(R.string.label_finish_total_time) + "<font color='#0000FF'>" + totalTimeFormat + ":" + String.format("%02d", m) + ":" + String.format("%02d", s) + "</font><br><br>" +
                     getString(R.string.label_total_score) + "<font color='#0000FF'>" + formatter.format(getTotalScore()) + "</font>" +
                                                   "<br><br>" +
                                                   "<small><font color='#888888'>" + getString(R.string.message_play_services_connecting_desc) + "</font></small>";

    	final AlertDialog.Builder builder = new AlertDialog.Builder(cts);
    	builder.setTitle(getString(R.string.label_world_leaderboard)).setMessage(Html.fromHtml(message))
    	       .setPositiveButton(getString(R.string.label_look_leaderboard), 
    	                     new DialogInterface.OnClickListener() {
    	                         public void onClick(DialogInterface dialog, int id) {
    	                        	 // Defaults to the size-3 leaderboard. Sizes 4 and 5 pick
    	                        	 // their own.
    	                        	 String tmpLeaderboardID = getString(R.string.leaderboard3);
    	                        	 if (gColSize == 4) {
    	                        		 tmpLeaderboardID = getString(R.string.leaderboard4);
    	                        	 } else if (gColSize == 5) {
    	                        		 tmpLeaderboardID = getString(R.string.leaderboard5);
    	                        	 }
    	                        	 // Submits the clamped total score from getTotalScore together
    	                        	 // with the leaderboard ID.
    	                        	 studio.norvavel.library.home.MyGameServices.SubmitScoreAndShowLeaderboard(levelSelectorProgram.this, cts, tmpLeaderboardID, getString(R.string.app_name), getTotalScore());
    	                         }
    	                     })
    	       .setNegativeButton(getString(R.string.button_cancel), 
    	                     new DialogInterface.OnClickListener() {
    	                         public void onClick(DialogInterface dialog, int id) {
    	                             // User cancelled the dialog
    	                         }
    	                     });
    	builder.show(); 
    }
    
    /**
     * Total score is finish count times the level's base score minus total seconds. For example,
     * 10 finishes with a base of 100 and 1200 s gives -200, which is clamped to 0. The result is
     * never negative.
     */
    private int getTotalScore() {
    	int score = (gFinishCount[gColSize - 3] * GameRule.FINISH_COUNT_BASE_SCORE[gColSize - 3]) - gFinishTotalTime[gColSize - 3];
    	if (score < 0) {score = 0;}
    	return score;
    }
	    
	/**
	 * Reads the Intent extras and the screen metrics that later layout and database calls depend
	 * on. It must run before readPreference, readScoreData and initialView.
	 */
	private void getDefault() {
		gAdMobKeyword = getIntent().getStringExtra("admobKeyword");
	    gAppTestMode = getIntent().getBooleanExtra("appTestMode", false);
	 	gAppPayment = getIntent().getBooleanExtra("appPayment", false);        
	 	gAdMobNotShowScore = getIntent().getIntExtra("admobNotShowScore", -1);    
		
		// Pixels in one dp for this display. Row heights are scaled by it.
		px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, this.getResources().getDisplayMetrics());			
		gTitleHeight = 0;                           					
		// Keeps the next-to-last part of the package name; for studio.norvavel.iGussNumber.free this
		// gives iGussNumber, which names the preference database.
		gAppName = getPackageName().substring(0, getPackageName().lastIndexOf("."));
		gAppName = gAppName.substring(gAppName.lastIndexOf(".") + 1);		
		// Open&Close Preference DB Start
		try {gVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;} catch (Exception e) {}
		// The database file name is a fixed prefix plus the app name derived above.
		gPreferenceDB = "tomkuo139_" + gAppName;
		// Open&Close Preference DB End
		// 取得螢幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        gScreenWidth = dm.widthPixels;                 // 可視 Width = dm.widthPixels;
        gScreenHeight = dm.heightPixels;               // 可視 Height = dm.heightPixels;
        // 以直向為準，寬大於高時對調
        if (gScreenWidth > gScreenHeight) {
        	int tmpWidth = gScreenWidth;
        	gScreenWidth = gScreenHeight;
        	gScreenHeight = tmpWidth;
        }
        
        gAdMobHeight = 0;
        gAvailableWidth = gScreenWidth;
		// gAvailableHeight 需扣掉 cutout、title bar、AdMob 及 navigation bar
		gAvailableHeight = gScreenHeight - baseModel.gCutoutHeight - (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && baseModel.gCutoutHeight > 0 ? 0 : gTitleHeight) - gAdMobHeight - baseModel.gBottomNavigatorHeight;       

		// 從前一 Activity 收到的設定
		gMusicType = getIntent().getIntExtra("musicType",2);       // 背景音樂
		// Sound and effects default to off when the caller sends nothing.
		gSoundEnable = getIntent().getIntExtra("soundEnable",0);
		gSnowEnable = getIntent().getIntExtra("snowEnable",0);
		gSnowAutoStartYear = getIntent().getIntExtra("snowStartYear",2012);
		gChineseNewYearAutoStartYear = getIntent().getIntExtra("chNewYearStartYear",2012);
        gBackgroundType = getIntent().getIntExtra("backgroundType",1); // 背景圖案
        // readPreference overwrites this whenever the table has a row.
        gBackgroundAlpha[0] = getIntent().getIntExtra("backgroundAlpha",220);        
        gBackgroundAlphaMarkColor[0] = getIntent().getIntExtra("backgroundAlphaMarkColor",1);
		gSwitchAnimator = getIntent().getIntExtra("switchAnimator",0);
		gAdsCoverType = getIntent().getIntExtra("coverAdsType",0); 
    }
	
	// Open&Close Preference DB Start
	private void readPreference(boolean isRefresh) { 
	    dbPreferenceAdapter mPrefDB = new dbPreferenceAdapter(levelSelectorProgram.this,gPreferenceDB,null,gVersion);
	    Cursor cur = mPrefDB.select("select background_alpha, music_type  from preferenceSetup");
	    if (cur.getCount() > 0) {
	    	cur.moveToFirst();
	    	if (cur != null) {
	    		do {
	    			gBackgroundAlpha[0] = cur.getInt(cur.getColumnIndexOrThrow("background_alpha"));
	    			if (isRefresh) {gMusicType = cur.getInt(cur.getColumnIndexOrThrow("music_type"));}
	    		} while (cur.moveToNext());
	        }
	    }
	    cur.close();
	    mPrefDB.close();
	}
	
	/**
	 * Copies nine columns, a count, total time and best time for each of the three sizes, into the
	 * arrays. If there are several rows the last one wins. An empty table keeps the earlier
	 * values.
	 */
	private void readScoreData() {
	    dbPreferenceAdapter mPrefDB = new dbPreferenceAdapter(levelSelectorProgram.this,gPreferenceDB,null,gVersion);
	    Cursor cur = mPrefDB.select("select * from newScoreRecord");
	    if (cur != null && cur.getCount() > 0) {
	    	cur.moveToFirst();
	    	do {
	    		gFinishCount[0] = cur.getInt(cur.getColumnIndexOrThrow("total_finish_count3"));
	    		gFinishTotalTime[0] = cur.getInt(cur.getColumnIndexOrThrow("total_finish_game_time3"));
	    		gBestGameTime[0] = cur.getInt(cur.getColumnIndexOrThrow("best_game_time3"));	    	
	    		gFinishCount[1] = cur.getInt(cur.getColumnIndexOrThrow("total_finish_count4"));
	    		gFinishTotalTime[1] = cur.getInt(cur.getColumnIndexOrThrow("total_finish_game_time4"));
	    		gBestGameTime[1] = cur.getInt(cur.getColumnIndexOrThrow("best_game_time4"));
	    		gFinishCount[2] = cur.getInt(cur.getColumnIndexOrThrow("total_finish_count5"));
	    		gFinishTotalTime[2] = cur.getInt(cur.getColumnIndexOrThrow("total_finish_game_time5"));
	    		gBestGameTime[2] = cur.getInt(cur.getColumnIndexOrThrow("best_game_time5"));
	    	} while (cur.moveToNext());
	    }
	    cur.close();
	    mPrefDB.close();
	}
	
	/**
	 * Maps a setup index back to a type and mark colour. 0 gives type 0; 1 and 2 both give type 1,
	 * with colour 0 and 1; 3 gives type 2. Larger values give index - 1, so 5 gives 4.
	 */
	private void changeBackgroundType(int BackgroundTypeTemp) {
		if (BackgroundTypeTemp == 0) {
			gBackgroundType = 0;
		} else if (BackgroundTypeTemp == 1) {
			gBackgroundType = 1;
			gBackgroundAlphaMarkColor[0] = 0;
		} else if (BackgroundTypeTemp == 2) {
			gBackgroundType = 1;
			gBackgroundAlphaMarkColor[0] = 1;
		} else if (BackgroundTypeTemp == 3) {
			gBackgroundType = 2;               // Tile type
		} else {
			gBackgroundType = BackgroundTypeTemp - 1;
		}				
		// Alpha and mark colour go in as one-element arrays, as with the other WallpaperProcess
		// calls here.
		studio.norvavel.libraryDialog.WallpaperProcess.changeBackgroundType(this,ll,gBackgroundType,gBackgroundAlpha,gBackgroundAlphaMarkColor,false,false);
	}

	/**
	 * Shows a dialog with save and read actions for the selected level's finish count and total
	 * time. The dialog is stored in ad so that both handlers can close it.
	 */
	private void myBackupGameInfo() {
		LayoutInflater factory = LayoutInflater.from(this);
	    final View textEntryView = factory.inflate(R.layout.game_backup, null);
	    LinearLayout gameBackupSave = textEntryView.findViewById(R.id.gameBackupSave);
	    gameBackupSave.setOnClickListener(new LinearLayout.OnClickListener(){
	    	public void onClick(View v) {
	    		ArrayList<Map<String, String>> dataList = new ArrayList<Map<String, String>>();
	    		// Only the selected level's two values go into the backup list, each tagged as a
	    		// leaderboard entry with its resource ID.
	    		if (gColSize == 3) {
	    			studio.norvavel.library.home.MyGameServices.addBackupInfo(dataList, "leaderboard", getString(R.string.leaderboard_finish_cnt3), gFinishCount[0] + "");
	    			studio.norvavel.library.home.MyGameServices.addBackupInfo(dataList, "leaderboard", getString(R.string.leaderboard_finish_totaltime3), gFinishTotalTime[0] + "");
	    		} else if (gColSize == 4) {
	    			studio.norvavel.library.home.MyGameServices.addBackupInfo(dataList, "leaderboard", getString(R.string.leaderboard_finish_cnt4), gFinishCount[1] + "");
	    			studio.norvavel.library.home.MyGameServices.addBackupInfo(dataList, "leaderboard", getString(R.string.leaderboard_finish_totaltime4), gFinishTotalTime[1] + "");
	    		} else if (gColSize == 5) {
	    			studio.norvavel.library.home.MyGameServices.addBackupInfo(dataList, "leaderboard", getString(R.string.leaderboard_finish_cnt5), gFinishCount[2] + "");
	    			studio.norvavel.library.home.MyGameServices.addBackupInfo(dataList, "leaderboard", getString(R.string.leaderboard_finish_totaltime5), gFinishTotalTime[2] + "");
	    		}
	    		studio.norvavel.library.home.MyGameServices.backupGameInfoSave(levelSelectorProgram.this, cts, dataList);
	    		// ad is assigned before the dialog is shown, so it is set by the time either
	    		// button can be tapped.
	    		ad.dismiss();
	    	}
	    });
	    
	    LinearLayout gameBackupRead = textEntryView.findViewById(R.id.gameBackupRead);
	    gameBackupRead.setOnClickListener(new LinearLayout.OnClickListener(){
	    	public void onClick(View v) {
	    		// Passes the two entry names to read. The values arrive through MyGameServices'
	    		// shared list and flags.
	    		List<String> backupNameArray = new ArrayList<String>();
	    		if (gColSize == 3) {
	    			backupNameArray.add(getString(R.string.leaderboard_finish_cnt3));
	    			backupNameArray.add(getString(R.string.leaderboard_finish_totaltime3));
	    		} else if (gColSize == 4) {
	    			backupNameArray.add(getString(R.string.leaderboard_finish_cnt4));
	    			backupNameArray.add(getString(R.string.leaderboard_finish_totaltime4));
	    		} else if (gColSize == 5) {
	    			backupNameArray.add(getString(R.string.leaderboard_finish_cnt5));
	    			backupNameArray.add(getString(R.string.leaderboard_finish_totaltime5));
	    		}
	    		studio.norvavel.library.home.MyGameServices.backupGameInfoRead(levelSelectorProgram.this, cts, backupNameArray);
	    		// 等待讀取完成後再回存分數
	    		new backupGameInfoReadWaitingAsyncTask().execute();
	    		ad.dismiss();
	    	}
	    });
	    	    
	    // The only dialog button is a cancel action that just closes the dialog.
	    final AlertDialog.Builder builder = new AlertDialog.Builder(cts);
	    builder.setTitle(getString(R.string.label_backup_game)).setView(textEntryView).setPositiveButton(getString(R.string.button_cancel), 
	                         new DialogInterface.OnClickListener() {
	                             public void onClick(DialogInterface dialog, int id) {
	                             }
	                         });
	        ad = builder.create();  
	        ad.getWindow().getAttributes().windowAnimations =  R.style.DialogAnimations_Default;	
	    ad.show();
    }
	
	/**
	 * Waits off the main thread for a backup read, then applies the values and saves them.
	 */
	private class backupGameInfoReadWaitingAsyncTask extends AsyncTask<Integer, Integer, String> {
	    /**
	     * Polls the two MyGameServices flags once a second until both report finished. If a read
	     * never finishes, this loop never ends.
	     */
	    protected String doInBackground(Integer... recordID) {
	    	// 等待回存的資料全部讀完
		    while (
				   (!studio.norvavel.library.home.MyGameServices.gBackupReadArchieveFinished ||
                    !studio.norvavel.library.home.MyGameServices.gBackupReadLeaderboardFinished)
			   ) { 
		    	// Sleep interruptions are ignored, and polling goes on.
		    	try {Thread.sleep(1 * 1000);} catch (Exception e) {}
		    }
		    
		    return null;
	    }
	    
	    /**
	     * Runs on the main thread, so it can show the toast and write to the score arrays.
	     */
	    protected void onPostExecute(String result) {
	    	Toast.makeText(levelSelectorProgram.this, getString(R.string.message_play_services_readed), Toast.LENGTH_LONG).show();
	    	String leaderboardID = "";
	    	String key = "";
	    	int val = 0;
	    	for (Map<String, String> dataMap:studio.norvavel.library.home.MyGameServices.gBackupList) {
	    		// A value that is not a number makes parseInt throw NumberFormatException.
	    		if (dataMap.get("type").equals("leaderboard")) {
	    			leaderboardID = dataMap.get("id");
	    			val = Integer.parseInt(dataMap.get("val"));
	    			// Negative values are skipped, so the local figure stays as it was. A matching
	    			// ID replaces the count or total time for its size.
	    			if (val >= 0) {
	    				if (leaderboardID.equals(getString(R.string.leaderboard_finish_cnt3))) {
	    					gFinishCount[0] = val;
	    				} else if (leaderboardID.equals(getString(R.string.leaderboard_finish_cnt4))) {
	    					gFinishCount[1] = val;
	    				} else if (leaderboardID.equals(getString(R.string.leaderboard_finish_cnt5))) {
	    					gFinishCount[2] = val;
	    				} else if (leaderboardID.equals(getString(R.string.leaderboard_finish_totaltime3))) {
	    					gFinishTotalTime[0] = val;
	    				} else if (leaderboardID.equals(getString(R.string.leaderboard_finish_totaltime4))) {
	    					gFinishTotalTime[1] = val;
	    				} else if (leaderboardID.equals(getString(R.string.leaderboard_finish_totaltime5))) {
	    					gFinishTotalTime[2] = val;
	    				} 
	    			}    			
	    		} else {
	    			key = dataMap.get("id");
	    		}
	    	}
	    	// Writes all nine values. Best times are saved as they were, since the backup does not
	    	// include them.
	    	saveScoreData();
	    }
    }
 	
	/**
	 * Writes the score arrays to the single score row.
	 */
	private void saveScoreData() {	
	    dbPreferenceAdapter mPrefDB = new dbPreferenceAdapter(this,gPreferenceDB,null,gVersion);
	    Cursor cur = mPrefDB.select("select * from newScoreRecord");
	    int totalConut = cur.getCount();
	    cur.close();
	    // The row is inserted on the first save and updated on later ones, so the table keeps one
	    // row for readScoreData.
	    if (totalConut == 0) {mPrefDB.insertScore(gBestGameTime[0], gBestGameTime[1], gBestGameTime[2],gFinishCount[0] , gFinishCount[1], gFinishCount[2], gFinishTotalTime[0] ,gFinishTotalTime[1], gFinishTotalTime[2]);} 
	    else {mPrefDB.updateScore("", gBestGameTime[0], gBestGameTime[1], gBestGameTime[2], gFinishCount[0] , gFinishCount[1], gFinishCount[2], gFinishTotalTime[0] ,gFinishTotalTime[1], gFinishTotalTime[2]);}
	    mPrefDB.close();
	    
	}
	
	/**
	 * Loads an interstitial ad. show=true shows it as soon as it is ready and makes the ad
	 * callbacks finish the Activity.
	 */
	private void loadInterstitialAd(boolean show) {
		// Set before loading, this blocks back presses and row taps until the Activity leaves.
		gReturnFlag = true;
		gShowAdsAfterLoadedFlag = show;
		
    	// 自訂廣告讀取等待訊息視窗
		if (gShowAdsAfterLoadedFlag) {gAdsLoadingProgressDialog = ProgressDialog.show(cts, getString(R.string.label_interstitial_progress_title), Html.fromHtml(getString(R.string.label_interstitial_progress_loading)), true, false);}
        
        // 讀取 Ads
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit ID comes from a string resource.
        InterstitialAd.load(this, getString(R.string.ads_interstitial_keyword), adRequest, new InterstitialAdLoadCallback() {
        	@Override
	        public void onAdLoaded(InterstitialAd interstitialAd) {
	        	mInterstitialAd = interstitialAd;
	        	mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
		            @Override
	                public void onAdDismissedFullScreenContent() {
		            	mInterstitialAd = null;    // 僅能使用一次，顯示結束需把物件設為 null
		            	// Resumes the background music that onAdShowedFullScreenContent paused,
		            	// then leaves.
		            	if (studio.norvavel.library.music.MyMusic.mp != null) {studio.norvavel.library.music.MyMusic.mp.start();}	
		            	GameOverProcessAfterShowAds();
		            }
		
		            @Override
	                public void onAdFailedToShowFullScreenContent(AdError adError) {
		            	mInterstitialAd = null;    // 僅能使用一次，需把物件設為 null
		            	// The back press that showed it still leaves this screen.
		            	GameOverProcessAfterShowAds();
		            }
		
		            @Override
	                public void onAdShowedFullScreenContent() {
		            	if (studio.norvavel.library.music.MyMusic.mp != null && studio.norvavel.library.music.MyMusic.mp.isPlaying()) {studio.norvavel.library.music.MyMusic.mp.pause();} 
		            }
		
		            @Override
	                public void onAdImpression() {}
		
		            @Override
	                public void onAdClicked() {}		            
		        });
	        	
	        	// Only a back press waiting for the ad closes the progress dialog and shows the ad
	        	// here. A preload just keeps the ad for the next back press.
	        	if (gShowAdsAfterLoadedFlag) {
		        	// 廣告讀妥 終止等待視窗
		            if (gAdsLoadingProgressDialog != null) {
		            	gAdsLoadingProgressDialog.dismiss();
		            }
		            // 廣告已讀妥可直接顯示
		            mInterstitialAd.show(levelSelectorProgram.this);
	        	}
	        }
	
	        @Override
	        public void onAdFailedToLoad(LoadAdError loadAdError) {
	        	// On load failure the waiting dialog is closed, and a back press waiting for the ad
	        	// leaves as it does offline; a preload failure keeps the Activity open.
	        	mInterstitialAd = null;
	        	
	        	// 廣告無法讀妥 終止等待視窗
	            if (gAdsLoadingProgressDialog != null) {
	            	gAdsLoadingProgressDialog.dismiss();
	            }
	            // Leaves only when a back press was waiting.
	            if (gShowAdsAfterLoadedFlag) {GameOverProcessAfterShowAds();}
	        }
	    });
	}
	
	/**
	 * Finishes this screen through the Activity's own back handling and plays a closing animation
	 * that mirrors the opening one.
	 */
	private void GameOverProcessAfterShowAds() {
		// A true value also stops onStop from pausing the music, so it keeps playing into the
		// previous screen.
		gSwitchToOtherActivity = true;          // 封鎖再次切換 Activity 的功能
		// Calling super skips the overridden onBackPressed, so the ad checks do not run again.
		super.onBackPressed();
		if (gSwitchAnimator == 1) {
			this.overridePendingTransition(R.anim.no_animation, R.anim.scale_zoom_alpha_out);
		} else if (gSwitchAnimator == 2) {
			this.overridePendingTransition(R.anim.no_animation, R.anim.slide_right_alpha_out);
		}
	}
}
