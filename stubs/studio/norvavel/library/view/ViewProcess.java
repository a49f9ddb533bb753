// Stand-in for the maker's library class ViewProcess: layout params helper.
package studio.norvavel.library.view;

import android.widget.RelativeLayout;

public class ViewProcess {

    // Params of the given size placed at left, top (as margins); the last argument is unused.
    public static RelativeLayout.LayoutParams setRelativeLayoutParams(int width, int height, int left, int top, int unused) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.leftMargin = left;
        lp.topMargin = top;
        return lp;
    }
}
