/*
 * Shows, and when allowed edits, a course "lessons learned" entry made of text plus up to six
 * pictures. initView reads the intent extras into fields and builds the title bar, text box and
 * picture grid according to canModify. Once the window is attached, loadLessonsLearned fetches any
 * saved entry and fills the text and grid. The result is stored in lessonsLearnedItem, which later
 * decides between the insert and update calls. changeInformation counts UploadFileEvent posts and
 * collects file ids in uploadedFileIds. When the count reaches uploadTotal, it sends the entry to
 * the server.
 */
package online.pelviro.qxt.module_parent.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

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

import app.listeners.CourseAttainmentCloseListener;
import app.listeners.CourseAttainmentSubmitListener;
import app.listeners.CourseAttainmentPictureClickListener;
import app.listeners.CourseAttainmentTouchListener;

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
import online.pelviro.qxt.common_base.utils.GlideEngine;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityAttainmentExperienceBinding;
import online.pelviro.qxt.module_parent.entity.LessonsLearnedItem;
import online.pelviro.qxt.module_parent.entity.StudentEvaluateItem;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程目标达成-课程心得Activity
 */
@Route(path = "/parent/course_attainment_experience")
public class CourseAttainmentExperienceActivity extends BaseViewBindingActivity<ActivityAttainmentExperienceBinding> {
    /**
     * 开班ID
     */
    @Autowired(name = "OpenClassID")
    public String openClassId;

    /**
     * 课程名称
     */
    @Autowired(name = "lessonName")
    public String lessonName;

    /**
     * 报名ID
     */
    @Autowired(name = "EnrollmentID")
    public String enrollmentId;

    /**
     * 是否可以修改
     */
    @Autowired(name = "isCanModify")
    public boolean canModify;
    // 图片选择
    public GridImageAddAndModifyAdapter picAdapter;
    /**
     * 保存文件ID的集合
     */
    public final List<String> uploadedFileIds = new ArrayList<>();
    /**
     * 上传图片总数量
     */
    public int uploadTotal = 0;

    public static final int defaultCode = 0;
    
    /**
     * Set only when a load returns errCode 0 and the data parses to a non-null item, and reset to
     * null on failure or a nonzero errCode. While it is non-null, submission updates instead of
     * inserting and the right button reads 修改.
     */
    public LessonsLearnedItem lessonsLearnedItem;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attainment_experience;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Must run before any field below is read, because lessonName, canModify and both ids are
        // filled only by this call.
        ARouter.getInstance().inject(this);

        titleBar.setTitle(R.string.label_course_attainment_experience);
        titleBar.setLeftClickListener(new CourseAttainmentCloseListener(this));

        // A missing lessonName extra leaves this null, so the class name shows empty.
        binding.tvClassName.setText(lessonName);

        titleBar.setOnRightBtnClick(new CourseAttainmentSubmitListener(this));
        // The submit button is shown only when the entry may be modified.
        titleBar.setRightBtnVisible(canModify);

        // 不可修改时禁止输入
        if (!canModify) {
            // Removing the key listener stops typing, but the text can still be shown and set by
            // code.
            binding.etEvaluate.getEditText().setKeyListener(null);
        }
        // addPicClickListener is a field initializer, so it is already assigned here. Its lambda
        // reads picAdapter only when a click happens, after this assignment.
        picAdapter = new GridImageAddAndModifyAdapter(this, canModify, canModify, addPicClickListener);
        // Three columns for the grid. The decoration below gets size + 1 = 4 as its span count
        // with 0 dp spacing.
        int size = 3;
        //图片列表布局
        FullyGridLayoutManager mManager = new FullyGridLayoutManager(this, size, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(mManager);
        //添加图片分隔线装饰
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(size + 1, ScreenUtils.dip2px(this, 0), false));
        //设置最大选择数量
        picAdapter.maxCount = 6;
        // maxCount of 6 matches the maxSelectNum(6) given to the picture selector.
        binding.recycler.setAdapter(picAdapter);
        //设置图片点击的侦听器
        picAdapter.onItemClickListener = new CourseAttainmentPictureClickListener(this);

