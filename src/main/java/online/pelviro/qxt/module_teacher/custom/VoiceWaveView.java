/*
 * Draws a row of rounded vertical bars sized from audio bytes. onMeasure sets the view size, how
 * many bars fit and the left margin that centres them. setWaveData needs that barCount: it stores
 * the byte magnitudes and calls invalidate so that onDraw repaints. The public handler lets a
 * repeating task post redraws on the looper of the thread that built the view.
 */
package online.pelviro.qxt.module_teacher.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.xuexiang.xutil.display.DensityUtils;

/**
 * 语音波形View
 */
public class VoiceWaveView extends View {
    public Paint paint;
    /**
     * Set by setWaveData, and while it is null onDraw draws nothing. Byte magnitudes from 0 to 128
     * are read as percentages of viewHeight.
     */
    public int[] waveHeights; // 每个波形矩形的高度（百分比）
    public final int barWidth; // 矩形的宽度
    public final int barGap; // 每个波形矩形间隔的宽度
    public final int defaultHeight;
    public int viewWidth; // View的宽度
    public int viewHeight; // View的高度
    public int barCount; // 波形矩形的个数
    public int leftOffset; // 左边矩形开始的偏移量
    /**
     * Bar i takes the colour at i modulo six, so the colours repeat along the row.
     */
    public final int[] barColors = new int[]{
            0xFFFF8D99,
            0xFFFF7E6E,
            0xFFFF7E6E,
            0xFFFE5D6D,
            0xFFFEAB6E,
            0xFFFE8F6E,
    };
    public final Handler handler = new Handler(Looper.myLooper());

    public VoiceWaveView(Context context) {
        super(context);
        barWidth = DensityUtils.b(getContext(), 3);
        barGap = DensityUtils.b(getContext(), 7);
        defaultHeight = DensityUtils.b(getContext(), 200);
        initPaint();
    }

    public VoiceWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        barWidth = DensityUtils.b(getContext(), 3);
        barGap = DensityUtils.b(getContext(), 7);
        defaultHeight = DensityUtils.b(getContext(), 200);
        initPaint();
    }

    public VoiceWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barWidth = DensityUtils.b(getContext(), 3);
        barGap = DensityUtils.b(getContext(), 7);
        defaultHeight = DensityUtils.b(getContext(), 200);
        initPaint();
    }

    /**
     * Each constructor calls this, and onDraw resets the colour for every bar.
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.RED);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waveHeights == null) {
            return;
        }

        // 画波形矩形
        int cur = leftOffset;
        for (int i = 0; i < Math.min(barCount, waveHeights.length); i++) {
            if (cur <= viewWidth) {
                paint.setColor(barColors[i % barColors.length]);
                float rectF = waveHeights[i];
                // A level of 50 on a 200-pixel height spans 50 to 150 around the centre line,
                // shifted by translationY, and a radius of half barWidth rounds the ends.
                canvas.drawRoundRect(cur, viewHeight / 2f + getTranslationY() - viewHeight * (rectF / 100f) / 2f, cur + barWidth, viewHeight * (rectF / 100f) / 2f + (viewHeight / 2f + getTranslationY()), barWidth / 2f, barWidth / 2f, paint);
                cur = cur + barWidth + barGap;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // AT_MOST（最大尺寸）此时控件尺寸只要不超过父控件允许的最大尺寸即可,即WRAP_CONTENT
            viewHeight = defaultHeight;
        }

        // With width 100, bar 3 and gap 7 this gives floor(107 / 10) = 10 bars, since the last bar
        // needs no trailing gap.
        barCount = (int) Math.floor((viewWidth + barGap) / (double) (barWidth + barGap));
        // Those 10 bars span 93, so the 7 spare pixels are halved by integer division to a
        // leftOffset of 3, which centres the row.
        leftOffset = viewWidth - ((barWidth + barGap) * barCount - barGap);
        leftOffset = leftOffset / 2;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 设置波形数据
     *
     * @param waveData 原始波形数据
     */
    public void setWaveData(byte[] waveData) {
        // Before the first measure barCount is 0, so no bars show, and slots past the data length
        // stay 0.
        int[] barLevels = new int[barCount];
        for (int i = 0; i < Math.min(waveData.length, barCount); i++) {
            barLevels[i] = Math.abs(waveData[i]);
        }
        waveHeights = barLevels;
        this.invalidate();
    }
}
