package online.pelviro.qxt.module_class_teacher.utils;

import android.content.Context;
import android.util.Base64;
import android.widget.ImageView;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;

/**
 * Decodes a base64 avatar from the response and loads it into the image view, cropped to a circle.
 */
public final class ClassTeacherHeadUtils$1 extends HttpCallBack {
    public final Context context;
    public final ImageView imageView;

    public ClassTeacherHeadUtils$1(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess(HttpEntity entity, String info) {
        // On an error code or a network failure nothing is loaded, and the view keeps what it
        // showed.
        if (entity.getErrCode() == 0) {
            //Base64转Bytes
            byte[] bs = Base64.decode(entity.getData(), Base64.DEFAULT);
            GlideLoadUtils.GlideLoadUtilsHolder.instance.loadBytesCircleCrop(context, bs, imageView);
        }
    }

    @Override
    public void onFailure(int error, String errMsg) {

    }
}
