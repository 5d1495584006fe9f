/*
 * Hosts a two-page ViewPager under a tab bar: a sign-in fragment built with the route's lessonId
 * and openClassId, and a statistics fragment. initView injects the route extras before building
 * the fragments. It then wires the pager into the tab bar and keeps the title bar in step with the
 * selected page.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.teacher.listeners.SignInCloseListener;

import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.databinding.ActivityTeacherCourseSignInBinding;
import online.pelviro.qxt.module_teacher.fragment.TeacherCourseSignInFragment;
import online.pelviro.qxt.module_teacher.fragment.TeacherCourseSignStatisticsFragment;

/**
 * @Description : 课程签到
 */
@Route(path = "/teacher/course_sign_in")
public class TeacherCourseSignInActivity extends BaseViewBindingActivity<ActivityTeacherCourseSignInBinding> {

    /**
     * Indexed by pager position, so its order must match the order in which fragments are added:
     * index 0 for the sign-in fragment, 1 for statistics.
     */
    public static final String[] TAB_TITLES = {"考勤打卡", "打卡统计"};

    @Autowired(name = "OpenClassID")
    public String openClassId;
    @Autowired(name = "lessonId")
    public String lessonId;

    @Override
    public void initView() {
        // Must run before getSignFragmentInstance, which reads the injected fields.
        ARouter.getInstance().inject(this);
        // The pager starts on page 0, so the title starts with that page's entry.
        titleBar.setTitle(TAB_TITLES[0]);
        titleBar.setLeftClickListener(new SignInCloseListener(this));
        binding.mTabBar.h("打卡", "统计");
        binding.mTabBar.e(R.mipmap.icon_tablebar_daka_nor, R.mipmap.icon_tablebar_tongji_nor);
        binding.mTabBar.g(R.mipmap.icon_tablebar_daka_choose, R.mipmap.icon_tablebar_tongji_choose);
        binding.mTabBar.b();

        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(getSignFragmentInstance(lessonId, openClassId));
        // The statistics fragment is created without arguments.
        adapter.addFragment(new TeacherCourseSignStatisticsFragment());

        binding.mViewPager.setAdapter(adapter);
        binding.mTabBar.setContainer(binding.mViewPager);
        //设置字体
        Typeface typeface = Typeface.create("黑体", Typeface.BOLD);
        binding.mTabBar.setTabTypeFace(typeface);

        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting position 1, for example, sets the title to "打卡统计".
                titleBar.setTitle(TAB_TITLES[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 创建打卡 Fragment 并传入课程参数
     * @return Fragment
     */
    private Fragment getSignFragmentInstance(String lessonId, String openClassId) {
        // The arguments use the key "openClassID", spelled differently from the "OpenClassID"
        // route extra, so whatever reads them needs this exact spelling.
        Fragment fragment = new TeacherCourseSignInFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lessonId", lessonId);
        bundle.putString("openClassID", openClassId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_course_sign_in;
    }

    @Override
    public void onWindowAttached() {

    }

    @Override
    public void initData() {

    }
}
