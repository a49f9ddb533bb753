/*
 * Burst ages climb from staggered starts (three bursts: 0, -10, -20) to LIFE, then reset to 0; at
 * age 0 or below a burst takes a new centre, and from 0 its bitmap ring widens and fades.
 */
package studio.norvavel.library.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Random;

/**
 * Stand-in for the maker's library class FireworkLayout: bursts of a bitmap spreading out from
 * random points inside a rectangle; each burst fades out and starts again elsewhere.
 */
public class FireworkLayout extends View {
    private static final int PARTS = 12;
    private static final int LIFE = 30; // frames, about 1 s
    private final Random random = new Random();
    private final Paint paint = new Paint();
    private final int left;
    private final int top;
    private final int width;
    private final int height;
    private final Bitmap bmp;
    private final float[] cx;
    private final float[] cy;
    private final int[] age;

    public FireworkLayout(Context context, int left, int top, int width, int height, boolean x,
            int bursts, int y, Bitmap bmp) {
        super(context);
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.bmp = bmp;
        cx = new float[bursts];
        cy = new float[bursts];
        age = new int[bursts];
        for (int i = 0; i < bursts; i++) {
            age[i] = -i * LIFE / bursts; // staggered starts
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float speed = Math.min(width, height) / 2f / LIFE;
        for (int i = 0; i < age.length; i++) {
            if (age[i] <= 0) {
                cx[i] = left + random.nextInt(Math.max(width, 1));
                cy[i] = top + random.nextInt(Math.max(height, 1));
            }
            if (age[i] >= 0) {
                paint.setAlpha(255 - 255 * age[i] / LIFE);
                for (int p = 0; p < PARTS; p++) {
                    double a = 2 * Math.PI * p / PARTS;
                    canvas.drawBitmap(bmp, cx[i] + (float) Math.cos(a) * speed * age[i] - bmp.getWidth() / 2f,
                            cy[i] + (float) Math.sin(a) * speed * age[i] - bmp.getHeight() / 2f, paint);
                }
            }
            age[i] = age[i] >= LIFE ? 0 : age[i] + 1;
        }
        postInvalidateDelayed(33);
    }
}
