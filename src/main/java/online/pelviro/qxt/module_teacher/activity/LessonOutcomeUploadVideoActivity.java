/*
 * Shows a three-column grid of lesson-outcome videos for one lesson and achievement type, lets the
 * teacher record new clips, and submits the uploaded files to the server. initView injects the
 * route arguments and builds the adapter, then onWindowAttached fetches the already-submitted
 * videos into networkVideos and the adapter. Recorded clips come back through onActivityResult
 * with request code 9, the code RecordPermissionCallback launches the camera with, and are
 * appended to the adapter's list. Each UploadFileEvent raises finishedCount, and totalCount must
 * hold the number of uploads in flight before those events arrive. Once finishedCount reaches
 * totalCount, the successful file ids are sent in one batch and the list is reloaded.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;

import app.teacher.listeners.LessonOutcomeCloseClick;
import app.teacher.listeners.LessonOutcomeVideoItemClick;
import app.teacher.listeners.LessonOutcomeVideoUploadClick;
import app.teacher.listeners.VideoAddPicClick;
import app.teacher.listeners.VideoDeleteClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.adapter.GridVideoModifyAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt.common_base.db.FileDbUtils;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt.common_base.entity.TeachingResultsFileItem;
import online.pelviro.qxt.common_base.entity.VideoMedia;
import online.pelviro.qxt.common_base.event.UploadFileEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.databinding.ActivityLessonOutcomeUploadVideoBinding;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/teacher/lesson_outcome_upload_video")
public class LessonOutcomeUploadVideoActivity extends BaseViewBindingActivity<ActivityLessonOutcomeUploadVideoBinding> {

    @Autowired(name = "OpenClassAchievementType")
    public OpenClassAchievementTypeItem achievementType;
    @Autowired(name = "lessonId")
    public String lessonId;
    @Autowired(name = "isCanModify")
    public boolean canModify;

    public GridVideoModifyAdapter adapter;
    /**
     * Counts every upload result, failed or not, so the batch can finish even when some uploads
     * fail.
     */
    public int finishedCount = 0; //完成上传的数量
    public int totalCount = 0; //总共要上传的数量

    //上传成功的任务列表
    public final List<String> uploadedFileIds = new ArrayList<>();
    /**
     * Videos the server already holds for this lesson; refreshRightButton compares its size with
     * the adapter's to tell whether a local clip is waiting.
     */
    public final List<VideoMedia> networkVideos = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_outcome_upload_video;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Runs on the main thread for each upload result. An event with an empty fileName still counts
     * as finished but adds no id. For example, with totalCount 3, two successes and one failure,
     * the third event submits two items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent uploadFileEvent) {
        finishedCount++;
        if (!TextUtils.isEmpty(uploadFileEvent.fileName)) {
            uploadedFileIds.add(uploadFileEvent.fileName);
            File file = new File(uploadFileEvent.filePath);
            //保存上传记录到本地数据库
            FileDbUtils.saveFileRecord(uploadFileEvent.fileName, file.getName(), file.getName(), file.getParent(), file.length());
        }
        LogUtils.logInfo("上传结果来了:" + uploadFileEvent.fileName);

        // Uses >= rather than ==, so extra events after the batch is complete still trigger a
        // submit.
        if (finishedCount >= totalCount) {
            loadingDialog.dismiss();

            // When every upload in the batch failed, the dialog is already dismissed and nothing
            // is sent.
            if (uploadedFileIds.size() <= 0) {
                XToastUtils.show2("请拍摄成果");
                return;
            }
            //拼装上传时的实体
            ArrayList<TeachingResultsFileItem> FileIDJson = new ArrayList<>();
            for (String fileId : uploadedFileIds) {
                TeachingResultsFileItem item = new TeachingResultsFileItem();
                item.setLessonID(lessonId); //课时id
                item.setAchievementTypeID(achievementType.getAchievementTypeID());
                item.setAchievementTypeRequirementsID(achievementType.getAchievementTypeRequirementsID());
                item.setTeacherID(AccountUtils.getInstance().getDefaultTeacherId());
                item.setFileID(fileId);
                FileIDJson.add(item);
            }

            HttpTeacherUtils.getInstance().insertTeachingResults(this, FileIDJson, new HttpCallBack() {
                @Override
                public void onStart() {
                    loadingDialog.dismiss();
                }

                @Override
                public void onFinish() {
                    loadingDialog.show();
                }

                @Override
                public void onSuccess(HttpEntity httpEntity, String msg) {
                    if (httpEntity.getErrCode() == 0) {
                        XToastUtils.showSuccess("上传成功");
                        // Reloading makes the submitted files part of networkVideos, which hides
                        // the upload button again through refreshRightButton.
                        loadNetworkVideos();
                    } else {
                        XToastUtils.show2(httpEntity.getMessage());
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    XToastUtils.show2(msg);
                }
            });
        }
    }

    @Override
    public void initView() {
        // Injection must run before achievementType is read on the next line; otherwise the field
        // is still null.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(achievementType.getAchievementName());
        titleBar.setLeftClickListener(new LessonOutcomeCloseClick(this));
        titleBar.setOnRightBtnClick(new LessonOutcomeVideoUploadClick(this));
        adapter = new GridVideoModifyAdapter(this, canModify, addPicClickListener);
        binding.recycler.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // A spacing of zero pixels means the decoration adds no gaps between cells.
        int spacing = ScreenUtils.dip2px(this, 0); // 子view的间距
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, spacing, false));
        // Caps the grid at three videos; refreshRightButton repeats the same limit.
        adapter.maxCount = 3;
        binding.recycler.setAdapter(adapter);
        adapter.onItemClickListener = new LessonOutcomeVideoItemClick(this);
        adapter.onDeleteListener = new VideoDeleteClick(this);
        // Each notifyDataSetChanged, whether from the server load or a new recording, lands in
        // onChanged, so the upload button always follows the current list.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                refreshRightButton();
            }
        });
    }

    @Override
    public void onWindowAttached() {
        // The server list is fetched here, so each window attach refreshes the grid.
        loadNetworkVideos();
    }

    @Override
    public void initData() {

    }

    /**
     * Requests the files stored for this lesson, achievement type and requirement. On errCode 0 it
     * parses the data as TeachingResultsFileItem entries and wraps each one as a VideoMedia with
     * its file URL and supplement flag.
     */
    public final void loadNetworkVideos() {
        HttpTeacherUtils.getInstance().getTeachingResultsFiles(this, lessonId, achievementType.getAchievementTypeID(), achievementType.getAchievementTypeRequirementsID(), new HttpCallBack() {
            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.getErrCode() == 0) {
                    List<TeachingResultsFileItem> files = JSON.parseArray(httpEntity.getData(), TeachingResultsFileItem.class);
                    // networkVideos is cleared before the null check. If parsing yields null, it
                    // stays empty while the adapter keeps its previous list.
                    networkVideos.clear();
                    if (files != null) {
                        ArrayList<VideoMedia> videos = new ArrayList<>();
                        for (TeachingResultsFileItem f : files) {
                            VideoMedia picItemX = new VideoMedia(f.getFileID(), f.getFileName(), NetUtils.getInstance().getFileUrl(f.getFileID()));
                            picItemX.setIsSupplement(f.getIsSupplement());
                            videos.add(picItemX);
                        }
                        networkVideos.addAll(videos);
                        // The adapter gets its own list, not networkVideos. Clips added later in
                        // onActivityResult therefore grow only the adapter's list, and
                        // networkVideos keeps the server count.
                        adapter.videoList = videos;
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.show2(msg);
            }
        });
    }

    /**
     * Shows the upload button only when modifying is allowed, the adapter holds at most three
     * items, and it holds more than the server returned. For example, one server video plus one
     * recording gives 2 > 1, so the button shows; after the reload, 2 == 2, so it hides.
     */
    public final void refreshRightButton() {
        LogUtils.logErrorWithTag("视频文件数量", adapter.getData().size() + "");
        LogUtils.logErrorWithTag("网络视频文件数量", networkVideos.size() + "");
        titleBar.setRightBtnVisible(canModify && adapter.getData() != null && adapter.getData().size() <= 3 && adapter.getData().size() > networkVideos.size());
    }

    /**
     * Initialised with the field declarations, so it already exists when initView passes it to the
     * adapter.
     */
    public final GridVideoModifyAdapter.onAddPicClickListener addPicClickListener = new VideoAddPicClick(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result without an Intent is ignored before the codes are checked.
        if (data == null) return;
        if (requestCode == 9 && resultCode == RESULT_OK) {
            String videoPath = data.getStringExtra("videoPath");
            if (videoPath != null && !TextUtils.isEmpty(videoPath)) {
                File tempFile = new File(videoPath);
                LogUtils.logErrorWithTag("视频", "视频路径:" + videoPath + "   文件大小:" + FileUtils.formatFileSize(tempFile.length()));
                // A recorded clip is built from its file name and path only, unlike server
                // entries, which carry a file id and URL.
                VideoMedia videoMedia = new VideoMedia(tempFile.getName(), videoPath);
                adapter.videoList.add(videoMedia);
                adapter.notifyDataSetChanged();
            } else {
                XToastUtils.show2("视频拍摄错误，请重试");
            }
        }
    }

    /**
     * Used as the result of a camera and audio permission request. On grant it opens the video
     * recorder with a 30-second limit and request code 9, so onActivityResult picks up the clip.
     */
    public static class RecordPermissionCallback implements PermissionUtils.OnPermissionCallBack {
        public final LessonOutcomeUploadVideoActivity activity;

        public RecordPermissionCallback(final LessonOutcomeUploadVideoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGranted(final List<String> list) {
            ARouter.getInstance().build("/common/camerax_video").withInt("maxSecond", 30).navigation(activity, 9);
        }

        @Override
        public void onDenied(final List<String> list) {
            XToastUtils.show2("录像需要开启相机、录音权限");
        }
    }
}
