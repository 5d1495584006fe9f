/*
 * Screen where a student's learning outcome for one lesson is shown as an image grid and, when
 * allowed, edited. Once the window is attached, loadOutcome fetches the stored record, and its
 * result sets studentOutcome, picks view or edit mode and fills the grid adapter. Picking images
 * replaces the adapter's media list, while each UploadFileEvent adds to selectedPaths and
 * uploadedCount. When uploadedCount reaches totalCount, the outcome is either updated with its
 * removed ids or inserted as a new record. A successful save reloads the record and posts a
 * StudentEvaluateItem on EventBus.
 */
package online.pelviro.qxt.module_parent.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.xuexiang.xutil.common.StringUtils;

import app.listeners.LessonOutcomeBackClickListener;
import app.listeners.LessonOutcomeItemClickListener;
import app.listeners.LessonOutcomeUploadClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityLessonLearningOutcomeBinding;
import online.pelviro.qxt.module_parent.entity.StudentEvaluateItem;
import online.pelviro.qxt.module_parent.entity.StudentLearningOutcome;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parent/single_picture_upload")
public class LessonLearningOutcomeActivity extends BaseViewBindingActivity<ActivityLessonLearningOutcomeBinding> {

    /**
     * 课程ID
     */
    @Autowired(name = "lessonId")
    public String lessonId;

    /**
     * 班课ID
     */
    @Autowired(name = "OpenClassID")
    public String openClassId;

    /**
     * 是否可以修改
     */
    @Autowired(name = "isCanModify")
    public boolean canModify;

    /**
     * 所有的资源
     */
    public GridImageAddAndModifyAdapter pictureAdapter;

    /**
     * 我的成果
     */
    public StudentLearningOutcome studentOutcome;

    /**
     * File names reported by upload events, kept in arrival order; they become the new outcome
     * value and are compared against the stored ids to find deletions.
     */
    public final List<String> selectedPaths = new ArrayList<>();

    /**
     * 是否在编辑模式
     */
    public boolean editing = false;

    /**
     * 已上传的数量
     */
    public int uploadedCount = 0;

