/*
 * Class in the download constants package with no declared members.
 */
package online.pelviro.qxt.filedown.constant;

public class DownLoadStatus {
}
