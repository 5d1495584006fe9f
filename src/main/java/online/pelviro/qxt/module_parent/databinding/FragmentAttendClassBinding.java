/*
 * Holds typed references to the views of the attend-class fragment layout: a LinearLayout root
 * with a calendar layout, a calendar view, a frame, a recycler view and four text views. The two
 * inflate methods create the tree and pass its root to bind. bind looks up every child by ID in a
 * fixed order and builds the binding only when all eight are found.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import online.pelviro.qxt.module_parent.R;

/** The views of R.layout.fragment_attend_class. */
public final class FragmentAttendClassBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind gets it by casting the view it was given, not
     * by an ID lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CalendarLayout calendarLayout;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final FrameLayout flCurrent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCurrentDay;

    @NonNull
    public final TextView tvLunar;

    @NonNull
    public final TextView tvMonthDay;

    @NonNull
    public final TextView tvYear;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentAttendClassBinding(@NonNull LinearLayout rootView, @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView, @NonNull FrameLayout flCurrent, @NonNull RecyclerView recyclerView, @NonNull TextView tvCurrentDay, @NonNull TextView tvLunar, @NonNull TextView tvMonthDay, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.flCurrent = flCurrent;
        this.recyclerView = recyclerView;
        this.tvCurrentDay = tvCurrentDay;
        this.tvLunar = tvLunar;
        this.tvMonthDay = tvMonthDay;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAttendClassBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have nothing to resolve
        // against and the new tree is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAttendClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters; attaching is done
        // by the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_attend_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAttendClassBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; when a lookup returns null, the break leaves the block
        // with id still set to that view's ID, which the code after the block turns into a
        // resource name.
        int id;
        missingId: {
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
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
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
            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new FragmentAttendClassBinding((LinearLayout) rootView, calendarLayout, calendarView, flCurrent, recyclerView, tvCurrentDay, tvLunar, tvMonthDay, tvYear);
        }
        // Reached only after a break. For example, if tv_lunar is absent, id equals R.id.tv_lunar
        // here and the message names that resource, while tv_month_day and tv_year are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

