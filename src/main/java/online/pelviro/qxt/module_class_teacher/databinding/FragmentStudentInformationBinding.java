/*
 * Wraps the student information layout in an object that holds a typed, non-null reference to each
 * of its seven named child views plus the LinearLayout root. Both inflate overloads inflate the
 * layout and pass the resulting root to bind. bind looks each child up by id in a fixed order and
 * builds the instance only after every lookup succeeds. The fields are final and set once in the
 * private constructor, so a binding never changes which views it points at; callers fill the views
 * through these fields and put getRoot() on screen.
 */
package online.pelviro.qxt.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import online.pelviro.qxt.module_class_teacher.R;

/**
 * Student Information Binding for Class Teacher
 * 班主任学生信息视图绑定
 */
public final class FragmentStudentInformationBinding implements ViewBinding {

    /**
     * The root view passed to bind, typed as LinearLayout because bind casts it to that type;
     * getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clNoData;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlSchoolContainer;
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvError;

    /**
     * Private so instances come only from bind, which has already checked every argument against
     * null.
     */
    private FragmentStudentInformationBinding(@NonNull LinearLayout rootView,
                                              @NonNull ConstraintLayout clNoData,
                                              @NonNull View line,
                                              @NonNull RecyclerView recyclerView,
                                              @NonNull SmartRefreshLayout refreshLayout,
                                              @NonNull RelativeLayout rlSchoolContainer,
                                              @NonNull TextView tvClassName,
                                              @NonNull TextView tvError) {
        this.rootView = rootView;
        this.clNoData = clNoData;
        this.line = line;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlSchoolContainer = rlSchoolContainer;
        this.tvClassName = tvClassName;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container until it is added somewhere.
     */
    @NonNull
    public static FragmentStudentInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required whenever attachToParent is true, because addView is called on
     * it.
     */
    @NonNull
    public static FragmentStudentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attaching false lets the inflater build layout params for the
        // root from the parent's type, and leaves the adding to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_student_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent id, and ClassCastException if rootView
     * is not a LinearLayout.
     */
    @NonNull
    public static FragmentStudentInformationBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing
        missingId: {
            // Each lookup stores its id before searching, so a break leaves id holding the view
            // that was not found. For example, if tv_class_name is absent, the first five lookups
            // pass and the message names tv_class_name.
            id = R.id.cl_no_data;
            ConstraintLayout clNoData = rootView.findViewById(id);
            if (clNoData == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_school_container;
            RelativeLayout rlSchoolContainer = rootView.findViewById(id);
            if (rlSchoolContainer == null) {
                break missingId;
            }

            id = R.id.tv_class_name;
            TextView tvClassName = rootView.findViewById(id);
            if (tvClassName == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = rootView.findViewById(id);
            if (tvError == null) {
                break missingId;
            }

            return new FragmentStudentInformationBinding((LinearLayout) rootView, clNoData, line, recyclerView,
                    refreshLayout, rlSchoolContainer, tvClassName, tvError);
        }
        // Turns the numeric id into its package:type/name resource name so the error message is
        // readable.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
