/*
 * Shows a teacher the students of a class so that each can be evaluated, in one of two modes
 * picked by the injected isSummaryEvaluate flag: an overall review loaded by open class id, or a
 * per-lesson review loaded by lesson id. Route extras are injected in initView, which also builds
 * the adapter over the shared studentList. Loading starts in onWindowAttached and runs again on
 * every StudentSignInItem event. Each successful reply refills studentList in place, with
 * unevaluated students moved ahead of evaluated ones, and then refreshes the adapter.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import app.teacher.listeners.EvaluationBatchClickListener;
import app.teacher.listeners.EvaluationItemClickListener;
import app.teacher.listeners.EvaluationListFinishClickListener;
import app.teacher.listeners.SelectAllToggleClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.StudentSignInItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.adapter.EvaluationForStudentListAfterClassAdapter;
import online.pelviro.qxt.module_teacher.databinding.ActivityEvaluationForStudentListAfterClassBinding;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 下课后的评价，课中操作或学生总评
 */
@Route(path = "/teacher/evaluation_for_student_list_after_class")
public class EvaluationForStudentListAfterClassActivity extends BaseViewBindingActivity<ActivityEvaluationForStudentListAfterClassBinding> {

    /**
     * Every load callback and changeInformation use this, so initView must have created it before
     * any load starts.
     */
    public EvaluationForStudentListAfterClassAdapter adapter;
    // 是否是总评
    @Autowired(name = "IsSummaryEvaluate")
    public boolean isSummaryEvaluate;
    /**
     * Used only in summary mode, while lessonId is used only in per-lesson mode.
     */
    @Autowired(name = "OpenClassID")
    public String openClassId;
    @Autowired(name = "lessonId")
    public String lessonId;
    /**
     * Defaults to true and decides whether the right-hand "评价" button is shown.
     */
    @Autowired(name = "isCanChange")
    public boolean canChange = true;

    /**
     * Final and refilled in place with clear and addAll; this is the list handed to the adapter in
     * initView.
     */
    public final List<StudentSignInItem> studentList = new ArrayList<>();

