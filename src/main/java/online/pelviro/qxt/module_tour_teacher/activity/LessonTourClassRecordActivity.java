/*
 * Shows and saves a lesson patrol record: a text note plus up to nine photos, for a screen opened
 * through an ARouter route whose extras fill the @Autowired fields. initView injects those extras
 * and builds the photo grid. onWindowAttached fetches an existing log when inspectionLogId is set,
 * and the confirm button gets a SubmitConfirmClickListener holding this activity. Upload results
 * arrive as UploadFileEvent posts on the main thread; changeInformation gathers their file names
 * and calls submitRecord once uploadedCount reaches pendingCount. After a log is loaded or saved,
 * canModify is cleared, the editor gives way to a read-only text view and the confirm button is
 * hidden.
 */
package online.pelviro.qxt.module_tour_teacher.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.xuexiang.xutil.common.StringUtils;

import app.tour.listener.RecordFinishClickListener;
import app.tour.listener.SubmitConfirmClickListener;
import app.tour.listener.RecordLongClickListener;
import app.tour.listener.PhotoItemClickListener;
import app.tour.listener.EditTouchListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.event.UploadFileEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.GlideEngine;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.databinding.ActivityLessonTourClassRecordBinding;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionCourseDetailEntity;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionLogEntity;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionLogShortEntity;
import online.pelviro.qxt.module_tour_teacher.http.HttpTourTeacherUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/tour_teacher/lesson_tour_class_record")
public class LessonTourClassRecordActivity extends BaseViewBindingActivity<ActivityLessonTourClassRecordBinding> {
    /**
     * Used as the loop start and as the base of the picker minimum, which is 0 + 1 = 1 image.
     */
    public static final int ZERO_VALUE = 0;
    @Autowired(name = "lessonName")
    public String lessonName;
    @Autowired(name = "lessonId")
    public String lessonId;
    @Autowired(name = "OpenClassID")
    public String openClassId;
    /**
     * When false, the text field cannot take focus, the confirm button is hidden and
     * addPicClickListener returns early. A loaded or saved log also forces it to false.
     */
    @Autowired(name = "isCanModify")
    public boolean canModify;
    @Autowired(name = "schoolId")
    public String schoolId;
    /**
     * If this is empty, loadInspectionLog returns at once and the screen starts blank.
     */
    @Autowired(name = "inspectionLogID")
    public String inspectionLogId;
    @Autowired(name = "SignID")
    public String signId;
    public GridImageAddAndModifyAdapter imageAdapter;
    /**
     * Holds the file names of finished uploads in arrival order. submitRecord writes them into the
     * log only when the list is non-empty.
     */
    public final List<String> uploadedImages = new ArrayList<>();
    /**
     * Counts every UploadFileEvent, including events whose fileName is empty.
     */
    public int uploadedCount = 0;
    /**
     * changeInformation submits once uploadedCount >= pendingCount. With pendingCount at 3, the
     * first two events only count and the third submits.
     */
    public int pendingCount = 0;
    /**
     * Ignores taps in read-only mode. Otherwise it opens a multi-select gallery with camera and
     * compression, allowing 1 to 9 images to match imageAdapter.maxCount. The current adapter data
     * is passed as the preselection, so the result MyResultCallback receives is the whole new set.
     */
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener addPicClickListener = adapter -> {
        if (!canModify) {
            return;
        }
        PictureSelector.create(LessonTourClassRecordActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.getInstance())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(ZERO_VALUE + 1)
                .isReturnEmpty(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isCompress(true)
                .synOrAsy(true)
                .compressQuality(80)
                .selectionData(imageAdapter.getData())
                .minimumCompressSize(200)
                .isMaxSelectEnabledMask(true)
                .forResult(new MyResultCallback(imageAdapter));
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_tour_class_record;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Must run before the @Autowired fields are read below. Without it lessonName stays null
        // and canModify stays false.
        ARouter.getInstance().inject(this);

        titleBar.setTitle("巡课记录");
        titleBar.setLeftClickListener(new RecordFinishClickListener(this));

        binding.tvClassName.setText(lessonName);
        binding.etRecord.setOnLongClickListener(RecordLongClickListener.INSTANCE);

        // Read-only mode leaves the editor visible but unfocusable, so the text can be seen but
        // not typed into.
        if (!canModify) {
            binding.etRecord.getEditText().setFocusableInTouchMode(false);
            binding.etRecord.getEditText().setFocusable(false);
            binding.btnConfirm.setVisibility(View.GONE);
        }

        // Created after canModify is known, because the adapter takes that flag along with the
        // add-picture listener.
        imageAdapter = new GridImageAddAndModifyAdapter(this, canModify, false, addPicClickListener);
        // Three columns; with a maximum of 9 images the grid fills at most three rows.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 0), false));
        imageAdapter.maxCount = 9;
        binding.recycler.setAdapter(imageAdapter);
        imageAdapter.onItemClickListener = new PhotoItemClickListener(this);

        binding.etRecord.getEditText().setCursorVisible(false);

        binding.etRecord.getEditText().setOnTouchListener(new EditTouchListener(this));
    }

    @Override
    public void onWindowAttached() {
        // Loading waits until the window is attached, so the callback's view updates have a
        // laid-out screen.
        loadInspectionLog(inspectionLogId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // Restores the picked media from the "selectorList" entry only when a saved bundle carries
        // that list; otherwise the adapter keeps its current list.
        if (savedInstanceState != null) {
            List<LocalMedia> mediaList = savedInstanceState.getParcelableArrayList("selectorList");
            if (mediaList != null) {
                imageAdapter.mediaList = savedInstanceState.getParcelableArrayList("selectorList");
            }
        }
    }

    @Override
    public void initData() {
        binding.btnConfirm.setOnClickListener(new SubmitConfirmClickListener(this));
    }

    /**
     * Static and weakly referenced so that a pending picker result does not keep the adapter, and
     * with it the activity, reachable. If the adapter is gone, the result is dropped.
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        public final WeakReference<GridImageAddAndModifyAdapter> adapterRef;

        public MyResultCallback(GridImageAddAndModifyAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (adapterRef.get() != null) {
                adapterRef.get().mediaList = result;
                adapterRef.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the picker's cached image files, including compressed copies, once the screen is
        // destroyed.
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
    }

    @Override
    public boolean isEventBusEnabled() {
        // changeInformation is an EventBus @Subscribe method and receives UploadFileEvent posts
        // only while this object is registered.
        return true;
    }

    /**
     * Transport failures toast msg, and a non-zero errCode toasts the server message. With errCode
     * 0 and a parsable body, it switches to read-only display and shows the stored text and
     * images.
     */
    public final void loadInspectionLog(String logId) {
        if (TextUtils.isEmpty(logId)) {
            return;
        }
        HttpTourTeacherUtils.getInstance().getInspectionLogDetail(this, logId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.show2(msg);
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String dataStr) {
                if (httpEntity.getErrCode() == 0) {
                    InspectionLogEntity entity = JSON.parseObject(httpEntity.getData(), InspectionLogEntity.class);
                    if (entity != null) {
                        // An existing log is shown read-only even if the route passed isCanModify
                        // as true.
                        LessonTourClassRecordActivity.this.canModify = false;
                        binding.btnConfirm.setVisibility(View.GONE);
                        imageAdapter.addEnabled = canModify;
                        binding.tvRecord.setText(entity.getLogText());
                        binding.etRecord.setVisibility(View.GONE);
                        binding.tvRecord.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(entity.getLogImages())) {
                            //显示图片
                            List<String> imageNameList = StringUtils.d(entity.getLogImages(), "\\|");
                            List<LocalMedia> localMediaList = new ArrayList<>();
                            // Each stored name becomes a LocalMedia whose path is its download
                            // URL, so two names give two remote tiles in the grid.
                            for (int i = ZERO_VALUE; i < imageNameList.size(); i++) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(NetUtils.getInstance().getFileDownloadUrl(imageNameList.get(i)));
                                localMediaList.add(localMedia);
                            }
                            imageAdapter.mediaList = localMediaList;
                            imageAdapter.notifyDataSetChanged();
                        } else {
                            // Even with no images the grid is refreshed, so it reflects addEnabled
                            // now being false.
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }
        });
    }

    public final void submitRecord() {
        // Empty text stops the submission with a toast before any request is built.
        String recordText = binding.etRecord.getContentText();
        if (TextUtils.isEmpty(recordText)) {
            XToastUtils.show2("巡课记录不能为空");
            return;
        }
        InspectionLogShortEntity recordEntity = new InspectionLogShortEntity();
        // Department and teacher ids come from the current account; school, class, lesson and sign
        // ids come from the route extras.
        recordEntity.setAgencyID(AccountUtils.getInstance().getDefaultUserDeptId());
        recordEntity.setSchoolID(schoolId);
        recordEntity.setOpenClassID(openClassId);
        recordEntity.setLessonID(lessonId);
        recordEntity.setTeacherID(AccountUtils.getInstance().getDefaultTeacherId());
        recordEntity.setLogText(recordText);
        recordEntity.setSignID(signId);
        // With no uploaded names the image field is not set, so the entity keeps its default
        // value.
        if (uploadedImages.size() > 0) {
            recordEntity.setLogImages(StringUtils.c(uploadedImages, "|"));
        }
        HttpTourTeacherUtils.getInstance().insertInspectionLogItem(LessonTourClassRecordActivity.this, recordEntity, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.show2(msg);
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String dataStr) {
                if (httpEntity.getErrCode() == 0) {
                    XToastUtils.showSuccess("保存成功");
                    LessonTourClassRecordActivity.this.canModify = false;
                    imageAdapter.addEnabled = canModify;
                    binding.etRecord.setVisibility(View.GONE);
                    binding.tvRecord.setVisibility(View.VISIBLE);
                    // Empty instances are posted only as signals; subscribers to these types learn
                    // that a log was saved.
                    EventBus.getDefault().post(new InspectionCourseDetailEntity());
                    EventBus.getDefault().post(new InspectionLogEntity());
                    binding.btnConfirm.setVisibility(View.GONE);
                    // The response data is used as the new log id. Reloading it fills tvRecord
                    // with the saved text and images, because nothing else sets tvRecord after a
                    // save.
                    loadInspectionLog(httpEntity.getData());
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }
        });
    }

    /**
     * Runs on the main thread, so it can touch loadingDialog and the views that submitRecord
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event) {
        uploadedCount++;
        // A failed or nameless upload still counts toward pendingCount but adds no name. With 3
        // pending and one empty name, the record is submitted with two images.
        if (!TextUtils.isEmpty(event.fileName)) {
            uploadedImages.add(event.fileName);
        }
        LogUtils.logInfo("上传结果来了:" + event.fileName);
        if (uploadedCount >= pendingCount) {
            loadingDialog.dismiss();
            submitRecord();
        }
    }
}
