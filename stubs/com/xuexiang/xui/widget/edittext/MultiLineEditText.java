/* Stand-in for XUI's MultiLineEditText (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A multi-line text box with a "count/max" line under it. */
public class MultiLineEditText extends LinearLayout {
    /** Most characters allowed; applied by c(). */
    public int c = 240;
    private final EditText mEditText;
    private final TextView mCountView;

    public MultiLineEditText(Context context) {
        this(context, null);
    }

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        mEditText = new EditText(context);
        mEditText.setGravity(Gravity.TOP | Gravity.START);
        mEditText.setMinLines(4);
        mEditText.setBackground(null);
        mEditText.setPadding(pad, pad, pad, pad);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1F));
        mCountView = new TextView(context);
        mCountView.setGravity(Gravity.END);
        mCountView.setTextColor(Color.GRAY);
        mCountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mCountView.setPadding(pad, 0, pad, pad);
        addView(mCountView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TypedArray array = context.obtainStyledAttributes(attrs, com.xuexiang.xui.R.styleable.MultiLineEditText);
        // Only the hint attribute is read here, whereas XUI's MultiLineEditText also takes its
        // maximum count and initial text from XML attributes, so in this stub c stays 240 unless
        // it is set in code and c() is called again.
        mEditText.setHint(array.getString(com.xuexiang.xui.R.styleable.MultiLineEditText_mlet_hintText));
        array.recycle();
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        c();
    }

    /** Applies the limit in c to the text box and the counter. */
    public void c() {
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(c)});
        Editable text = mEditText.getText();
        if (text.length() > c) {
            text.delete(c, text.length());
        }
        updateCount();
    }

    private void updateCount() {
        mCountView.setText(mEditText.getText().length() + "/" + c);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getContentText() {
        return mEditText.getText().toString();
    }

    public void setContentText(String content) {
        mEditText.setText(content);
        mEditText.setSelection(mEditText.getText().length());
    }

    public void setHintText(String hint) {
        mEditText.setHint(hint);
    }
}
