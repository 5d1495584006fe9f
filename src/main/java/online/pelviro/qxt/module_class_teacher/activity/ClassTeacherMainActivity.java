/*
 * Class teacher home screen with three tab pages: course, student and personal center fragments in
 * a ViewPager driven by mTabBar. onStart binds TcpService and, on connection, calls connect on the
 * returned LocalBinder; onDestroy unbinds the same connection. A new intent is re-injected by
 * ARouter, and when isChangeFontSize arrives true the screen finishes and reopens its own route.
 * Back sends the user home instead of closing the screen.
 */
package online.pelviro.qxt.module_class_teacher.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.IBinder;

import androidx.viewpager.widget.ViewPager;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.push.service.TcpService;
import online.pelviro.qxt.common_base.utils.AppUpdateUtils;
import online.pelviro.qxt.common_base.utils.AppUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.databinding.ActivityClassTeacherMainBinding;
import online.pelviro.qxt.module_class_teacher.fragment.ClassTeacherPersonalCenterFragment;
import online.pelviro.qxt.module_class_teacher.fragment.CourseManageFragment;
import online.pelviro.qxt.module_class_teacher.fragment.StudentManageFragment;

/**
 * 班主任主界面
 *
 */

@Route(path = "/class_teacher/main")
public class ClassTeacherMainActivity extends BaseViewBindingActivity<ActivityClassTeacherMainBinding> {
    @Autowired(name ="isChangeFontSize")
    public boolean isChangeFontSize = false;

    /**
     * Null until onServiceConnected and again after onServiceDisconnected, so any use must check
     * for null.
     */
    public TcpService.LocalBinder binder;

    /**
     * 定义服务连接对象
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //在Service启动后通过使用bindService绑定的Activity都能拿到Service传回来的Binder
            LogUtils.logErrorWithTag("TcpService","ClassTeacherMainActivity:onServiceConnected");
            LogUtils.logErrorWithTag("TcpService","ClassTeacherMainActivity:" + name.toString());
            binder = (TcpService.LocalBinder) service;
            // connect runs on every connection, not just the first, since this callback fires each
            // time the binding comes up.
            binder.connect();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.logErrorWithTag("TcpService","ClassTeacherMainActivity:onServiceDisconnected");
            LogUtils.logErrorWithTag("TcpService","ClassTeacherMainActivity:" + name.toString());
            binder = null;
        }
    };

    @Override
    public boolean isClearFileServiceEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_teacher_main;
    }

    @Override
    public void onWindowAttached() {
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(new CourseManageFragment());
        adapter.addFragment(new StudentManageFragment());
        adapter.addFragment(new ClassTeacherPersonalCenterFragment());
        binding.mViewPager.setAdapter(adapter);
        // A limit of adapter.getCount(), 3 here, keeps all three fragments alive, so switching
        // tabs does not recreate them.
        binding.mViewPager.setOffscreenPageLimit(adapter.getCount());
        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    // Case 0 has no break and falls through to case 1, so pages 0 and 1 make the
                    // same white StateAppBar.c call that initView makes. Only page 2 uses #FF7272,
                    // with StateAppBar.b.
                    case 0:
                        StateAppBar.c(ClassTeacherMainActivity.this, Color.parseColor("#FFFFFF"));
                    case 1:
                        StateAppBar.c(ClassTeacherMainActivity.this, Color.parseColor("#FFFFFF"));
                        break;
                    case 2:
                        StateAppBar.b(ClassTeacherMainActivity.this, Color.parseColor("#FF7272"));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        AppUpdateUtils.checkUpdate(this);
    }

    @Override
    public void initView() {
        StateAppBar.c(this, Color.parseColor("#FFFFFF"));
        titleBar.setTitleVisible(false);
        // The three arrays given to mTabBar follow the fragment order added in onWindowAttached:
        // course, student, personal center.
        binding.mTabBar.h(new String[]{"课程信息", "学生管理", "我的"});
        binding.mTabBar.e(new int[]{R.mipmap.icon_tablebar_course_nor, R.mipmap.icon_tablebar_student_nor, R.mipmap.icon_tablebar_class_teacher_me_nor});
        binding.mTabBar.g(new int[]{R.mipmap.icon_tablebar_course_choose, R.mipmap.icon_tablebar_student_choose, R.mipmap.icon_tablebar_class_teacher_me_choose});
        binding.mTabBar.b();
        binding.mTabBar.setContainer(binding.mViewPager);
        // If no font family with this name exists, Typeface.create falls back to the default
        // family in bold.
        Typeface face = Typeface.create("黑体", Typeface.BOLD);
        binding.mTabBar.setTabTypeFace(face);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key itself does not finish this activity;
        // AppUtils.goToHome decides what happens.
        AppUtils.goToHome(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logErrorWithTag("TcpService","ClassTeacherMainActivity:unbindService");
        // Unbinds the connection bound in onStart. binder is not cleared here, since
        // onServiceDisconnected is not called for an explicit unbind.
        unbindService(serviceConnection);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first: the generated injector reads getIntent(), so without it
        // inject would see the old extras.
        setIntent(intent);
        //所有的路由生效由ARouter.getInstance().inject(this)控制
        ARouter.getInstance().inject(this);

        LogUtils.logErrorWithTag("ClassTeacherMainActivity","onNewIntent->isChangeFontSize:" + isChangeFontSize);
        // The flag is cleared before finishing and navigating again to /class_teacher/main. A
        // later injection without the extra then keeps false rather than triggering the restart
        // again.
        if (isChangeFontSize) {
            isChangeFontSize = false;
            finish();
            ARouter.getInstance().build("/class_teacher/main")
                    .navigation();
            isChangeFontSize = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.logErrorWithTag("TcpService","ClassTeacherMainActivity:bindService");
        Intent intent2 = new Intent(this, TcpService.class);
        // BIND_AUTO_CREATE creates the service if it is not running yet; the connection callbacks
        // above then deliver the binder.
        bindService(intent2, serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
