/*
 * Binds a file-display layout whose root must be a LinearLayout and which must contain a
 * RelativeLayout with id rl_container. The one-argument inflate forwards with no parent and no
 * attaching. The full inflate adds the root to the parent itself before binding. bind throws a
 * NullPointerException with the resource name when the container is absent.
 */
package online.pelviro.qxt.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.common_base.R;

/**
 * ViewBinding for {@code activity_tencent_file_show.xml}.
 */
public final class ActivityTencentFileShowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlContainer;

    private ActivityTencentFileShowBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlContainer) {
        this.rootView = rootView;
        this.rlContainer = rlContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTencentFileShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTencentFileShowBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root itself; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tencent_file_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTencentFileShowBinding bind(@NonNull View rootView) {
        // Keeps the id in a variable so the error message names the same resource that was looked
        // up.
        int id = R.id.rl_container;
        RelativeLayout rlContainer = rootView.findViewById(id);
        if (rlContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Casts the root to LinearLayout, so a layout with another root type fails here with a
        // ClassCastException.
        return new ActivityTencentFileShowBinding((LinearLayout) rootView, rlContainer);
    }
}
