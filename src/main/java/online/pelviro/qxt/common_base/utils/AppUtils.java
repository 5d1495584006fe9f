/*
 * Static helpers that start screens from a Context: a video player for a given path, the in-app
 * web page activity showing the privacy policy or user agreement, and the system home screen. Each
 * builds an Intent with string extras and then either calls context.startActivity or passes it to
 * ActivityUtils.a.
 */
package online.pelviro.qxt.common_base.utils;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.tools.DoubleUtils;
import com.xuexiang.xutil.app.ActivityUtils;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.activity.AgentWebActivity;
import online.pelviro.qxt.common_base.activity.PictureVideoPlayActivity;

/**
 * 应用的工具类
 */
public class AppUtils {

    /**
     * 播放视频
     */
    public static void playVideo(Context context, String videoPath) {
        // Nothing happens when DoubleUtils.isFastDoubleClick returns true. The null check only
        // runs otherwise, so a null context is ignored silently in that case.
        if (!DoubleUtils.isFastDoubleClick()) {
            if (context == null) {
                throw new NullPointerException("Starting the PictureSelector Activity cannot be empty ");
            }
            Intent intent = new Intent(context, PictureVideoPlayActivity.class);
            // The key "videoPath" must match the one the player activity looks up. A null path is
            // still put.
            intent.putExtra("videoPath", videoPath);
            context.startActivity(intent);
        }
    }

    /**
     * 使用内置的WebView打开隐私政策
     */
    public static void openPrivacyPolicy(Context mContext) {
        Intent intent = new Intent(mContext, AgentWebActivity.class);
        intent.putExtra("title", mContext.getResources().getString(R.string.title_login_privacy));
        // The URL is a fixed host joined to a fixed page path. It is sent with the localized title
        // under the keys "title" and "url".
        intent.putExtra("url", "https://school.example" + "/Platform/agreement/privacy.html");
        ActivityUtils.a(mContext, intent);
    }

    /**
     * 使用内置的WebView打开用户协议
     */
    public static void openUserAgreement(Context mContext) {
        Intent intent = new Intent(mContext, AgentWebActivity.class);
        intent.putExtra("title", mContext.getResources().getString(R.string.title_login_protocol));
        intent.putExtra("url", "https://school.example" + "/Platform/agreement/user.html");
        ActivityUtils.a(mContext, intent);
    }

    /**
     * 返回系统桌面
     */
    public static void goToHome(Context mContext) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // setFlags replaces all flags with CLEAR_TOP only. Android rejects startActivity from a
        // non-Activity context without FLAG_ACTIVITY_NEW_TASK, so mContext must be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        mContext.startActivity(intent);
    }
}
