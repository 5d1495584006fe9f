/*
 * Shows the students of one class chosen by the teacher, loaded 50 per page into a pull-to-refresh
 * list. initView restores the last class id from SPUtils. lazyLoad then fetches the teacher's
 * classes through ClassListCallback, which picks a class (the restored one if it is still in the
 * list, otherwise the first), sets the class label and calls updateClassVisibility. That method
 * either saves the id and requests students, or clears the id and shows the empty state. Tapping a
 * student opens the details route with that student's id.
 */
package online.pelviro.qxt.module_class_teacher.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.xuexiang.xui.utils.DensityUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.classteacher.listener.StudentInfoClassSelectListener;
import app.classteacher.listener.StudentInfoReloadClickListener;
import app.classteacher.listener.StudentInfoRefreshListener;
import app.classteacher.listener.StudentInfoLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingFragment;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.adapter.StudentInformationListAdapter;
import online.pelviro.qxt.module_class_teacher.databinding.FragmentStudentInformationBinding;
import online.pelviro.qxt.module_class_teacher.dialog.SelectGradeAndClassBottomDialog;
import online.pelviro.qxt.module_class_teacher.entity.StudentClassItem;
import online.pelviro.qxt.module_class_teacher.entity.StudentItem;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;
import online.pelviro.qxt.module_class_teacher.utils.ClassTeacherSpUtils;

