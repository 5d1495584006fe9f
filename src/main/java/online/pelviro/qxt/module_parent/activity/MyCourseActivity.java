/*
 * Hosts the parent's courses as four swipeable tabs in a ViewPager. The first tab, pending
 * payment, is a StudentOrderFragment created with the argument 10. Each remaining tab is a
 * MyCourseTypeFragment whose "courseType" argument comes from tabCourseTypes at the same index.
 * tabTitles and tabCourseTypes must therefore stay the same length and aligned.
 */
package online.pelviro.qxt.module_parent.activity;

import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import app.listeners.MyCourseCloseListener;

import java.util.Arrays;

import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityMyCourseBinding;
import online.pelviro.qxt.module_parent.fragment.MyCourseTypeFragment;
import online.pelviro.qxt.module_parent.fragment.StudentOrderFragment;

/*
 * 家长-我的课程
 */
@Route(path = "/parent/my_course")
public class MyCourseActivity extends BaseViewBindingActivity<ActivityMyCourseBinding> {
    /**
     * 头部TabLayout标签
     */
    public final String[] tabTitles = new String[]{"待付款", "未开课", "已开课", "已结课"};
    /**
     * 课程类型
     */
    public final int[] tabCourseTypes = new int[]{
            0, 10, 30, 60
    };

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_my_course);
        titleBar.setLeftClickListener(new MyCourseCloseListener(this));

        binding.tabLayout.setTextGravity(Gravity.CENTER);
        binding.tabLayout.setLeftAndRightMargin(DensityUtils.dp2px(5F));
        // The custom tab width is ScreenUtils.a() minus 10dp, which is the sum of the 5dp left and
        // right margins set just above.
        int tabWidth = ScreenUtils.a() - DensityUtils.dp2px(10F);
        binding.tabLayout.useCustomWidth = true;
        binding.tabLayout.customWidth = tabWidth;

        // 设置ViewPager
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager());
        // Index 0 is filled here separately, so entry 0 of tabCourseTypes is never read and the
        // loop starts at 1. For example, index 2 passes courseType 30 to the third tab.
        myFragmentAdapter.addFragment(StudentOrderFragment.newInstance(10));
        for (int i = 1; i < tabTitles.length; i++) {
            int item = tabCourseTypes[i];
            Fragment itemFragment = new MyCourseTypeFragment();
            Bundle fragmentBundle = new Bundle();
            fragmentBundle.putInt("courseType", item);
            itemFragment.setArguments(fragmentBundle);
            myFragmentAdapter.addFragment(itemFragment);
        }
        // The adapter is attached to the pager before setViewPager links the pager to the tab
        // layout, and the titles are set before that link.
        binding.tabLayout.setTitles(Arrays.asList(tabTitles));
        binding.viewPager.setAdapter(myFragmentAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onWindowAttached() {
    }
}
