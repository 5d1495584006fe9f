/*
 * Fetches the current user's avatar as a Base64 string and draws it circle-cropped into an
 * ImageView through the shared Glide helper. Both entry points send the same getHeaderPhotoUrl
 * request and differ only in the callback. One callback leaves the view untouched when nothing
 * usable comes back; the other loads a built-in default picked by gender. Each callback keeps the
 * context and view until the reply arrives.
 */
package online.pelviro.qxt.module_class_teacher.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;

/**
 * Loads the signed-in teacher's avatar. The replies are handled by HeadPortraitCallback and
 * HeadPortraitOrDefaultCallback.
 */
public class ClassTeacherHeadUtils {

    /**
     * 获取头像
     */
    public static void loadHeadPortrait(Context context, ImageView imageView) {
        HttpClassTeacherUtils.getInstance().getHeaderPhotoUrl(context, new HeadPortraitCallback(context, imageView));
    }

    /**
     * 获取头像，无头像时按性别（0 男，其他 女）显示默认头像
     */
    public static void loadHeadPortrait(Context context, ImageView imageView, int sex) {
        HttpClassTeacherUtils.getInstance().getHeaderPhotoUrl(context, new HeadPortraitOrDefaultCallback(context, imageView, sex));
    }

    public static final class HeadPortraitCallback extends HttpCallBack {
        public final Context context;
        public final ImageView imageView;

        public HeadPortraitCallback(Context context, ImageView imageView) {
            this.context = context;
            this.imageView = imageView;
        }

        @Override
        public void onSuccess(HttpEntity entity, String info) {
            // Only errCode 0 is handled. Any other code, like onFailure, leaves whatever the
            // ImageView already shows. An empty data string still reaches decode and yields an
            // empty byte array.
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

    /**
     * Like HeadPortraitCallback, but falls back to a default avatar chosen by gender when no image
     * comes back.
     */
    public static final class HeadPortraitOrDefaultCallback extends HttpCallBack {
        public final Context context;
        public final ImageView imageView;
        /**
         * Only 0 picks the man default; any other value, e.g. 1 or -1, picks the woman default.
         */
        public final int gender;

        public HeadPortraitOrDefaultCallback(Context context, ImageView imageView, int gender) {
            this.context = context;
            this.imageView = imageView;
            this.gender = gender;
        }

        @Override
        public void onSuccess(HttpEntity entity, String info) {
            // Three outcomes: errCode 0 with data draws the decoded image, errCode 0 with empty
            // data draws the gender default, and any other errCode also draws the default.
            // Transport failures go to onFailure, which draws nothing.
            GlideLoadUtils glideInstance = GlideLoadUtils.GlideLoadUtilsHolder.instance;
            if (entity.getErrCode() == 0) {
                // TextUtils.isEmpty treats null and "" alike, so both fall back to the default
                // picture.
                if (!TextUtils.isEmpty(entity.getData())) {
                    byte[] bs = Base64.decode(entity.getData(), Base64.DEFAULT);
                    glideInstance.loadBytesCircleCrop(context, bs, imageView);
                } else {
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
}
