package online.pelviro.qxt.common_base.utils;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;

/**
 * 各页面共用的小工具
 */
public class CommonUtils {

    // region 请求参数：先放入一对参数，再返回账号中的值（调用方把它放在下一个键下）

    public static String putAndGetToken(Map<String, Object> params, String key, Object value) {
        params.put(key, value);
        return AccountUtils.getInstance().getUserToken();
    }

    public static String putAndGetUserId(Map<String, Object> params, String key, Object value) {
        params.put(key, value);
        return AccountUtils.getInstance().getUserId();
    }

    public static String putAndGetTeacherId(Map<String, Object> params, String key, Object value) {
        params.put(key, value);
        return AccountUtils.getInstance().getDefaultTeacherId();
    }

    public static String putAndGetStudentId(Map<String, Object> params, String key, Object value) {
        params.put(key, value);
        return AccountUtils.getInstance().getDefaultStudentId();
    }

    /**
     * @return the value under key, or defaultValue when it is absent
     */
    public static String getStringOrDefault(JSONObject object, String key, String defaultValue) {
        String value = object.getString(key);
        return value == null ? defaultValue : value;
    }

    // endregion

    // region 控件

    public static void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * @return the trimmed text of the input box
     */
    public static String getEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Shows text and returns a new empty list, which callers hand to an adapter to clear it.
     */
    public static <T> List<T> setTextAndCreateList(TextView textView, String text) {
        textView.setText(text);
        return new ArrayList<>();
    }

    /**
     * Shows the formatted text and returns a new builder for the caller's log line.
     */
    public static StringBuilder setFormattedTextAndCreateBuilder(Locale locale, String format, Object[] args, TextView textView) {
        textView.setText(String.format(locale, format, args));
        return new StringBuilder();
    }

    /**
     * Shows the loading dialog and returns an empty list for the paths of the files to upload.
     */
    public static ArrayList<String> showLoadingAndCreateList(IosLoadingDialog loadingDialog) {
        loadingDialog.show();
        return new ArrayList<>();
    }

    // endregion

    // region 图片预览

    public static PictureSelectionModel createPreviewModel(PictureSelector selector, int themeStyle, int orientation, boolean notPreviewDownload) {
        return selector.themeStyle(themeStyle).setRequestedOrientation(orientation).isNotPreviewDownload(notPreviewDownload);
    }

    public static void openPreview(PictureSelectionModel model, int position, List<LocalMedia> medias) {
        model.imageEngine(GlideEngine.getInstance()).openExternalPreview(position, medias);
    }

    // endregion

    // region 文本

    public static StringBuilder newStringBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String concat(Object... parts) {
        return newStringBuilder(parts).toString();
    }

    public static String formatNow(SimpleDateFormat format) {
        return format.format(new Date());
    }

    // endregion
}
