package online.pelviro.qxt.module_tour_teacher.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.MessageFormat;

/**
 * 自定义View   继承TextView
 * 需求：显示一个圆形红色背景色，并设置红色背景色上面显示文字内容
 */
public class RoundTextView extends AppCompatTextView {
    /**
     * 画笔对象
     */
    public final Paint paint = new Paint();

    //带2个参数的构造
    public RoundTextView(Context context , AttributeSet attribute) {
        // This passes style 0 through this class's three-argument constructor, which sets up
        // the paint.
        this(context , attribute, 0);
    }

    //带3个参数的构造
    public RoundTextView(Context context , AttributeSet attribute, int defStyleAttr) {
        super(context , attribute, defStyleAttr);
        //设置画笔颜色为红色，红色的色值  0xFFFF0000
        paint.setColor(0xFFFF0000);
        //设置笔和边框的样式，此处选择的是   笔和边的颜色一样
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        //设置抗锯齿
        paint.setAntiAlias(true);
    }

    /**
     * 绘制圆形的核心逻辑
     * @param canvas 画布对象
     */
    @Override
    public void draw(Canvas canvas) {
        // Centre of the view. Because onMeasure forces a square, a 40×40 view gives centre (20,
        // 20) and radius 20, so the circle touches all four edges.
        float x = getWidth() / 2.0f;
        float y = getHeight() / 2.0f;

        //参数1参数2代表着圆的中心点的x和y坐标---
        //参数3  代表着  以哪一个为半径作为圆的
        //参数4   画笔对象
        canvas.drawCircle( x ,y
                ,Math.max(getWidth() , getHeight()) / 2.0f,  paint);

        //执行super的draw方法，为了让  text文字再最上方
        super.draw(canvas);
    }

    /**
     * 重写定义其实就是设置大小   相当于 drawable的width 和height
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Must run first so the measured width and height reflect the text before the square is
        // taken from them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //让图形  继承自TextView，TextView是矩形有边框   但是我给包装成一个形状了---没有边框
        int max = Math.max(getMeasuredWidth() , getMeasuredHeight());
        // The square side is the larger measured dimension. For example, 30×18 becomes 30×30, so
        // the circle drawn in draw() fits exactly.
        setMeasuredDimension(max , max);
    }

    /**
     * 此处背景色对图形的中间的影响的色值 改变   改变画笔对象的颜色
     * 比如 我调用该方法setBackgroundColor(0xFF00FF00);绿色
     * @param color 圆形的填充颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        // The superclass is not called, so the view's own background is left as it was and only
        // the circle's fill colour changes.
        paint.setColor(color);
    }

    /**
     * 此处采用 MessageFormat.format 转换为String
     * @param number ：其实是int类型的数据
     */
    public void setShowText(int number){
        // MessageFormat formats the int with the default locale's number format, so 1234 can
        // appear as "1,234" rather than "1234".
        setText(MessageFormat.format("{0}", number));
    }
}
