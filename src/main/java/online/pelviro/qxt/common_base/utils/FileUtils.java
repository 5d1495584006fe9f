/*
 * File helpers: recursive deletion, reading a file as Base64, choosing a name that does not clash,
 * extracting an extension, picking an icon from parallel arrays, formatting sizes, and opening a
 * local file in the QbSdk reader. deletePath sends files to deleteSingleFile and folders to
 * deleteDirectory. deleteDirectory recurses depth-first and stops at the first failure, logging
 * each outcome through LogUtils. getFileIconRes relies on fileTypeExtensions and fileTypeImgages
 * sharing the same indexes.
 */
package online.pelviro.qxt.common_base.utils;

import android.content.Context;
import android.util.Base64;

import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;

import online.pelviro.qxt.common_base.R;

/**
 * 文件操作工具类
 */
public class FileUtils {

    /**
     * 根据文件路径删除文件（支持文件和文件夹）
     */
    public static boolean deletePath(String path) {
        // A missing path is logged and gives false without touching anything.
        File pathFile = new File(path);
        if (!pathFile.exists()) {
            LogUtils.logError("删除文件失败:" + path + "不存在！");
            return false;
        } else {
            //判断是否为文件
            if (pathFile.isFile()) {
                return deleteSingleFile(path);
            } else {
                return deleteDirectory(path);
            }
        }
    }

