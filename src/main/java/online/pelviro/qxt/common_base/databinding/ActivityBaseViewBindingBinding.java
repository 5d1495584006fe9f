/*
 * View binding for a layout with a LinearLayout root and five required children: a title bar, a
 * content frame, an error RelativeLayout, a text view and a round button. inflate builds the tree
 * and optionally attaches it to a parent; bind looks up each child by ID in a fixed order and
 * throws NullPointerException naming the first missing one, so a binding is only built when all
 * five views exist.
 */
package online.pelviro.qxt.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.custom.MyTitleBar;

/**
 * ViewBinding for {@code activity_base_view_binding.xml}.
 */
public final class ActivityBaseViewBindingBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the inflated tree's top view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final RoundButton rbRequest;

    @NonNull
    public final RelativeLayout rlError;

    @NonNull
    public final MyTitleBar titleBar;

    @NonNull
    public final TextView tvError;

    private ActivityBaseViewBindingBinding(@NonNull LinearLayout rootView,
                                           @NonNull FrameLayout flContent,
                                           @NonNull RoundButton rbRequest,
                                           @NonNull RelativeLayout rlError,
                                           @NonNull MyTitleBar titleBar,
                                           @NonNull TextView tvError) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.rbRequest = rbRequest;
        this.rlError = rlError;
        this.titleBar = titleBar;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseViewBindingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater does not apply the root's XML layout params, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseViewBindingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the parent only supplies layout
        // params; when attachToParent is true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_base_view_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseViewBindingBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup so each error message names the ID that
        // failed; findViewById also matches the root itself and all descendants.
        int id = R.id.fl_content;
        FrameLayout flContent = rootView.findViewById(id);
        if (flContent == null) {
            // getResourceName turns the numeric ID into a package:type/name string for the
            // message.
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
        }
        id = R.id.rb_request;
        RoundButton rbRequest = rootView.findViewById(id);
        if (rbRequest == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
        }
        id = R.id.rl_error;
        RelativeLayout rlError = rootView.findViewById(id);
        if (rlError == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
        }
        id = R.id.title_bar;
        MyTitleBar titleBar = rootView.findViewById(id);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_error;
        TextView tvError = rootView.findViewById(id);
        if (tvError == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
        }
        // The root is cast only after all lookups succeed, so a wrong root type surfaces as
        // ClassCastException only once every child was found.
        return new ActivityBaseViewBindingBinding((LinearLayout) rootView, flContent, rbRequest,
            rlError, titleBar, tvError);
    }
}
