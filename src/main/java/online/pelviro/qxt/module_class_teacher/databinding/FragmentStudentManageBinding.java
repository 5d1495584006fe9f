/*
 * Binds the student management layout, whose RelativeLayout root holds a divider view, a ViewPager
 * and a TabSegment tab bar. The inflate overloads build the view tree and hand its root to bind.
 * bind finds the three children by id and fails fast if one is absent. The resulting object keeps
 * the children in final fields, so the owning screen can wire up the pager and tabs through them.
 */
package online.pelviro.qxt.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.widget.tabbar.TabSegment;

import online.pelviro.qxt.module_class_teacher.R;

/**
 * Student Management Binding for Class Teacher
 * 班主任学生管理视图绑定
 */
public final class FragmentStudentManageBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the inflated root to RelativeLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View line;
    @NonNull
    public final ViewPager mViewPager;
    @NonNull
    public final TabSegment tabSegment;

    private FragmentStudentManageBinding(@NonNull RelativeLayout rootView,
                                         @NonNull View line,
                                         @NonNull ViewPager mViewPager,
                                         @NonNull TabSegment tabSegment) {
        this.rootView = rootView;
        this.line = line;
        this.mViewPager = mViewPager;
        this.tabSegment = tabSegment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStudentManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, since the view is added to it after
     * inflation; with false, the parent only supplies layout params.
     */
    @NonNull
    public static FragmentStudentManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_student_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStudentManageBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing
        missingId: {
            // The id is assigned ahead of each lookup, and lookups stop at the first miss. On a
            // break, the exception below therefore reports which of line, mViewPager or tabSegment
            // was missing.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager mViewPager = rootView.findViewById(id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.tabSegment;
            TabSegment tabSegment = rootView.findViewById(id);
            if (tabSegment == null) {
                break missingId;
            }

            return new FragmentStudentManageBinding((RelativeLayout) rootView, line, mViewPager, tabSegment);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
