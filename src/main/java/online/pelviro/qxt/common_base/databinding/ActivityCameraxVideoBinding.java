/*
 * View binding for a layout with a RelativeLayout root and five required children: an image view,
 * a control LinearLayout, a text view, a CameraX PreviewView and a VideoViewController. inflate
 * creates the tree and can attach it to a parent; bind finds each child by ID in a fixed order and
 * throws NullPointerException with the first missing ID's resource name, so a returned binding
 * always has every field set.
 */
package online.pelviro.qxt.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.camera.core.VideoViewController;

/**
 * ViewBinding for {@code activity_camerax_video.xml}.
 */
public final class ActivityCameraxVideoBinding implements ViewBinding {
    /**
     * Private; callers get it from getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivBtnPlay;

    @NonNull
    public final LinearLayout llControl;

    @NonNull
    public final TextView tvCountTime;

    @NonNull
    public final PreviewView viewFinder;

    @NonNull
    public final VideoViewController vvController;

    private ActivityCameraxVideoBinding(@NonNull RelativeLayout rootView,
                                        @NonNull AppCompatImageView ivBtnPlay,
                                        @NonNull LinearLayout llControl,
                                        @NonNull TextView tvCountTime,
                                        @NonNull PreviewView viewFinder,
                                        @NonNull VideoViewController vvController) {
        this.rootView = rootView;
        this.ivBtnPlay = ivBtnPlay;
        this.llControl = llControl;
        this.tvCountTime = tvCountTime;
        this.viewFinder = viewFinder;
        this.vvController = vvController;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraxVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null parent with attach false: the root stays detached and its XML layout
        // params are ignored by the inflater because there is no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraxVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Any parent given only supplies layout params here; addView attaches afterwards and fails
        // on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_camerax_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraxVideoBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the error message names exactly the ID that was
        // missing.
        int id;
        id = R.id.iv_btn_play;
        AppCompatImageView ivBtnPlay = rootView.findViewById(id);
        if (ivBtnPlay == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.ll_control;
        LinearLayout llControl = rootView.findViewById(id);
        if (llControl == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_count_time;
        TextView tvCountTime = rootView.findViewById(id);
        if (tvCountTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // The PreviewView is checked in the same fail-fast way as the other children, fourth in
        // the lookup order.
        id = R.id.view_finder;
        PreviewView viewFinder = rootView.findViewById(id);
        if (viewFinder == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.vv_controller;
        VideoViewController vvController = rootView.findViewById(id);
        if (vvController == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Casting the root last means a root of the wrong type throws ClassCastException only
        // after all five children were found.
        return new ActivityCameraxVideoBinding((RelativeLayout) rootView, ivBtnPlay, llControl, tvCountTime,
                viewFinder, vvController);
    }
}
