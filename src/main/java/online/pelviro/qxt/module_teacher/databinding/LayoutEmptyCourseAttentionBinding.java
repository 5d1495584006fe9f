/*
 * Wraps the course-attention empty-state layout, whose root view is itself the one exposed view.
 * bind does no child lookup, so a missing id can never make it fail; it throws only on a null root
 * or on a root that is not a LinearLayout.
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

public final class LayoutEmptyCourseAttentionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmptyCourseAttention;

    private LayoutEmptyCourseAttentionBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout llEmptyCourseAttention) {
        this.rootView = rootView;
        this.llEmptyCourseAttention = llEmptyCourseAttention;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyCourseAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyCourseAttentionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_empty_course_attention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyCourseAttentionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The exposed field and the root are the same object, so getRoot() and
        // llEmptyCourseAttention can be used interchangeably.
        LinearLayout llEmptyCourseAttention = (LinearLayout) rootView;

        return new LayoutEmptyCourseAttentionBinding((LinearLayout) rootView, llEmptyCourseAttention);
    }
}