    /**
     * Sorts the list in place so that unevaluated items come first, using the summary flag or the
     * lesson flag according to the activity's mode. The order within each group is not kept. An
     * empty or one-item list is left as it is.
     */
    public static void sortEvaluatedToEnd(EvaluationForStudentListAfterClassActivity activity, List<StudentSignInItem> list) {
        // 将list中的已经评价的放到list的后面
        // 让第一个指针指向list的第一个元素，第二个指针指向list的最后一个元素
        int i = 0;
        // Example with flags [T,F,T,F], where T means evaluated: i=0 and j=3 swap and give
        // [F,F,T,T] with i=1, j=2; then i moves to 2 and the loop stops.
        int j = list.size() - 1;
        // 当i小于j时，循环继续
        while (i < j) {
            // 获取第一个指针所指向的StudentSignInItem对象的isEvaluate属性
            boolean isFirstEvaluated = activity.isSummaryEvaluate ? list.get(i).getIsSummaryEvaluate() : list.get(i).getIsEvaluate();
            // 获取第二个指针所指向的StudentSignInItem对象的isEvaluate属性
            boolean isLastEvaluated = activity.isSummaryEvaluate ? list.get(j).getIsSummaryEvaluate() : list.get(j).getIsEvaluate();
            // 如果第一个指针所指向的StudentSignInItem对象的isEvaluate属性为true，则将第二个指针向前移动
            // 如果第一个指针所指向的StudentSignInItem对象的isEvaluate属性为true，而第二个指针所指向的StudentSignInItem对象的isEvaluate属性为false，
            // 则先将两者交换位置，并将第一个指针向后移动
            // 如果第一个指针所指向的StudentSignInItem对象的isEvaluate属性为false，则将第一个指针向后移动
            if (isFirstEvaluated) {
                // When both ends are evaluated, only j moves inward, so the evaluated item at i is
                // compared against the next one from the end.
                if (!isLastEvaluated) {
                    // 交换两个指针所指向的StudentSignInItem对象的位置
                    Collections.swap(list, i, j);
                    i++;
                }
                j--;
            } else {
                i++;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(StudentSignInItem event) {
        // The list is emptied and the view refreshed at once, so old rows are not shown while the
        // reload runs.
        studentList.clear();
        adapter.notifyDataSetChanged();
        // 学生列表信息变更
        loadStudents();
    }

    /**
     * The two branches differ only in the endpoint and the id they send; the reply handling is the
     * same.
     */
    public final void loadStudents() {
        if (isSummaryEvaluate) {
            HttpTeacherUtils.getInstance().getStudentsByOpenClassId(this, openClassId, new HttpCallBack() {
                @Override
                public void onFinish() {
                    loadingDialog.show();
                }

                @Override
                public void onSuccess(HttpEntity entity, String msg) {
                    // If parsing yields null, the server's message is shown and the list stays
                    // empty.
                    List<StudentSignInItem> list = JSON.parseArray(entity.getData(), StudentSignInItem.class);
                    studentList.clear();
                    if (list != null) {
                        sortEvaluatedToEnd(EvaluationForStudentListAfterClassActivity.this, list);
                        studentList.addAll(list);
                    } else {
                        XToastUtils.show2(entity.getMessage());
                    }
                    // Runs on every successful reply, whether or not the data parsed.
                    adapter.resetChecked();
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onStart() {
                    loadingDialog.dismiss();
                }

                @Override
                public void onFailure(int code, String msg) {
                    XToastUtils.show2(msg);
                }
            });
        } else {
            HttpTeacherUtils.getInstance().getStudentSignInsByLessonId(this, lessonId, new HttpCallBack() {
                @Override
                public void onFinish() {
                    loadingDialog.show();
                }

                @Override
                public void onSuccess(HttpEntity entity, String msg) {
                    List<StudentSignInItem> list = JSON.parseArray(entity.getData(), StudentSignInItem.class);
                    studentList.clear();
                    if (list != null) {
                        sortEvaluatedToEnd(EvaluationForStudentListAfterClassActivity.this, list);
                        studentList.addAll(list);
                    } else {
                        XToastUtils.show2(entity.getMessage());
                    }
                    adapter.resetChecked();
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onStart() {
                    loadingDialog.dismiss();
                }

                @Override
                public void onFailure(int code, String msg) {
                    XToastUtils.show2(msg);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_for_student_list_after_class;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView() {
        // Must come before the flag is read below; without it, the fields keep their default
        // values.
        ARouter.getInstance().inject(this);
        if (isSummaryEvaluate) {
            titleBar.setTitle("学生总评");
            // The status column is hidden only in summary mode.
            binding.tvStudentStatus.setVisibility(View.GONE);
        } else {
            binding.tvStudentStatus.setVisibility(View.VISIBLE);
            titleBar.setTitle("评价学生");
        }
        titleBar.setLeftClickListener(new EvaluationListFinishClickListener(this));
        titleBar.setRightBtnText("评价");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the mode flag, so each row can show the matching evaluation state.
        adapter = new EvaluationForStudentListAfterClassAdapter(this, isSummaryEvaluate, studentList);
        binding.recyclerView.setAdapter(adapter);
        adapter.onItemClickListener = new EvaluationItemClickListener(this);
    }

    @Override
    public void onWindowAttached() {
        // Sets the button from canChange, which initView has already injected.
        loadStudents();
        titleBar.setRightBtnVisible(canChange);
    }

    @Override
    public void initData() {
        // Select-all and batch evaluation are wired here and act on the adapter and list set up in
        // initView.
        binding.tvSelectAll.setOnClickListener(new SelectAllToggleClickListener(this));
        titleBar.setOnRightBtnClick(new EvaluationBatchClickListener(this));
    }
}
