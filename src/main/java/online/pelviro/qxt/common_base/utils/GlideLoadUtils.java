package online.pelviro.qxt.common_base.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import online.pelviro.qxt.common_base.GlideApp;
import online.pelviro.qxt.common_base.GlideRequests;

/**
 * Glide 加载辅助工具类
 */
public class GlideLoadUtils {

    /**
     * Holder idiom: instance is created on first access to this class, and JVM class
     * initialization makes that thread-safe.
     */
    public static class GlideLoadUtilsHolder {
        public static final GlideLoadUtils instance = new GlideLoadUtils();
    }

    /**
     * 加载绘制或Raw资源中的图片
     *
     * @param context 应用上下文
     * @param resId   图片资源id
     * @param view    被加载目标视图
     */
    public void loadDrawable(Context context, @Nullable @DrawableRes @RawRes Integer resId, ImageView view) {
        // The cast to GlideRequests holds only while Glide's generated module supplies
        // GlideRequests as the request manager. A null context only logs, and nothing is loaded.
        if (context != null) {
            ((GlideRequests) Glide.with(context)).asDrawable().load(resId).into(view);
        } else {
            LogUtils.logInfoWithTag("GlideLoader", "Picture loading failed,context is null");
        }
    }

    /**
     * 加载某个url的图片
     *
     * @param context   应用上下文
     * @param url       图片地址
     * @param view      被加载目标视图
     * @param resPicEid 图片资源id
     */
    public void loadUrl(Context context, String url, ImageView view, int resPicEid) {
        if (context != null) {
            ((GlideRequests) Glide.with(context)).asDrawable().load(url).placeholderId(resPicEid).into(view);
        } else {
            LogUtils.logInfoWithTag("GlideLoader", "Picture loading failed,context is null");
        }
    }

    /**
     * 加载字节数组图片
     *
     * @param context 应用上下文
     * @param bytes   字节数组
     * @param view    被加载目标视图
     */
    public void loadBytes(Context context, byte[] bytes, ImageView view) {
        if (context != null) {
            ((GlideRequests) Glide.with(context)).asDrawable().load(bytes).into(view);
        } else {
            LogUtils.logInfoWithTag("GlideLoader", "Picture loading failed,context is null");
        }
    }

    /**
     * 加载字节数组图片，裁成圆形
     *
     * @param context 应用上下文
     * @param bytes   字节数组
     * @param view    被加载目标视图
     */
    public void loadBytesCircleCrop(Context context, byte[] bytes, ImageView view) {
        if (context != null) {
            Glide.with(context).load(bytes).apply(RequestOptions.circleCropTransform()).into(view);
        } else {
            LogUtils.logInfoWithTag("GlideLoader", "Picture loading failed,context is null");
        }
    }

    /**
     * 加载绘制或Raw资源中的图片
     *
     * @param fragment Fragment作用域
     * @param resId    图片资源id
     * @param view     被加载目标视图
     */
    public void loadFragmentDrawable(Fragment fragment, @Nullable @DrawableRes @RawRes Integer resId, ImageView view) {
        // Glide.with(fragment) needs an attached fragment, so a detached one only logs. fragment
        // itself must be non-null.
        if (fragment.getActivity() != null) {
            ((GlideRequests) Glide.with(fragment)).asDrawable().load(resId).into(view);
        } else {
            LogUtils.logInfoWithTag("GlideLoader", "Picture loading failed,fragment is null");
        }
    }

    /**
     * 在Activity作用域中加载某个url的图片
     *
     * @param activity  Activity作用域
     * @param url       资源url地址
     * @param view      被加载目标视图
     * @param resPicEid 图片资源id
     */
    public void loadActivityUrl(FragmentActivity activity, String url, ImageView view, int resPicEid) {
        // Loads are skipped once the activity is finishing, and activity must be non-null.
        if (!activity.isFinishing()) {
            GlideApp.with(activity).asDrawable().load(url).placeholderId(resPicEid).into(view);
        } else {
            LogUtils.logInfoWithTag("GlideLoader", "Picture loading failed,context is null");
        }
    }
}
