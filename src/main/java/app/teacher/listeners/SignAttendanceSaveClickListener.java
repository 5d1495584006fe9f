/*
 * Validates the roll call on the attendance modify screen, then sends every student's sign-in item
 * in a Save_StudentSignIn request. The empty check runs first, then the status check, and the
 * request is built only when both pass. The result goes to a SaveAttendanceCallback bound to the
 * activity.
 */
package app.teacher.listeners;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import online.pelviro.qxt.common_base.entity.StudentSignInItem;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.activity.TeacherSignStudentAttendanceModifyActivity;

public final class SignAttendanceSaveClickListener implements View.OnClickListener {
    public final TeacherSignStudentAttendanceModifyActivity activity;

    public SignAttendanceSaveClickListener(TeacherSignStudentAttendanceModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.adapter.getData().size() == 0) {
            XToastUtils.show2("该课程无学生");
            return;
        }

        for (StudentSignInItem item : (List<StudentSignInItem>) activity.adapter.getData()) {
            int status = item.getSignInStatus();
            // Any single item with status 80 stops the save. For example, one such student among
            // 30 shows the toast and sends nothing.
            if (status == 80) {
                XToastUtils.show2("请对所有学生进行点名");
                return;
            }
        }

        List<StudentSignInItem> items = (List<StudentSignInItem>) activity.adapter.getData();
        TeacherSignStudentAttendanceModifyActivity.SaveAttendanceCallback callback = new TeacherSignStudentAttendanceModifyActivity.SaveAttendanceCallback(activity);
        // Passing true makes fastjson keep insertion order, so items is written before token.
        JSONObject params = new JSONObject(true);
        JSONArray array = new JSONArray();
        // The adapter's items are added as objects and are serialized only when toJSONString runs.
        array.addAll(items);
        params.put("items", array);
        String token = AccountUtils.getInstance().getUserToken();
        params.put("token", token);
        NetUtils.getInstance().request(activity, "Save_StudentSignIn", params.toJSONString(), callback);
    }
}
