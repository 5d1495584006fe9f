/* Stand-in for XUI's ExpandableTextView (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Text cut to a few lines, with a toggle under it that expands and collapses it when the text is longer. */
public class ExpandableTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 3;
    private final TextView mTextView;
    private final TextView mToggle;
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTextView = new TextView(context);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mToggle = new TextView(context);
        mToggle.setGravity(Gravity.END);
        mToggle.setTextColor(Color.GRAY);
        mToggle.setVisibility(GONE);
        addView(mToggle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpanded = !mExpanded;
                showState();
            }
        });
    }

    public void setText(String text) {
        mExpanded = false;
        mToggle.setVisibility(GONE);
        mTextView.setMaxLines(Integer.MAX_VALUE);
        mTextView.setText(text);
        // The full line count is known only after the text has been laid out.
        mTextView.post(new Runnable() {
            @Override
            public void run() {
                if (mTextView.getLineCount() > COLLAPSED_LINES) {
                    mToggle.setVisibility(VISIBLE);
                    showState();
                }
            }
        });
    }

    private void showState() {
        mTextView.setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        mToggle.setText(mExpanded ? "收起" : "展开");
    }
}
