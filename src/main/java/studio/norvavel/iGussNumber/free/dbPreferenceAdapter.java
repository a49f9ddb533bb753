/*
 * Stores the game's settings and scores in a local SQLite database with three tables: one of
 * preference columns, one holding running best times and finish totals for the 3, 4 and 5 levels,
 * and one of per-game score rows. The platform calls onCreate when the file is new and onUpgrade
 * when the stored version is lower than the one given to the constructor. Both paths end with the
 * same CREATE TABLE IF NOT EXISTS statements, so any table still missing after a migration is
 * created. The other methods wrap insert, update, delete and raw queries, and the update methods
 * skip any argument passed as -1 or null.
 */
package studio.norvavel.iGussNumber.free;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Every helper method opens its database through getWritableDatabase or getReadableDatabase, so
 * the first call to any of them may run onCreate or onUpgrade before its own SQL runs.
 */
public class dbPreferenceAdapter extends SQLiteOpenHelper {
	
	// Setup
	private static String gTableName = "preferenceSetup";
		
	// 建構式
	public dbPreferenceAdapter(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
	{
		// The version given here is compared with the version stored in the database file, and
		// that comparison decides whether onCreate, onUpgrade or neither runs.
		super(context, name, factory, version);
	}
		
	// 呼叫getWritableDatabase() or getReadableDatabase() 且database不存在時執行此函式
	@Override
	public void onCreate(SQLiteDatabase db) {
        // Column order here is the order a SELECT * cursor returns, so code that reads columns by
        // index depends on it; columns added later in onUpgrade come after these on migrated
        // databases.
        String createTable1 = "CREATE TABLE IF NOT EXISTS "+ gTableName + " (" +
        		"   time                   int, " +     // 當時的時間
        		"get_admob_date         text, " +        // 取得google推播廣告的時間
        		"admob_keyword          text, " +        // google推播廣告關鍵字
        		"background_type        int, " +     // 背景圖片
        		"background_alpha       int, " +    // 背景圖片alpha
        		"background_alpha_mark  int, " +    // 標記背景圖片alpha
        		"music_type             int, " +       // 音樂選擇
        		"sound_enable           int, " +      // 音樂啟用
        		"player_voice_enable    int, " +    // 人聲選擇
        		"switch_animator        int, " +    // 切換頁面動畫
        		"cover_ads_type         int, " +     // 蓋廣告方式 
        		"snow_enable            int, " +         // 下雪
        		"snow_autostart_year    int, " +     // 下雪自動啟動年份
        		"ch_new_year_autostart_year int, " +     // 中國新年自動啟動年份
        		"ads_not_show_score     int, " +     // 在得分為??以上才顯示推播廣告
        		"free_version_no_ads    int, " +     // 免費版去除廣告
        		"best_score_3           int, " +       // 最佳分數  
        		"best_score_4           int, " +       // 最佳分數  
        		"best_score_5           int, " +       // 最佳分數  
        		"cell_num_type          int, " +       // 單元格數目設定
                "auto_check             int, " +       // 自動檢查 0：否
                "number_repeat          int, " +       // 數字重複設定
        		"show_interstitial_per  int)";           // 每??局後顯示 interstitial ad
        		
        // Only the upgrade path from version 28 or below inserts a starting row into this table; a
        // fresh install creates it empty, so the first row must come from insertScore.
        String createTable2 = "CREATE TABLE IF NOT EXISTS newScoreRecord (" +
        		"   best_game_time3        int, " +       // 最佳分數
        		"best_game_time4        int, " +       // 最佳分數
        		"best_game_time5        int, " +       // 最佳分數
        		"total_finish_count3    int, " +       // 總共完成局數   -1為初始值
        		"total_finish_count4    int, " +       // 總共完成局數
        		"total_finish_count5    int, " +       // 總共完成局數
        		"total_finish_game_time3 int, " +      // 總完成時間累加
        		"total_finish_game_time4 int, " +      // 總完成時間累加
        		"total_finish_game_time5 int)";        // 總完成時間累加
        
        // One row per finished game, while newScoreRecord keeps the running totals for each level.
        String createTable3 = "CREATE TABLE IF NOT EXISTS scoreRecord (" +
        		"   game_level           int, " +       // 遊戲等級
        		"score_times          int, " +        // 分數
        		"score_finish_time    int, " +        // 完成時間
        		"score_record_time    text)";         // 紀錄時間
        		
        // Each statement uses IF NOT EXISTS, so this method can run again safely when onUpgrade
        // ends by calling it.
        db.execSQL(createTable1);	
        db.execSQL(createTable2);
        db.execSQL(createTable3);
	}
	
	// 升級
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// A version of 0 drops only the preference table; the onCreate call at the end recreates
		// it with no rows, and the two score tables are kept as they are.
		if (0 == oldVersion){
	        String sql = "DROP TABLE IF EXISTS " + gTableName;

	        db.execSQL(sql);
		}
		else{
			// ver <= 2
			if(oldVersion <= 2){
		        // The version checks below are separate ifs and not an else chain, so every step
		        // from the stored version upward runs in order; for example, a database at version
		        // 30 runs the 33, 39, 46 and 52 steps.
		        String sql = "ALTER TABLE " + gTableName +
	            		" ADD cell_num_type int";
		        db.execSQL(sql);
		        
		        // 內容修改
		        ContentValues updataCols = new ContentValues();
		        // Each new column is filled in for the rows already there, so code reading it
		        // never finds NULL on a migrated database.
		        updataCols.put("cell_num_type", 0);
		
		        db.update(gTableName, updataCols, "", null);
			}
			
			// ver <= 12
			if(oldVersion <= 12){
				// 修改
				String sql = "ALTER TABLE scoreRecord"+
				  " ADD score_finish_time int";
				db.execSQL(sql);
		        // Existing rows get an estimated finish time of 20 times their score; for example,
		        // score_times 5 becomes score_finish_time 100.
		        db.execSQL("update scoreRecord set score_finish_time = 20*score_times");
			}

			// ver <= 16
			if(oldVersion <= 16){
				// 新增欄位
				String sql = "ALTER TABLE " + gTableName +
					" ADD free_version_no_ads int";
				db.execSQL(sql);
				    
				// 內容修改
				ContentValues updataCols = new ContentValues();
				
		        // Only a stored version of exactly 16 sets the flag to 1, and versions below 16
		        // set it to 0; no insert or update method here writes this column, so this step is
		        // the only thing that sets it.
		        if (oldVersion < 16) // 不去除廣告
		        	updataCols.put("free_version_no_ads", 0);
		        else // 去除廣告
		        	updataCols.put("free_version_no_ads", 1);
	
		        db.update(gTableName, updataCols, "", null);
			}

			// ver <= 28
			if(oldVersion <= 28){
				// Same schema as createTable2 in onCreate; the two must stay identical, or the IF
				// NOT EXISTS there would leave an older layout in place.
				String createTable2 = "CREATE TABLE IF NOT EXISTS newScoreRecord (" +
						"   best_game_time3        int, " +
						"best_game_time4        int, " +
						"best_game_time5        int, " +
						"total_finish_count3    int, " +
						"total_finish_count4    int, " +
						"total_finish_count5    int, " +
						"total_finish_game_time3 int, " +
						"total_finish_game_time4 int, " +
						"total_finish_game_time5 int)";
				db.execSQL(createTable2);
				
				// 內容修改
				ContentValues newData = new ContentValues();
				
				// A count or total of -1 marks a level with no finished game yet; it is also the
				// skip sentinel in updateScore, so that method cannot write -1 back.
				newData.put("total_finish_count3", -1); // 初始值
				newData.put("total_finish_count4", -1); // 初始值
				newData.put("total_finish_count5", -1); // 初始值
				newData.put("total_finish_game_time3", -1); // 初始值
				newData.put("total_finish_game_time4", -1); // 初始值
				newData.put("total_finish_game_time5", -1); // 初始值
				
				// 9999 serves as the starting best time, so the first real finish time lower than
				// it replaces it.
				newData.put("best_game_time3", 9999); // 歷史最佳
				newData.put("best_game_time4", 9999); // 歷史最佳
				newData.put("best_game_time5", 9999); // 歷史最佳
				
				// Inserts a single seed row, which the score updates then change through their
				// condition.
				db.insert("newScoreRecord", null, newData);
			}
	        
			// ver <= 33
			if(oldVersion <= 33){
				// 新增欄位
				String sql = "ALTER TABLE " + gTableName +
	            		" ADD ch_new_year_autostart_year int";
	        	db.execSQL(sql);
	        	// 內容修改
	        	ContentValues updataCols = new ContentValues();
	        	// Rows already stored get the year 2012 as their value for this column.
	        	updataCols.put("ch_new_year_autostart_year", 2012);
	        	db.update(gTableName, updataCols, "", null);
			}
			
			// ver <= 39
			if(oldVersion <= 39){
				// 新增欄位
				String sql = "ALTER TABLE " + gTableName +
	            		" ADD cover_ads_type int";
	        	db.execSQL(sql);
	        	// 內容修改
	        	ContentValues updataCols = new ContentValues();
            	// Existing rows default to 0 for this column.
            	updataCols.put("cover_ads_type", 0);
	        	db.update(gTableName, updataCols, "", null);
			}
			
			// ver <= 46
			if(oldVersion <= 46){
				// 新增欄位
				String sql = "ALTER TABLE " + gTableName +
	            		" ADD show_interstitial_per int";
	        	db.execSQL(sql);
	        	// 內容修改
	        	ContentValues updataCols = new ContentValues();
            	// Existing rows default to 0 for this column.
            	updataCols.put("show_interstitial_per", 0);
	        	db.update(gTableName, updataCols, "", null);
			}
			
			// ver <= 52
			if(oldVersion <= 52){
				// 新增欄位
				String sql = "ALTER TABLE " + gTableName +
	            		" ADD auto_check int";
	        	// Both columns are added before the single update that fills them, since
	        	// ContentValues cannot name a column that does not exist yet.
	        	db.execSQL(sql);
				sql = "ALTER TABLE " + gTableName +
        		" ADD number_repeat int";
	        	db.execSQL(sql);
	
	        	// 內容修改
	        	ContentValues updataCols = new ContentValues();
            	updataCols.put("auto_check", 0);
            	updataCols.put("number_repeat", 0);
	        	db.update(gTableName, updataCols, "", null);
			}
		}
		
		// 建立新的表
		onCreate(db);
	}
	
