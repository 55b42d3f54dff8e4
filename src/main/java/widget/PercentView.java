/*
 * Draws a horizontal bar filled in white up to a percentage of its width, clipped to a rounded
 * rectangle whose corner radius is half the height. The size comes from onSizeChanged, and percent
 * starts at -1, so nothing is drawn until setPercent stores a value. If setPercent is called
 * before the view has a size, it posts a ProgressUpdater carrying the value to a main-thread
 * handler after 500 ms instead of storing it.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import tech.lorrivel.ProgressUpdater;

public class PercentView extends View {

    private Paint fillPaint;
    private int height;
    private int width;
    /**
     * The value -1 means no percent has been set yet, and onDraw skips drawing while the value is
     * negative.
     */
    private int percent = -1;
    private Handler handler;

    public PercentView(Context context) {
        this(context, null);
    }

    public PercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper());
        fillPaint = new Paint();
        fillPaint.setColor(Color.WHITE);
        // Software rendering is used so clipPath takes effect on older platform versions where
        // hardware acceleration ignores path clipping.
        setLayerType(View.LAYER_TYPE_SOFTWARE, fillPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (width != 0 && height != 0 && percent >= 0) {
            canvas.save();
            Path path = new Path();
            path.addRoundRect(
                    new RectF(0, 0, width, height),
                    height / 2,
                    height / 2,
                    Path.Direction.CW
            );
            canvas.clipPath(path, Region.Op.INTERSECT);
            canvas.drawRect(
                    new RectF(0, 0, width * 1f * percent / 100, height),
                    fillPaint
            );
            canvas.restore();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    public void setPercent(int percent) {
        if (width != 0 && height != 0 && percent >= 0) {
            this.percent = percent;
            invalidate();
        } else {
            // Size not known yet: try again later
            handler.postDelayed(new ProgressUpdater(this, percent), 500);
        }
    }

}
