package online.pelviro.qxt.module_teacher.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * One ring of the record button's ripple: a filled circle as large as the view.
 */
public class RippleCircleView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RippleCircleView(Context context, int color) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2F;
        canvas.drawCircle(getWidth() / 2F, getHeight() / 2F, radius, paint);
    }
}
