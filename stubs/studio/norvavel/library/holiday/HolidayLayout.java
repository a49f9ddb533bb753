package studio.norvavel.library.holiday;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import studio.norvavel.library.home.R;

/** Stand-in for the maker's library class HolidayLayout: a short greeting over the screen on holidays. */
public class HolidayLayout {
    /** Month-day of the first day of the Chinese New Year, for 2024..2035. */
    private static final int[] CHINESE_NEW_YEAR = {210, 129, 217, 206, 126, 213, 203, 123, 211, 131, 219, 208};

    /** On Jan 1 or the Chinese New Year, shows the greeting image for 4 seconds. */
    public static void showLayout(Activity activity, int year, int monthDay, int width, int height) {
        int image;
        if (monthDay == 101) {
            image = R.drawable.happy_new_year_1;
        } else if (year >= 2024 && year < 2024 + CHINESE_NEW_YEAR.length && CHINESE_NEW_YEAR[year - 2024] == monthDay) {
            image = R.drawable.happy_new_year_chinese_1;
        } else {
            return;
        }
        final ImageView greeting = new ImageView(activity);
        greeting.setImageResource(image);
        activity.addContentView(greeting, new ViewGroup.LayoutParams(width, height));
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> ((ViewGroup) greeting.getParent()).removeView(greeting), 4000);
    }
}
