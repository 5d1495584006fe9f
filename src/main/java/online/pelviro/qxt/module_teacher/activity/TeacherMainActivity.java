/*
 * Hosts the teacher's three main pages in a ViewPager tied to the bottom tab bar, and makes a
 * status bar call whenever the page changes. On first launch it overlays the first guidance image
 * with a GuidanceNextClickListener attached, then clears the shared preference flag so the overlay
 * does not return. It binds TcpService from onStart, keeps the returned LocalBinder and asks it to
 * connect, and unbinds in onDestroy. An incoming Intent with isChangeFontSize true finishes this
 * instance and navigates to the same route again. Back sends the user home instead of closing the
 * screen.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.IBinder;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.teacher.listeners.GuidanceNextClickListener;

import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.push.service.TcpService;
import online.pelviro.qxt.common_base.utils.AppUpdateUtils;
import online.pelviro.qxt.common_base.utils.AppUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.databinding.ActivityTeacherMainBinding;
import online.pelviro.qxt.module_teacher.fragment.DailyFragment;
import online.pelviro.qxt.module_teacher.fragment.PersonalCenterFragment;
import online.pelviro.qxt.module_teacher.fragment.SchoolTeachingFragment;

@Route(path = "/teacher/main")
public class TeacherMainActivity extends BaseViewBindingActivity<ActivityTeacherMainBinding> {

    @Override
    public void initView() {
        StateAppBar.c(this, Color.parseColor("#FFFFFF"));
        titleBar.setTitleVisible(false);
        binding.mTabBar.h("日常管理", "授课管理", "我的");
        binding.mTabBar.e(R.mipmap.icon_tablebar_richang_nor, R.mipmap.icon_tablebar_shouke_nor, R.mipmap.icon_tablebar_me_nor);
        binding.mTabBar.g(R.mipmap.icon_tablebar_richang_choose, R.mipmap.icon_tablebar_shouke_choose, R.mipmap.icon_tablebar_me_choose);
        binding.mTabBar.b();
        binding.mTabBar.setContainer(binding.mViewPager);

        Typeface typeFace = Typeface.create("黑体", Typeface.BOLD);
        binding.mTabBar.setTabTypeFace(typeFace);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_main;
    }

    @Override
    public void onWindowAttached() {
        // The order of addFragment sets the page positions: 0 daily, 1 school teaching, 2 personal
        // centre. onPageSelected below relies on these positions.
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(new DailyFragment());
        adapter.addFragment(new SchoolTeachingFragment());
        adapter.addFragment(new PersonalCenterFragment());
        binding.mViewPager.setAdapter(adapter);

        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 and 1 both end on the white colour call, page 2 makes a different call
                // with #FF7272, and any other position changes nothing.
                switch (position) {
                    case 0:
                        StateAppBar.c(TeacherMainActivity.this, Color.parseColor("#FFFFFF"));
                        // 继续执行 case 1
                    case 1:
                        StateAppBar.c(TeacherMainActivity.this, Color.parseColor("#FFFFFF"));
                        break;
                    case 2:
                        StateAppBar.b(TeacherMainActivity.this,Color.parseColor("#FF7272"));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 检测更新
        AppUpdateUtils.checkUpdate(this);
    }

    @Override
    public boolean isClearFileServiceEnabled() {
        return true;
    }

    @Override
    public void initData() {
        // 引导页
        boolean isFirst = SPUtils.getInstance().getBoolean("is_teacher_first_open_key1", true);
        // The flag defaults to true, so a fresh install shows the overlay. It is written false
        // right away, so later launches skip the guidance even if it was not stepped through.
        if (isFirst) {
            binding.ivGuidance.setVisibility(View.VISIBLE);
            // bringToFront raises the overlay above its siblings in the layout, so it sits over
            // the pager and tab bar and gets the taps.
            binding.ivGuidance.bringToFront();
            binding.ivGuidance.setImageResource(guidanceImages[0]);
            binding.ivGuidance.setOnClickListener(new GuidanceNextClickListener(this));
            SPUtils.getInstance().putBoolean2("is_teacher_first_open_key1", false);
        }
    }
    /**
     * Guidance pages in display order. guidanceIndex starts at 0, matching the first image set in
     * initData.
     */
    public int[] guidanceImages = {R.drawable.iv_guidance_teacher_1, R.drawable.iv_guidance_teacher_2, R.drawable.iv_guidance_teacher_3, R.drawable.iv_guidance_teacher_4};
    public int guidanceIndex = 0;

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected.
     */
    public TcpService.LocalBinder localBinder;

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.logErrorWithTag("TcpService", "TeacherMainActivity:bindService");
        Intent tcpService = new Intent(this, TcpService.class);
        // BIND_AUTO_CREATE creates TcpService if it is not running; the binding is released in
        // onDestroy.
        bindService(tcpService, tcpServiceConnection, Context.BIND_AUTO_CREATE);
    }

    public final ServiceConnection tcpServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.logErrorWithTag("TcpService", "TeacherMainActivity:onServiceConnected");
            LogUtils.logErrorWithTag("TcpService", "TeacherMainActivity:" + name.toString());
            localBinder = (TcpService.LocalBinder) service;
            // The cast requires the bound service to hand back a TcpService.LocalBinder. connect
            // is called on every new connection.
            localBinder.connect();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.logErrorWithTag("TcpService", "TeacherMainActivity:onServiceDisconnected");
            LogUtils.logErrorWithTag("TcpService", "TeacherMainActivity:" + name.toString());
            localBinder = null;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logErrorWithTag("TcpService", "TeacherMainActivity:unbindService");
        unbindService(tcpServiceConnection);
    }

    @Autowired(name = "isChangeFontSize")
    public boolean isChangeFontSize = false;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject, because the injector reads getIntent(); without it
        // the old Intent's extra would be read again.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        LogUtils.logErrorWithTag("TeacherMainActivity", "onNewIntent->isChangeFontSize:" + isChangeFontSize);
        // Example: an Intent with isChangeFontSize true finishes this instance and rebuilds
        // /teacher/main. An Intent without the extra keeps the field's current value, which is
        // false after the reset here, so nothing happens.
        if (isChangeFontSize) {
            isChangeFontSize = false;
            finish();
            ARouter.getInstance().build("/teacher/main").navigation();
            isChangeFontSize = false;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes this activity; AppUtils.goToHome handles it
        // instead.
        AppUtils.goToHome(this);
    }
}
