/*
 * Builds its views in code: a horizontal row of option texts, hidden until expanded, followed by
 * the colored button. expanded and the row's visibility change only together, through expand and
 * collapse. After a choice, the caller sets the button text, color and highlight.
 */
package online.pelviro.qxt.module_teacher.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A student's roll-call button: shows the chosen status and, when tapped, expands into the status
 * options. Choosing one collapses it and reports the option's position, title and status code.
 * The options keep the order of TeacherSignStudentAttendanceAdapter.signStatusCodes.
 */
public class ExpandableStudentRollCallButton extends LinearLayout {

    public interface OnButtonItemClickListener {
        /**
         * @param position  the option's position
         * @param itemTitle the option's title
         * @param index     the sign-in status code of the option
         */
        void onButtonItemClick(int position, String itemTitle, int index);
    }

    /**
     * Parallel arrays: position i pairs the title at i with the code at i, e.g. position 1 gives
     * "迟到" with code 20, so both must keep the same length and order.
     */
    public static final String[] ITEM_TITLES = {"请假", "迟到", "旷课", "出勤"};
    public static final int[] ITEM_CODES = {60, 20, 40, 10};

    public boolean expanded = false;
    /**
     * -1 means nothing highlighted; only setSelectPosition changes it, not a tap on an option.
     */
    public int selectPosition = -1;
    public final TextView buttonView;
    public final LinearLayout itemContainer;
    public final List<TextView> itemViews = new ArrayList<>();
    public OnButtonItemClickListener onButtonItemClickListener;

    public ExpandableStudentRollCallButton(Context context) {
        this(context, null);
    }

    public ExpandableStudentRollCallButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8dp converted to pixels with the display density, e.g. 16 px at density 2.0; the button
        // uses twice this horizontally.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);

        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(HORIZONTAL);
        itemContainer.setVisibility(GONE);
        // One TextView per title, in array order, so an option view's index in itemViews equals
        // the position passed to the listener.
        for (int i = 0; i < ITEM_TITLES.length; i++) {
            TextView item = new TextView(context);
            item.setText(ITEM_TITLES[i]);
            item.setPadding(padding, padding, padding, padding);
            item.setTextColor(Color.parseColor("#333333"));
            // The loop variable is copied to a final local so each lambda keeps its own position.
            final int position = i;
            item.setOnClickListener(v -> onItemClick(position));
            itemContainer.addView(item);
            itemViews.add(item);
        }
        // Options are added before the button, so in this horizontal row they open to the button's
        // left.
        addView(itemContainer);

        buttonView = new TextView(context);
        buttonView.setPadding(padding * 2, padding, padding * 2, padding);
        buttonView.setTextColor(Color.WHITE);
        buttonView.setBackgroundColor(Color.parseColor("#00C185"));
        // A tap on the button toggles between the two states.
        buttonView.setOnClickListener(v -> {
            if (expanded) {
                collapse();
            } else {
                expand();
            }
        });
        addView(buttonView);
    }

    public void expand() {
        expanded = true;
        itemContainer.setVisibility(VISIBLE);
    }

    public void collapse() {
        expanded = false;
        itemContainer.setVisibility(GONE);
    }

    public void setButtonStr(String text) {
        buttonView.setText(text);
    }

    public void setButtonColor(int color) {
        buttonView.setBackgroundColor(color);
    }

    /**
     * Highlights the option at position; -1 or any position outside the options highlights none.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
        for (int i = 0; i < itemViews.size(); i++) {
            // Each index is compared with position, so a value outside 0..3 matches no option and
            // all options get the normal color.
            itemViews.get(i).setTextColor(i == position ? Color.parseColor("#FF2D51") : Color.parseColor("#333333"));
        }
    }

    public void setOnButtonItemClickListener(OnButtonItemClickListener listener) {
        onButtonItemClickListener = listener;
    }

    private void onItemClick(int position) {
        // Collapses before notifying, so the listener sees it closed; with no listener a tap only
        // collapses. Neither the highlight nor the button text is updated here.
        collapse();
        if (onButtonItemClickListener != null) {
            onButtonItemClickListener.onButtonItemClick(position, ITEM_TITLES[position], ITEM_CODES[position]);
        }
    }
}
