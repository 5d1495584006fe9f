/*
 * Describes one recording for playback: either a network item identified by fileId and netPath, or
 * a local file at realPath. The constructor chosen sets isNetMedia, which tells which of the two
 * path fields was filled.
 */
package online.pelviro.qxt.common_base.entity;

/**
 * @describe 录音播放model
 */

public class AudioMedia {
    private String fileId;
    private String fileName;
    /**
     * CreateTime is the time string passed to either constructor, kept unparsed.
     */
    private String CreateTime;
    private long duration;
    private long size;
    private boolean isNetMedia;//网络链接还是本地文件
    /**
     * False unless setIsSupplement is called; neither constructor sets it.
     */
    private boolean IsSupplement;
    private String realPath;
    private String netPath;

    /**
     * Network form: fileId and netPath are set and realPath stays null. Duration and size stay 0
     * until their setters run.
     */
    public AudioMedia(String fileId, String fileName,String netPath,String time){
        this.fileId = fileId;
        this.isNetMedia = true;
        this.fileName = fileName;
        this.netPath = netPath;
        this.CreateTime=time;
    }

    /**
     * Local form: no fileId is taken, so fileId and netPath stay null. setIsNetMedia can later
     * flip the flag without filling the other path.
     */
    public AudioMedia(String fileName,String realPath,String time){
        this.isNetMedia = false;
        this.fileName = fileName;
        this.realPath = realPath;
        this.CreateTime=time;
    }
    public String getCreateTime() {
        return CreateTime;
    }

    public long getDuration() {
        return duration;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean getIsNetMedia() {
        return isNetMedia;
    }

    public boolean getIsSupplement() {
        return IsSupplement;
    }

    public String getNetPath() {
        return netPath;
    }

    public String getRealPath() {
        return realPath;
    }

    public long getSize() {
        return size;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIsNetMedia(boolean NetMedia) {
        isNetMedia = NetMedia;
    }

    public void setIsSupplement(boolean Supplement) {
        IsSupplement = Supplement;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
