package studio.norvavel.library.time;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import studio.norvavel.library.home.R;

/** Stand-in for the maker's library class TimeProcess: runs or pauses a round's clock. */
public class TimeProcess {
    /**
     * Sets runFlag[0] to run; the button shows the icon of the other state. Pausing with
     * showPlayIcon shows the overlay, otherwise it stays hidden; running hides it. showMessage
     * shows a short toast near x, y.
     */
    public static void timerStatusChange(View overlay, ImageView button, int playIcon, int pauseIcon,
            boolean[] runFlag, boolean run, boolean showPlayIcon, boolean showMessage, int x, int y) {
        runFlag[0] = run;
        button.setImageResource(run ? pauseIcon : playIcon);
        overlay.setVisibility(!run && showPlayIcon ? View.VISIBLE : View.GONE);
        if (showMessage) {
            Toast t = Toast.makeText(button.getContext(), run ? R.string.func_continue : R.string.func_pause, Toast.LENGTH_SHORT);
            t.setGravity(Gravity.TOP | Gravity.START, x, y);
            t.show();
        }
    }
}
