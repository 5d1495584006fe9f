/*
 * Lets a parent file a leave request for the default student: it shows the student name from the
 * route extra, two time fields, a reason box and a three-column photo grid filled through
 * PictureSelector. Click handling goes to listener classes that each receive this activity, and
 * the picker result returns to the adapter through MyResultCallback. Photo uploads report in as
 * UploadFileEvent on the main thread, and once uploadedCount reaches totalCount the activity posts
 * the request to "Insert_StudentLeaveItem" with the collected file names. A successful post closes
 * this screen and opens the leave record screen.
 */
package online.pelviro.qxt.module_parent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.DateUtils;

import app.listeners.AskForLeaveDatePickListener;
import app.listeners.AskForLeaveRecordClickListener;
import app.listeners.AskForLeaveSubmitListener;
import app.listeners.DateTimePickResultListener;
import app.listeners.LeaveDateRangeClickListener;
import app.listeners.LeaveImageClickListener;
import app.listeners.LeaveTimeRangeClickListener;
import app.listeners.StudentLeaveBackClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.DataTimePickerBottomSheetDialog;
import online.pelviro.qxt.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.event.UploadFileEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.GlideEngine;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.databinding.ActivityStudentAskForLeaveBinding;
import online.pelviro.qxt.module_parent.entity.StudentLeaveEntity;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parent/ask_for_leave")
public class StudentAsForLeaveActivity extends BaseViewBindingActivity<ActivityStudentAskForLeaveBinding> {

    public final static int DEFAULT_INDEX = 0;

