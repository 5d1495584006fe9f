/*
 * Draws a horizontal track with SCALES.length evenly spaced ticks between the side paddings,
 * labels at the smallest, standard and largest positions, and a round thumb. Touch moves the thumb
 * freely along the track. On release the thumb snaps to the nearest grade through setSliderGrade,
 * and the grade's size in sp goes to onFontChangeListener only if the grade changed. Pressing and
 * releasing animate the thumb radius through a FontResizeAnimatorListener, which is given this
 * view and the expanded flag.
 */
package online.pelviro.qxt.common_base.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.ui.listener.FontResizeAnimatorListener;

/**
 * 字体大小滑块：四档（小、标准、大、特大），拖动或点击后停在最近的一档并回调该档的字号
 */
public class FontResizeView extends View {
    /** 标准字号（sp），各档字号 = 标准字号 × 缩放 */
    public static final float STANDARD_TEXT_SIZE = 18F;
    /**
     * There is one scale per grade, and grade n uses SCALES[n - 1]: grade 3 gives 18 × 1.1 = 19.8
     * sp.
     */
    public static final float[] SCALES = {0.9F, 1.0F, 1.1F, 1.2F};

    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float thumbRadiusNormal;
    public final float thumbRadiusPressed;
    public final float sidePadding;

    public OnFontChangeListener onFontChangeListener;
    /** 1..4 */
    public int sliderGrade = 2;
    /**
     * -1 means no drag is in progress, so onDraw places the thumb on the current grade. Any other
     * value is a raw x position in pixels.
     */
    public float thumbX = -1;
    public float thumbRadius;
    /**
     * Chooses the pressed border colour in onDraw when true, and the track's colour otherwise.
     */
    public boolean expanded;

    public FontResizeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        thumbRadiusNormal = dp(12);
        thumbRadiusPressed = dp(15);
        sidePadding = dp(40);
        thumbRadius = thumbRadiusNormal;
        linePaint.setColor(Color.parseColor("#BBBBBB"));
        linePaint.setStrokeWidth(dp(1));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        thumbPaint.setColor(Color.WHITE);
        thumbBorderPaint.setStyle(Paint.Style.STROKE);
        thumbBorderPaint.setStrokeWidth(dp(1));
    }

    public void setOnFontChangeListener(OnFontChangeListener listener) {
        this.onFontChangeListener = listener;
    }

    /**
     * @param grade 1 小，2 标准，3 大，4 特大
     */
    public void setSliderGrade(int grade) {
        // The grade is clamped into 1..SCALES.length, so 0 becomes 1 and 7 becomes 4. Resetting
        // thumbX makes the thumb redraw exactly on the grade.
        sliderGrade = Math.max(1, Math.min(SCALES.length, grade));
        thumbX = -1;
        invalidate();
    }

    /**
     * 滑块半径动画的一帧
     *
     * @param expanded true 按下时放大，false 松开时还原
     */
    public void updateAnimatedValue(Float radius, boolean expanded) {
        // Nothing here calls invalidate, so the new radius appears on the next draw.
        this.thumbRadius = radius;
        this.expanded = expanded;
    }

    public float gradeX(int grade) {
        // Ticks are spaced evenly across the width minus both paddings. On a 400 px view with a 40
        // px padding, the line is 320 px, and grade 3 sits at 40 + 320 × 2 / 3 ≈ 253.3.
        float lineWidth = getWidth() - sidePadding * 2;
        return sidePadding + lineWidth * (grade - 1) / (SCALES.length - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 100 dp unless the parent's spec constrains it; width follows the
        // parent's spec.
        int height = resolveSize((int) dp(100), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track sits at 60% of the view's height, and the labels are drawn 22 dp above it.
        float lineY = getHeight() * 0.6F;
        float tickHeight = dp(6);
        canvas.drawLine(gradeX(1), lineY, gradeX(SCALES.length), lineY, linePaint);
        for (int grade = 1; grade <= SCALES.length; grade++) {
            float x = gradeX(grade);
            canvas.drawLine(x, lineY - tickHeight, x, lineY + tickHeight, linePaint);
        }
        float labelY = lineY - dp(22);
        // Each label uses the text size of its own grade, so the two end labels preview the
        // smallest and largest font.
        textPaint.setTextSize(sp(STANDARD_TEXT_SIZE * SCALES[0]));
        canvas.drawText("A", gradeX(1), labelY, textPaint);
        textPaint.setTextSize(sp(STANDARD_TEXT_SIZE));
        canvas.drawText("标准", gradeX(2), labelY, textPaint);
        textPaint.setTextSize(sp(STANDARD_TEXT_SIZE * SCALES[SCALES.length - 1]));
        canvas.drawText("A", gradeX(SCALES.length), labelY, textPaint);

        // While dragging, the thumb follows the finger; otherwise it sits on the current grade.
        float x = thumbX < 0 ? gradeX(sliderGrade) : thumbX;
        thumbBorderPaint.setColor(expanded ? Color.parseColor("#FF2D51") : Color.parseColor("#BBBBBB"));
        canvas.drawCircle(x, lineY, thumbRadius, thumbPaint);
        canvas.drawCircle(x, lineY, thumbRadius, thumbBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // x is clamped to the track, so the thumb never leaves it and the grade computed on
        // release stays within 1..SCALES.length.
        float x = Math.max(gradeX(1), Math.min(gradeX(SCALES.length), event.getX()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                animateThumb(thumbRadiusPressed, true);
                thumbX = x;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                thumbX = x;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animateThumb(thumbRadiusNormal, false);
                // The nearest grade is found by rounding the distance in tick spacings. With ticks
                // at 40, 146.7, 253.3 and 360, a release at 210 gives (210 − 40) / 106.7 ≈ 1.59,
                // which rounds to 2, so the grade is 3.
                int grade = Math.round((x - gradeX(1)) / (gradeX(2) - gradeX(1))) + 1;
                // The comparison is made before setSliderGrade overwrites sliderGrade.
                boolean changed = grade != sliderGrade;
                setSliderGrade(grade);
                // Only a real release counts as a click; a cancelled gesture does not.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                // The listener hears only grade changes: moving to grade 4 reports 18 × 1.2 =
                // 21.6.
                if (changed && onFontChangeListener != null) {
                    onFontChangeListener.onFontChange(STANDARD_TEXT_SIZE * SCALES[sliderGrade - 1]);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void animateThumb(float toRadius, boolean expanded) {
        // The animation starts from the current radius, so a press during a running release
        // animation continues from the thumb's present size.
        ValueAnimator animator = ValueAnimator.ofFloat(thumbRadius, toRadius);
        animator.setDuration(150);
        animator.addUpdateListener(new FontResizeAnimatorListener(this, expanded));
        animator.start();
    }

    public float dp(float value) {
        // Converts dp to pixels using the display density, so 12 dp is 36 px at density 3.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public float sp(float value) {
        // Unlike dp, sp also applies the user's system font scale on top of the density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public interface OnFontChangeListener {
        /**
         * @param textSize 选中档位的字号（sp）
         */
        void onFontChange(float textSize);
    }
}
