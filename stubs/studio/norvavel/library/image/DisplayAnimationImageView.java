package studio.norvavel.library.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/** Stand-in for the maker's library class DisplayAnimationImageView: an image that pops in when shown. */
public class DisplayAnimationImageView extends ImageView {
    public DisplayAnimationImageView(Context context) {
        super(context);
    }

    public DisplayAnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisplayAnimationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Scales up from nothing and fades in over 600 ms; it starts on the first frame drawn.
        if (visibility == VISIBLE) {
            AnimationSet set = new AnimationSet(false);
            ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setInterpolator(new OvershootInterpolator());
            set.addAnimation(scale);
            set.addAnimation(new AlphaAnimation(0, 1));
            set.setDuration(600);
            startAnimation(set);
        }
    }
}
