/*
 * View binding for a layout with a RelativeLayout root and five required children: an image view,
 * a control LinearLayout, an AutoFitTextureView, a text view and a VideoViewController. inflate
 * creates the tree and can attach it to a parent; bind resolves each child by ID and throws
 * NullPointerException naming the first ID it cannot find, so callers get either a complete
 * binding or an exception.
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
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.camera.core.AutoFitTextureView;
import online.pelviro.qxt.common_base.camera.core.VideoViewController;

/**
 * ViewBinding for {@code activity_camera_video.xml}.
 */
public final class ActivityCameraVideoBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivBtnPlay;

    @NonNull
    public final LinearLayout llControl;

    @NonNull
    public final AutoFitTextureView texture;

    @NonNull
    public final TextView tvCountTime;

    @NonNull
    public final VideoViewController vvController;

    private ActivityCameraVideoBinding(@NonNull RelativeLayout rootView,
                                       @NonNull AppCompatImageView ivBtnPlay,
                                       @NonNull LinearLayout llControl,
                                       @NonNull AutoFitTextureView texture,
                                       @NonNull TextView tvCountTime,
                                       @NonNull VideoViewController vvController) {
        this.rootView = rootView;
        this.ivBtnPlay = ivBtnPlay;
        this.llControl = llControl;
        this.texture = texture;
        this.tvCountTime = tvCountTime;
        this.vvController = vvController;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false: the root is created detached and the
        // inflater ignores its XML layout params for lack of a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is only used for layout params here; attaching happens through addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_camera_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraVideoBinding bind(@NonNull View rootView) {
        // Declared once and reassigned before every lookup so the thrown message always names the
        // ID being checked.
        int id;
        // Lookups run in a fixed order, so when several views are missing only the first in this
        // order is reported.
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
        id = R.id.texture;
        AutoFitTextureView texture = rootView.findViewById(id);
        if (texture == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_count_time;
        TextView tvCountTime = rootView.findViewById(id);
        if (tvCountTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = R.id.vv_controller;
        VideoViewController vvController = rootView.findViewById(id);
        if (vvController == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root cast comes after all lookups, so a root that is not a RelativeLayout fails with
        // ClassCastException only when every child was found.
        return new ActivityCameraVideoBinding((RelativeLayout) rootView, ivBtnPlay, llControl, texture,
                tvCountTime, vvController);
    }
}
