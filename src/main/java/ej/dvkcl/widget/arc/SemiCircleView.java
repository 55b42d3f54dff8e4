/*
 * Fills the view with a fixed blue, clipped to the lower half of an ellipse that reaches a quarter
 * of the width past each side, giving a flat top and a shallow curved bottom. onSizeChanged
 * supplies the size, and nothing is drawn until both width and height are nonzero.
 */
package ej.dvkcl.widget.arc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

public class SemiCircleView extends View {

    private int height;

    private int width;

    private Paint paint = new Paint();

    public SemiCircleView(Context context) {
        this(context, null);
    }

    public SemiCircleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint.setColor(Color.parseColor("#217AF3"));
        paint.setAntiAlias(true);
        // Uses a software layer so the non-rectangular clipPath is drawn by the software renderer.
        setLayerType(LAYER_TYPE_SOFTWARE, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (width != 0 && height != 0) {
            canvas.save();
            Path mPath = new Path();
            RectF rectF = new RectF(-width * 0.25f, 0, width * 1.25f, height);
            // Angles run clockwise from three o'clock, so 0 to 180 sweeps along the bottom, and
            // the open arc is closed by its chord at half the height. For width 400 and height
            // 200, the curve sits at y of about 174.5 at x 0 and at y 200 at x 200.
            mPath.addArc(rectF, 0, 180);
            canvas.clipPath(mPath, Region.Op.INTERSECT);
            rectF = new RectF(0, 0, width, height);
            canvas.drawRect(rectF, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }
}
