/*
 * Shows a popup where the user picks a school year from a spinner and one or both of two term
 * tags. The constructor sizes the window to 85% of the screen width and the full height, loads the
 * years into the spinner, and restores the earlier choice from termMode and selectedSchoolYearId.
 * The confirm, close, tag and dismiss listeners are separate objects that each receive this popup,
 * whose fields are all public. Results go out through OnSelectResult as a year id, begin and end
 * Calendars and a term mode, and setBackgroundAlpha changes the host activity window's
 * transparency.
 */
package online.pelviro.qxt.module_tour_teacher.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.tour.teacher.schoolpicker.TermConfirmClickListener;
import app.tour.teacher.schoolpicker.TermPopupCancelClickListener;
import app.tour.teacher.schoolpicker.TermPopupDismissListener;
import app.tour.teacher.schoolpicker.ToggleFirstTermClickListener;
import app.tour.teacher.schoolpicker.ToggleSecondTermClickListener;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import java.util.Calendar;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import online.pelviro.qxt.common_base.entity.SchoolYearEntity;
import online.pelviro.qxt.module_tour_teacher.R;

public class SelectSchoolTermPopupWindow extends PopupWindow {
    public final List<SchoolYearEntity> schoolYears;
    public Spinner spinner;
    /**
     * activity supplies the screen size and the window changed by setBackgroundAlpha; context
     * inflates the layout and backs the spinner adapter.
     */
    public final Activity activity;
    public final Context context;
    public final OnSelectResult resultListener;
    public TextView tvTag1;
    public TextView tvTag2;
    /**
     * The two flags hold the selected state pushed to tvTag1 and tvTag2; both start false.
     */
    public boolean tag1Selected = false;
    public boolean tag2Selected = false;
    public final String selectedSchoolYearId;
    /**
     * Overwritten by the constructor argument, so the initial -1 only matters before construction
     * finishes.
     */
    public int termMode = -1;

    public SelectSchoolTermPopupWindow(Context context, Activity activity, List<SchoolYearEntity> schoolYears,
                                       String selectedSchoolYearId, int termMode,
                                       OnSelectResult resultListener) {
        super(context);
        this.activity = activity;
        this.context = context;
        this.schoolYears = schoolYears;
        this.resultListener = resultListener;
        this.selectedSchoolYearId = selectedSchoolYearId;
        this.termMode = termMode;

        View popupView = LayoutInflater.from(context).inflate(R.layout.layout_select_school_term_popup, null);
        setContentView(popupView);
        int[] screenSize = ScreenUtils.getScreenSize(activity);
        // Width is 85% of the screen width, truncated: on a 1080-pixel-wide screen (int) (1080 *
        // 0.85) gives 918.
        setWidth((int) (screenSize[0] * 0.85));
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events such as back and host the soft keyboard set up
        // below.
        setFocusable(true);
        setAnimationStyle(R.style.AnimationRightFade);
        // PopupWindow handles outside touches and the back key through its background on older
        // platform versions, so a background is set; the empty BitmapDrawable draws nothing.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new TermPopupDismissListener(this));
        // The window pans instead of resizing when the soft keyboard appears, and the input method
        // may show over the popup.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        RoundButton btnConfirm = popupView.findViewById(R.id.btn_confirm);
        spinner = popupView.findViewById(R.id.spinner);
        tvTag1 = popupView.findViewById(R.id.tv_tag1);
        tvTag2 = popupView.findViewById(R.id.tv_tag2);
        AppCompatImageView ivClose = popupView.findViewById(R.id.iv_close_dialog);

        btnConfirm.setOnClickListener(new TermConfirmClickListener(this));
        ivClose.setOnClickListener(new TermPopupCancelClickListener(this));
        tvTag1.setOnClickListener(new ToggleFirstTermClickListener(this));
        tvTag2.setOnClickListener(new ToggleSecondTermClickListener(this));
        // ArrayAdapter puts each SchoolYearEntity's toString() into the tv_title view of
        // item_simple_spinner_list, so the shown text comes from that method.
        ArrayAdapter<SchoolYearEntity> spinner_adapter = new ArrayAdapter<SchoolYearEntity>(context,
                R.layout.item_simple_spinner_list, R.id.tv_title,
                this.schoolYears);
        spinner.setAdapter(spinner_adapter);
        // 0 selects the first tag, 1 the second, 2 both
        if (this.termMode == 0) {
            tag1Selected = true;
            tag2Selected = false;
        } else if (this.termMode == 1) {
            tag1Selected = false;
            tag2Selected = true;
        } else if (this.termMode == 2) {
            tag1Selected = true;
            tag2Selected = true;
        }
        // Any termMode outside 0 to 2, including the default -1, leaves both tags unselected.
        tvTag1.setSelected(tag1Selected);
        tvTag2.setSelected(tag2Selected);
        // With no years or no preselected id the spinner keeps its default first position.
        if (schoolYears == null || schoolYears.size() == 0 || TextUtils.isEmpty(selectedSchoolYearId))
            return;
        int spinner_index = 0;
        // Linear search for the first year whose id equals selectedSchoolYearId: with ids [x, y,
        // z] and y requested, index 1 is selected; if no id matches, the index stays 0 and the
        // first year is shown.
        for (int i = 0; i < this.schoolYears.size(); i++) {
            if (this.schoolYears.get(i).getSchoolYearId().equals(this.selectedSchoolYearId)) {
                spinner_index = i;
                break;
            }
        }
        spinner.setSelection(spinner_index);
    }

    /**
     * Writes alpha into the activity window's attributes, from 0 for fully transparent to 1 for
     * opaque; the value stays until set again, so a dimmed window needs a later call with 1 to
     * look normal.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Receives the chosen year id, the term's begin and end as Calendar objects, and a term mode.
     */
    public interface OnSelectResult {
        void onSelect(String schoolYearId, Calendar beginDate, Calendar endDate, int termMode);
    }
}