        // 设置不显示光标
        binding.etEvaluate.getEditText().setCursorVisible(false);
        // 设置TOUCH事件的监听
        binding.etEvaluate.getEditText()
                .setOnTouchListener(new CourseAttainmentTouchListener(this));
    }

    /**
     * Restores the grid only when the saved state holds a non-null "selectorList" list. Otherwise
     * the adapter keeps its current list.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        //从保存的状态中恢复已选图片
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            picAdapter.mediaList = savedInstanceState.getParcelableArrayList("selectorList");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清理缓存
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
    }
    
    @Override
    public void onWindowAttached() {
        // Each window attach triggers a new fetch, so the screen reflects the server copy each
        // time.
        loadLessonsLearned();
    }
    
    /**
     * Fetches the entry for this enrollmentId and openClassId. Success with errCode 0 and a parsed
     * item fills the text and pictures. A network failure or a nonzero errCode clears
     * lessonsLearnedItem, so the next submit inserts.
     */
    public final void loadLessonsLearned() {
        HttpStudentUtils.getInstance()
                .getLessonsLearned(this,
                        enrollmentId,
                        openClassId,
                        new HttpCallBack() {
                            @Override
                            public void onFailure(int errorCode, String errorMsg) {
                                // The 确定 text marks create mode. It matches the nonzero errCode
                                // branch below.
                                titleBar.setRightBtnText("确定");
                                lessonsLearnedItem = null;
                                XToastUtils.show2(errorMsg);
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
                            public void onSuccess(HttpEntity entity, String errorMsg) {
                                if (entity.getErrCode() == 0) {
                                    // If the data parses to null, the screen is left as it was and
                                    // lessonsLearnedItem stays null, so submission inserts.
                                    lessonsLearnedItem = JSON.parseObject(entity.getData(), LessonsLearnedItem.class);
                                    if (lessonsLearnedItem != null) {
                                        titleBar.setRightBtnText("修改");
                                        // 检查是否有文件
                                        // 有文件
                                        if (!TextUtils.isEmpty(lessonsLearnedItem.getLearned())) {
                                            // getLearned holds the saved file ids. The grid is
                                            // rebuilt only when it is non-empty, so an entry with
                                            // no pictures keeps whatever the adapter already had.
                                            List<String> fileIds = StringUtils.d(lessonsLearnedItem.getLearned(), ",");
                                            List<LocalMedia> localList = new ArrayList<>();
                                            for (int i = 0; i < fileIds.size(); i++) {
                                                LocalMedia media = new LocalMedia();
                                                // The path is the URL NetUtils returns for the id,
                                                // so the grid shows server images, not local files.
                                                media.setPath(NetUtils.getInstance().getFileUrl(fileIds.get(i)));
                                                localList.add(media);
                                            }
                                            // Replaces the adapter's list as a whole.
                                            // notifyDataSetChanged then redraws every cell.
                                            picAdapter.mediaList = localList;
                                            picAdapter.notifyDataSetChanged();
                                        }
                                        // This runs for every loaded entry, with or without
                                        // pictures, so the saved text always replaces what was
                                        // typed.
                                        binding.etEvaluate.setContentText(lessonsLearnedItem.getContent());
                                        // 设置不显示光标
                                        binding.etEvaluate.getEditText().setCursorVisible(false);
                                    }
                                } else {
                                    titleBar.setRightBtnText("确定");
                                    lessonsLearnedItem = null;
                                    XToastUtils.show2(entity.getMessage());
                                }
                            }
                        });
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * 新增一条课程心得
     */
    public final void insertLessonsLearned() {
        // 获取内容
        String contentText = binding.etEvaluate.getContentText();
        // 调用接口
        HttpStudentUtils.getInstance()
                .insertLessonsLearned(this,
                        enrollmentId,
                        openClassId,
                        StringUtils.c(uploadedFileIds, ","),
                        contentText,
                        new HttpCallBack() {
                            @Override
                            public void onFailure(int errorCode, String errorMsg) {
                                XToastUtils.show2(errorMsg);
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
                            public void onSuccess(HttpEntity entity, String errorMsg) {
                                if (entity.getErrCode() == 0) {
                                    // The reload after success makes lessonsLearnedItem non-null,
                                    // so the next submit goes through updateLessonsLearned.
                                    XToastUtils.showSuccess("添加成功");
                                    // 重新加载课程心得
                                    loadLessonsLearned();
                                    // Posts an empty StudentEvaluateItem so EventBus subscribers
                                    // to that type can react to the new entry.
                                    EventBus.getDefault().post(new StudentEvaluateItem());
                                } else {
                                    XToastUtils.show2(entity.getMessage());
                                }
                            }
                        });
    }

    /**
     * 修改课程心得
     */
    public final void updateLessonsLearned() {
        // 获取内容
        String contentText = binding.etEvaluate.getContentText();
        // 计算待删除的文件ID
        List<String> deleteIds = new ArrayList<>();
        // The ids to delete are the saved ids that are not in uploadedFileIds. For example, saved
        // {a, b, c} and uploaded {b, d} give deleteIds of a and c. With no loaded item or an empty
        // learned string, the list stays empty.
        if (lessonsLearnedItem != null && !TextUtils.isEmpty(lessonsLearnedItem.getLearned())) {
            List<String> all = StringUtils.d(lessonsLearnedItem.getLearned(), ",");
            if (all.size() <= 0) {
                deleteIds.clear();
            } else {
                // Converting to sets drops duplicates and order, so deleteIds comes out in HashSet
                // iteration order, not the saved order.
                Set<String> allId = new HashSet<>(all);// 所有ID
                Set<String> uploadAllId = new HashSet<>(uploadedFileIds);// 上传成功的ID
                allId.removeAll(uploadAllId);
                deleteIds = new ArrayList<>(allId);
            }
        } else deleteIds.clear();

        // 调用接口
        HttpStudentUtils.getInstance().updateLessonsLearned(this,
                lessonsLearnedItem.getLessonsLearnedID(),
                StringUtils.c(uploadedFileIds, ","),
                StringUtils.c(deleteIds, ","),
                contentText,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        XToastUtils.show2(errorMsg);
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
                    public void onSuccess(HttpEntity entity, String errorMsg) {
                        if (entity.getErrCode() == 0) {
                            // The reload rebuilds the grid from server URLs for the ids now stored
                            // and refreshes lessonsLearnedItem.
                            XToastUtils.showSuccess("修改成功");
                            // 重新加载课程心得
                            loadLessonsLearned();
                        } else {
                            XToastUtils.show2(entity.getMessage());
                        }
                    }
                });
    }

    // 计算上传次数
    public int uploadCount = 0;

    /**
     * Runs on the main thread for each UploadFileEvent posted while the subscription is active.
     * Every event counts toward uploadTotal, but only a non-empty fileName is kept. For example,
     * with uploadTotal 3 and events "x", "", "y", the third event submits with ids x and y.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent info) {
        uploadCount++;
        if (!TextUtils.isEmpty(info.fileName))
            uploadedFileIds.add(info.fileName);
        LogUtils.logInfo("上传结果来了:" + info.fileName);
        // Because the check is >= rather than ==, an uploadTotal of 0 submits on the first event.
        // Any later event, once the count has reached the total, submits again.
        if (uploadCount >= uploadTotal) {
            loadingDialog.dismiss();
            // A non-null item means a load succeeded, so the server already has an entry to
            // update.
            if (lessonsLearnedItem != null)// 修改数据
                updateLessonsLearned();
            else// 新增数据
                insertLessonsLearned();
        }
    }

    //添加图片的点击事件
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener addPicClickListener = adapter -> PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.getInstance())
            .theme(R.style.picture_default_style)
            .maxSelectNum(6)
            .minSelectNum(1)
            .isReturnEmpty(true)
            .selectionMode(PictureConfig.MULTIPLE)
            .isPreviewImage(true)
            .isCamera(true)
            .isCompress(true)
            .synOrAsy(true)
            .compressQuality(80)
            .selectionData(picAdapter.getData())
            .minimumCompressSize(200)
            .isMaxSelectEnabledMask(true)
            .forResult(new MyResultCallback(picAdapter));

    //选择图片结果的回调
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * The adapter is held weakly so a picker result does not keep it alive. If it has been
         * collected, onResult does nothing.
         */
        public final WeakReference<GridImageAddAndModifyAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAddAndModifyAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (mAdapterWeakReference.get() != null) {
                // The result replaces the whole list. selectionData passes the current items into
                // the picker, so earlier picks come back in the result unless the user removes
                // them.
                mAdapterWeakReference.get().mediaList = result;
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {

        }
    }

}
