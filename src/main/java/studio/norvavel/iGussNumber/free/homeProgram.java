/*
 * Home screen activity built on HomeBasic. onCreate sets the preference store, the next activity
 * and the background values, then runs the parent setup. The overridden initialView,
 * readPreference and savePreference hooks add a privacy dialog, loading of per-difficulty scores
 * and saving of preferences. Scores for three difficulties are kept in parallel arrays. They are
 * read from newScoreRecord, and if the first count is still -1 they are rebuilt from scoreRecord
 * and written back through saveScoreData. The backup path shows a chooser, checks the network,
 * launches Google sign-in and handles the result in onActivityResult, keeping the chosen action in
 * a field between those steps.
 */
package studio.norvavel.iGussNumber.free;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import studio.norvavel.library.home.HomeBasic;
import studio.norvavel.library.network.Network;
import studio.norvavel.model.baseModel;

public class homeProgram extends HomeBasic {
    // 【初始化程式】
    private int g_time = 0;
    /**
     * Per-difficulty stats: indexes 0, 1 and 2 hold the newScoreRecord columns suffixed 3, 4 and
     * 5.
     */
    private int[] gBestGameTime = new int[3];
    private int[] gFinishCount = new int[3];
    private int[] gFinishTotalTime = new int[3];

    // 【Play Service】
    private GoogleSignInClient gGoogleSignInClient = null;
    /**
     * Request code that onActivityResult compares against to recognise the sign-in result.
     */
    private final int RC_SIGN_IN = 2000;
    /**
     * Holds "backupSave" or "backupRead", set in backupGameInfoProcess, so the result handler can
     * still pick its error text after the sign-in activity returns.
     */
    private String gFirebaseAuthSuccessToProcessStatus;

    // 【一般變數】
    private ProgressDialog pd = null;
    /**
     * Shared by the privacy and backup dialogs; the backup rows dismiss whatever dialog this field
     * holds when they are clicked.
     */
    private AlertDialog ad = null;

    // 【程式準備區】
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 一開始先把設定讀取回來
        getDefault();

        // 設定資訊
        setupDB(new dbPreferenceAdapter(this, gPreferenceDB, null, gVersion));
        setupDestClass(levelSelectorProgram.class);

        // 處理背景圖變化
        gBackgroundAlpha[0] = 200;
        gBackgroundTypeTemp = 7;
        gBackgroundType = 6;

