/*
 * Holds typed references to the views of the activity_scan_code layout. inflate creates the
 * layout, optionally adds it to the parent, then hands the root to bind. bind looks up the lamp
 * image, the lamp text and the ZXingView by id. All three are required, so bind throws a
 * NullPointerException naming the first missing id. The root must also be a RelativeLayout, or the
 * cast in bind throws.
 */
package online.pelviro.qxt.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import online.pelviro.qxt.common_base.R;

/**
 * ViewBinding for {@code activity_scan_code.xml}.
 */
public final class ActivityScanCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLamp;

    @NonNull
    public final TextView tvLamp;

    @NonNull
    public final ZXingView zxingview;

    private ActivityScanCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLamp,
                                    @NonNull TextView tvLamp, @NonNull ZXingView zxingview) {
        this.rootView = rootView;
        this.ivLamp = ivLamp;
        this.tvLamp = tvLamp;
        this.zxingview = zxingview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root by hand, so bind receives the layout's own
        // root rather than the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanCodeBinding bind(@NonNull View rootView) {
        ImageView ivLamp = required(rootView, R.id.iv_lamp);
        TextView tvLamp = required(rootView, R.id.tv_lamp);
        ZXingView zxingview = required(rootView, R.id.zxingview);
        return new ActivityScanCodeBinding((RelativeLayout) rootView, ivLamp, tvLamp, zxingview);
    }

    /**
     * Generic lookup shared by the three fields, with V fixed by the caller's target type. The
     * error message carries the full resource name of the missing id.
     */
    private static <V extends View> V required(View rootView, int id) {
        V view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
