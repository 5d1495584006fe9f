/*
 * A row widget with left text, right text and an arrow icon, inflated from its own layout into
 * this RelativeLayout. The constructor reads the custom XML attributes once to set the initial
 * texts and arrow state. Afterwards, the setters change them from code and the getters return the
 * displayed texts trimmed.
 */
package online.pelviro.qxt.common_base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import online.pelviro.qxt.common_base.R;

public class MyTextView extends RelativeLayout {

    public TextView leftText;

    public TextView rightText;

    public AppCompatImageView arrowImage;

    public MyTextView(Context context, AttributeSet attrs) {

        super(context,attrs);

        View.inflate(context, R.layout.layout_my_textview,this);

        leftText = findViewById(R.id.tv_left);

        rightText = findViewById(R.id.tv_right);

        arrowImage = findViewById(R.id.iv_arrow);


        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);


        String leftString = array.getString(R.styleable.MyTextView_mLeftTextString);

        String rightString = array.getString(R.styleable.MyTextView_mRightTextString);

        // The arrow defaults to visible and not gone when neither attribute is set.
        boolean rightImgVisible = array.getBoolean(R.styleable.MyTextView_mRightImgVisible,true);

        boolean rightImgGone = array.getBoolean(R.styleable.MyTextView_mRightImgGone,false);

        // A missing or empty attribute leaves the layout's own text in place rather than clearing
        // it.
        if (!TextUtils.isEmpty(leftString)){
            leftText.setText(leftString);
        }

        if (!TextUtils.isEmpty(rightString)){
            rightText.setText(rightString);
        }

        if (rightImgVisible){
            arrowImage.setVisibility(VISIBLE);
        }else {
            arrowImage.setVisibility(INVISIBLE);
        }
        // The gone flag is applied last and overrides the visible flag, e.g. mRightImgVisible=true
        // with mRightImgGone=true ends as GONE.
        if (rightImgGone){
            arrowImage.setVisibility(GONE);
        }


        // Recycled only after every value is read; the array must not be used past this point.
        array.recycle();
    }

    public String getLeftString() {
        // Leading and trailing spaces of the shown text are dropped; returns an empty string if
        // the view was not found.
        return leftText != null ? leftText.getText().toString().trim() : "";
    }

    public String getRightString(){
        return rightText != null ? rightText.getText().toString().trim() : "";
    }

    public void setLeftString(String leftString){
        leftText.setText(leftString);
    }

    /**
     * Passing false forces VISIBLE, which also undoes an earlier INVISIBLE from
     * setRightImgVisible.
     */
    public void setRightImgGone(boolean rightImgGone) {
        if (rightImgGone){
            arrowImage.setVisibility(GONE);
        }else {
            arrowImage.setVisibility(VISIBLE);
        }
    }

    /**
     * false hides the arrow but keeps its space (INVISIBLE), unlike setRightImgGone, which removes
     * it from layout.
     */
    public void setRightImgVisible(boolean rightImgVisible) {
        if (rightImgVisible){
            arrowImage.setVisibility(VISIBLE);
        }else {
            arrowImage.setVisibility(INVISIBLE);
        }
    }

    /**
     * 开始填充右侧文本
     * @param rightString
     */
    public void setRightString(String rightString) {

        // null is turned into an empty string, so passing null clears the right text.
        if (rightString == null){
            rightText.setText("");
        }else {
            rightText.setText(rightString);
        }
    }
}
