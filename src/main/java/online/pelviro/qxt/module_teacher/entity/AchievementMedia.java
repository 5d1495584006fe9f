/*
 * Describes one media file that is either remote or local. The four-argument constructor marks it
 * as network media and fills the ID and network path. The three-argument constructor marks it as
 * local with a filesystem path and leaves the ID and network path null.
 */
package online.pelviro.qxt.module_teacher.entity;

public class AchievementMedia {

    public AchievementMedia(String fileID,String fileName, String netPath,String createTime) {
        this.fileId = fileID;
        this.isNetMedia=true;
        this.fileName=fileName;
        this.netPath=netPath;
        this.CreateTime=createTime;
    }

    /**
     * Here fileId and netPath stay null, so getIsNetMedia tells which of the two path fields is
     * filled.
     */
    public AchievementMedia(String fileName, String realPath,String createTime) {
        this.isNetMedia=false;
        this.fileName=fileName;
        this.realPath=realPath;
        this.CreateTime=createTime;
    }


    private String fileId;
    private String CreateTime;

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    private String fileName; //文件显示的名字
    private boolean isNetMedia;//是否是返回的网络媒体
    private String netPath;//网络地址
    private String realPath;//本地地址


    /**
     * Setting this flag by hand does not fill or clear netPath or realPath, so the flag and the
     * paths can disagree once setters are used.
     */
    public boolean getIsNetMedia() {
        return isNetMedia;
    }

    public void setIsNetMedia(boolean isNetMedia) {
        this.isNetMedia = isNetMedia;
    }

    public String getNetPath() {
        return netPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }
}
