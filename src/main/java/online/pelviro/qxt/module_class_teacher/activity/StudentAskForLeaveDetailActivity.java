/*
 * Shows one student leave request to a teacher for audit. initView injects the route extras and
 * sets up a three-column image grid. onWindowAttached then sends two independent requests: the
 * leave item by leaveId, handled by LeaveDetailCallBack, and the student's lessons in the leave
 * window, handled by LeaveLessonsCallBack. The callbacks write straight into this activity's
 * public fields and binding, so leaveEntity, imageAdapter and the binding are shared with them.
 * initData attaches listener objects to the two bottom buttons, and showAuditDialog builds the
 * audit popup.
 */
package online.pelviro.qxt.module_class_teacher.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.display.ScreenUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.dialog.listener.TeacherAuditCancelListener;
import app.dialog.listener.TeacherAuditCloseListener;
import app.dialog.listener.TeacherAuditSubmitListener;

import app.ui.clicklisteners.LeaveAuditResultListener;
import app.ui.clicklisteners.LeaveDetailFinishListener;
import app.ui.clicklisteners.LeaveDetailMediaClickListener;
import app.ui.clicklisteners.LeaveDetailShowAllListener;
import app.ui.clicklisteners.LeaveDetailShowPendingListener;

import java.util.List;
import java.util.Objects;

import online.pelviro.qxt.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration1;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.adapter.AskForLeaveCourseListAdapter;
import online.pelviro.qxt.module_class_teacher.databinding.ActivityStudentAskForLeaveDetailAuditBinding;
import online.pelviro.qxt.module_class_teacher.dialog.TeacherAuditDialog;
import online.pelviro.qxt.module_class_teacher.entity.StudentLeaveEntity;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;

@Route(path = "/class_teacher/ask_for_leave_detail")
public class StudentAskForLeaveDetailActivity extends BaseViewBindingActivity<ActivityStudentAskForLeaveDetailAuditBinding> {

    @Autowired(name = "type")
    public int leaveType;

    @Autowired(name = "leaveID")
    public String leaveId;

    @Autowired(name = "studentID")
    public String studentId;

    @Autowired(name = "startTime")
    public String startTime;

    @Autowired(name = "endTime")
    public String endTime;

    /**
     * Set by LeaveDetailCallBack. It holds the parsed record on success and null after a failure
     * or a nonzero error code. It is null until that response is handled.
     */
    public StudentLeaveEntity leaveEntity;

    /**
     * Created in initView and filled by LeaveDetailCallBack with the attachment images. initView
     * must therefore run before the detail response is handled.
     */
    public GridImageAddAndModifyAdapter imageAdapter;

    /**
     * A null or empty list hides recyclerCourse. A non-empty list gets a linear layout manager, 12
     * dp item spacing and a new AskForLeaveCourseListAdapter over the same list.
     */
    public static void showCourseList(StudentAskForLeaveDetailActivity activity, List entity) {
        if (entity != null && entity.size() > 0) {
            activity.binding.recyclerCourse.setLayoutManager(new XLinearLayoutManager(activity));
            CommonUtils.initRecyclerView(activity.binding.recyclerCourse);
            activity.binding.recyclerCourse.addItemDecoration(new SpacesItemDecoration1(DensityUtils.b(activity.context, 12), false));
            AskForLeaveCourseListAdapter adapter = new AskForLeaveCourseListAdapter(entity);
            activity.binding.recyclerCourse.setAdapter(adapter);
        } else {
            activity.binding.recyclerCourse.setVisibility(View.GONE);
        }
    }

