/*
 * Opens the picture viewer screen through ARouter, passing the download URL built for a file id.
 */
package online.pelviro.qxt.common_base.utils;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.net.NetUtils;

/**
 * 图片辅助工具类
 */
public class PictureUtils {

    /**
     * 传统方式查看图片，使用路由跳转
     *
     * @param activity Activity作用域
     * @param fileId   图片文件id
     */
    public static void showPicture(Activity activity, String fileId) {
        // NetUtils builds the URL from fileId, and the viewer receives it under the key "imgUrl".
        String url = NetUtils.getInstance().getFileDownloadUrl(fileId);
        // 携带信息过去
        ARouter.getInstance()
                .build("/common/picture_show")
                .withString("imgUrl", url)
                .navigation(activity);
    }

}
