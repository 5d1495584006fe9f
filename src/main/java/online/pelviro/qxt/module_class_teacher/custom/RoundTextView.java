/*
 * Text view that paints a filled circle behind its text and forces itself square, so short content
 * such as a count sits on a round badge. onMeasure grows the smaller side to match the larger, and
 * draw fills a circle of half that side before the text is painted.
 */
package online.pelviro.qxt.module_class_teacher.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.MessageFormat;

/**
 * <pre>
 *     desc   : 自动为圆形背景，宽高一致，显示的文字超长时自动拉伸背景
 * </pre>
 *
 */

public class RoundTextView extends AppCompatTextView {

        //初始化画笔
        public final Paint circlePaint = new Paint();

        public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);

                //设置默认颜色
                circlePaint.setColor(Color.RED);
                //设置画笔样式，FILL_AND_STROKE表示实心
                circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                //设置无锯齿
                circlePaint.setAntiAlias(true);
        }

        public RoundTextView(Context context, AttributeSet attrs) {
                this(context, attrs, 0);
        }


        @Override
        public void draw(Canvas canvas) {
                // For example, a 40 by 40 view gets a circle centred at 20,20 with radius 20. The
                // circle is drawn before super.draw so the text stays on top.
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.max(getWidth(), getHeight()) / 2f, circlePaint);
                super.draw(canvas);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int max = Math.max(this.getMeasuredWidth(), this.getMeasuredHeight());
                this.setMeasuredDimension(max, max);
        }

        @Override
        public void setBackgroundColor(int color) {
                circlePaint.setColor(color);
        }

        public void setShowText(int showNum) {
                // MessageFormat applies locale grouping to the number, so 1234 becomes "1,234" in
                // an English locale.
                this.setText(MessageFormat.format("{0}", showNum));
        }
}
