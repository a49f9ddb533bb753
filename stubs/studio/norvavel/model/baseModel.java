// Stand-in for the maker's library class baseModel: screen insets and a plain message dialog.
package studio.norvavel.model;

import android.app.AlertDialog;
import android.content.Context;

import studio.norvavel.library.home.R;

public class baseModel {
    // Pixel heights of the display cutout and the bottom navigation bar; 0 where there is none.
    public static int gCutoutHeight = 0;
    public static int gBottomNavigatorHeight = 0;

    public static void showDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.button_ok, null)
            .show();
    }
}