        // 接下來呼叫父親的起始化
        super.onCreate(savedInstanceState);
    }

    // 【結束前的處理】
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 【初始化畫面】
    @Override
    @SuppressWarnings("unchecked")
    protected void initialView() {
        // 一開始先呼叫父親的函數
        super.initialView();

        // 設定隱私權監聽器
        TextView txt = findViewById(R.id.privacyButton);
        txt.setOnClickListener(new TextView.OnClickListener() {
            public void onClick(View v) {
                // 播放聲音
                if (gSoundEnable == 1) {
                    // Plays sound 0 at full left and right volume with priority 0, no loop and
                    // normal rate, and only when sound is enabled.
                    soundPool.play((Integer) soundPoolMap.get(0), 1, 1, 0, 0, 1);
                }
                // Flag 1 selects the informational variant, which has only the understand button
                // and no exit.
                ShowPrivacyInfo(1);
            }
        });
    }

    /**
     * Flag 1 labels the positive button "understand". Any other flag labels it "accept", and only
     * flag 2 also adds an exit button that finishes the activity.
     */
    private void ShowPrivacyInfo(int flag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(cts)
            .setTitle(getString(R.string.label_privacy_desc))
            .setMessage("非常歡迎您使用「ling app」（以下簡稱本 app），為了讓您能夠安心使用本 app " +
                        "的各項服務與資訊，特此向您說明本 app 的隱私權保護政策，以保障您的權益，請您" +
                        "詳閱下列內容：\n" +
                        "\n" +
                        "一、隱私權保護政策的適用範圍：\n" +
                        "隱私權保護政策內容，包括本 app 如何處理您使用 app 服務時收集到的個人識別資料。\n" +
                        "\n" +
                        "隱私權保護政策內容，不適用於本 app 以外的相關連結網站與 app。\n" +
                        "\n" +
                        "\n" +
                        "二、個人資料的蒐集、處理及利用方式：\n" +
                        "當您使用本 app 或本 app 所提供之功能服務時，我們將視該服務功能性質，請您提供必要的個人資料，並在該特定目的範圍內處理及利用您的個人資料，非經您書面同意，本 app 不會將個人資料用於其他用途。\n" +
                        "\n" +
                        "於一般使用時，本 app 會自行記錄相關資料，包括您使用連線設備的IP位址、使用時間、使用的手機、瀏覽及點選資料記錄等，僅用於【顯示廣告】，決不對外公佈。\n" +
                        "\n" +
                        "\n" +
                        "三、與第三方共用個人資料之政策：\n" +
                        "本 app 絕不會提供、交換、出租或出售任何您的個人資料給其他個人、團體、私人企業或公務機關，但有法律依據或合約義務者（如：Google），不在此限。\n" +
                        "\n" +
                        "\n" +
                        "四、隱私權保護政策之修正：\n" +
                        "本 app 隱私權保護政策將因應需求隨時進行修正，修正後的條款將刊登於本 app 內或網站上。")
            .setPositiveButton(getString(flag == 1 ? R.string.button_understand : R.string.button_accept), new DialogInterface.OnClickListener() {
                // The positive button has no action of its own; clicking it just closes the
                // dialog.
                @Override
                public void onClick(DialogInterface dialog, int which) {}
            });
        if (flag == 2) {
            builder.setNegativeButton(getString(R.string.button_app_exit), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
        }
        ad = builder.create();
        // The animation style is set between create() and show() so it applies when the dialog
        // first opens.
        ad.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
        ad.show();
    }

    // 【讀取系統設定】
    @Override
    protected void readPreference() {
        // 先讀取父親的設定
        super.readPreference();

        // 接下來處理自己的設定
        dbPreferenceAdapter db = new dbPreferenceAdapter(this, gPreferenceDB, null, gVersion);

        // 讀取登入次數
        Cursor cursor = db.select("select time from preferenceSetup");
        // If the table holds several rows, each pass overwrites g_time, so the last row's value is
        // the one kept.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                g_time    = cursor.getInt(cursor.getColumnIndexOrThrow("time"));
            } while (cursor.moveToNext());
        }
        cursor.close();

        // 讀取成績記錄
        cursor = db.select(""+
            "select *  from newScoreRecord");
        // As above, when several rows exist only the last row's values remain in the arrays.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                // 簡單難度
                gFinishCount[0]     = cursor.getInt(cursor.getColumnIndexOrThrow("total_finish_count3"));
                gFinishTotalTime[0] = cursor.getInt(cursor.getColumnIndexOrThrow("total_finish_game_time3"));
                gBestGameTime[0]    = cursor.getInt(cursor.getColumnIndexOrThrow("best_game_time3"));
                // 中等難度
                gFinishCount[1]     = cursor.getInt(cursor.getColumnIndexOrThrow("total_finish_count4"));
                gFinishTotalTime[1] = cursor.getInt(cursor.getColumnIndexOrThrow("total_finish_game_time4"));
                gBestGameTime[1]    = cursor.getInt(cursor.getColumnIndexOrThrow("best_game_time4"));
                // 困難難度
                gFinishCount[2]     = cursor.getInt(cursor.getColumnIndexOrThrow("total_finish_count5"));
                gFinishTotalTime[2] = cursor.getInt(cursor.getColumnIndexOrThrow("total_finish_game_time5"));
                gBestGameTime[2]    = cursor.getInt(cursor.getColumnIndexOrThrow("best_game_time5"));
            } while (cursor.moveToNext());
        }
        cursor.close();

        // 有可能是升級的狀況，需要從scoreRecord匯總資料
        // 初始值是 -1
        if (gFinishCount[0] == -1) {
            // Groups old per-game rows by level, and game_level maps to array index level-1. For
            // example, level 2 fills index 1 with its row count, summed time and minimum time. A
            // level outside 1..3 throws ArrayIndexOutOfBoundsException.
            cursor = db.select("" +
                "select game_level  " +
                "   , min(score_finish_time) as scoreMin  " +
                "   , sum(score_finish_time) as scoreSum  " +
                "   , count(*) as cnt  " +
                "from scoreRecord " +
                "group by game_level");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    int index = cursor.getInt(cursor.getColumnIndexOrThrow("game_level"));
                    gFinishCount[index-1]     = cursor.getInt(cursor.getColumnIndexOrThrow("cnt"));
                    gFinishTotalTime[index-1] = cursor.getInt(cursor.getColumnIndexOrThrow("scoreSum"));
                    gBestGameTime[index-1]    = cursor.getInt(cursor.getColumnIndexOrThrow("scoreMin"));
                } while (cursor.moveToNext());
            }

            // 資料也要做基本保護，把未設定的值換成預設值
            for (int i = 0; i < gFinishCount.length; i++) {
                // Levels missing from scoreRecord keep the -1 read from newScoreRecord and become
                // 0 here, and a best time of 0 is replaced with 9999.
                if (gFinishCount[i] == -1)     gFinishCount[i] = 0;
                if (gFinishTotalTime[i] == -1) gFinishTotalTime[i] = 0;
                if (gBestGameTime[i] == 0)     gBestGameTime[i] = 9999;
            }

            // 接下來要關閉 cursor 與存入資料
            cursor.close();
            // The adapter is closed before saveScoreData opens its own, which then stores the
            // aggregated values.
            db.close();
            saveScoreData();
        }
        else {
            db.close();
        }
    }

    // 【更新設定資訊】
    @Override
    protected void savePreference() {
        // 先呼叫父親的函數
        super.savePreference();

        // 接下來更新物件的屬性
        dbPreferenceAdapter db = new dbPreferenceAdapter(this, gPreferenceDB, null, gVersion);

        // 更新設定資料表
        Cursor cursor = db.select("select 1 from preferenceSetup");
        // Writes only when a preferenceSetup row already exists; with no row, nothing is saved.
        if (cursor.getCount() > 0) {
            db.simpleUpdate("" ,
                gBackgroundType, gBackgroundAlpha[0], gBackgroundAlphaMarkColor[0], gMusicType,
                gSoundEnable, gSnowEnable, gSnowAutoStartYear, gChineseNewYearAutoStartYear,
                gSwitchAnimator, gAdsCoverType);
        }
        cursor.close();

        // 資料庫動作完成要把資料庫關閉
        db.close();
    }

    // 【寫入成績】
    private void saveScoreData() {
        // Stores the three arrays as one row: it inserts when newScoreRecord is empty and updates
        // otherwise, passing best times, then counts, then total times, each in difficulty order.
        dbPreferenceAdapter db = new dbPreferenceAdapter(this, gPreferenceDB, null, gVersion);

        // 先查詢成績記錄筆數
        Cursor cursor = db.select("select * from newScoreRecord");
        int recordCount = cursor.getCount();
        cursor.close();

        // 檢查是否有資料
        if (recordCount == 0) {
            // 沒有就新增一個記錄
            db.insertScore(gBestGameTime[0], gBestGameTime[1], gBestGameTime[2],
                gFinishCount[0], gFinishCount[1], gFinishCount[2],
                gFinishTotalTime[0], gFinishTotalTime[1], gFinishTotalTime[2]);
        }
        else {
            db.updateScore(
                "",
                gBestGameTime[0], gBestGameTime[1], gBestGameTime[2],
                gFinishCount[0], gFinishCount[1], gFinishCount[2],
                gFinishTotalTime[0], gFinishTotalTime[1], gFinishTotalTime[2]);
        }

        // 資料庫動作完成要把資料庫關閉
        db.close();
    }

    // 【Play Service】
    @SuppressWarnings({"ConstantConditions", "unchecked"})
    private void myBackupGameInfo() {
        // Builds the backup chooser from the game_backup layout. Each of its two rows starts the
        // save or the read flow and then closes the dialog, while the cancel button only dismisses
        // it.
        LayoutInflater lin = LayoutInflater.from(this);
        View addressView = lin.inflate(R.layout.game_backup, null);

        LinearLayout linear = addressView.findViewById(R.id.gameBackupSave);
        linear.setOnClickListener( new LinearLayout.OnClickListener() {
            public void onClick(View v) {
                backupGameInfoProcess("backupSave");
                // ad refers to this chooser because it is assigned below, before the view can
                // receive a click.
                ad.dismiss();
            }
        });
        linear = addressView.findViewById(R.id.gameBackupRead);
        linear.setOnClickListener( new LinearLayout.OnClickListener() {
            public void onClick(View v) {
                backupGameInfoProcess("backupRead");
                ad.dismiss();
            }
        });

        ad = new AlertDialog.Builder(cts)
            .setTitle(getString(R.string.label_backup_game))
            .setView(addressView)
            .setPositiveButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            })
            .create();
        ad.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
        ad.show();
    }

    /**
     * If the network check fails, shows an info dialog and stops. Otherwise it shows an
     * indeterminate, non-cancelable progress dialog, records the action and launches the sign-in
     * intent, whose outcome arrives in onActivityResult.
     */
    private void backupGameInfoProcess(String status) {
        // 因為要連Play Service所以要先確認網路是否OK
        final ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Network.checkNetworkStatus(connManager) == false) {
            baseModel.showDialog(cts, getString(R.string.dialog_title_info), getString(R.string.message_network_not_connect_for_backup));
            return;
        }

        // 連Play Service登入
        pd = ProgressDialog.show(cts, getString(R.string.dialog_title_info), getString(R.string.message_play_services_connecting_wait), true, false);
        // Must be set before the intent starts, because the failure branch of onActivityResult
        // reads it.
        gFirebaseAuthSuccessToProcessStatus = status;
        initialGoogleApiClient();
        if (gGoogleSignInClient != null) {
            Intent signInIntent = gGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }
    }

    /**
     * Creates the sign-in client only on first use, asking for an ID token and the email on top of
     * the default profile; later calls reuse it, and synchronized keeps two callers from building
     * it at once.
     */
    private synchronized void initialGoogleApiClient(){
        if (gGoogleSignInClient == null) {
            // Configure sign-in to request the user's ID, email address, and basic
            // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build();

            // Build a GoogleSignInClient with the options specified by gso.
            gGoogleSignInClient =  GoogleSignIn.getClient(this, gso);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in fails; a null account is turned into
                // the same exception, so both cases close the progress dialog and show the error.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) firebaseAuthWithGoogle(account);
                else throw new ApiException(Status.RESULT_INTERNAL_ERROR);
            } catch (ApiException e) {
                // 關閉等待的對話框
                pd.dismiss();
                // Any status other than "backupSave" gets the read-flavoured message.
                baseModel.showDialog(cts, getString(R.string.dialog_title_info),
                    "\n"+getString(R.string.message_play_services_connect_error)+": "+
                        (gFirebaseAuthSuccessToProcessStatus.equals("backupSave")?
                        getString(R.string.message_play_services_no_mail_save):
                        getString(R.string.message_play_services_no_mail_read)
                        )+
                    "\n");
            }
        }
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
    }

    private void backupGameInfoSave(String status) {
    }

    private void backupGameInfoRead(String status) {
    }
}
