/*
 * Hosts two child pages, student information and leave review, in a view pager tied to a tab bar,
 * and keeps a pending-leave number on the second tab current. The number is fetched by
 * loadLeaveCount when the fragment lazily loads and again each time a StudentLeaveEntity is posted
 * on the event bus, so other screens can force a refresh by posting one. Every reply path,
 * including non-zero error codes and transport failures, ends in selectTab, which gets zero on
 * anything but success.
 */
package online.pelviro.qxt.module_class_teacher.fragment;

import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xui.widget.tabbar.TabSegment;

import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingFragment;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.databinding.FragmentStudentManageBinding;
import online.pelviro.qxt.module_class_teacher.entity.StudentLeaveEntity;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentManageFragment extends BaseViewBindingFragment<FragmentStudentManageBinding> {

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Delivered on the main thread. The entity's fields are never read, so any posted
     * StudentLeaveEntity only re-requests the count. It is received only while isEventBusEnabled
     * returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeStudentLeave(StudentLeaveEntity entity) {
        loadLeaveCount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_manage;
    }

    @Override
    public void initView() {
        LogUtils.logErrorWithTag("StudentManageFragment", "initView");

        // Tabs are added in the same order as the fragments below. Index 1 must stay the leave
        // page, because selectTab always targets index 1.
        binding.tabSegment.b.a.b.add(new TabSegment.Tab("学生信息"));
        binding.tabSegment.b.a.b.add(new TabSegment.Tab("请假审核"));

        MyFragmentAdapter adapter = new MyFragmentAdapter<>(getChildFragmentManager());
        adapter.addFragment(new StudentInformationFragment());
        adapter.addFragment(new StudentAsForLeaveManageFragment());
        binding.mViewPager.setAdapter(adapter);
        // The offscreen limit equals the page count (2), so both child fragments stay alive when
        // switching tabs instead of being rebuilt.
        binding.mViewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabSegment.r(binding.mViewPager, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {
        // The first count request is made here, since initData is empty.
        LogUtils.logErrorWithTag("StudentManageFragment", "loadData");
        loadLeaveCount();
    }

    public final void loadLeaveCount() {
        HttpClassTeacherUtils.getInstance();
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String info) {
                // errCode 0 means success, and the data string is parsed as the count, e.g. "3"
                // gives 3. Any other code is shown as zero.
                if (entity.getErrCode() == 0) {
                    int count = Integer.parseInt(entity.getData());
                    selectTab(StudentManageFragment.this, count);
                } else {
                    selectTab(StudentManageFragment.this, 0);
                }
            }

            @Override
            public void onFailure(int error, String errMsg) {
                selectTab(StudentManageFragment.this, 0);
            }
        };
        // The true argument makes fastjson keep insertion order, so the body keys go out as
        // schoolID, teacherID, token.
        JSONObject jb = new JSONObject(true);
        String schoolID = AccountUtils.getInstance().getDefaultUserDeptId();
        jb.put("schoolID", schoolID);
        String teacherID = AccountUtils.getInstance().getDefaultTeacherId();
        jb.put("teacherID", teacherID);
        String token = AccountUtils.getInstance().getUserToken();
        jb.put("token", token);
        NetUtils.getInstance().postHeadmasterManage(context, "Get_StudentLeaveCount_BySchoolID_TeacherID_AuditStatus", jb.toJSONString(), callBack);
    }

    // Shows the pending leave count as a badge on the second tab, hidden when there is none
    public static void selectTab(StudentManageFragment fragment, int count) {
        // Zero and non-zero counts take different calls on tab index 1; only the non-zero call
        // receives the count itself.
        if (count == 0) {
            fragment.binding.tabSegment.j(1);
        } else {
            fragment.binding.tabSegment.s(fragment.context, 1, count);
        }
    }
}
