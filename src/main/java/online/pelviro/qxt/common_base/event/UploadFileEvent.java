/*
 * Event pairing a file's name with its path; both public fields are filled by the constructor.
 */
package online.pelviro.qxt.common_base.event;

/**
 * @Title: UploadFileEvent
 * @Description: 上传文件事件
 */
public class UploadFileEvent {
    public String fileName;
    public String filePath;

    public UploadFileEvent(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }
}
