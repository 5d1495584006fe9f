/*
 * Binds one row of the student attendance record list. Its ConstraintLayout root contains a
 * FlowTagLayout, the course name, type, start and end text views with their labels, a LinearLayout
 * container and a divider. bind resolves the nine children by id one after another and returns a
 * binding only when all exist; otherwise it throws with the resource name of the first missing
 * one. Passing the list as parent with attachToParent false gives the row layout params without
 * adding it, since a RecyclerView adds item views itself.
 */
package online.pelviro.qxt.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import online.pelviro.qxt.module_class_teacher.R;

/**
 * Student Attend Record Item Binding for Class Teacher
 * 班主任学生考勤记录项视图绑定
 */
public final class ItemStudentAttendRecordBinding implements ViewBinding {

    /**
     * Root of the row and the view getRoot returns. bind casts the passed view to
     * ConstraintLayout, so binding a view whose top element is another type fails.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The fields are public and final: the row's views are read and filled directly, and none can
     * be null once bind has returned.
     */
    @NonNull
    public final FlowTagLayout flowTagLayout;
    @NonNull
    public final TextView labelTvCourseEnd;
    @NonNull
    public final TextView labelTvCourseStart;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvCourseEnd;
    @NonNull
    public final TextView tvCourseName;
    @NonNull
    public final TextView tvCourseStart;
    @NonNull
    public final TextView tvCourseType;
    @NonNull
    public final View viewLine;

    /**
     * Only bind calls this, after all nine lookups have succeeded, so no argument here is null.
     */
    private ItemStudentAttendRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull FlowTagLayout flowTagLayout,
            @NonNull TextView labelTvCourseEnd,
            @NonNull TextView labelTvCourseStart,
            @NonNull LinearLayout llContainer,
            @NonNull TextView tvCourseEnd,
            @NonNull TextView tvCourseName,
            @NonNull TextView tvCourseStart,
            @NonNull TextView tvCourseType,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.flowTagLayout = flowTagLayout;
        this.labelTvCourseEnd = labelTvCourseEnd;
        this.labelTvCourseStart = labelTvCourseStart;
        this.llContainer = llContainer;
        this.tvCourseEnd = tvCourseEnd;
        this.tvCourseName = tvCourseName;
        this.tvCourseStart = tvCourseStart;
        this.tvCourseType = tvCourseType;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row root's layout_ attributes are not turned into layout
     * params until the view is added somewhere.
     */
    @NonNull
    public static ItemStudentAttendRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudentAttendRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes to the inflater as false and is handled by the addView below, so the
        // returned root is always the row itself rather than the parent.
        View root = inflater.inflate(R.layout.item_student_attend_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStudentAttendRecordBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing
        missingId: {
            // Lookups run in this fixed order and stop at the first null. Because id is updated
            // before each search, a row layout lacking both tv_course_name and view_line reports
            // tv_course_name, the earlier one.
            id = R.id.flow_tag_layout;
            FlowTagLayout flowTagLayout = rootView.findViewById(id);
            if (flowTagLayout == null) {
                break missingId;
            }

            id = R.id.label_tv_course_end;
            TextView labelTvCourseEnd = rootView.findViewById(id);
            if (labelTvCourseEnd == null) {
                break missingId;
            }

            id = R.id.label_tv_course_start;
            TextView labelTvCourseStart = rootView.findViewById(id);
            if (labelTvCourseStart == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.tv_course_end;
            TextView tvCourseEnd = rootView.findViewById(id);
            if (tvCourseEnd == null) {
                break missingId;
            }

            id = R.id.tv_course_name;
            TextView tvCourseName = rootView.findViewById(id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tv_course_start;
            TextView tvCourseStart = rootView.findViewById(id);
            if (tvCourseStart == null) {
                break missingId;
            }

            id = R.id.tv_course_type;
            TextView tvCourseType = rootView.findViewById(id);
            if (tvCourseType == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when every child was found. The argument order must match the
            // constructor's parameter list: several arguments share the TextView type, so a swap
            // would still compile.
            return new ItemStudentAttendRecordBinding((ConstraintLayout) rootView, flowTagLayout,
                    labelTvCourseEnd, labelTvCourseStart, llContainer, tvCourseEnd,
                    tvCourseName, tvCourseStart, tvCourseType, viewLine);
        }
        // getResourceName maps the int id back to its full package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
