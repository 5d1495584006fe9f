/*
 * Builds and sends the evaluation once the user confirms: it reads the three ratings, combines
 * them with the texts captured at the first click and posts an ordered JSON body to the
 * Insert_StudentEvaluate call, with the result handled by the activity's SubmitEvaluateCallback.
 */
package app.listeners;

import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.module_parent.activity.CourseStudentEvaluateActivity;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

public final class EvaluateSubmitConfirmListener implements DialogInterface.OnClickListener{

    public final CourseStudentEvaluateActivity activity;
    public final String lessonContent;
    public final String teacherContent;
    public final String contentEvaluate;

    public EvaluateSubmitConfirmListener(CourseStudentEvaluateActivity activity, String lessonContent,
                                         String teacherContent,String contentEvaluate){
        this.activity = activity;
        this.lessonContent = lessonContent;
        this.teacherContent = teacherContent;
        this.contentEvaluate = contentEvaluate;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The float rating is truncated toward zero, so a bar showing 3.5 is sent as 3.
        int lessonScore = (int) activity.binding.ratingBar1.getRating();
        int teacherScore = (int) activity.binding.ratingBar2.getRating();
        int contentScore = (int) activity.binding.ratingBar3.getRating();

        // obtain the student HTTP helper before the request is built
        HttpStudentUtils.getInstance();
        String lessonId = activity.lessonId;
        String openClassId = activity.openClassId;
        CourseStudentEvaluateActivity.SubmitEvaluateCallback callback =
                new CourseStudentEvaluateActivity.SubmitEvaluateCallback(activity);

        // Passing true makes fastjson keep insertion order, so the keys are serialized in the
        // order they are put below.
        JSONObject object = new JSONObject(true);
        object.getInnerMap().put("lessonId", lessonId);
        // The helper receives the map already holding lessonId and is given the openClassId entry;
        // its return value is then stored as studentId.
        String studentId = CommonUtils.putAndGetStudentId(object.getInnerMap(), "openClassId", openClassId);
        object.getInnerMap().put("studentId", studentId);
        object.getInnerMap().put("LessonScore", lessonScore);
        object.getInnerMap().put("LessonContent", lessonContent);
        object.getInnerMap().put("TeacherScore", teacherScore);
        object.getInnerMap().put("TeacherContent", teacherContent);
        object.getInnerMap().put("ContentScore", contentScore);
        // The token is obtained only after the other fields are in place and is appended last.
        String token = CommonUtils.putAndGetToken(object.getInnerMap(), "ContentEvaluate", contentEvaluate);
        object.getInnerMap().put("token", token);
        NetUtils.getInstance().sendRequest(activity, "Insert_StudentEvaluate", object.toJSONString(), callback);
    }
}
