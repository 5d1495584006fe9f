package online.pelviro.qxt.module_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_main.Device;
import online.pelviro.qxt.module_teacher.activity.CourseAttentionsAndRequestsActivity;
import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;

/** The rules the lesson page and the teacher's backend methods hold. */
@RunWith(RobolectricTestRunner.class)
public class TeacherRulesTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        TeacherRun.startHome(run, "13800000002");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private static CourseInformationActivity lessonPage(String lessonId, int pageType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseInformationActivity.class);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("pageType", pageType);
        CourseInformationActivity page = Robolectric.buildActivity(CourseInformationActivity.class, intent).setup().get();
        AppRun.settle();
        return page;
    }

    private static String latestDialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    private JSONObject call(String method, JSONObject body) throws Exception {
        body.put("token", AccountUtils.getInstance().getUserToken());
        return run.call("TeacherTeachingManage", method, body);
    }

    @Test
    public void lessonPageRefusesWhatItsStateForbids() {
        // roll call and evaluation of a lesson not yet begun
        CourseInformationActivity coming = lessonPage("L0105", 2);
        coming.binding.llPhoto6.performClick();
        assertEquals("当前课程还未上课，请在上课后进行点名", latestDialogText());
        CourseInformationActivity comingEvaluation = lessonPage("L0105", 1);
        comingEvaluation.binding.tvEvaluation.performClick();
        assertEquals("请在开始上课后再进行课程评价", latestDialogText());
        // the summary waits for the class's last day
        comingEvaluation.binding.tvEvaluation1.performClick();
        assertEquals("课程总评需等到结课日期后评价", latestDialogText());

        // a stopped lesson: no class, no roll call
        CourseInformationActivity stopped = lessonPage("L0106", 2);
        stopped.binding.llPhoto7.performClick();
        assertEquals("本节课已停课，无法进行上课相应操作", latestDialogText());
        AppRun.settle();
        assertEquals(0, run.server.store.find("lessonStates", "LessonID", "L0106").getIntValue("OverClass"));

        // a lesson that has begun keeps its requirement: editing it is refused
        CourseInformationActivity begun = lessonPage("L0103", 0);
        begun.binding.llCourseRequest.performClick();
        CourseAttentionsAndRequestsActivity requests = (CourseAttentionsAndRequestsActivity) AppRun.next();
        AppRun.settle();
        requests.binding.btnAddAttentions.performClick();
        assertNull(AppRun.next());
        assertEquals("课程要求可编辑时间截止到该节课的上课前", Device.toast());
    }

    @Test
    public void backendRefusesForeignLessonsUncalledStudentsAndRepeatedEvaluations() throws Exception {
        // another teacher's lesson (趣味编程班 is 陈刚's)
        JSONObject foreign = new JSONObject();
        foreign.put("lessonId", "L0203");
        assertEquals("不是您的课程", call("Get_StudentSignInsBy_LessonId", foreign).getString("Message"));

        // a stopped lesson cannot begin
        JSONObject stopped = new JSONObject();
        stopped.put("lessonId", "L0106");
        assertEquals("本节课已停课", call("ClassBegins", stopped).getString("Message"));

        // a roll call with a student not yet called is not saved, not even in part
        JSONObject begin = new JSONObject();
        begin.put("lessonId", "L0104");
        assertEquals(0, call("ClassBegins", begin).getIntValue("ErrCode"));
        JSONArray items = call("Get_StudentSignInsBy_LessonId", begin).getJSONArray("Data");
        items.getJSONObject(0).put("SignInStatus", 10);
        JSONObject save = new JSONObject();
        save.put("items", items);
        assertEquals("请对所有学生进行点名", call("Save_StudentSignIn", save).getString("Message"));
        assertEquals(80, run.server.store.find("studentSignIns", "StudentSignInID",
                items.getJSONObject(0).getString("StudentSignInID")).getIntValue("SignInStatus"));

        // a lesson is evaluated once (L0102 was evaluated)
        JSONObject evaluation = new JSONObject();
        evaluation.put("LessonID", "L0102");
        evaluation.put("OpenClassID", "OC01");
        evaluation.put("EvaluateType", 1);
        evaluation.put("EvaluateScore", 3);
        evaluation.put("EvaluateContent", "再评一次");
        evaluation.put("IsSummaryEvaluate", false);
        JSONObject insert = new JSONObject();
        insert.put("items", new JSONArray(java.util.Collections.singletonList(evaluation)));
        assertEquals("已评价，不可重复评价", call("Insert_TeacherEvaluates", insert).getString("Message"));
    }
}