    /**
     * Picker callback that holds the adapter only weakly, so a pending result does not keep the
     * adapter reachable; if the adapter has been collected, the result is dropped.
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

        /**
         * Cancelling leaves the current selection untouched.
         */
        @Override
        public void onCancel() {
        }
    }

    @Autowired(name = "studentName")
    public String studentName;

    /**
     * Created in initView; addPicListener reads it when the add tile is tapped, both for the
     * preselected data and as the target of the result.
     */
    public GridImageAddAndModifyAdapter adapter;

    /**
     * Counts every UploadFileEvent, including those with an empty file name, and is compared with
     * totalCount to decide when to submit; while totalCount is 0, the first event already triggers
     * submission.
     */
    public int uploadedCount = 0;

    public int totalCount = 0;

    /**
     * Sent unchanged as the leave start, and stays null if nothing assigns it before submitLeave.
     */
    public String leaveBeginTime;

    public String leaveEndTime;

    /**
     * Holds only non-empty uploaded names, in arrival order, for the files field.
     */
    public final List<String> uploadedFiles = new ArrayList<>();

    /**
     * Opens the gallery for images only, capped at 3 to match adapter.maxCount, and passes the
     * current adapter data so earlier picks show as already selected.
     */
    public final GridImageAddAndModifyAdapter.OnAddPicClickListener addPicListener = new GridImageAddAndModifyAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick(GridImageAddAndModifyAdapter adapter) {
            /*
             * 打开相册，只选择图片
             */
            PictureSelector.create(StudentAsForLeaveActivity.this).openGallery(PictureMimeType.ofImage())
                    // 图片加载引擎
                    .imageEngine(GlideEngine.getInstance())
                    // 相册主题样式
                    .theme(R.style.picture_default_style)
                    // 最大图片选择数量 int
                    .maxSelectNum(3)
                    // 最小选择数量 int
                    .minSelectNum(1)
                    // 未选择图片时也可返回
                    .isReturnEmpty(true)
                    // 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                    .selectionMode(PictureConfig.MULTIPLE)
                    // 是否可预览图片 true or false
                    .isPreviewImage(true)
                    // 是否显示拍照按钮 true or false
                    .isCamera(true)
                    // 是否压缩图片
                    .isCompress(true)
                    // 是否异步压缩 true 还是同步
                    .synOrAsy(true)
                    // 压缩图片清晰度
                    .compressQuality(80)
                    // 已选图片回显
                    .selectionData(StudentAsForLeaveActivity.this.adapter.getData())
                    .minimumCompressSize(200)
                    // 结果回调
                    .forResult(new MyResultCallback(StudentAsForLeaveActivity.this.adapter));
        }
    };

    /**
     * Builds a StudentLeaveEntity from the reason text, the two time fields, the uploaded names
     * and the default student id, and posts it with the user token. A server errCode of 0 shows a
     * success toast, closes this screen and opens the record list; any other code, or a transport
     * failure, only shows the message and leaves the form open.
     */
    public final void submitLeave() {
        String reason = binding.etReason.getContentText();

        // Example: names [a.jpg, b.jpg] go to StringUtils.c with "," as the second argument; with
        // no uploads, the field is the empty string instead.
        String files = uploadedFiles.size() != 0 ? StringUtils.c(uploadedFiles, ",") : "";

        StudentLeaveEntity entity = new StudentLeaveEntity();

        entity.setLeaveBeginTime(leaveBeginTime);
        entity.setLeaveEndTime(leaveEndTime);
        entity.setReasons(reason);
        entity.setFiles(files);
        entity.setStudentID(AccountUtils.getInstance().getDefaultStudentId());

        HttpStudentUtils.getInstance();

        // The true argument makes fastjson keep insertion order, so the body serializes "item"
        // before "token".
        JSONObject object = new JSONObject(true);
        object.put("item", entity);
        object.put("token", AccountUtils.getInstance().getUserToken());

        NetUtils.getInstance().post(this, "Insert_StudentLeaveItem", object.toJSONString(), new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String errMsg) {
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
            public void onSuccess(HttpEntity entity, String result) {
                if (entity.getErrCode() == 0) {
                    XToastUtils.showSuccess("申请成功");
                    StudentAsForLeaveActivity.this.finish();
                    // The record screen opens after finish, so this form leaves the back stack and
                    // going back from the records does not return here.
                    ARouter.getInstance().build("/parent/ask_for_leave_record").navigation();
                } else {
                    XToastUtils.show2(entity.getMessage());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return online.pelviro.qxt.module_parent.R.layout.activity_student_ask_for_leave;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView() {
        // Injection runs first so studentName holds the intent extra before onWindowAttached
        // displays it.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(getResources().getString(online.pelviro.qxt.module_parent.R.string.label_student_ask_for_leave));

        titleBar.setRightText(Color.parseColor("#FF2D51"), "申请记录", AskForLeaveRecordClickListener.INSTANCE);

        titleBar.setLeftClickListener(new StudentLeaveBackClickListener(this));

        adapter = new GridImageAddAndModifyAdapter(this, true, false, addPicListener);

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);

        binding.recycler.setLayoutManager(manager);

        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 0), false));

        // Kept at 3, the same limit addPicListener passes to the picker as maxSelectNum.
        adapter.maxCount = 3;

        binding.recycler.setAdapter(adapter);

        adapter.onItemClickListener = new LeaveImageClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // 回显数据
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            // Restores the picked media saved under "selectorList", only when the bundle carries
            // that list.
            adapter.mediaList = savedInstanceState.getParcelableArrayList("selectorList");
        }
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the picker's image cache directory is deleted, removing image
        // files the picker wrote there.
        super.onDestroy();
        // 清空图片缓存
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
    }

    @Override
    public void onWindowAttached() {
        binding.tvStudentName.setText(studentName);

        binding.tvStartTime.setText("请选择开始时间");
        binding.tvEndTime.setText("请选择结束时间");
    }

    @Override
    public void initData() {

        binding.tvStartTime.setOnClickListener(new LeaveTimeRangeClickListener(this));

        binding.tvEndTime.setOnClickListener(new AskForLeaveDatePickListener(this));

        binding.btnConfirm.setOnClickListener(new AskForLeaveSubmitListener(this));

        binding.btnCancel.setOnClickListener(new LeaveDateRangeClickListener(this));

    }

    /**
     * Opens the date-time bottom sheet. A non-empty selectedDate is parsed with
     * DateUtils.string2Date and the pattern from DateUtils.a to preselect it, while a null or
     * empty one passes a null calendar. The type goes to DateTimePickResultListener together with
     * this activity, and that listener receives the pick.
     */
    public final void showDateTimePicker(int type, String selectedDate) {
        Calendar calendar = null;

        if (!TextUtils.isEmpty(selectedDate)) {
            calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.string2Date(selectedDate, DateUtils.a.get()));
        }

        DataTimePickerBottomSheetDialog dataTimePicker = new DataTimePickerBottomSheetDialog(
                context,
                calendar,
                new DateTimePickResultListener(this, type));
        dataTimePicker.show();
    }

    /**
     * Runs on the main thread because it dismisses the loading dialog and starts the request.
     * Example: with totalCount 3 and events named "a.jpg", "" and "c.jpg", the third event submits
     * with files [a.jpg, c.jpg].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event) {
        uploadedCount += 1;

        if (!TextUtils.isEmpty(event.fileName)) {
            uploadedFiles.add(event.fileName);
        }

        LogUtils.logInfo("上传结果来了:" + event.fileName);

        if (uploadedCount >= totalCount) {
            loadingDialog.dismiss();
            submitLeave();
        }
    }

}
