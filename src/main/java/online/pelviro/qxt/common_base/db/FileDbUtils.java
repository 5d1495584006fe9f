/*
 * Tracks downloaded files in a LitePal table keyed by server file id. saveFileRecord inserts or
 * updates the row after a file is stored. findValidFile later maps the id back to a local File,
 * and deletes the row when the file is gone or its name differs.
 */
package online.pelviro.qxt.common_base.db;

import java.io.File;

import online.pelviro.qxt.common_base.entity.FileDB;

import org.litepal.LitePal;

public class FileDbUtils {

    public static File findValidFile(String parentPath, String serverFileId, String filename) {
        FileDB file = LitePal.where("fileId=?", serverFileId).findFirst(FileDB.class);
        if (file == null) {
            return null;
        } else {
            // The file is resolved against the caller's parentPath, not the stored one. filename
            // must be non-null, because equals is called on it.
            File f = new File(parentPath, file.getRealFileName());
            if (f.exists() && filename.equals(file.getFileName())) {
                return f;
            } else {
                file.delete();
                return null;
            }
        }
    }

    public static void saveFileRecord(String serverFileId, String filename, String shortFileName, String parentPath, long size) {
        FileDB file = LitePal.where("fileId=?", serverFileId).findFirst(FileDB.class);
        if (file == null) {
            file = new FileDB();
            file.setFileId(serverFileId);
        }
        file.setFileName(filename);
        file.setRealFileName(shortFileName);
        file.setParentPath(parentPath);
        file.setLength(size);
        file.saveOrUpdate("fileId=?", serverFileId);
    }
}