	public void upgrade(int oldversion, int newversion) {
		// Runs the migration steps by hand for the given old version, then reruns the CREATE
		// statements through the onCreate call at the end of onUpgrade.
		onUpgrade(this.getReadableDatabase(), oldversion, newversion);
    }
	
	/**
	 * Writes a full preference row with every column except free_version_no_ads, which stays NULL
	 * on rows added here, and returns the new row id, or -1 on failure.
	 */
	public long insert( int time, String getAdmobDate,
			String admobKeyword, int backgroundType,
            int backgroundAlpha, int backgroundAlphaMark, int snowEnable,
            int snowAutostartYear, int ChNewYearAutostartYear,
            int musicType, int soundEnable, int switchAnimator,
            int coverAdsType, int adsNotShowScore, int bestScore3,
            int bestScore4, int bestScore5, int cellNumType, int autoCheck, int numberRepeat,
            int showInterstitialPer){
		// 取得(可寫入式)SQLiteDatabase物件
		SQLiteDatabase db = this.getWritableDatabase();

		// String arguments are stored as given, so a null here is stored as NULL rather than
		// skipped as it is in update.
		ContentValues newData = new ContentValues();
		
		newData.put("time", time); // 當時的時間
		newData.put("get_admob_date", getAdmobDate);
		newData.put("admob_keyword", admobKeyword);
		newData.put("background_type",backgroundType);
		newData.put("background_alpha",backgroundAlpha);
		newData.put("background_alpha_mark", backgroundAlphaMark);
		newData.put("snow_enable", snowEnable);
		newData.put("snow_autostart_year", snowAutostartYear);
    	newData.put("ch_new_year_autostart_year", ChNewYearAutostartYear);
		newData.put("music_type", musicType);
		newData.put("sound_enable", soundEnable);
		newData.put("switch_animator", switchAnimator);
		newData.put("cover_ads_type", coverAdsType);
		newData.put("ads_not_show_score", adsNotShowScore);
		newData.put("best_score_3", bestScore3);
		newData.put("best_score_4", bestScore4);
		newData.put("best_score_5", bestScore5);
		newData.put("cell_num_type", cellNumType);
        newData.put("auto_check", autoCheck);
        newData.put("number_repeat", numberRepeat);
    	newData.put("show_interstitial_per", showInterstitialPer);		

		// Appends a row and never replaces one, so calling it again leaves more than one settings
		// row; later updates then hit every row their condition matches.
		return db.insert(gTableName, null, newData);
	}
	
