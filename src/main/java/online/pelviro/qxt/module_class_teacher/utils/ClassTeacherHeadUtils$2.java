package online.pelviro.qxt.module_class_teacher.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.module_class_teacher.R;

/**
 * Like ClassTeacherHeadUtils$1, but falls back to a default avatar chosen by gender when no image
 * comes back.
 */
public final class ClassTeacherHeadUtils$2 extends HttpCallBack {
    public final Context context;
    public final ImageView imageView;
    public final int gender;

    public ClassTeacherHeadUtils$2(Context context, ImageView imageView, int gender) {
        this.context = context;
        this.imageView = imageView;
        this.gender = gender;
    }

    @Override
    public void onSuccess(HttpEntity entity, String info) {
        GlideLoadUtils glideInstance = GlideLoadUtils.GlideLoadUtilsHolder.instance;
        // A server error and empty data both lead to the default avatar. A network failure leaves
        // the view unchanged.
        if (entity.getErrCode() == 0) {
            if (!TextUtils.isEmpty(entity.getData())) {
                byte[] bs = Base64.decode(entity.getData(), Base64.DEFAULT);
                glideInstance.loadBytesCircleCrop(context, bs, imageView);
            } else {
                // gender 0 gets the male default. Every other value gets the female one.
                if (gender == 0) {
                    glideInstance.loadDrawable(context, R.drawable.icon_head_portraits_man_default, imageView);
                } else {
                    glideInstance.loadDrawable(context, R.drawable.icon_head_portraits_woman_default, imageView);
                }
            }
        } else {
            if (gender == 0) {
                glideInstance.loadDrawable(context, R.drawable.icon_head_portraits_man_default, imageView);
            } else {
                glideInstance.loadDrawable(context, R.drawable.icon_head_portraits_woman_default, imageView);
            }
        }
    }

    @Override
    public void onFailure(int error, String errMsg) {
    }
}