    /**
     * 总共需要上传的数量
     */
    public int totalCount = 0;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_learning_outcome;
    }

    @Override
    public void initView() {
        // Injection must run before the lines below, because canModify decides whether the right
        // button is visible and which flags the adapter gets.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("上传成果");
        titleBar.setLeftClickListener(new LessonOutcomeBackClickListener(this));
        titleBar.setOnRightBtnClick(new LessonOutcomeUploadClickListener(this));
        titleBar.setRightBtnVisible(canModify);
        pictureAdapter = new GridImageAddAndModifyAdapter(this, canModify, canModify, addPicClickListener);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, 1, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 0), false));
        // Six matches the picker's maxSelectNum, so the grid and the gallery allow the same number
        // of images.
        pictureAdapter.maxCount = 6;
        binding.recycler.setAdapter(pictureAdapter);
        pictureAdapter.onItemClickListener = new LessonOutcomeItemClickListener(this);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        if (savedInstanceState != null) {
            // When the screen is recreated, media saved under "selectorList" replace the adapter's
            // list; if the key is absent, the list is left unchanged.
            ArrayList<LocalMedia> selectedImages = savedInstanceState.<LocalMedia>getParcelableArrayList("selectorList");
            if (selectedImages != null) {
                pictureAdapter.mediaList = selectedImages;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the picture selector's cached image files when the screen is destroyed.
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
    }

    /**
     * Opens the gallery for images only, with the adapter's current items preselected, so the
     * returned list is the whole new selection rather than an addition to it.
     */
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener addPicClickListener
            = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {

        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter adapter) {
            //相册初始化
            PictureSelector.create(LessonLearningOutcomeActivity.this)
                    .openGallery(PictureMimeType.ofImage())  //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.getInstance())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(6)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                    .selectionMode(2)// 多选 or 单选
                    .isPreviewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isCompress(true)// 是否压缩
                    .synOrAsy(true)
                    .compressQuality(80)// 图片压缩后输出质量
                    .selectionData(pictureAdapter.getData())
                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                    .isMaxSelectEnabledMask(true)
                    .forResult(new MyResultCallback(pictureAdapter));
        }
    };

    /**
     * Holds the adapter only weakly and, as a static class, holds no activity, so a picker result
     * that arrives late can find a cleared reference, in which case it is dropped.
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        public final WeakReference<GridImageAddAndModifyAdapter> adapterWeakReference;

        public MyResultCallback(GridImageAddAndModifyAdapter adapter) {
            super();
            this.adapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (adapterWeakReference.get() != null) {
                adapterWeakReference.get().mediaList = result;
                adapterWeakReference.get().notifyDataSetChanged();
            }
        }

        /**
         * Cancelling leaves the current grid untouched.
         */
        @Override
        public void onCancel() {

        }
    }

    /**
     * The record is fetched here and again after each successful update or insert, so the grid is
     * rebuilt from the server copy after every save.
     */
    @Override
    public void onWindowAttached() {
        loadOutcome();
    }

    public final void loadOutcome() {
        HttpStudentUtils.getInstance().getLearningOutcomeByLessonIDAndStudentId(this, lessonId, new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                titleBar.setRightBtnVisible(false);
                studentOutcome = null;
                XToastUtils.show2(errMsg);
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
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.getErrCode() == 0) {
                    studentOutcome = JSON.parseObject(entity.getData(), StudentLearningOutcome.class);
                    // A missing record or an empty outcome string means nothing has been uploaded
                    // yet, so the screen opens in edit mode with an immediate refresh.
                    if (studentOutcome == null || TextUtils.isEmpty(studentOutcome.getOutcome())) {
                        //没有上传成果
                        setEditMode(true, true);
                        return;
                    }
                    //此时处于查看状态
                    setEditMode(false, false);
                    //显示列表
                    List<String> listData = StringUtils.d(studentOutcome.getOutcome(), ",");
                    // View mode skipped its own refresh because setUpAdapterData calls
                    // notifyDataSetChanged after filling the list.
                    setUpAdapterData(listData);

                } else {
                    // A non-zero errCode is handled like a failure: the record is cleared, the
                    // right button is hidden and the server message is shown.
                    studentOutcome = null;
                    titleBar.setRightBtnVisible(false);
                    XToastUtils.show2(entity.getMessage());
                }
            }
        });
    }

    /**
     * Builds one LocalMedia per stored file id, with its path resolved to a full URL by NetUtils,
     * then swaps the list into the adapter; an empty list clears the grid.
     */
    private void setUpAdapterData(List<String> lists) {
        ArrayList<LocalMedia> localMedia = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            LocalMedia localMedia1 = new LocalMedia();
            localMedia1.setPath(NetUtils.getInstance().getFileUrl(lists.get(i)));
            localMedia.add(localMedia1);
        }
        GridImageAddAndModifyAdapter adapter = pictureAdapter;
        adapter.mediaList = localMedia;
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置编辑模式
     *
     * @param editModel    true 可以编辑
     * @param notifyChange 是否通知更新
     */
    public final void setEditMode(boolean editModel, boolean notifyChange) {
        // Without canModify, both arguments are ignored: the right button is hidden, adding and
        // deleting are disabled and no refresh is issued. With it, true gives the confirm button
        // and an editable grid, and false gives the modify button and a read-only grid.
        if (canModify) {
            //如果可以编辑
            if (editModel) {
                //可以编辑
                titleBar.setRightBtnText("确定");
                pictureAdapter.addEnabled = true;
                pictureAdapter.deleteEnabled = true;
                editing = true;
            } else {
                titleBar.setRightBtnText("修改");
                pictureAdapter.addEnabled = false;
                pictureAdapter.deleteEnabled = false;
                editing = false;
            }
            // Callers that rebuild the list themselves pass false to avoid a second refresh.
            if (notifyChange) {
                pictureAdapter.notifyDataSetChanged();
            }
        } else {
            titleBar.setRightBtnVisible(false);
            pictureAdapter.addEnabled = false;
            pictureAdapter.deleteEnabled = false;
            editing = false;
        }

    }

    /**
     * Expects studentOutcome to be non-null; changeInformation calls this only when a record
     * exists.
     */
    public final void submitOutcome() {
        //最后的结果
        String outcome = StringUtils.c(selectedPaths, ",");
        // An unchanged outcome string needs no request, so the screen just returns to view mode.
        if (outcome.equals(studentOutcome.getOutcome())) {
            setEditMode(false, true);
            return;
        }
        //执行修改操作
        List<String> deleIds = new ArrayList<>();
        // With no previous outcome nothing can be deleted, so the deletion list stays empty.
        if (TextUtils.isEmpty(studentOutcome.getOutcome())) {
            deleIds.clear();
        } else {
            List<String> oldFileIdList = StringUtils.d(studentOutcome.getOutcome(), ",");
            if (oldFileIdList.size() <= 0) {
                deleIds.clear();
            } else {
                //求差集
                Set<String> oldSet = new HashSet<>(oldFileIdList);
                Set<String> newSet = new HashSet<>(selectedPaths);
                oldSet.removeAll(newSet);
                deleIds = new ArrayList<>(oldSet);
            }
        }

        // The update carries both the full new outcome and the removed ids; studentOutcome is not
        // changed locally but is refreshed by loadOutcome on success.
        HttpStudentUtils.getInstance().updateStudentOutcome(this, lessonId,
                outcome, StringUtils.c(deleIds, ","),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        XToastUtils.show2(errMsg);
                    }

                    @Override
                    public void onSuccess(HttpEntity entity, String msg) {
                        if (entity.getErrCode() == 0) {
                            XToastUtils.showSuccess("修改成功");
                            // Posts a StudentEvaluateItem to EventBus subscribers, then reloads
                            // the record, which puts the screen back into view mode when an
                            // outcome exists.
                            EventBus.getDefault().post(new StudentEvaluateItem());
                            loadOutcome();
                        } else {
                            XToastUtils.show2(entity.getMessage());
                        }
                    }
                });

    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Runs on the main thread. Every event counts toward uploadedCount, but only a non-empty
     * fileName is kept. With totalCount 3 and events "a", empty and "b", the third event triggers
     * the save with selectedPaths [a, b]. Because the test is >=, a totalCount of 0 lets the first
     * event trigger it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event) {
        uploadedCount++;
        if (!TextUtils.isEmpty(event.fileName)) {
            selectedPaths.add(event.fileName);
        }
        LogUtils.logInfo("上传结果来了:" + event.fileName);
        //若是已经完成了图片的上传
        if (uploadedCount >= totalCount) {
            loadingDialog.dismiss();
            // An existing record is updated with the difference computed in submitOutcome.
            // Otherwise a new record is built from the lesson id, the class id, the default
            // student id and the user id, together with the collected paths.
            if (studentOutcome != null) {
                //修改操作
                submitOutcome();
            } else {
                StudentLearningOutcome outcome = new StudentLearningOutcome();
                outcome.setLessonID(lessonId);
                outcome.setOpenClassID(openClassId);
                outcome.setStudentId(AccountUtils.getInstance().getDefaultStudentId());
                outcome.setOutcome(StringUtils.c(selectedPaths, ","));
                outcome.setUserId(AccountUtils.getInstance().getUserId());
                // InsertOutcomeCallback holds the activity strongly for the lifetime of the
                // request.
                HttpStudentUtils.getInstance().insertOutcome(this, outcome, new InsertOutcomeCallback(this));

            }
        }

    }

    @Override
    public void initData() {

    }

    /**
     * Handles the insert response. Success shows a toast, reloads the record (which switches to
     * view mode when the saved outcome is non-empty) and posts a StudentEvaluateItem, while a
     * failure only shows the message.
     */
    public static class InsertOutcomeCallback extends HttpCallBack {

        public final  LessonLearningOutcomeActivity activity;

        public InsertOutcomeCallback(LessonLearningOutcomeActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onFailure(int errCode, String errMsg) {
            XToastUtils.show2(errMsg);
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
        public void onSuccess(HttpEntity entity, String msg) {
            if (entity.getErrCode() == 0) {
                XToastUtils.showSuccess("添加成功");
                activity.loadOutcome();
                EventBus.getDefault().post(new StudentEvaluateItem());
            } else {
                XToastUtils.show2(entity.getMessage());
            }

        }

    }
}
