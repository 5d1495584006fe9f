/*
 * Persisted through LitePal: LitePalSupport maps the private fields to table columns and supplies
 * save and query methods. The setters fill a record before it is stored, and the getters read back
 * the names and the local directory.
 */
package online.pelviro.qxt.common_base.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 已下载文件的记录（LitePal 表）：服务器文件 id 对应的本地文件
 */
public class FileDB extends LitePalSupport {
    /** 服务器文件 id */
    private String fileId;
    /** 服务器上的文件名 */
    private String fileName;
    /** 本地保存的文件名 */
    private String realFileName;
    /** 本地文件所在目录 */
    private String parentPath;
    /** 文件大小（字节） */
    private long length;

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRealFileName() {
        return realFileName;
    }

    public void setRealFileName(String realFileName) {
        this.realFileName = realFileName;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public void setLength(long length) {
        this.length = length;
    }
}
