/*
 * Hosts the student home screen: a pager of three fragments with a tab bar, a different status bar
 * colour passed to StateAppBar for the last page, and a binding to TcpService. initView prepares
 * the tab bar and links it to the pager, then onWindowAttached fills the pager and starts an
 * update check. The service is bound in onStart and unbound in onDestroy, and the binder is told
 * to connect as soon as it arrives. onNewIntent re-reads the routing extras either to jump to the
 * class tab or to route to this same screen again.
 */
package online.pelviro.qxt.module_parent.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.listeners.GuidanceNextClickListener;

import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.push.service.TcpService;
import online.pelviro.qxt.common_base.utils.AppUpdateUtils;
import online.pelviro.qxt.common_base.utils.AppUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityStudentMainBinding;
import online.pelviro.qxt.module_parent.fragment.AttendClassFragment;
import online.pelviro.qxt.module_parent.fragment.CourseSelectionFragment;
import online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment;

/**
 * ARouter opens this screen by this path, and onNewIntent routes to the same path to show a fresh
 * instance.
 */
@Route(path = "/parent/main")
public class StudentMainActivity extends BaseViewBindingActivity<ActivityStudentMainBinding> {

    /**
     * Filled by the generated injector from the extra of the same name; when true, onNewIntent
     * switches to page 1 and then clears it.
     */
    @Autowired(name = "isShowPage2")
    public boolean isShowPage2 = false;

    /**
     * When set by an injected intent, onNewIntent finishes this instance, routes to /parent/main
     * again and clears the flag.
     */
    @Autowired(name = "isChangeFontSize")
    public boolean isChangeFontSize = false;

    /**
     * Only set between onServiceConnected and onServiceDisconnected; it is null before the first
     * connection and after a disconnect, so callers must check it.
     */
    public TcpService.LocalBinder tcpBinder;

    /*  Guidance  */
    public int[] listGuidance = {R.drawable.iv_guidance_student_1,
            R.drawable.iv_guidance_student_2,
            R.drawable.iv_guidance_student_3,
            R.drawable.iv_guidance_student_4,
    };

