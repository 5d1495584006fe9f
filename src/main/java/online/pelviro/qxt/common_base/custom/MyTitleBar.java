/*
 * A reusable title bar. The constructor inflates a layout with a left area, a centred title, right
 * text, a right icon, a round right button, a close area and a bottom divider, and keeps a
 * reference to each. Callers then configure it only through setters. The listener setters for the
 * right text, right icon, right button and close area also make those views visible, so one call
 * is enough to show each. The background colour goes to the inner container rather than to this
 * view.
 */
package online.pelviro.qxt.common_base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt.common_base.R;

public class MyTitleBar extends RelativeLayout {

    public RelativeLayout titleContainer;

    public RelativeLayout titleLeftLayout;

    public RelativeLayout titleRightLayout;

    public AppCompatImageView leftImage;

    public TextView titleText;

    public TextView rightText;

    public AppCompatImageView rightImage;

    public View bottomLine;

    /** 关闭布局 */
    public RelativeLayout closeLayout;

    public RoundButton rightButton;



    public MyTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, R.layout.layout_title_custom,this);

        // Every setter below dereferences these fields, so the layout must contain each id looked
        // up here.
        leftImage = findViewById(R.id.iv_left);

        titleLeftLayout = findViewById(R.id.rl_title_left);

        titleText = findViewById(R.id.tv_title);

        rightButton = findViewById(R.id.rb_right);

        rightImage = findViewById(R.id.iv_right);

        titleRightLayout = findViewById(R.id.rl_title_right);

        rightText  = findViewById(R.id.tv_right);

        bottomLine  = findViewById(R.id.view_bottom_line);

        titleContainer  = findViewById(R.id.rl_title_contain);

        closeLayout  = findViewById(R.id.rl_title_close);

    }

    /**
     * color is a resolved ARGB value passed to setTextColor, not a colour resource id; the text is
     * made visible before its listener is attached.
     */
    public void setRightText(int color,String text, final View.OnClickListener listener) {
        rightText.setVisibility(VISIBLE);
        rightText.setTextColor(color);
        rightText.setText(text);


        rightText.setOnClickListener(listener);
    }

    /**
     * Shows the right icon and sets its click listener.
     */
    public void setRightImage(int resId, final View.OnClickListener listener) {
        // Showing the icon here means callers need no separate visibility call.
        rightImage.setVisibility(VISIBLE);
        rightImage.setImageResource(resId);
        rightImage.setOnClickListener(listener);
    }

    /**
     * 设置标题栏的颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Overrides View's version to colour the inner container instead of this layout itself.
        titleContainer.setBackgroundColor(color);
    }

    /**
     * 设置标题下的分割线
     */
    public void setDividerColor(int color) {
        bottomLine.setBackgroundColor(color);
    }

    /**
     * 设置标题下的分割线是否显示
     */
    public void setDividerVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the divider's height leaves the layout too.
        if (visible) {
            bottomLine.setVisibility(VISIBLE);
        } else {
            bottomLine.setVisibility(GONE);
        }
    }

    /**
     * 设置左边的点击事件
     */
    public void setLeftClickListener(final View.OnClickListener listener) {

        // The whole left area, not just the icon, receives the click.
        titleLeftLayout.setOnClickListener(listener);
    }

    /**
     * 设置左边关闭栏的点击事件
     */
    public void setLeftCloseClickListener(final View.OnClickListener listener) {

        // The close area only appears once a listener has been set.
        closeLayout.setVisibility(VISIBLE);

        closeLayout.setOnClickListener(listener);
    }

    /**
     * 设置左边图标显示
     * @param resId
     */
    public void setLeftImageResource(int resId) {

        leftImage.setImageResource(resId);

    }

    /**
     * 设置左边图标、文字是否显示
     * @param visible
     */
    public void setLeftVisible(boolean visible){

        if (visible){
            titleLeftLayout.setVisibility(VISIBLE);
        }else {
            titleLeftLayout.setVisibility(GONE);
        }
    }

    /**
     * 设置右边点击事件
     */
    public void setOnRightBtnClick(final View.OnClickListener listener) {

        // Setting the listener also shows the button; setRightBtnVisible(false) can hide it again
        // later.
        rightButton.setVisibility(VISIBLE);

        rightButton.setOnClickListener(listener);
    }

    /**
     * 设置右边按钮文字
     */
    public void setRightBtnText(String text) {
        rightButton.setText(text);
    }

    /**
     * 设置右边按钮是否显示
     */
    public void setRightBtnVisible(boolean visible) {
        if (visible) {
            rightButton.setVisibility(VISIBLE);
        } else {
            rightButton.setVisibility(GONE);
        }
    }

    /**
     * 设置右端文字是否显示
     */
    public void setRightTextVisible(boolean visible) {
        if (visible) {
            rightText.setVisibility(VISIBLE);
        } else {
            rightText.setVisibility(GONE);
        }
    }

    /**
     * 设置标题文本
     */
    public void setTitle(String text) {
        titleText.setText(text);
    }

    /**
     * 设置标题颜色
     */
    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    /**
     * 设置标题是否显示
     */
    public void setTitleVisible(boolean visible) {
        // Hides the entire bar, not only the title text, and GONE frees its space.
        if (visible) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
        }
    }

    public void setTitle(int resId) {
        // Resolves the string resource, then delegates to setTitle(String).
        setTitle(getResources().getString(resId));
    }
}
