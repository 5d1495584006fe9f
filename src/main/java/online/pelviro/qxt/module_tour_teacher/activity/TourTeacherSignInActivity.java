/*
 * Hosts a two-page pager for sign-in: a sign-in page built from the route's schoolId and date, and
 * a statistics page that takes no arguments. initView first fills those fields from the launching
 * intent through ARouter, then wires the tab bar, the pager adapter and a page listener. The title
 * bar starts on the first tab title and then follows the selected page, using the page index into
 * tabTitles.
 */
package online.pelviro.qxt.module_tour_teacher.activity;

import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.tour.listener.SignInFinishClickListener;

import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.databinding.ActivityTourTeacherSignInBinding;
import online.pelviro.qxt.module_tour_teacher.fragment.TourTeacherSignInFragment;
import online.pelviro.qxt.module_tour_teacher.fragment.TourTeacherSignStatisticsFragment;

@Route(path = "/tour_teacher/sign_in")
public class TourTeacherSignInActivity extends BaseViewBindingActivity<ActivityTourTeacherSignInBinding> {

    //---与标题区对应---
    public static final String[] tabTitles = {"考勤打卡", "打卡统计"};

    @Autowired(name = "schoolId")
    public String schoolId;
    @Autowired(name = "year")
    public int year;
    @Autowired(name = "month")
    public int month;
    @Autowired(name = "day")
    public int day;

    @Override
    public void initView() {
        // Must run before the sign-in fragment is created below, because that fragment gets
        // schoolId, year, month and day from these fields; without it the fragment would get null
        // and zeros.
        ARouter.getInstance().inject(this);
        ActivityTourTeacherSignInBinding binding = this.binding;
        titleBar.setTitle(tabTitles[0]);//标题默认显示"考勤打卡"
        //设置标题栏左侧点击事件
        titleBar.setLeftClickListener(new SignInFinishClickListener(this));
        binding.mTabBar.h("打卡", "统计");
        //设置未选中时的图标
        binding.mTabBar.e(R.mipmap.icon_tablebar_daka_nor, R.mipmap.icon_tablebar_tongji_nor);
        //设置选中时的图标
        binding.mTabBar.g(R.mipmap.icon_tablebar_daka_choose, R.mipmap.icon_tablebar_tongji_choose);
        binding.mTabBar.b();
        // Pages keep the order they are added in: index 0 is sign-in and index 1 is statistics,
        // which matches tabTitles and the two tab labels.
        MyFragmentAdapter<Fragment> adapter = new MyFragmentAdapter<>(getSupportFragmentManager());
        //创建第一个页面，传递schoolId、year、month、day参数，显示打卡页
        adapter.addFragment(TourTeacherSignInFragment.getInstance(schoolId,
                year, month, day));
        //创建第二个统计页面，不需要传递参数，显示统计页
        adapter.addFragment(new TourTeacherSignStatisticsFragment());
        binding.mViewPager.setAdapter(adapter);
        binding.mTabBar.setContainer(binding.mViewPager);
        //设置标签字体
        binding.mTabBar.setTabTypeFace(Typeface.create("黑体", Typeface.BOLD));
        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                titleBar.setTitle(tabTitles[i]);
            }
        });
    }

    @Override
    public void onWindowAttached() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tour_teacher_sign_in;
    }
}
