/*
 * Binds the layout_empty layout, a FrameLayout root holding a RelativeLayout, a message TextView
 * and a retry RoundButton. All three are required. The inflate methods inflate unattached,
 * optionally add the root to the parent and then call bind. bind looks the views up in a fixed
 * order and stops at the first one that is missing.
 */
package online.pelviro.qxt.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt.common_base.R;

/** The views of R.layout.layout_empty. */
public final class LayoutEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final RoundButton btnRetry;

    private LayoutEmptyBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout rlEmpty, @NonNull TextView tvEmpty, @NonNull RoundButton btnRetry) {
        this.rootView = rootView;
        this.rlEmpty = rlEmpty;
        this.tvEmpty = tvEmpty;
        this.btnRetry = btnRetry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the layout root; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still holding the id just
        // searched for, so the single throw after the block reports the first missing view.
        missingId: {
            id = R.id.rl_empty;
            RelativeLayout rlEmpty = rootView.findViewById(id);
            if (rlEmpty == null) {
                break missingId;
            }
            id = R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }
            id = R.id.btn_retry;
            RoundButton btnRetry = rootView.findViewById(id);
            if (btnRetry == null) {
                break missingId;
            }
            // Reached only when all three views were found; the root is cast to FrameLayout here.
            return new LayoutEmptyBinding((FrameLayout) rootView, rlEmpty, tvEmpty, btnRetry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

