package online.pelviro.qxt.module_teacher.activity;

import java.io.File;

import online.pelviro.qxt.common_base.db.FileDbUtils;
import online.pelviro.qxt.common_base.net.HttpDownloadCallBack;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.dialog.AudioPlayDialog;

/**
 * Download callback for one achievement audio file. The constructor captures everything needed to
 * record the file and open the player once the download ends.
 */
public class TeacherAchievementCollectionActivity$2 extends HttpDownloadCallBack {
  public final String fileName;

  public final int itemPosition;

  public final String lessonId;

  public final String openClassId;

  public final String achievementName;

  public final TeacherAchievementCollectionActivity activity;

  public TeacherAchievementCollectionActivity$2(TeacherAchievementCollectionActivity activity, String lessonId,
      String achievementName, String openClassId, String fileName, int itemPosition) {
    this.activity=activity;
    this.lessonId = lessonId;
    this.achievementName = achievementName;
    this.openClassId = openClassId;
    this.fileName = fileName;
    this.itemPosition = itemPosition;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onPause() {
    activity.loadingDialog.dismiss();
  }

  @Override
  public void onStop() {
    // The message is set on the activity's shared loading dialog before it is shown.
    activity.loadingDialog.loadingText.setText("成果加载中");
    activity.loadingDialog.show();
  }

  @Override
  public void onError(Exception e) {
    XToastUtils.show2("下载失败，请重试！");
  }


  @Override
  public void onProgress(int currentProgress, long currentSize, long totalSize) {

  }

  @Override
  public void onDownloadSuccess(String destination) {
    File file = new File(destination);
    // The stored size is read from the file on disk. File.length() returns 0 if nothing exists at
    // the destination.
    FileDbUtils.saveFileRecord(lessonId, achievementName, openClassId, fileName, file.length());
    String absolutePath = file.getAbsolutePath();
    LogUtils.logInfoWithTag("音频路径", absolutePath);
    // The dialog plays the local absolute path, not a remote address.
    new AudioPlayDialog(activity, absolutePath, achievementName, itemPosition).show();
  }
}
