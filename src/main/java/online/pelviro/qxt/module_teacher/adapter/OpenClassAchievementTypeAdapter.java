/*
 * Lists achievement types, each with its name and an icon cached on local storage as
 * "system/image/<fileID>.png" under the files directory. The overrides a, b and c are the hooks
 * that BaseListAdapter calls to bind a row, supply its layout and build its holder. bindItem
 * creates the cache directories as needed and loads the icon from the cached file if it exists.
 * Otherwise it loads the remote URL directly and starts a download into the cache. Downloads
 * smaller than 2 KB are deleted, so the next bind finds no file and tries again.
 */
package online.pelviro.qxt.module_teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xuexiang.xui.adapter.listview.BaseListAdapter;

import java.io.File;
import java.util.List;

import online.pelviro.qxt.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt.common_base.net.HttpDownloadCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.module_teacher.R;

/**
 * 上课展示列表适配器
 */
public class OpenClassAchievementTypeAdapter extends BaseListAdapter {
    public OpenClassAchievementTypeAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public void a(Object viewHolder, Object data, int position) {
        // The holder must be this class's ViewHolder and the item an OpenClassAchievementTypeItem,
        // or the casts throw ClassCastException.
        bindItem((ViewHolder) viewHolder, (OpenClassAchievementTypeItem) data);
    }

    @Override
    public int b() {
        // Layout inflated for each row.
        return R.layout.item_openclass_achievement_type;
    }

    @Override
    public Object c(View convertView) {
        // Builds the holder that a later receives for binding.
        return new ViewHolder(convertView);
    }

    /**
     * Sets the name, resolves the icon cache directory, then shows the icon from the cached file
     * or from the network.
     */
    public void bindItem(ViewHolder holder, final OpenClassAchievementTypeItem data) {
        final GlideLoadUtils glideLoadUtils = GlideLoadUtils.GlideLoadUtilsHolder.instance;
        holder.nameView.setText(data.getAchievementName());

        String fileID = data.getFileID();
        String filePath = "";
        String resourcePath = FilePathUtils.getFilesDir(b) + File.separator + "system";
        File parentFile = new File(resourcePath);
        // The base directory is created if it is missing; if it can neither be found nor created,
        // the base path is cleared.
        if (parentFile.exists() || parentFile.mkdir()) {
            resourcePath = parentFile.getAbsolutePath();
        } else {
            resourcePath = "";
        }
        resourcePath = resourcePath + File.separator + "image";
        File childFile = new File(resourcePath);
        // filePath stays empty when the image directory can't be created, and the check below then
        // skips icon loading for this row.
        if (!childFile.exists()) {
            if(childFile.mkdir()){
                filePath = childFile.getAbsolutePath();
            }
        } else {
            filePath = childFile.getAbsolutePath();
        }

        // Without a file ID or a cache directory, the icon view is left as it was.
        if (!TextUtils.isEmpty(fileID) && !TextUtils.isEmpty(filePath)) {
            // For fileID "abc" this becomes "<filesDir>/system/image/abc.png", the same path the
            // download below writes to.
            String dataFilePath = filePath + File.separator + fileID + ".png";
            File file = new File(dataFilePath);
            if (file.exists()) {
                LogUtils.logErrorWithTag("图片地址", dataFilePath + "  文件存在");
                glideLoadUtils.loadUrl(b, dataFilePath, holder.iconView, R.drawable.icon_default_picture_square);
            } else {
                LogUtils.logErrorWithTag("图片地址", dataFilePath + "  文件不存在");
                //下载文件
                String downloadUrl = NetUtils.getInstance().getFileUrl(data.getFileID());
                LogUtils.logErrorWithTag("图片地址", "地址：" + downloadUrl);
                glideLoadUtils.loadUrl(b, downloadUrl, holder.iconView, R.drawable.icon_default_picture_square);
                // The directory and name match the lookup path above, so a successful download
                // turns the next bind into a cache hit.
                NetUtils.getInstance().downloadFile(data.getFileID(), filePath, fileID + ".png",
                        new HttpDownloadCallBack() {
                            @Override
                            public void onDownloadSuccess(final String path) {
                                File file = new File(path);
                                // Files under 2 * 1024 = 2048 bytes are treated as failed
                                // downloads and deleted, so the next bind downloads again.
                                if (file.length() < 2 * 1024) {
                                    //提示文件下载错误，删除
                                    if (file.delete()) {
                                        LogUtils.logErrorWithTag("图片地址", path + "  文件太小，下载错误，删除");
                                    }
                                }
                            }

                            @Override
                            public void onProgress(int progress, long total, long speedNet) {

                            }

                            // Download errors are ignored; the row keeps the image loaded from the
                            // remote URL.
                            @Override
                            public void onError(Exception e) {
                            }
                        });
            }
        }
    }

    /**
     * Caches the icon and name views found in one inflated row.
     */
    public static class ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;

        public ViewHolder(View view) {
            iconView = (ImageView) view.findViewById(R.id.iv_achievement_type);
            nameView = (TextView) view.findViewById(R.id.tv_achievement_type);
        }
    }
}
