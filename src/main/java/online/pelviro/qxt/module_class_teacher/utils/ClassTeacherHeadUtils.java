package online.pelviro.qxt.module_class_teacher.utils;

import android.content.Context;
import android.widget.ImageView;

import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;

/**
 * Loads the signed-in teacher's avatar. The replies are handled by ClassTeacherHeadUtils$1 and
 * ClassTeacherHeadUtils$2.
 */
public class ClassTeacherHeadUtils {

    /**
     * 获取头像
     */
    public static void loadHeadPortrait(Context context, ImageView imageView) {
        HttpClassTeacherUtils.getInstance().getHeaderPhotoUrl(context, new ClassTeacherHeadUtils$1(context, imageView));
    }

    /**
     * 获取头像，无头像时按性别（0 男，其他 女）显示默认头像
     */
    public static void loadHeadPortrait(Context context, ImageView imageView, int sex) {
        HttpClassTeacherUtils.getInstance().getHeaderPhotoUrl(context, new ClassTeacherHeadUtils$2(context, imageView, sex));
    }
}
