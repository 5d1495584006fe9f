/*
 * Wraps the course-request empty-state layout, whose root is itself the single exposed
 * LinearLayout. bind never searches for child ids, so it fails only on a null root or on a root of
 * another type.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_teacher.R;

public final class LayoutEmptyCourseRequestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmptyCourseRequest;

    private LayoutEmptyCourseRequestBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout llEmptyCourseRequest) {
        this.rootView = rootView;
        this.llEmptyCourseRequest = llEmptyCourseRequest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyCourseRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyCourseRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, then added manually only when attachToParent is
        // true; a null parent in that case makes addView throw.
        View root = inflater.inflate(R.layout.layout_empty_course_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyCourseRequestBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The exposed view and the root are one object, so llEmptyCourseRequest and getRoot()
        // return the same view.
        LinearLayout llEmptyCourseRequest = (LinearLayout) rootView;

        return new LayoutEmptyCourseRequestBinding((LinearLayout) rootView, llEmptyCourseRequest);
    }
}
