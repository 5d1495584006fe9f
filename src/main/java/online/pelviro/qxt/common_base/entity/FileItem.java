/*
 * Describes one stored file by its id, name, extension, sizes, hash, times, read-only flag and
 * optional content, each behind a plain getter and setter with no checks. It extends TaskModel, so
 * an instance can be passed wherever a TaskModel is expected.
 */
package online.pelviro.qxt.common_base.entity;

public class FileItem extends TaskModel{

    private String Content;
    private String CreateTime;
    private String Extension;
    private String FileId;
    private String FileName;
    /**
     * FileSize and Length are two independent longs. Neither setter updates the other, so a source
     * that fills only one leaves the other at 0.
     */
    private long FileSize;
    /**
     * HashValue is stored as given; nothing here computes it or checks it against the file.
     */
    private String HashValue;
    /**
     * Accessed as isReadOnly and setReadOnly; false when never set.
     */
    private boolean IsReadOnly;
    private long Length;
    /**
     * Times are kept as raw strings, unparsed.
     */
    private String ModifyTime;
    private String Timestamp;

    public String getContent() {
        return Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getExtension() {
        return Extension;
    }

    public String getFileId() {
        return FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public long getFileSize() {
        return FileSize;
    }

    public String getHashValue() {
        return HashValue;
    }

    public long getLength() {
        return Length;
    }

    public String getModifyTime() {
        return ModifyTime;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public boolean isReadOnly() {
        return IsReadOnly;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setExtension(String Extension) {
        this.Extension = Extension;
    }

    public void setFileId(String FileId) {
        this.FileId = FileId;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public void setFileSize(long FileSize) {
        this.FileSize = FileSize;
    }

    public void setHashValue(String HashValue) {
        this.HashValue = HashValue;
    }

    public void setLength(long Length) {
        this.Length = Length;
    }

    public void setModifyTime(String ModifyTime) {
        this.ModifyTime = ModifyTime;
    }

    public void setReadOnly(boolean ReadOnly) {
        IsReadOnly = ReadOnly;
    }

    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }
}