    /**
     * Public and not changed in this class, which itself shows only listGuidance[0].
     */
    public int currentIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_main;
    }

    @Override
    public boolean isClearFileServiceEnabled() {
        return true;
    }

    @Override
    public void initView() {
        //设置状态栏颜色
        StateAppBar.c(this, Color.parseColor("#FFFFFF"));
        titleBar.setTitleVisible(false);
        binding.mTabBar.h("选课", "上课", "我的");
        binding.mTabBar.e(R.mipmap.icon_tablebar_xuanke_nor,
                R.mipmap.icon_tablebar_class_nor,
                R.mipmap.icon_tablebar_me_nor
        );
        binding.mTabBar.g(R.mipmap.icon_tablebar_xuanke_choose,
                R.mipmap.icon_tablebar_class_choose,
                R.mipmap.icon_tablebar_me_choose
        );
        binding.mTabBar.b();
        binding.mTabBar.setContainer(binding.mViewPager);
        // Typeface.create falls back to the default family when no family of that name exists, but
        // it keeps the bold style.
        Typeface fontFace = Typeface.create("黑体", Typeface.BOLD);
        binding.mTabBar.setTabTypeFace(fontFace);
    }

    @Override
    public void onWindowAttached() {
        // The order of the added fragments fixes the page indices: 0 is course selection, 1 is
        // attend class and 2 is personal center. onNewIntent relies on index 1 and
        // onDialogConfirmed relies on index 2.
        MyFragmentAdapter<Fragment> mAdapter = new MyFragmentAdapter<>(getSupportFragmentManager());
        mAdapter.addFragment(new CourseSelectionFragment());
        mAdapter.addFragment(new AttendClassFragment());
        mAdapter.addFragment(new PersonalCenterFragment());
        binding.mViewPager.setAdapter(mAdapter);
        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 and 1 fall through to the same white status bar call, and page 2 passes
                // the red1 colour instead; any other index leaves the bar unchanged.
                switch (position) {
                    case 0:
                    case 1: {
                        StateAppBar.c(StudentMainActivity.this, Color.WHITE);
                    }
                    break;
                    case 2:     {
                        StateAppBar.b(StudentMainActivity.this, ContextCompat.getColor(StudentMainActivity.this, R.color.red1));
                    }
                    break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //检查并提示用户更新版本
        AppUpdateUtils.checkUpdate(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.logErrorWithTag("TcpService", "StudentMainActivity:bindService");
        //绑定服务
        Intent serviceIntent = new Intent(this, TcpService.class);
        // BIND_AUTO_CREATE starts TcpService if it is not running, and onServiceConnected arrives
        // later and asynchronously, so tcpBinder is still null right after this call.
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back behaviour never runs; back sends the user to
        // the home screen and this activity stays alive.
        AppUtils.goToHome(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logErrorWithTag("TcpService", "StudentMainActivity:unbindService");
        unbindService(serviceConnection);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.logErrorWithTag("StudentMainActivity", "onNewIntent->onSaveInstanceState");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent); //must store the new intent unless getIntent() returns the old one
        //拿到intent里面传递过来的值
        ARouter.getInstance().inject(this);
        LogUtils.logErrorWithTag("StudentMainActivity", "onNewIntent->isChangeFontSize:" + isChangeFontSize);
        LogUtils.logErrorWithTag("StudentMainActivity", "onNewIntent->isShowPage2:" + isShowPage2);
        if (isShowPage2) {
            binding.mViewPager.setCurrentItem(1);
            //状态恢复
            isShowPage2 = false;
        }
        if (isChangeFontSize) {
            // The old instance finishes and ARouter starts /parent/main without extras, so the new
            // instance starts with both flags false and builds its pages again.
            finish();
            //进入首页
            ARouter.getInstance().build("/parent/main").navigation();
            //状态恢复
            isChangeFontSize = false;
        }
    }

    /**
     * A single final instance is shared by bindService and unbindService, and the same object must
     * go to both calls for the unbind to match the bind.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {

        //与服务被异常断开连接时调用
        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.logErrorWithTag("TcpService", "StudentMainActivity:onServiceDisconnected");
            LogUtils.logErrorWithTag("TcpService", "StudentMainActivity:" + name.toString());
            // Android calls this when the service's process is lost, not on unbindService, so the
            // binder is cleared to keep a dead one from being used.
            tcpBinder = null;
        }

        //与服务成功绑定连接时调用
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.logErrorWithTag("TcpService", "StudentMainActivity:onServiceConnected");
            LogUtils.logErrorWithTag("TcpService", "StudentMainActivity:" + name.toString());
            // The cast holds only while TcpService returns its LocalBinder in this process;
            // connect runs again on every reconnection after a loss.
            tcpBinder = (TcpService.LocalBinder) service;
            tcpBinder.connect();
        }
    };

    /**
     * 未绑定监护人提示的“确定”：打开“我的”页，家长信息在其中
     */
    public void onDialogConfirmed() {
        // Index 2 is PersonalCenterFragment in the adapter order.
        binding.mViewPager.setCurrentItem(2);
    }

    /*  Guidance  */
    /*初始化、展示引导页*/
    public void showGuidance() {
        // The preference defaults to true, so the guide appears on the first call ever. It is
        // written false straight away, so later calls do nothing even if the user never clicks
        // through the guide.
        if (SPUtils.getInstance().getBoolean("is_student_first_open_key1", true)) {
            binding.ivGuidance.setVisibility(View.VISIBLE);
            // bringToFront raises the image above its siblings so it covers the pager.
            binding.ivGuidance.bringToFront();
            binding.ivGuidance.setImageResource(listGuidance[0]);
            binding.ivGuidance.setOnClickListener(new GuidanceNextClickListener(StudentMainActivity.this));
            SPUtils.getInstance().putBoolean2("is_student_first_open_key1", false);
        }
    }
}