	//參數-1 (字串為null) 表示不想修改
	public long update(String condition, int time, String getAdmobDate,
			String admobKeyword, int backgroundType,
            int backgroundAlpha, int backgroundAlphaMark, int snowEnable,
            int snowAutostartYear, int ChNewYearAutostartYear,
            int musicType, int soundEnable, int switchAnimator,
            int coverAdsType, int adsNotShowScore, int bestScore3,
            int bestScore4, int bestScore5, int cellNumType, int autoCheck, int numberRepeat,
            int showInterstitialPer){
		// 取得(可寫入式)SQLiteDatabase物件
		SQLiteDatabase db = this.getWritableDatabase();
		
		// 新的資料使用ContentValues型別物件，其put()函式能接受欄位名與對應的新資料
		ContentValues newData = new ContentValues();

		// -1 means keep the current value, so no int column can be set to -1 through this method;
		// for example, passing 3 for backgroundType and -1 or null for every other argument
		// changes only background_type.
		if (time != -1)
			newData.put("time", time); // 當時的時間
		if (getAdmobDate != null)
			newData.put("get_admob_date", getAdmobDate);
		if (admobKeyword != null)
			newData.put("admob_keyword", admobKeyword);
		if (backgroundType != -1)
			newData.put("background_type",backgroundType);
		if (backgroundAlpha != -1)
			newData.put("background_alpha",backgroundAlpha);
		if (backgroundAlphaMark != -1)
			newData.put("background_alpha_mark", backgroundAlphaMark);
		if (snowEnable != -1)
			newData.put("snow_enable", snowEnable);
		if (snowAutostartYear != -1)
			newData.put("snow_autostart_year", snowAutostartYear);
    	if (ChNewYearAutostartYear != -1)
    		newData.put("ch_new_year_autostart_year", ChNewYearAutostartYear);
		if (musicType != -1)
			newData.put("music_type", musicType);
		if (soundEnable != -1)
			newData.put("sound_enable", soundEnable);
		if (switchAnimator != -1)
			newData.put("switch_animator", switchAnimator);
		if (coverAdsType != -1)
			newData.put("cover_ads_type", coverAdsType);
		if (adsNotShowScore != -1)
			newData.put("ads_not_show_score", adsNotShowScore);
		if (bestScore3 != -1)
			newData.put("best_score_3", bestScore3);
		if (bestScore4 != -1)
			newData.put("best_score_4", bestScore4);
		if (bestScore5 != -1)
			newData.put("best_score_5", bestScore5);
		if (cellNumType != -1)
			newData.put("cell_num_type", cellNumType);
        if (autoCheck != -1)
            newData.put("auto_check", autoCheck);
        if (numberRepeat != -1)
            newData.put("number_repeat", numberRepeat);
    	if (showInterstitialPer != -1)
    		newData.put("show_interstitial_per", showInterstitialPer);
		
		// condition is a raw WHERE clause with no bound arguments, so any values in it must
		// already be written into the string; if every argument was a sentinel, newData is empty,
		// and SQLiteDatabase.update rejects empty values with IllegalArgumentException.
		return db.update(gTableName, newData, condition, null);
	}
	
