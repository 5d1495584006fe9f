/*
 * Requests the teacher's head photo through HttpTeacherUtils, Base64-decodes the returned data and
 * hands the bytes to the shared GlideLoadUtils to draw into the given ImageView. Both methods
 * ignore network failures, leaving the view as it was. loadHeadWithDefault additionally shows a
 * default portrait chosen by sex when the response has a non-zero error code or empty data.
 */
package online.pelviro.qxt.module_teacher.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

/**
 * 说明：教师头像
 */
public class TeacherHeadUtils {

    public static void loadHead(Context context, ImageView imageView) {
        HttpTeacherUtils.getInstance().getHeaderPhotoUrl(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String message) {
                // Any non-zero error code leaves the view unchanged.
                if (httpEntity.getErrCode() == 0) {
                    String data = httpEntity.getData();
                    // Base64.DEFAULT accepts line breaks in the data; malformed Base64 makes
                    // decode throw IllegalArgumentException.
                    byte[] decode = Base64.decode(data, Base64.DEFAULT);
                    GlideLoadUtils.GlideLoadUtilsHolder.instance.loadBytes(context, decode, imageView);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public static void loadHeadWithDefault(Context context, ImageView imageView, int sex) {
        HttpTeacherUtils.getInstance().getHeaderPhotoUrl(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String message) {
                GlideLoadUtils glideLoadUtils = GlideLoadUtils.GlideLoadUtilsHolder.instance;
                if (httpEntity.getErrCode() == 0 && !TextUtils.isEmpty(httpEntity.getData())) {
                    String data = httpEntity.getData();
                    byte[] decode = Base64.decode(data, Base64.DEFAULT);
                    glideLoadUtils.loadBytes(context, decode, imageView);
                } else {
                    // sex 0 selects the man portrait; every other value selects the woman
                    // portrait.
                    if (sex == 0) {
                        glideLoadUtils.loadDrawable(context, R.drawable.icon_head_portraits_man_default, imageView);
                    } else {
                        glideLoadUtils.loadDrawable(context, R.drawable.icon_head_portraits_woman_default, imageView);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

}
