// Stand-in for the maker's library class StartAppProcess: opens the first screen and fills the ad
// strip's placeholder.
package studio.norvavel.library.data;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import studio.norvavel.library.home.R;

public class StartAppProcess {

    // Opens next with the start settings, then closes the start activity. appPayment is passed on
    // as given, never turned on here.
    public static void run(Activity a, Class<?> next, boolean appPayment, String admobKeyword,
                           int admobNotShowScore, String about, boolean appTestMode) {
        Intent i = new Intent(a, next);
        i.putExtra("appPayment", appPayment);
        i.putExtra("admobKeyword", admobKeyword);
        i.putExtra("admobNotShowScore", admobNotShowScore);
        i.putExtra("appTestMode", appTestMode);
        i.putExtra("about", about);
        a.startActivity(i);
        a.finish();
    }

    // The placeholder shown in the ad strip.
    public static void setAdMobBackground(ImageView v) {
        v.setImageResource(R.drawable.iconapp);
        v.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
