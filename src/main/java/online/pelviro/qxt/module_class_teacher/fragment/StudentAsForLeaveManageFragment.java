/*
 * Hosts the two leave-request lists as pages of a ViewPager and keeps the two tab labels' enabled
 * state in step with the visible page. initView creates two StudentAsForLeaveListFragment
 * instances with "Value" 0 and 1 and adds them through the child fragment manager. A page change
 * stores the new index in selectedIndex and calls updateTabState. The tab click listeners receive
 * this fragment. lazyLoad is empty here because each child page loads its own data.
 */
package online.pelviro.qxt.module_class_teacher.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.classteacher.listener.LeaveManageSecondTabClickListener;
import app.classteacher.listener.LeaveManageFirstTabClickListener;

import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingFragment;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.databinding.FragmentStudentAsForLeaveManageBinding;

public class StudentAsForLeaveManageFragment extends BaseViewBindingFragment<FragmentStudentAsForLeaveManageBinding> {
    /**
     * Index of the visible page, 0 or 1, written by the page-change listener.
     */
    public int selectedIndex = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_as_for_leave_manage;
    }

    @Override
    public void initData() {
        binding.llSelect1.setOnClickListener(new LeaveManageFirstTabClickListener(this));
        binding.llSelect2.setOnClickListener(new LeaveManageSecondTabClickListener(this));
    }

    @Override
    public void initView() {
        LogUtils.logErrorWithTag("StudentAsForLeaveManageFragment", "initView");
        // Uses the child fragment manager because the list pages are nested inside this fragment.
        MyFragmentAdapter<StudentAsForLeaveListFragment> mAdapter = new MyFragmentAdapter<>(getChildFragmentManager());
        StudentAsForLeaveListFragment f1 = new StudentAsForLeaveListFragment();
        Bundle b1 = new Bundle();
        // Value 0 makes this page request leave items with approval status 2.
        b1.putInt("Value",0);
        f1.setArguments(b1);

        StudentAsForLeaveListFragment f2 = new StudentAsForLeaveListFragment();
        Bundle b2 = new Bundle();
        // Value 1 makes this page request approval statuses 0 and 1.
        b2.putInt("Value",1);
        f2.setArguments(b2);

        mAdapter.addFragment(f1);
        mAdapter.addFragment(f2);

        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.setCurrentItem(0);
        // 监听Viewpager的滑动
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
                updateTabState();
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }

    public final void updateTabState(){
        // Index 0 enables only the first label; any other index enables only the second.
        if (selectedIndex == 0){
            binding.tvSelect1.setEnabled(true);
            binding.tvSelect2.setEnabled(false);
        }else{
            binding.tvSelect1.setEnabled(false);
            binding.tvSelect2.setEnabled(true);
        }
    }


    @Override
    public void lazyLoad() {

    }
}
