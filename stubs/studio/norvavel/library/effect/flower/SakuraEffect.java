/*
 * Each frame moves every petal down size/4, turns it 3 degrees, shifts it sideways by the angle's
 * sine times size/4, draws it as a rotated oval and posts the next frame after 33 ms.
 */
package studio.norvavel.library.effect.flower;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.Random;

/** Stand-in for the maker's library class SakuraEffect: a full-screen layer of falling pink petals. */
public class SakuraEffect extends View {
    private static final int COUNT = 25;
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF petal = new RectF();
    private final int width;
    private final int height;
    private final float[] x = new float[COUNT];
    private final float[] y = new float[COUNT];
    private final float[] angle = new float[COUNT];
    private final float size;
    private boolean enabled;

    public SakuraEffect(Context context, int width, int height, boolean enabled) {
        super(context);
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        size = 6 * context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < COUNT; i++) {
            x[i] = random.nextInt(Math.max(width, 1));
            y[i] = random.nextInt(Math.max(height, 1));
            angle[i] = random.nextInt(360);
        }
        paint.setColor(0xFFFFB7C5);
        petal.set(-size, -size / 2, size, size / 2);
    }

    /** Stops the petals and clears the layer. */
    public void setSakuraDisabled() {
        enabled = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!enabled) {
            return;
        }
        // Petals fall slowly, sway sideways and turn; one leaving the bottom starts again at the top.
        for (int i = 0; i < COUNT; i++) {
            y[i] += size / 4;
            angle[i] += 3;
            x[i] += (float) Math.sin(Math.toRadians(angle[i])) * size / 4;
            if (y[i] > height + size) {
                y[i] = -size;
                x[i] = random.nextInt(Math.max(width, 1));
            }
            canvas.save();
            canvas.translate(x[i], y[i]);
            canvas.rotate(angle[i]);
            canvas.drawOval(petal, paint);
            canvas.restore();
        }
        postInvalidateDelayed(33);
    }
}
