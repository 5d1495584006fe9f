/*
 * Resolves app-specific external storage folders and creates each one if it is missing. Each
 * method returns the absolute path, or "" when storage is unavailable or folder creation fails.
 * getVideosDir builds a Videos subfolder on top of getFilesDir.
 */
package online.pelviro.qxt.common_base.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FilePathUtils {

    /**
     * 获取App音乐文件路径SD Android/data/包名/files/Music
     */
    public static String getMusicDir(Context context) {
        File musicDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        // 防止文件夹不存在,主动创建文件夹
        if (musicDir == null) {
            // getExternalFilesDir returns null when shared storage is not available. Callers get
            // "" to signal that.
            return "";
        }
        boolean mkdir = true;
        if (!musicDir.exists()) {
            // mkdir creates one level only, so the result is "" if it returns false.
            mkdir = musicDir.mkdir();
        }
        return mkdir ? musicDir.getAbsolutePath() : "";
    }

    /**
     * 获取App下载文件路径SD Android/data/包名/files/Download
     */
    public static String getDownloadDir(Context context) {
        File downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // 防止文件夹不存在,主动创建文件夹
        if (downloadsDir == null) {
            return "";
        }
        boolean mkdir = true;
        if (!downloadsDir.exists()) {
            mkdir = downloadsDir.mkdir();
        }
        return mkdir ? downloadsDir.getAbsolutePath() : "";
    }

    /**
     * 获取App下的Files路径SD Android/data/包名/files
     */
    public static String getFilesDir(Context context) {
        File filesDir = context.getExternalFilesDir(null);
        // 防止文件夹不存在,主动创建文件夹
        if (filesDir == null) {
            return "";
        }
        boolean mkdir = true;
        if (!filesDir.exists()) {
            mkdir = filesDir.mkdir();
        }
        return mkdir ? filesDir.getAbsolutePath() : "";
    }

    /**
     * 获取视频的缓存路径
     * "Android/data/包名/files/Videos"
     */
    public static String getVideosDir(Context context) {
        // When getFilesDir returns "", this path becomes "/Videos", an absolute path at the
        // filesystem root rather than under app storage.
        String video_dir = getFilesDir(context) + File.separator + "Videos";
        File videoDir = new File(video_dir);
        // 防止文件夹不存在,主动创建文件夹
        boolean mkdir = true;
        if (!videoDir.exists()) {
            mkdir = videoDir.mkdir();
        }
        return mkdir ? videoDir.getAbsolutePath() : "";
    }
}
