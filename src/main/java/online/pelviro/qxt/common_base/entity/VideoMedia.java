/*
 * Describes one video to upload, either a copy already on the network or a local file. The
 * three-argument constructor records a file ID and net path and marks the media as networked. The
 * two-argument constructor records a real path and marks it local. Duration, size and IsSupplement
 * are never set by a constructor, so they stay 0 or false until their setters run.
 */
package online.pelviro.qxt.common_base.entity;

/**
 * @Title: VideoMedia
 * @Description: 需要上传的视频实体
 */
public class VideoMedia {
    private long duration;
    private String fileName;
    private String realPath;
    private long size;
    private String fileId;
    private String netPath;
    private boolean isNetMedia;
    private boolean IsSupplement;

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

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Changing the flag after construction does not touch either path, so the flag and the path
     * that is actually filled in can stop matching.
     */
    public void setIsNetMedia(boolean isNetMedia) {
        this.isNetMedia = isNetMedia;
    }

    public void setIsSupplement(boolean IsSupplement) {
        this.IsSupplement = IsSupplement;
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

    public VideoMedia(String fileId, String fileName, String netPath) {
        this.fileId = fileId;
        isNetMedia = true;
        this.fileName = fileName;
        this.netPath = netPath;
    }

    /**
     * fileId and netPath stay null here, so only realPath is available for a local video.
     */
    public VideoMedia(String fileName, String realPath) {
        isNetMedia = false;
        this.fileName = fileName;
        this.realPath = realPath;
    }


}
