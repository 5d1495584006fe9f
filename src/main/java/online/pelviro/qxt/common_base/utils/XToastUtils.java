/*
 * Static toast helpers over the XUI XToast widget. A static initializer writes global settings
 * once when the class loads. Both show methods drop empty tips and build the toast from
 * XUI.getContext().
 */
package online.pelviro.qxt.common_base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.xuexiang.xui.R;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.toast.XToast;

/**
 * xtoast工具类
 *
 */
public final class XToastUtils {

    /**
     * Throws so the class is only used through its static members.
     */
    public XToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    static {
        //全局设置Toast的样式
        XToast.Config config = XToast.Config.a();
        config.c = 225;
        // 150dp is converted to pixels so the offset scales with screen density; the value goes
        // into config.f.
        int yOffset = DensityUtils.dp2px(150.0F);
        config.d = Gravity.BOTTOM;
        config.e = 0;
        config.f = yOffset;
        config.b = false;
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * 显示成功的吐司
     *
     * @param tip 提示
     */
    @MainThread
    public static void showSuccess(@NonNull CharSequence tip) {
        // TextUtils.isEmpty is true for null as well as "", so neither shows a toast.
        if (TextUtils.isEmpty(tip)) {
            return;
        }
        Context context = XUI.getContext();
        //读取自定义的样式
        XToast.custom(context, tip,
                AppCompatResources.getDrawable(context, R.drawable.xtoast_ic_check_white_24dp),
                ContextCompat.getColor(context, R.color.toast_success_color),
                ContextCompat.getColor(context, R.color.toast_default_text_color), DEFAULT_INDEX,
                true, true).show();
    }

    @MainThread
    public static void show2(@NonNull CharSequence tip){
        if (TextUtils.isEmpty(tip)) {
            return;
        }

        Context context = XUI.getContext();

        // Unlike showSuccess, no icon or colour resources are passed here.
        XToast.b(context ,tip , DEFAULT_INDEX, true).show();

    }


}
