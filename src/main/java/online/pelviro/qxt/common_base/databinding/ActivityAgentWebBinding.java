/*
 * View binding for a layout with a LinearLayout root and a title bar: inflate builds the tree and
 * optionally attaches it, and bind resolves the views, failing with the missing ID's resource name
 * when the title bar is absent. The container field is the root itself, not a separate child.
 */
package online.pelviro.qxt.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.custom.MyTitleBar;

/**
 * ViewBinding for {@code activity_agent_web.xml}.
 */
public final class ActivityAgentWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MyTitleBar titleBar;

    private ActivityAgentWebBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout container,
                                    @NonNull MyTitleBar titleBar) {
        this.rootView = rootView;
        this.container = container;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent, when given, only supplies layout params here; addView attaches afterwards
        // and needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_agent_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgentWebBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root of another type fails with ClassCastException
        // before the title bar is checked.
        LinearLayout container = (LinearLayout) rootView;
        int id = R.id.title_bar;
        // findViewById searches the root and all its descendants.
        MyTitleBar titleBar = rootView.findViewById(id);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return new ActivityAgentWebBinding((LinearLayout) rootView, container, titleBar);
    }
}
