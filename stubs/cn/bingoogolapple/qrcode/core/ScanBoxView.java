/* Stand-in for BGAQRCode's ScanBoxView (only the old, different 1.1.9 is served): only the members this app calls. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

/**
 * Scan box over the camera preview: a dimmed frame around a centred square with corner marks,
 * and the tip text (may have several lines) below it.
 */
public class ScanBoxView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect box = new Rect();
    private String tipText = "将二维码放入框内，即可自动扫描";

    public ScanBoxView(Context context) {
        super(context);
        maskPaint.setColor(0x66000000);
        cornerPaint.setColor(0xFF1E88E5);
        cornerPaint.setStyle(Paint.Style.FILL);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText == null ? "" : tipText;
        invalidate();
    }

    /**
     * Draws a still frame only, with no moving scan line and none of the library's styling
     * attributes, unlike BGAQRCode's ScanBoxView, which animates a scan line across the box.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        int side = Math.min(width, height) * 2 / 3;
        int left = (width - side) / 2;
        int top = (height - side) / 3;
        box.set(left, top, left + side, top + side);
        canvas.drawRect(0, 0, width, box.top, maskPaint);
        canvas.drawRect(0, box.top, box.left, box.bottom, maskPaint);
        canvas.drawRect(box.right, box.top, width, box.bottom, maskPaint);
        canvas.drawRect(0, box.bottom, width, height, maskPaint);

        float length = dp(20);
        float thickness = dp(3);
        canvas.drawRect(box.left, box.top, box.left + length, box.top + thickness, cornerPaint);
        canvas.drawRect(box.left, box.top, box.left + thickness, box.top + length, cornerPaint);
        canvas.drawRect(box.right - length, box.top, box.right, box.top + thickness, cornerPaint);
        canvas.drawRect(box.right - thickness, box.top, box.right, box.top + length, cornerPaint);
        canvas.drawRect(box.left, box.bottom - thickness, box.left + length, box.bottom, cornerPaint);
        canvas.drawRect(box.left, box.bottom - length, box.left + thickness, box.bottom, cornerPaint);
        canvas.drawRect(box.right - length, box.bottom - thickness, box.right, box.bottom, cornerPaint);
        canvas.drawRect(box.right - thickness, box.bottom - length, box.right, box.bottom, cornerPaint);

        if (!tipText.isEmpty()) {
            StaticLayout layout = StaticLayout.Builder
                    .obtain(tipText, 0, tipText.length(), tipPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .build();
            canvas.save();
            canvas.translate(0, box.bottom + dp(16));
            layout.draw(canvas);
            canvas.restore();
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