public class StudentInformationFragment extends BaseViewBindingFragment<FragmentStudentInformationBinding> {
    public static final int DEFAULT_PAGE = 0;
    public StudentInformationListAdapter adapter;
    /**
     * An empty string means no class is selected, and requestStudents refuses to send a request in
     * that state.
     */
    public String classId = "";//班级 id
    public int pageIndex = 1;
    /**
     * The adapter holds this same list, so it is only changed in place and never reassigned.
     */
    public final List<StudentItem> students = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_information;
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The student is read from the adapter's own data at the tapped position, not from
                // the fragment's field.
                StudentItem student = (StudentItem) adapter.getData().get(position);
                ARouter.getInstance()
                        .build("/class_teacher/student_details")
                        .withString("studentId",student.getStudentID())
                        .navigation();
            }
        });
        binding.rlSchoolContainer.setOnClickListener(new StudentInfoReloadClickListener(this));
    }

    @Override
    public void initView() {
        LogUtils.logErrorWithTag("StudentInformationFragment", "initView");
        adapter = new StudentInformationListAdapter(students);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));//添加子布局管理器
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.b(context,8)));//添加间隔
        binding.recyclerView.setAdapter(adapter);//添加 recyclerView 适配器
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is only turned on once a response returns a full page of 50.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.refreshLayout.setOnRefreshListener(new StudentInfoRefreshListener(this));//刷新监听
        binding.refreshLayout.setOnLoadMoreListener(new StudentInfoLoadMoreListener(this));

        String savedClassId = SPUtils.getInstance().getString("key_class_teacher_student_manage_last_class_id", "");
        // Only restored here; ClassListCallback later checks whether this id is still among the
        // teacher's classes.
        classId = savedClassId;
    }

    @Override
    public void lazyLoad() {
        LogUtils.logErrorWithTag("StudentInformationFragment","loadData");
        // Passing false makes the callback pick a class on its own instead of opening the picker
        // dialog.
        HttpClassTeacherUtils.getInstance().getStudentClasses(context, new ClassListCallback(this, false));
    }

    /**
     * true shows the list, returns to page 1, saves classId and reloads with load type 0; false
     * shows the empty view, clears classId and its saved value, and resets the label.
     */
    public final void updateClassVisibility(boolean isContent){
        if (isContent){
            binding.clNoData.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            pageIndex = 1;
            ClassTeacherSpUtils.getInstance().saveStudentManageLastClassId(classId);
            requestStudents(0);
        }else{
            binding.clNoData.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            classId = "";
            ClassTeacherSpUtils.getInstance().saveStudentManageLastClassId("");
            binding.tvClassName.setText("班级");
        }
    }



    public final void requestStudents(int loadType){
        // Without a class there is nothing to query, so the user is asked to pick one and no
        // request is sent.
        if (TextUtils.isEmpty(classId)){
            XToastUtils.show2("请先选择班级");
            return;
        }
        HttpCallBack callBack = new HttpCallBack() {

            @Override
            public void onFailure(int errCode, String errorMsg) {
                XToastUtils.show2(errorMsg);
            }

            @Override
            public void onStart() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.getErrCode() == 0) {
                    List<StudentItem> list = JSON.parseArray(entity.getData(),StudentItem.class);
                    // Load type 0 replaces the list; any other value appends the new page to it.
                    if (loadType == 0){
                        students.clear();
                    }
                    if (list != null){
                        students.addAll(list);
                        // The page size is 50; a null list has no branch here, so the load-more
                        // state stays as it was.
                        binding.refreshLayout.setEnableLoadMore(list.size() >= 50);
                    }
                } else{
                    // A server error empties the list and returns to page 1, but leaves the
                    // load-more state unchanged.
                    students.clear();
                    pageIndex = 1;
                    XToastUtils.show2(entity.getMessage());
                }
                adapter.notifyDataSetChanged();//刷新数据
            }
        };
        // Passing true keeps the keys in insertion order when serialized.
        JSONObject params = new JSONObject(true);
        params.put("classId", classId);
        params.put("pageSize", 50);
        params.put("pageIndex", pageIndex);
        params.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().request(context, "Query_Student_ByStudentItem", params.toJSONString(), callBack);
    }

    /**
     * Handles the class-list response for the fragment it holds. showPicker chooses between
     * opening the class picker dialog and selecting a class automatically.
     */
    public static class ClassListCallback extends HttpCallBack {
        public final StudentInformationFragment fragment;
        public final boolean showPicker;

        public ClassListCallback(StudentInformationFragment fragment, boolean showPicker) {
            this.fragment = fragment;
            this.showPicker = showPicker;
        }

        @Override
        public void onFailure(int errCode, String errorMsg) {
            XToastUtils.show2(errorMsg);
            // On failure the selection and its saved value are cleared, but the views are not
            // switched to the empty state.
            fragment.classId = "";
            ClassTeacherSpUtils.getInstance().saveStudentManageLastClassId("");
        }

        @Override
        public void onStart() {
            fragment.loadingDialog.dismiss();
        }

        @Override
        public void onFinish() {
            fragment.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity entity, String msg) {
            if (entity.getErrCode() == 0) {
                List<StudentClassItem> list = JSON.parseArray(entity.getData(), StudentClassItem.class);
                // A null or empty class list falls through to updateClassVisibility(false), which
                // shows the empty state.
                if (list != null && list.size() != 0) {
                    if (showPicker) {
                        //弹出班级选择框
                        if (list.size() == 0) {
                            XToastUtils.show2("当前暂无绑定班级");
                        } else {
                            // The dialog receives the current classId, and its listener is bound
                            // to the fragment so that it can apply the chosen class.
                            new SelectGradeAndClassBottomDialog(fragment.context, list, fragment.classId,
                                    new StudentInfoClassSelectListener(fragment)).show();
                        }
                    } else {
                        // Keeps the restored class if the list still contains it, otherwise takes
                        // the first; for example, saved "B" with classes [A, B] keeps B, while
                        // saved "C" switches to A.
                        if (!TextUtils.isEmpty(fragment.classId)) {
                            boolean hasFound = false;
                            for (StudentClassItem item : list) {
                                if (fragment.classId.equals(item.getClassID())) {
                                    hasFound = true;
                                    fragment.binding.tvClassName.setText(item.getClassName());
                                    fragment.updateClassVisibility(true);
                                    break;
                                }
                            }
                            if (!hasFound) {
                                StudentClassItem item = list.get(0);
                                fragment.classId = item.getClassID();
                                fragment.binding.tvClassName.setText(item.getClassName());
                                fragment.updateClassVisibility(true);
                            }
                        } else {
                            StudentClassItem item = list.get(0);
                            fragment.classId = item.getClassID();
                            fragment.binding.tvClassName.setText(item.getClassName());
                            fragment.updateClassVisibility(true);
                        }
                    }
                } else {
                    fragment.updateClassVisibility(false);
                }
            } else {
                XToastUtils.show2(entity.getMessage());
                // A nonzero errCode shows the message and clears the selection, leaving the empty
                // state visible.
                fragment.updateClassVisibility(false);
            }
        }
    }
}
