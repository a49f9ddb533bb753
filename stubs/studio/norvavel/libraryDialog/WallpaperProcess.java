package studio.norvavel.libraryDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.view.ViewGroup;

import java.util.HashMap;

import studio.norvavel.library.home.R;

/**
 * Stand-in for the maker's library class WallpaperProcess: screen backgrounds and their dialog.
 * Types: 0 black; 1 black or white (mark colour 0/1) with alpha; 2 a tiled picture; 3..8 pictures.
 * Setup indexes (the dialog's rows) 0..9: 0 type 0, 1/2 type 1 with mark colour 0/1, i >= 3 type i-1.
 */
public class WallpaperProcess {
    /** The background type last chosen; screens read it on return. */
    public static int gBackgroundTypeReturnValue;
    /** Name of each setup index. */
    public static int[] gBackgroundTypeStr = {R.string.menu_show_background_black,
            R.string.menu_show_background_alpha_black, R.string.menu_show_background_alpha_white,
            R.string.menu_show_background_001, R.string.menu_show_background_002,
            R.string.menu_show_background_003, R.string.menu_show_background_004,
            R.string.menu_show_background_005, R.string.menu_show_background_006,
            R.string.menu_show_background_007};
    private static final int[] PICTURES = {R.drawable.lib_bg_001, R.drawable.lib_bg_002,
            R.drawable.lib_bg_003, R.drawable.lib_bg_004, R.drawable.lib_bg_005,
            R.drawable.lib_bg_006, R.drawable.lib_bg_007};

    /** Setup index of a type (and mark colour for type 1). */
    public static int getBackgroundSetupIndex(int type, int markColor) {
        if (type == 0) {
            return 0;
        }
        if (type == 1) {
            return markColor == 0 ? 1 : 2;
        }
        return type + 1;
    }

    /** Paints layout's background for the type. */
    public static void changeBackgroundType(Activity activity, ViewGroup layout, int type, int[] alpha,
            int[] markColor, boolean x, boolean y) {
        if (type == 0) {
            layout.setBackgroundColor(Color.BLACK);
        } else if (type == 1) {
            int c = markColor[0] == 0 ? 0 : 255;
            layout.setBackgroundColor(Color.argb(alpha[0], c, c, c));
        } else if (type == 2) {
            BitmapDrawable tile = new BitmapDrawable(activity.getResources(),
                    BitmapFactory.decodeResource(activity.getResources(), PICTURES[0]));
            tile.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            layout.setBackground(tile);
        } else {
            layout.setBackgroundResource(PICTURES[type - 2]);
        }
    }

    /**
     * Single-choice dialog of the setup indexes; a choice repaints layout, plays sound key 1 and
     * stores the type. Choosing or cancelling then calls activity's public method resumeMethod.
     */
    public static void openBackgroundDialog(final Activity activity, Context themed, int type,
            final int[] markColor, final int[] alpha, final ViewGroup layout, final int soundEnable,
            final SoundPool sp, final HashMap<Integer, Integer> sounds, Object unused,
            final String resumeMethod) {
        CharSequence[] items = new CharSequence[gBackgroundTypeStr.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = activity.getString(gBackgroundTypeStr[i]);
        }
        new AlertDialog.Builder(themed)
                .setTitle(activity.getString(R.string.menu_show_background))
                .setSingleChoiceItems(items, getBackgroundSetupIndex(type, markColor[0]), (dialog, index) -> {
                    if (index == 1 || index == 2) {
                        markColor[0] = index - 1;
                    }
                    gBackgroundTypeReturnValue = index == 0 ? 0 : index <= 2 ? 1 : index - 1;
                    changeBackgroundType(activity, layout, gBackgroundTypeReturnValue, alpha, markColor, false, false);
                    if (soundEnable == 1) {
                        sp.play(sounds.get(1), 1, 1, 0, 0, 1);
                    }
                    dialog.dismiss();
                    resume(activity, resumeMethod);
                })
                .setOnCancelListener(dialog -> resume(activity, resumeMethod))
                .show();
    }

    private static void resume(Activity activity, String method) {
        try {
            activity.getClass().getMethod(method).invoke(activity);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