    /**
     * The builder carries needReason, the context and a LeaveAuditResultListener bound to isPass.
     * The submit listener receives that builder together with the reason field and the dialog,
     * while close and cancel receive only the dialog.
     */
    public final void showAuditDialog(int isPass, boolean isNeedReason) {
        TeacherAuditDialog.Builder builder = new TeacherAuditDialog.Builder(this);
        builder.needReason = isNeedReason;
        builder.auditListener = new LeaveAuditResultListener(this, isPass);
        LayoutInflater inflater = (LayoutInflater) builder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TeacherAuditDialog dialog = new TeacherAuditDialog(builder.context);
        View layout = inflater.inflate(R.layout.dialog_teacher_audit, null);
        dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AppCompatImageView close = layout.findViewById(R.id.iv_close_dialog);
        MultiLineEditText reason = layout.findViewById(R.id.et_reason);
        SuperButton confirm = layout.findViewById(R.id.btn_confirm);
        SuperButton cancel = layout.findViewById(R.id.btn_cancel);
        close.setOnClickListener(new TeacherAuditCloseListener(dialog));
        confirm.setOnClickListener(new TeacherAuditSubmitListener(builder, reason, dialog));
        cancel.setOnClickListener(new TeacherAuditCancelListener(dialog));
        dialog.setContentView(layout);
        // Outside touches and the back key cannot dismiss the dialog, so it stays open until code
        // such as the button listeners dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The dialog width is the value from ScreenUtils.a less 26 dp, so 1080 px at density 3
        // gives 1080 − 78 = 1002 px. The height wraps the content.
        int sWidth = ScreenUtils.a();
        int pWidth = sWidth - DensityUtils.dp2px(26);
        Window window = dialog.getWindow();
        // If the dialog has no window, this throws NullPointerException before setLayout is
        // called.
        Objects.requireNonNull(window);
        window.setLayout(pWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Route injection fills leaveType, leaveId, studentId, startTime and endTime, which the
     * requests in onWindowAttached read. The image adapter is built with both flags false and a
     * null last argument, and taps on its items go to a listener that receives this activity.
     */
    @Override
    public void initView() {

        // 注入
        ARouter.getInstance().inject(this);

        titleBar.setLeftClickListener(new LeaveDetailFinishListener(this));

        imageAdapter = new GridImageAddAndModifyAdapter(this, false, false, null);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, com.luck.picture.lib.tools.ScreenUtils.dip2px(this, 0), false));
        binding.recycler.setAdapter(imageAdapter);
        imageAdapter.onItemClickListener = new LeaveDetailMediaClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_ask_for_leave_detail_audit;
    }

    /**
     * Sends both requests back to back without waiting, so their callbacks may run in either
     * order. The detail callback touches the header, text fields and image grid, while the lessons
     * callback touches only recyclerCourse.
     */
    @Override
    public void onWindowAttached() {

        HttpClassTeacherUtils.getInstance();
        LeaveDetailCallBack detailCallBack = new LeaveDetailCallBack(this);
        // JSONObject(true) keeps keys in the order they are put in.
        JSONObject object = new JSONObject(true);
        String token = CommonUtils.putAndGetToken(object, "leaveID", leaveId);
        object.put("token", token);
        NetUtils.getInstance().request(this.context, "Get_StudentLeaveItem_ByLeaveID", object.toJSONString(), detailCallBack);

        HttpClassTeacherUtils.getInstance();
        LeaveLessonsCallBack lessonsCallBack = new LeaveLessonsCallBack(this);
        JSONObject lessonsObject = new JSONObject(true);
        // Only page 1 with up to 50 items is requested, and no later page is ever requested here.
        lessonsObject.put("pageIndex", 1);
        lessonsObject.put("pageSize", 50);
        lessonsObject.put("studentID", studentId);
        // The date value joins the two route times with " - ", so "08:00" and "10:00" give "08:00
        // - 10:00". A missing extra appears as "null" inside the string.
        String lessonsToken = CommonUtils.putAndGetToken(lessonsObject, "date", startTime + " - " + endTime);
        lessonsObject.put("token", lessonsToken);
        NetUtils.getInstance().request(this.context, "Get_StudentLeaveLessons_ByStudentID_LeaveTime", lessonsObject.toJSONString(), lessonsCallBack);

    }

    @Override
    public void initData() {
        binding.btnConfirm.setOnClickListener(new LeaveDetailShowAllListener(this));
        binding.btnCancel.setOnClickListener(new LeaveDetailShowPendingListener(this));
    }

}
