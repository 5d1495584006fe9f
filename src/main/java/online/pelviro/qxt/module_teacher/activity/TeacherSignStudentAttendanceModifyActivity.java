/*
 * Lets the teacher edit one lesson's sign-in records. initView injects lessonId, openClassId and
 * courseName from the Intent, sets up the title bar and builds the list adapter, and
 * onWindowAttached loads the students' sign-ins into that adapter. SaveAttendanceCallback handles
 * the reply to a save request. On success it opens the route /teacher/sign_student_attendance with
 * the same three values and finishes this activity.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.util.List;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.teacher.listeners.SignAttendanceModifyCloseListener;
import app.teacher.listeners.SignAttendanceSaveClickListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.StudentSignInItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.adapter.TeacherSignStudentAttendanceAdapter;
import online.pelviro.qxt.module_teacher.databinding.ActivityTeacherSignStudentAttendanceModifyBinding;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

/**
 * 修改学生点名
 */
@Route(path = "/teacher/sign_student_attendance_modify")
public class TeacherSignStudentAttendanceModifyActivity extends BaseViewBindingActivity<ActivityTeacherSignStudentAttendanceModifyBinding> {
    //LessonsID
    @Autowired(name = "lessonId")
    public String lessonId;
    //开班ID
    @Autowired(name = "OpenClassID")
    public String openClassId;
    //课程名称
    @Autowired(name = "CourseName")
    public String courseName;
    //适配器
    public TeacherSignStudentAttendanceAdapter adapter;

    @Override
    public void initView() {
        // As on the viewing screen, injection must come before courseName and lessonId are used,
        // or both would be null.
        ARouter.getInstance().inject(this);
        //标题栏
        titleBar.setTitle("学生点名");
        titleBar.setLeftClickListener(new SignAttendanceModifyCloseListener(this));
        titleBar.setRightText(Color.parseColor("#FF2D51"), "点名完成", new SignAttendanceSaveClickListener(this));
        //列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommonUtils.initRecyclerView(binding.recyclerView);
        //课程名称
        binding.tvCourseName.setText(courseName);
        //适配器
        adapter = new TeacherSignStudentAttendanceAdapter(1);
        // The adapter is built with 1, whereas the viewing screen uses 0 for the same adapter
        // class. This instance is the one the sign-in callback below fills.
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_sign_student_attendance_modify;
    }

    @Override
    public void onWindowAttached() {
        HttpTeacherUtils.getInstance().getStudentSignInsByLessonId(this, lessonId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                XToastUtils.show2(message);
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
            public void onSuccess(HttpEntity entity, String message) {
                // The handling matches the viewing screen: no error code is checked, and a null
                // parse result shows the server's message instead of changing the list.
                List<StudentSignInItem> list = JSON.parseArray(entity.getData(), StudentSignInItem.class);
                if (list != null)
                    adapter.setList(list);
                else
                    XToastUtils.show2(entity.getMessage());
            }
        });
    }

    /**
     * This static nested class reaches the activity only through the stored reference. The loading
     * dialog, the three lesson fields and finish() all come from that instance. Being public, it
     * can be built outside this class with the activity passed in.
     */
    public static class SaveAttendanceCallback extends HttpCallBack {
        public final TeacherSignStudentAttendanceModifyActivity activity;

        //回调初始化
        public SaveAttendanceCallback(TeacherSignStudentAttendanceModifyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(int errCode, String message) {
            XToastUtils.show2(message);
        }

        @Override
        public void onStart() {
            //loading 对话框消失
            this.activity.loadingDialog.dismiss();
        }

        @Override
        public void onFinish() {
            //loading 对话框弹出
            this.activity.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity entity, String message) {
            // Only error code 0 counts as saved, and any other code shows the server's message and
            // keeps this screen open. The extras use the exact keys that the viewing screen's
            // injector reads, so renaming a key on one side breaks the hand-off. Calling finish()
            // afterwards removes this edit screen, so going back does not return to it.
            if (entity.getErrCode() == 0) {
                /* 跳转签到页面 */
                ARouter.getInstance().build("/teacher/sign_student_attendance")
                    //要传递的参数
                    .withString("lessonId", this.activity.lessonId)
                    .withString("OpenClassID", this.activity.openClassId)
                    .withString("CourseName", this.activity.courseName)
                    .navigation();

                /* 销毁 */
                this.activity.finish();
            } else {
                XToastUtils.show2(entity.getMessage());
            }
        }
    }
}
