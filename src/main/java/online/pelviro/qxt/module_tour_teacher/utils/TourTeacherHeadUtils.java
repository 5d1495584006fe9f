/*
 * Loads the logged-in user's head portrait into an ImageView. Both methods request the photo
 * through HttpTourTeacherUtils.getHeaderPhoto, Base64-decode the reply's Data and pass the bytes
 * to the shared GlideLoadUtils instance. They differ only in what they show when the reply carries
 * an error or no photo.
 */
package online.pelviro.qxt.module_tour_teacher.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.http.HttpTourTeacherUtils;

public class TourTeacherHeadUtils {

    /**
     * 获取头像
     */
    public static void loadHeadPortrait(Context context, ImageView imageView) {
        HttpTourTeacherUtils.getInstance().getHeaderPhoto(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String strBody) {
                // On a nonzero ErrCode nothing is loaded and the view keeps whatever it already
                // showed; network failures are ignored in the same way.
                if (httpEntity.getErrCode() == 0) {
                    byte[] bytes = Base64.decode(httpEntity.getData(), Base64.DEFAULT);
                    GlideLoadUtils.GlideLoadUtilsHolder.instance.loadBytes(context, bytes, imageView);
                }
            }

            @Override
            public void onFailure(int errCode, String strBody) {
            }
        });
    }

    /**
     * 获取头像
     */
    public static void loadHeadPortraitWithDefault(Context context, ImageView imageView, int sex) {
        HttpTourTeacherUtils.getInstance().getHeaderPhoto(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String strBody) {
                GlideLoadUtils glideLoadUtils = GlideLoadUtils.GlideLoadUtilsHolder.instance;
                // An empty or null Data also falls through to the default image, so a successful
                // reply with no photo still shows a placeholder.
                if (httpEntity.getErrCode() == 0 && !TextUtils.isEmpty(httpEntity.getData())) {
                    byte[] bytes = Base64.decode(httpEntity.getData(), Base64.DEFAULT);
                    glideLoadUtils.loadBytes(context, bytes, imageView);
                } else {
                    // sex 0 picks the man placeholder, and any other value, such as 1 or 2, picks
                    // the woman placeholder.
                    if (sex == 0) {
                        glideLoadUtils.loadDrawable(context, R.drawable.icon_head_portraits_man_default, imageView);
                    } else {
                        glideLoadUtils.loadDrawable(context, R.drawable.icon_head_portraits_woman_default, imageView);
                    }
                }
            }

            // Network failures load nothing, not even the default image.
            @Override
            public void onFailure(int errCode, String strBody) {
            }
        });
    }

}
