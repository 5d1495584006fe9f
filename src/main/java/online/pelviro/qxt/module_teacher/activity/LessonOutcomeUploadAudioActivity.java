/*
 * Lets a teacher record up to three audio clips for one lesson outcome, list the clips already
 * stored on the server, and upload new ones. initView must run ARouter injection before anything
 * reads achievementType; it then wires the list, the recorder and a 60-second countdown. Every
 * adapter notifyDataSetChanged goes through a data observer to refreshRecordView, which sets the
 * empty view, record button and upload button by comparing the adapter's size with
 * networkAudioList. Upload results arrive as UploadFileEvent on the main thread; once their count
 * reaches uploadTotal, the collected file IDs are inserted as teaching results and the list is
 * reloaded.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.permissionx.guolindev.PermissionCollection;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;
import com.xuexiang.xui.widget.toast.XToast;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;

import app.callback.PermissionDenyCallback;
import app.teacher.listeners.LessonAudioWaveListener;
import app.teacher.listeners.LessonAudioSwipeMenuCreator;
import app.teacher.listeners.LessonAudioBackListener;
import app.teacher.listeners.LessonAudioMenuClickListener;
import app.teacher.listeners.AudioRecordResultListener;
import app.teacher.listeners.LessonAudioUploadClickListener;
import app.teacher.listeners.LessonRecordClickListener;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.AudioMedia;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt.common_base.entity.TeachingResultsFileItem;
import online.pelviro.qxt.common_base.event.UploadFileEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.adapter.LessonOutcomeUploadAudioAdapter;
import online.pelviro.qxt.module_teacher.databinding.ActivityLessonOutcomeUploadAudioBinding;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;
import online.pelviro.qxt.module_teacher.utils.RecordUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/teacher/lesson_outcome_upload_audio")
public class LessonOutcomeUploadAudioActivity extends BaseViewBindingActivity<ActivityLessonOutcomeUploadAudioBinding> {

    public static final int defaultCode = 0;

    /**
     * Filled from the "OpenClassAchievementType" extra; its name becomes the title and its two IDs
     * scope every request, so it must be non-null once initView runs.
     */
    @Autowired(name = "OpenClassAchievementType")
    public OpenClassAchievementTypeItem achievementType;

    @Autowired(name = "lessonId")
    public String lessonId;

    /**
     * Upload batch state: changeInformation increments uploadedCount once per UploadFileEvent and
     * submits the batch when it reaches uploadTotal.
     */
    public int uploadedCount = 0;
    public int uploadTotal = 0;
    public final List<String> uploadedFileIds = new ArrayList<>();
    /**
     * Copy of the server-side clips from the last load; refreshRecordView treats adapter items
     * beyond this count as local, not-yet-uploaded recordings.
     */
    public final List<AudioMedia> networkAudioList = new ArrayList<>();

    public LessonOutcomeUploadAudioAdapter adapter;
    public RecordUtil recordUtil;
    public CountDownTimer countDownTimer;

    /**
     * false 表示不可增加
     */
    @Autowired(name = "isCanModify")
    public boolean canModify;

    /**
     * Renders seconds as mm:ss, e.g. 75 gives minutes 1 and seconds 15, so "01:15"; 5 gives
     * "00:05"; 600 gives "10:00".
     */
    public final String formatTime(int secondsLeft) {
        String formattedTime;
        // 满60秒时拆分为分钟和秒
        if (secondsLeft >= 60) {
            int minutes = secondsLeft / 60;
            int seconds = secondsLeft % 60;
            formattedTime = (minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds);
        } else {
            // 不足一分钟时，分钟显示为00，秒数设置为两位
            if (secondsLeft < 10) {
                formattedTime = "00:0" + secondsLeft;
            } else {
                formattedTime = "00:" + secondsLeft;
            }
        }
        return formattedTime;
    }

    /**
     * 获取已录音的录音文件
     */
    public final void loadRecordedFiles() {
        // Fetches the stored files for this lesson and achievement requirement, rebuilds
        // networkAudioList and replaces the adapter data with the same items.
        HttpTeacherUtils.getInstance().getTeachingResultsFiles(this, lessonId, achievementType.getAchievementTypeID(),
                achievementType.getAchievementTypeRequirementsID(),
                new HttpCallBack() {
                    @Override
                    public void onStart() {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFinish() {
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(HttpEntity httpEntity, String jsonObject) {
                        if (httpEntity.getErrCode() == 0) {
                            List<TeachingResultsFileItem> fileItems = JSON.parseArray(httpEntity.getData(), TeachingResultsFileItem.class);

                            //清除已加载的网络录音
                            networkAudioList.clear();

                            // When parsing yields null, the adapter keeps its old data even though
                            // networkAudioList was just cleared.
                            if (fileItems != null) {
                                List<AudioMedia> media = new ArrayList<>();
                                for (TeachingResultsFileItem item : fileItems) {
                                    // Each clip's playable URL is derived from its file ID through
                                    // NetUtils.
                                    AudioMedia audioMedia = new AudioMedia(item.getFileID(), item.getFileName(),
                                            NetUtils.getInstance().getFileUrl(item.getFileID()), item.getCreateTime());
                                    audioMedia.setIsSupplement(item.getIsSupplement());
                                    media.add(audioMedia);
                                }
                                networkAudioList.addAll(media);
                                adapter.replaceData(media);
                            }
                            // Triggers the observer registered in initView, so refreshRecordView
                            // runs after every load.
                            adapter.notifyDataSetChanged();
                        } else {
                            XToastUtils.show2(httpEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        XToastUtils.show2(s);
                    }
                });
    }

    /**
     * Cleared when the countdown finishes and in onStop, which is where a recording in progress is
     * torn down.
     */
    public boolean recording = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_outcome_upload_audio;
    }

    public final void refreshRecordView() {
        LogUtils.logErrorWithTag("录音文件数量", "" + adapter.getData().size());
        LogUtils.logErrorWithTag("网络录音文件数量", "" + networkAudioList.size());
        if (adapter.getData().size() == 0) {
            binding.rlEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.rlEmpty.setVisibility(View.GONE);
        }

        PermissionUtils.OnPermissionCallBack callBack = new PermissionUtils.OnPermissionCallBack() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // The record button only shows while modification is allowed and fewer than three
                // clips exist: 2 clips shows it, 3 hides it. INVISIBLE keeps its layout space.
                if (canModify && adapter.getData().size() < 3) {
                    binding.btRecord.setVisibility(View.VISIBLE);
                } else {
                    binding.btRecord.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever) {
                XToastUtils.show2("录音需要开启录音权限");
                binding.btRecord.setVisibility(View.INVISIBLE);
            }
        };
        // The permission request is repeated on every refresh, and its outcome alone decides the
        // record button's visibility.
        new PermissionCollection(this)
                .permissions(PermissionUtils.audioPermissions)
                .request(new PermissionDenyCallback(callBack));

        //控制录音上传按钮的显示与隐藏
        titleBar.setRightBtnVisible(canModify && adapter.getData().size() <= 3 && adapter.getData().size() > networkAudioList.size());
    }

    /**
     * Runs once per finished file upload. Every event counts toward the total, but only events
     * with a non-empty fileName contribute an ID. With uploadTotal 2 and one empty name, the
     * second event inserts a single record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent fileEvent) {
        uploadedCount++;
        if (!TextUtils.isEmpty(fileEvent.fileName)) {
            uploadedFileIds.add(fileEvent.fileName);
        }
        LogUtils.logInfo("上传结果来了:" + fileEvent.fileName);
        // Uses >= rather than ==, so any event arriving after the total is reached also enters
        // this branch.
        if (uploadedCount >= uploadTotal) {
            loadingDialog.dismiss();
            if (uploadedFileIds.size() > 0) {
                List<TeachingResultsFileItem> uploadResultRequest = new ArrayList<>();
                for (String uploadedFileId : uploadedFileIds) {
                    TeachingResultsFileItem request = new TeachingResultsFileItem();
                    request.setLessonID(lessonId);
                    request.setAchievementTypeID(achievementType.getAchievementTypeID());
                    request.setAchievementTypeRequirementsID(achievementType.getAchievementTypeRequirementsID());
                    // Each record is attributed to the account's default teacher.
                    request.setTeacherID(AccountUtils.getInstance().getDefaultTeacherId());
                    request.setFileID(uploadedFileId);
                    uploadResultRequest.add(request);
                }
                HttpTeacherUtils.getInstance().insertTeachingResults(this, uploadResultRequest, new HttpCallBack() {
                    @Override
                    public void onStart() {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFinish() {
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(HttpEntity httpEntity, String jsonObject) {
                        if (httpEntity.getErrCode() == 0) {
                            XToastUtils.showSuccess("上传成功");
                            // Reloading moves the new clips into networkAudioList, which hides the
                            // upload button again.
                            loadRecordedFiles();
                        } else {
                            XToastUtils.show2(httpEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        XToastUtils.show2(s);
                    }
                });
            } else {
                // Reached when every event in the batch carried an empty fileName.
                XToastUtils.show2("请新增录音");
            }
        }
    }

    @Override
    public void initView() {
        // Must precede the next line, which dereferences the injected achievementType.
        ARouter.getInstance().inject(LessonOutcomeUploadAudioActivity.this);
        titleBar.setTitle(achievementType.getAchievementName());
        titleBar.setLeftClickListener(new LessonAudioBackListener(this));
        titleBar.setOnRightBtnClick(new LessonAudioUploadClickListener(this));

        adapter = new LessonOutcomeUploadAudioAdapter(this, this);

        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The swipe creator and menu listener are field initializers, so they are already set when
        // initView runs.
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(itemMenuClickListener);
        binding.recyclerView.setAdapter(adapter); // 设置适配器

        recordUtil = new RecordUtil(this, new RecordUtil.OnRecordResultListener() {
            @Override
            public void onStart() {
                LogUtils.logErrorWithTag("录音", "开始倒计时");
                //录音时最多记录60s
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                // 60000 ms in 1000 ms ticks; a tick at 59500 ms shows 59, as "00:59".
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int counter = (int) (millisUntilFinished / 1000);
                        binding.tvRecordTime.setText(formatTime(counter));
                    }

                    @Override
                    public void onFinish() {
                        // At the 60-second limit the recording is stopped automatically, with the
                        // same teardown that onStop performs.
                        binding.llRecord.setVisibility(View.GONE);
                        binding.tvRecordTime.setText(formatTime(0));
                        recordUtil.stopRecording();
                        recording = false;
                        binding.btRecord.reset();
                    }
                };
                countDownTimer.start();
            }

            @Override
            public void onStop() {

            }
        });
        // Recorder failures surface as toasts.
        recordUtil.failedListener = XToastUtils::show2;
        recordUtil.resultListener = new AudioRecordResultListener(this);
        // Only onChanged is overridden, so range-specific item notifications do not refresh the
        // buttons; the full notify from loadRecordedFiles does.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                refreshRecordView();
            }
        });
        recordUtil.fftDataListener = new LessonAudioWaveListener(this);
    }

    @Override
    public void onWindowAttached() {
        // The server list is first loaded once the window is attached.
        loadRecordedFiles();
    }

    @Override
    public void onDestroy() {
        // Releases the adapter's playback helper before the base teardown.
        adapter.audioUtils.release();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground mid-recording stops the recorder, cancels the countdown and
        // resets the UI, so no recording continues in the background.
        if (recording) {
            binding.llRecord.setVisibility(View.GONE);
            binding.tvRecordTime.setText(formatTime(0));
            recordUtil.stopRecording();
            countDownTimer.cancel();
            recording = false;
            binding.btRecord.reset();
        }
    }

    @Override
    public void initData() {
        binding.btRecord.setOnClickListener(new LessonRecordClickListener(this));
    }

    public final SwipeMenuCreator swipeMenuCreator = new LessonAudioSwipeMenuCreator(this);

    public final OnItemMenuClickListener itemMenuClickListener = new LessonAudioMenuClickListener(this);

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Callback for a rename request: on success it reloads the list from the server, otherwise it
     * shows the server message or the failure text.
     */
    public static class RenameCallback extends HttpCallBack {
      public final LessonOutcomeUploadAudioActivity activity;

      public RenameCallback(LessonOutcomeUploadAudioActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onFailure(int statusCode, String message) {
        // Failure toasts use the global XUI context rather than the activity.
        Context context = XUI.getContext();
        XToast.b(context, message, XToastUtils.DEFAULT_INDEX, true).show();
      }

      @Override
      public void onStart() {
        activity.loadingDialog.dismiss();
      }

      @Override
      public void onFinish() {
        activity.loadingDialog.show();
      }

      @Override
      public void onSuccess(HttpEntity httpEntity, String s) {
        if (httpEntity.getErrCode() == 0) {
          XToastUtils.showSuccess("重命名成功");
          activity.loadRecordedFiles();
        } else {
          XToastUtils.show2(httpEntity.getMessage());
        }
      }
    }
}
