/*
 * Holds typed references to the views of a bottom sheet that combines a calendar, date and time
 * containers, hour and minute wheels, three round buttons and four text labels. The inflate
 * overloads build the hierarchy detached from any parent, optionally add it, and then hand it to
 * bind. bind resolves all fourteen child views in a fixed order and stops at the first one
 * missing. Every field is final and is set once by the private constructor, which only bind calls,
 * so a binding never holds a null view.
 */
package online.pelviro.qxt.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.picker.wheelview.WheelView;

import online.pelviro.qxt.common_base.R;

public final class LayoutDialogDateAndTimePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final LinearLayout llDateContainer;

  @NonNull
  public final LinearLayout llTimeContainer;

  @NonNull
  public final RoundButton rbChooseTime;

  @NonNull
  public final RoundButton rbConfirm;

  @NonNull
  public final RoundButton rbNow;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutDialogDateAndTimePickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull FrameLayout flCurrent, @NonNull LinearLayout llDateContainer,
      @NonNull LinearLayout llTimeContainer, @NonNull RoundButton rbChooseTime,
      @NonNull RoundButton rbConfirm, @NonNull RoundButton rbNow, @NonNull TextView tvCurrentDay,
      @NonNull TextView tvLunar, @NonNull TextView tvMonthDay, @NonNull TextView tvYear,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flCurrent = flCurrent;
    this.llDateContainer = llDateContainer;
    this.llTimeContainer = llTimeContainer;
    this.rbChooseTime = rbChooseTime;
    this.rbConfirm = rbConfirm;
    this.rbNow = rbNow;
    this.tvCurrentDay = tvCurrentDay;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDateAndTimePickerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root produced here is not attached to anything; the caller must add getRoot() to a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDateAndTimePickerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends its layout params to the root's attributes. Attaching is
    // deferred to the explicit addView below so that it happens once.
    View root = inflater.inflate(R.layout.layout_dialog_date_and_time_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDateAndTimePickerBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. Only a run in which every lookup succeeds reaches the return.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported.
      // For example, with both tv_lunar and wheel_hour absent, the message names tv_lunar.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = rootView.findViewById(id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.ll_date_container;
      LinearLayout llDateContainer = rootView.findViewById(id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.ll_time_container;
      LinearLayout llTimeContainer = rootView.findViewById(id);
      if (llTimeContainer == null) {
        break missingId;
      }

      id = R.id.rb_choose_time;
      RoundButton rbChooseTime = rootView.findViewById(id);
      if (rbChooseTime == null) {
        break missingId;
      }

      id = R.id.rb_confirm;
      RoundButton rbConfirm = rootView.findViewById(id);
      if (rbConfirm == null) {
        break missingId;
      }

      id = R.id.rb_now;
      RoundButton rbNow = rootView.findViewById(id);
      if (rbNow == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = rootView.findViewById(id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so the wheels are found however
      // deeply they sit inside the time container.
      id = R.id.wheel_hour;
      WheelView wheelHour = rootView.findViewById(id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView wheelMinute = rootView.findViewById(id);
      if (wheelMinute == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a different root would
      // throw ClassCastException instead of the missing-view error.
      return new LayoutDialogDateAndTimePickerBottomSheetBinding((LinearLayout) rootView,
          calendarLayout, calendarView, flCurrent, llDateContainer, llTimeContainer, rbChooseTime,
          rbConfirm, rbNow, tvCurrentDay, tvLunar, tvMonthDay, tvYear, wheelHour, wheelMinute);
    }
    // getResourceName turns the failed integer id back into its package:type/name form so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
