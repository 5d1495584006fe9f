/*
 * Wraps the upload-list fragment layout by resolving its upload button, its empty-state
 * LinearLayout and its SwipeRecyclerView into final fields. Both inflate overloads end in bind, so
 * a layout that lacks any of the three views fails when the binding is built, not later when a
 * field is used.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import online.pelviro.qxt.module_teacher.R;

/**
 * Instances come only from bind, because the constructor is private, and the fields never change
 * after that.
 */
public final class FragmentTeachingPlanManageUploadListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundButton btnUpload;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final SwipeRecyclerView recycleView;

    private FragmentTeachingPlanManageUploadListBinding(@NonNull RelativeLayout rootView,
                                                        @NonNull RoundButton btnUpload, @NonNull LinearLayout llEmpty,
                                                        @NonNull SwipeRecyclerView recycleView) {
        this.rootView = rootView;
        this.btnUpload = btnUpload;
        this.llEmpty = llEmpty;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent container, so the root gets no layout params from a parent.
     */
    @NonNull
    public static FragmentTeachingPlanManageUploadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added by hand only when
     * attachToParent is true. A parent can still supply layout params without attaching, but
     * attachToParent true needs a non-null parent or addView throws.
     */
    @NonNull
    public static FragmentTeachingPlanManageUploadListBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_teaching_plan_manage_upload_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the order button, empty layout, list. id holds the last id tried, so
     * the first missing view is the one named: a layout without ll_empty reports ll_empty even if
     * recycleView is also absent.
     */
    @NonNull
    public static FragmentTeachingPlanManageUploadListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.btn_upload;
            RoundButton btnUpload = rootView.findViewById(id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.recycleView;
            SwipeRecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            // The root passed in must be a RelativeLayout, or this cast throws ClassCastException.
            return new FragmentTeachingPlanManageUploadListBinding((RelativeLayout) rootView, btnUpload, llEmpty,
                    recycleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
