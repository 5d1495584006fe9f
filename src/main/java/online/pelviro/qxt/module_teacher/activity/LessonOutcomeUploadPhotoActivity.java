/*
 * Shows a three-column grid of lesson outcome photos for one achievement type, lets the teacher
 * add camera shots, and records uploaded files as teaching results. When the window attaches, the
 * files already on the server are fetched, each file id is turned into a URL, and the list is
 * handed to the adapter; the adapter's data observer then decides whether the title bar's right
 * button shows. Camera results are merged into the adapter list without repeating paths. Each
 * finished upload arrives as an UploadFileEvent, and once the count reaches totalCount the
 * collected file names are posted and the grid reloads. initView must run first, because it
 * injects the route fields and creates the adapter that every later step uses.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.luck.picture.lib.tools.ScreenUtils;

import app.teacher.listeners.LessonOutcomeUploadBackListener;
import app.teacher.listeners.LessonOutcomeDeleteListener;
import app.teacher.listeners.LessonOutcomePreviewListener;
import app.teacher.listeners.LessonOutcomeUploadListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.adapter.TeachingResultImageAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt.common_base.entity.PhotoMedia;
import online.pelviro.qxt.common_base.entity.TeachingResultsFileItem;
import online.pelviro.qxt.common_base.event.UploadFileEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.GlideEngine;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.databinding.ActivityLessonOutcomeUploadPhotoBinding;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/teacher/lesson_outcome_upload_photo")
public class LessonOutcomeUploadPhotoActivity extends BaseViewBindingActivity<ActivityLessonOutcomeUploadPhotoBinding> {

    /**
     * Serves both as the starting value of the counters and as the server's success error code.
     */
    public static final int ZERO = 0;

    /**
     * Stays null until initView runs; the load callback, the picker callback and updateRightButton
     * all dereference it.
     */
    public TeachingResultImageAdapter adapter;

    /**
     * 成果类型信息
     */
    @Autowired(name = "OpenClassAchievementType")
    public OpenClassAchievementTypeItem achievementItem;

    /**
     * 课程Id
     */
    @Autowired(name = "lessonId")
    public String lessonId;

    /**
     * 是否可以调整内容
     */
    @Autowired(name = "isCanModify")
    public boolean canModify;

    //从网络获取已上传照片
    public final List<PhotoMedia> photoList = new ArrayList<>();

    /**
     * 成功上传的文件名称
     */
    public final List<String> uploadedPaths = new ArrayList<>();

    /**
     * 已返回的上传结果数量
     */
    public int uploadedCount = ZERO;

    /**
     * 上传总数量
     */
    public int totalCount = ZERO;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_outcome_upload_photo;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowAttached() {
        // Runs on every window attach, and each run replaces the grid with a fresh copy of the
        // server data.
        loadUploadedPhotos();
    }

    @Override
    public boolean isEventBusEnabled() {
        // Registers the activity with EventBus so changeInformation receives upload results.
        return true;
    }

    /**
     * 从网络中加载已上传的照片
     */
    public final void loadUploadedPhotos() {
        // Filters by lesson, achievement type and requirement id, so achievementItem must already
        // be injected and non-null.
        HttpTeacherUtils.getInstance().getTeachingResultsFiles(this, lessonId, achievementItem.getAchievementTypeID(),
                achievementItem.getAchievementTypeRequirementsID(), new HttpCallBack() {
                    @Override
                    public void onStart() {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(HttpEntity entity, String url) {
                        // An error code of 0 means success; any other code shows the server's
                        // message and leaves the grid as it was.
                        if (entity.getErrCode() == ZERO) {
                            List<TeachingResultsFileItem> itemList = JSON.parseArray(entity.getData(), TeachingResultsFileItem.class);
                            // Clearing before adding makes repeated loads replace the list instead
                            // of appending to it; a null parse result leaves the grid empty.
                            photoList.clear();
                            if (itemList != null) {
                                photoList.addAll(changeTeachingFiles(itemList));
                            }
                            // The adapter shares this same list object until a picker result swaps
                            // in a new copy, after which photoList holds only the server entries.
                            adapter.photoList = photoList;
                            // A full data change fires the observer registered in initView, which
                            // refreshes the right button.
                            adapter.notifyDataSetChanged();
                        } else {
                            XToastUtils.show2(entity.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        loadingDialog.show();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XToastUtils.show2(msg);
                    }
                });
    }

    /**
     * 转换文件Id为图片路径
     */
    private List<PhotoMedia> changeTeachingFiles(List<TeachingResultsFileItem> itemList) {
        // Builds one PhotoMedia per server item, keeping the order. The path is a URL built from
        // the file id, so the picker's duplicate check compares new local paths against these
        // URLs.
        List<PhotoMedia> media = new ArrayList<>();
        for (TeachingResultsFileItem item : itemList) {
            PhotoMedia photoMedia = new PhotoMedia();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(NetUtils.getInstance().getFileUrl(item.getFileID()));
            photoMedia.setLocalMedia(localMedia);
            photoMedia.setIsSupplement(item.getIsSupplement());
            media.add(photoMedia);
        }
        return media;
    }

    /**
     * Unwraps the items in order, so the picker receives the current grid as its preselected data.
     */
    public final List<LocalMedia> toLocalMedia(List<PhotoMedia> photoList) {
        List<LocalMedia> mediaList = new ArrayList<>();
        for (PhotoMedia media : photoList) {
            mediaList.add(media.getLocalMedia());
        }
        return mediaList;
    }

    @Override
    public void initView() {
        //初始化 ArouterApi
        ARouter.getInstance().inject(this);
        // The inject call above has to come first, because the title reads achievementItem.
        titleBar.setTitle(achievementItem.getAchievementName());
        titleBar.setLeftClickListener(new LessonOutcomeUploadBackListener(this));
        titleBar.setOnRightBtnClick(new LessonOutcomeUploadListener(this));

        //初始化适配器
        adapter = new TeachingResultImageAdapter(this, canModify, false, addPicClickListener);
        //配置网格布局样式
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // Three columns, scrolling vertically.
        binding.recycler.setLayoutManager(layoutManager);

        //设置Grid间距
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 0), false));

        //设置最大选择数量
        adapter.maxCount = 9;

        //设置适配器到 RecyclerView
        binding.recycler.setAdapter(adapter);
        //设置条目点击监听
        adapter.onItemClickListener = new LessonOutcomePreviewListener(this);
        //设置删除按钮执行操作
        adapter.onDeleteListener = new LessonOutcomeDeleteListener(this);

        //数据变化时刷新右侧按钮
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Only onChanged is overridden, so only full-change notifications such as
            // notifyDataSetChanged refresh the button; item-range notifications do not.
            @Override
            public void onChanged() {
                super.onChanged();
                updateRightButton();
            }
        });
    }

    /**
     * 刷新右侧按钮显示与隐藏
     */
    public final void updateRightButton() {
        LogUtils.logErrorWithTag("照片文件数量", adapter.getData().size() + "");
        LogUtils.logErrorWithTag("网络照片文件数量", photoList.size() + "");
        // The button shows only when editing is allowed and the grid holds at most 9 items, more
        // than the server list has. For example, 3 server photos plus 2 new ones gives 5 > 3, so
        // it shows; right after a reload, 3 is not greater than 3, so it hides.
        titleBar.setRightBtnVisible(canModify && adapter.getData() != null && adapter.getData().size() <= 9 && adapter.getData().size() > photoList.size());
    }

    /**
     * 添加照片按钮点击监听
     */
    public final TeachingResultImageAdapter.OnAddPicClickListener addPicClickListener = new TeachingResultImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick(TeachingResultImageAdapter adapter) {
            // The camera opens only after the permission is granted; a denial shows a toast
            // instead.
            PermissionUtils.requestCameraPermission(LessonOutcomeUploadPhotoActivity.this, new PermissionUtils.OnPermissionCallBack() {
                @Override
                public void onGranted(List<String> permissions) {
                    // Opens the camera for images only and passes the current grid as the existing
                    // selection. Results are compressed at quality 80 once they exceed the minimum
                    // compress size, then delivered to MyResultCallback.
                    PictureSelector.create(LessonOutcomeUploadPhotoActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.getInstance())
                            .theme(R.style.picture_default_style)
                            .maxSelectNum(9)
                            .minSelectNum(1)
                            .isReturnEmpty(true)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .isPreviewImage(true)
                            .isCamera(true)
                            .isCompress(true)
                            .synOrAsy(true)
                            .compressQuality(80)
                            .selectionData(toLocalMedia(LessonOutcomeUploadPhotoActivity.this.adapter.getData()))   // 已选照片
                            .minimumCompressSize(200)
                            .isMaxSelectEnabledMask(true)
                            .forResult(new MyResultCallback(LessonOutcomeUploadPhotoActivity.this.adapter));
                }

                @Override
                public void onDenied(List<String> permissions) {
                    XToastUtils.show2("拍照需要开启相机权限");
                }
            });
        }
    };

    /**
     * 图片选择结果回调
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        /**
         * Held weakly so a pending picker result does not keep the adapter alive; if the adapter
         * has been collected, the result is dropped.
         */
        public final WeakReference<TeachingResultImageAdapter> adapterRef;

        public MyResultCallback(TeachingResultImageAdapter adapter) {
            super();
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (adapterRef.get() != null) {
                //将已有数据转换
                List<PhotoMedia> photoMedias = new ArrayList<>(adapterRef.get().getData());
                //遍历 result 将没有添加的本地文件添加进来
                for (LocalMedia media : result) {
                    // Matches on exact path. For example, if the grid holds [a, b] and the result
                    // is [b, c], only c is appended, giving [a, b, c].
                    boolean isHave = false;
                    for (PhotoMedia photoMedia : photoMedias) {
                        if (media.getPath().equals(photoMedia.getLocalMedia().getPath())) {
                            isHave = true;
                            break;
                        }
                    }

                    if (!isHave) {
                        PhotoMedia photoMedia = new PhotoMedia();
                        // Photos taken here are marked as not supplementary, unlike server items,
                        // which keep the server's flag.
                        photoMedia.setIsSupplement(false);
                        photoMedia.setLocalMedia(media);
                        photoMedias.add(photoMedia);
                    }
                }
                // Installing a new list object leaves the activity's photoList untouched, so
                // updateRightButton can compare the two sizes.
                adapterRef.get().photoList = photoMedias;
                adapterRef.get().notifyDataSetChanged();
            }
        }

        /**
         * Cancelling leaves the grid unchanged.
         */
        @Override
        public void onCancel() {

        }
    }

    /**
     * 上传结果回调，全部返回后提交成果记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event) {

        // Every event counts, whether or not it carries a file name; an empty name advances the
        // count but adds no path.
        uploadedCount++;
        if (!TextUtils.isEmpty(event.fileName)) {
            uploadedPaths.add(event.fileName);
        }
        LogUtils.logInfo("上传结果来了:" + uploadedCount);

        // For example, with totalCount 3 and events "a", "", "b", the third event reaches 3 >= 3,
        // leaving paths [a, b], so two records are posted.
        if (uploadedCount >= totalCount) {
            loadingDialog.dismiss();
            // If none of the uploads returned a file name, nothing is posted and the user is asked
            // to add photos.
            if (uploadedPaths.size() <= 0) {
                XToastUtils.show2("请添加照片");
            } else {
                XToastUtils.showSuccess("上传成功");
                // Builds one record per returned file name, tagged with the lesson, the
                // achievement type and requirement ids, and the default teacher id.
                List<TeachingResultsFileItem> itemList = new ArrayList<>();
                for (String path : uploadedPaths) {
                    TeachingResultsFileItem item = new TeachingResultsFileItem();
                    item.setLessonID(lessonId);
                    item.setAchievementTypeID(achievementItem.getAchievementTypeID());
                    item.setAchievementTypeRequirementsID(achievementItem.getAchievementTypeRequirementsID());
                    item.setTeacherID(AccountUtils.getInstance().getDefaultTeacherId());
                    item.setFileID(path);
                    itemList.add(item);
                }
                HttpTeacherUtils.getInstance().insertTeachingResults(LessonOutcomeUploadPhotoActivity.this, itemList, new HttpCallBack() {
                    @Override
                    public void onStart() {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(HttpEntity entity, String url) {
                        // Error code 0 means the records were saved.
                        if (entity.getErrCode() == ZERO) {
                            XToastUtils.showSuccess("上传成功");
                            // Reloading puts the server list back into the adapter, so the new
                            // files count as server photos and the right button hides.
                            loadUploadedPhotos();
                        } else {
                            XToastUtils.show2(entity.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        loadingDialog.show();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure only a toast is shown; the grid keeps its local photos.
                        XToastUtils.show2(msg);
                    }
                });


            }
        }

    }
}
