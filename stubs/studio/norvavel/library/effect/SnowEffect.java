package studio.norvavel.library.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.Random;

/** Stand-in for the maker's library class SnowEffect: a full-screen layer of falling snow dots. */
public class SnowEffect extends View {
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int width;
    private final int height;
    private final float[] x;
    private final float[] y;
    private final float[] size;
    private boolean enabled;

    public SnowEffect(Context context, int width, int height, int count, boolean enabled, boolean unused) {
        super(context);
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        x = new float[count];
        y = new float[count];
        size = new float[count];
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            x[i] = random.nextInt(Math.max(width, 1));
            y[i] = random.nextInt(Math.max(height, 1));
            size[i] = (1 + random.nextFloat() * 2) * density;
        }
        paint.setColor(Color.WHITE);
    }

    /** Stops the snow and clears the layer. */
    public void setSnowDisabled() {
        enabled = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!enabled) {
            return;
        }
        // Bigger flakes fall faster and drift a little; a flake leaving the bottom starts again at the top.
        for (int i = 0; i < x.length; i++) {
            y[i] += size[i];
            x[i] += random.nextFloat() - 0.5f;
            if (y[i] > height) {
                y[i] = -size[i];
                x[i] = random.nextInt(Math.max(width, 1));
            }
            canvas.drawCircle(x[i], y[i], size[i], paint);
        }
        postInvalidateDelayed(33);
    }
}