    public static boolean deleteDirectory(String sPath) {
        //如果path不以文件分隔符结尾，自动添加文件分隔符
        if (!sPath.endsWith(File.separator)) {
            sPath = sPath + File.separator;
        }
        File dirFile = new File(sPath);
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            LogUtils.logError("删除目录失败：" + sPath + "不存在！");
            return false;
        }
        boolean flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Children are removed first because File.delete only removes an empty directory. The
        // first failure ends the loop, so siblings already deleted stay gone and the rest remain.
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteSingleFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } //删除子目录
            else if (files[i].isDirectory()) {
                // Each subdirectory recurses, so the call depth equals the nesting depth.
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            LogUtils.logError("删除目录失败！");
            return false;
        }
        //删除当前目录
        if (dirFile.delete()) {
            LogUtils.logErrorWithTag("--Method--", "Copy_Delete.deleteDirectory: 删除目录" + sPath + "成功！");
            return true;
        } else {
            LogUtils.logError("删除目录：" + sPath + "失败！");
            return false;
        }
    }

    /**
     * 删除单个文件
     */
    public static boolean deleteSingleFile(String sPath) {
        File file = new File(sPath);
        //如果path对应的文件存在和path对应的是一个文件
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                LogUtils.logErrorWithTag("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + sPath + "成功！");
                return true;
            } else {
                LogUtils.logError("删除单个文件" + sPath + "失败！");
                return false;
            }
        } else {
            LogUtils.logError("删除单个文件失败：" + sPath + "不存在！");
            return false;
        }
    }

    /**
     * 读取文件，编码为Base64字符串
     */
    public static String readFileAsBase64(File file) {
        FileInputStream fis = null;
        String base64 = null;
        try {
            fis = new FileInputStream(file);
            // For a FileInputStream, available() is the remaining byte count, so the whole file is
            // read in one call. Only the `result` bytes actually read are encoded. Any IOException
            // leaves base64 null.
            byte[] buffer = new byte[fis.available()];
            int result = fis.read(buffer);
            base64 = Base64.encodeToString(buffer, 0, result, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return base64;
    }


    /**
     * 对于已存在的同名文件进行排重命名
     * 例如：开始传入参数fileName为"aaa.jpg",如果本地已经存在了"aaa.jpg",则返回"aaa(1).jpg"）
     * 如果已经存在了"aaa(1).jpg",则返回"aaa(2).jpg"）
     */
    public static String buildAvailableFileName(String dirFile, String fileName) {
        String availableName = null;
        // An empty name or a name without a dot gives null. A null fileName throws at contains.
        if ("".equals(fileName) || !fileName.contains(".")) {
            return null;
        }

        File pathFile = new File(dirFile, fileName);
        if (pathFile.exists()) {
            // The split is at the last dot: "a.tar.gz" gives start "a.tar" and end ".gz", so the
            // candidates are "a.tar(1).gz", "a.tar(2).gz" and so on.
            String start = fileName.substring(0, fileName.lastIndexOf("."));
            String end = fileName.substring(fileName.lastIndexOf("."));
            // The first candidate that does not exist wins. If every index is taken, the last name
            // tried is returned anyway.
            for (int i = 1; i < 1000000000; i++) {
                String temfileName = start + "(" + i + ")" + end;
                File temfile = new File(dirFile, temfileName);
                if (!temfile.exists()) {
                    availableName = temfileName;
                    break;
                } else {
                    availableName = temfileName;
                }
            }
        } else {
            availableName = fileName;
        }
        return availableName;
    }

    /**
     * 获取资源文件相应的图片
     */
    public static int getFileIconRes(Context mContext, String fileName) {
        // A null context or a null or blank name gives the unknown-file icon.
        int fileIcon = unknownFileIcon;
        if (mContext == null || fileName == null || "".equals(fileName.trim())) {
            return fileIcon;
        }

        // The whole lowercased argument must equal an extension, so "PDF" matches "pdf". "a.pdf"
        // matches nothing and returns unknownFileIcon, so pass the output of getFileExtension.
        fileName = fileName.toLowerCase();
        for (int i = 0; i < fileTypeExtensions.length; i++) {
            String[] arr = fileTypeExtensions[i].split("_");
            if (arr.length == 0) {
                continue;
            } else {
                for (String str : arr) {
                    if (str.equals(fileName)) {
                        // The index i of the matched group selects the icon. Both arrays hold 11
                        // entries in matching order.
                        return fileTypeImgages[i];
                    }
                }
            }
        }

        return fileIcon;
    }


    /**
     * 将文件大小进行B KB MB GB TB 换算
     */
    public static String formatFileSize(long fileSize) {
        // Thresholds are powers of 1024, and "#.00" always shows two decimals. For example, 1023
        // gives "1023B", and 1536 gives 1.5 KB, printed as "1.50KB".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        if (fileSize < 1024) {
            fileSizeString = fileSize + "B";
        } else if (fileSize < 1048576) {
            fileSizeString = df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format((double) fileSize / 1048576) + "MB";
        } else if (fileSize < 1099511627776L) {
            fileSizeString = df.format((double) fileSize / 1073741824) + "GB";
        } else {
            fileSizeString = df.format((double) fileSize / 1099511627776L) + "TB";
        }
        return fileSizeString;
    }

    /**
     * 将文件大小进行MB进行格式化输出
     */
    public static String formatFileSizeInMb(long fileSize) {
        LogUtils.logErrorWithTag("文件大小", fileSize + "");
        // Each call also logs the raw size. The result carries no unit: 1572864 gives "1.5", and 0
        // gives "0.0".
        DecimalFormat df = new DecimalFormat("#0.0");
        return df.format(fileSize / (1024.0 * 1024));
    }

    /**
     * 获取文件的扩展名
     * @param filePathName
     * @return 小写的扩展名，没有扩展名时为null
     */
    public static String getFileExtension(String filePathName){
        String res = null; //返回结果
        // A null argument throws here. Everything after the last dot is taken, so "Report.DOCX"
        // gives "docx", "a." gives null, and "dir.v2/file" gives "v2/file".
        filePathName = filePathName.trim();
        if(!"".equals(filePathName) && filePathName.contains(".")){
            String ext = filePathName.substring((filePathName.lastIndexOf(".")+1));
            ext = ext.trim();
            if("".equals(ext)){ //没有扩展名
                res = null;
            }else{
                ext = ext.toLowerCase(); //ext为扩展名：doc、xls、htm、html、jpg等等
                res = ext;
            }
        }
        return res;
    }

    /**
     * 使用x5打开文件-需要提前保存文件到本地
     */
    public static void openFileWithReader(Context mContext, String filePath){
        LogUtils.logErrorWithTag("文件", filePath);
        HashMap<String, String> params = new HashMap<>();
        params.put("style", "0");//0为目录菜单样式，1为仅正文样式
        params.put("local", "true");// 表示打开的文件为本地文件
        // The result callback is empty, so whether the reader opened is never passed back to the
        // caller.
        QbSdk.openFileReader(mContext, filePath, params, value -> {
        });
    }

    /**
     * 文件扩展名，需遵循下列排列规则
     * 设置时尽量与fileTypeImgages一一对应
     */
    public static final String[] fileTypeExtensions = {
            "mp4_avi_rm_rmvb_wma_wav",
            "png_jpg_jpeg",
            "doc_docx",
            "htm_html",
            "xls_xlsx",
            "ppt_pptx",
            "rar_zip_7z",
            "mp3",
            "txt",
            "pdf",
            "xml",
    };

    /*
     * 文件扩展名，对应的图片文件，需遵循下列排列规则
     * 设置时尽量与fileTypeExtensions一一对应
     */
    public static final int[] fileTypeImgages = {
            R.drawable.icon_file_type_mp4,
            R.drawable.icon_file_type_png,
            R.drawable.icon_file_type_doc_docx,
            R.drawable.icon_file_type_html,
            R.drawable.icon_file_type_xls_xlsx,
            R.drawable.icon_file_type_ppt_pptx,
            R.drawable.icon_file_type_rar,
            R.drawable.icon_file_type_mp3,
            R.drawable.icon_file_type_txt,
            R.drawable.icon_file_type_pdf,
            R.drawable.icon_file_type_xml,
    };

    /**
     * 文件通配图标
     */
    public static final int unknownFileIcon = R.drawable.icon_file_type_unknow;
}
