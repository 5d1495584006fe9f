/*
 * Mutable progress holder for one file transfer whose fields are public and read or written
 * directly. The status field starts at IDEL (0), and the class checks no value or transition, so
 * callers keep the fields consistent.
 */
package online.pelviro.qxt.common_base.entity;

public class TaskModel {

    public String realFileName, url;
    public int progress = 0;
    public int status = IDEL;
    public boolean isDownLoading = false;
    public int percent = 0;
    public int currSize = 0;
    public long totalSize = 0;
    public static final int IDEL = 0;
    public static final int PAUSE = 1;
    public static final int DOWNLOADING = 2;
    public static final int CANCLE = 3;
    public static final int SUCCESS = 4;
    public static final int FAILED = 5;
    public static final int WAIT = 6;
}