	/**
	 * Covers only the display, sound, seasonal-effect and ad-cover columns, using the same -1 skip
	 * rule as update.
	 */
	public long simpleUpdate(String condition, int backgroundType,
            int backgroundAlpha, int backgroundAlphaMark,
            int musicType, int soundEnable,
            int snowEnable, int snowAutostartYear,
        	int ChNewYearAutostartYear,
            int switchAnimator, int coverAdsType){
                // 取得(可寫入式)SQLiteDatabase物件
                SQLiteDatabase db = this.getWritableDatabase();
                
                // 新的資料使用ContentValues型別物件，其put()函式能接受欄位名與對應的新資料
                ContentValues newData = new ContentValues();
        
                if (backgroundType != -1)
                    newData.put("background_type",backgroundType);
                if (backgroundAlpha != -1)
                    newData.put("background_alpha",backgroundAlpha);
                if (backgroundAlphaMark != -1)
                    newData.put("background_alpha_mark", backgroundAlphaMark);
                if (musicType != -1)
                    newData.put("music_type", musicType);
                if (soundEnable != -1)
                    newData.put("sound_enable", soundEnable);
                if (snowEnable != -1)
                	newData.put("snow_enable", snowEnable);
                if (snowAutostartYear != -1)
                	newData.put("snow_autostart_year", snowAutostartYear);
            	if (ChNewYearAutostartYear != -1)
            		newData.put("ch_new_year_autostart_year", ChNewYearAutostartYear);
                if (switchAnimator != -1)
                    newData.put("switch_animator", switchAnimator);
                if (coverAdsType != -1)
                    newData.put("cover_ads_type", coverAdsType);
        
                // Returns how many rows matched condition and were changed.
                return db.update(gTableName, newData, condition, null);
            }

