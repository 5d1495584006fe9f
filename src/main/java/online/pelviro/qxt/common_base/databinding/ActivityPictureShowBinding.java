/*
 * View binding for a layout with a RelativeLayout root and one required image view: inflate builds
 * and can attach the tree, and bind finds the image by ID, reusing the root itself as rlContainer.
 */
package online.pelviro.qxt.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.common_base.R;

/**
 * ViewBinding for {@code activity_picture_show.xml}.
 */
public final class ActivityPictureShowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final RelativeLayout rlContainer;

    private ActivityPictureShowBinding(@NonNull RelativeLayout rootView,
                                       @NonNull AppCompatImageView iv,
                                       @NonNull RelativeLayout rlContainer) {
        this.rootView = rootView;
        this.iv = iv;
        this.rlContainer = rlContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPictureShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureShowBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attach false lets the parent supply layout params only; addView then
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_picture_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureShowBinding bind(@NonNull View rootView) {
        // findViewById covers the root and its descendants; a missing view throws
        // NullPointerException naming the ID's resource.
        int id = R.id.iv;
        AppCompatImageView iv = rootView.findViewById(id);
        if (iv == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
        }
        // No lookup for the container: the root is cast directly, so a root of another type throws
        // ClassCastException.
        RelativeLayout rlContainer = (RelativeLayout) rootView;

        // rootView and rlContainer are the same instance.
        return new ActivityPictureShowBinding((RelativeLayout) rootView, iv, rlContainer);
    }
}
