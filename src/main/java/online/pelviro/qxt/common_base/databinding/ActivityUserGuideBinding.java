/*
 * Binds the activity_user_guide layout: a FrameLayout root that must contain a SimpleGuideBanner
 * with id sgb. inflate follows the same path as the other bindings: inflate unattached, optionally
 * add to the parent, then bind. A missing banner raises a NullPointerException naming its
 * resource.
 */
package online.pelviro.qxt.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.banner.widget.banner.SimpleGuideBanner;

import online.pelviro.qxt.common_base.R;

/**
 * ViewBinding for {@code activity_user_guide.xml}.
 */
public final class ActivityUserGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SimpleGuideBanner sgb;

    private ActivityUserGuideBinding(@NonNull FrameLayout rootView, @NonNull SimpleGuideBanner sgb) {
        this.rootView = rootView;
        this.sgb = sgb;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the root to the parent by hand instead of letting the inflater attach it, so the
        // view handed to bind is the layout root; this needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_user_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserGuideBinding bind(@NonNull View rootView) {
        int id = R.id.sgb;
        SimpleGuideBanner sgb = rootView.findViewById(id);
        if (sgb == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Casts the root to FrameLayout, so a different root type fails here with a
        // ClassCastException.
        return new ActivityUserGuideBinding((FrameLayout) rootView, sgb);
    }
}