	public long delete(String condition){
		// condition is passed straight through as the WHERE clause, so a broad condition removes
		// every settings row it matches.
		SQLiteDatabase db = this.getWritableDatabase();
		
		// Returns the number of rows deleted.
		return db.delete(gTableName, condition, null);
	}
	
	/**
	 * Writes every value as given with no sentinel check, so passing -1 and 9999 here reproduces
	 * the same starting row that the migration inserts.
	 */
	public long insertScore(int bestGameTime3, int bestGameTime4,
			int bestGameTime5, int totalFinishCount3, int totalFinishCount4,
			int totalFinishCount5, int totalFinishGameTime3,
			int totalFinishGameTime4, int totalFinishGameTime5){
		// 取得(可寫入式)SQLiteDatabase物件
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues newData = new ContentValues();

		newData.put("best_game_time3", bestGameTime3);
		newData.put("best_game_time4", bestGameTime4);
		newData.put("best_game_time5",bestGameTime5);
		newData.put("total_finish_count3", totalFinishCount3);
		newData.put("total_finish_count4", totalFinishCount4);
		newData.put("total_finish_count5", totalFinishCount5);
		newData.put("total_finish_game_time3", totalFinishGameTime3);
		newData.put("total_finish_game_time4", totalFinishGameTime4);
		newData.put("total_finish_game_time5", totalFinishGameTime5);

		// Returns the new row id, or -1 on failure.
		return db.insert("newScoreRecord", null, newData);
	}
	
	public long updateScore(String condition, int bestGameTime3, int bestGameTime4,
			int bestGameTime5, int totalFinishCount3, int totalFinishCount4,
			int totalFinishCount5, int totalFinishGameTime3,
			int totalFinishGameTime4, int totalFinishGameTime5){
		// 取得(可寫入式)SQLiteDatabase物件
		SQLiteDatabase db = this.getWritableDatabase();
		
		// 新的資料使用ContentValues型別物件，其put()函式能接受欄位名與對應的新資料
		ContentValues newData = new ContentValues();

		// The -1 skip lets a caller change one level's figures alone; for example, updating
		// best_game_time4 after a level-4 game while passing -1 for the other eight values.
		if (bestGameTime3 != -1)
			newData.put("best_game_time3", bestGameTime3);
		if (bestGameTime4 != -1)
			newData.put("best_game_time4", bestGameTime4);
		if (bestGameTime5 != -1)
			newData.put("best_game_time5", bestGameTime5);
		if (totalFinishCount3 != -1)
			newData.put("total_finish_count3", totalFinishCount3);
		if (totalFinishCount4 != -1)				
			newData.put("total_finish_count4", totalFinishCount4);
		if (totalFinishCount5 != -1)	
			newData.put("total_finish_count5", totalFinishCount5);
		if (totalFinishGameTime3 != -1)			
			newData.put("total_finish_game_time3", totalFinishGameTime3);
		if (totalFinishGameTime4 != -1)			
			newData.put("total_finish_game_time4", totalFinishGameTime4);
		if (totalFinishGameTime5 != -1)
			newData.put("total_finish_game_time5", totalFinishGameTime5);
		
		// Returns how many newScoreRecord rows matched condition and were changed.
		return db.update("newScoreRecord", newData, condition, null);
	}

	/**
	 * Runs any SQL text with no bound arguments, so it can read any of the three tables; values
	 * must be written into the query string itself.
	 */
	public Cursor select(String query){	
		// 取得(唯讀)SQLiteDatabase物件
		SQLiteDatabase db = this.getReadableDatabase();
		// 取得Cursor物件/回傳結果集指標
		// The caller owns the returned cursor and must close it.
		return db.rawQuery(query, null);
	}
}
