/*
 * Hosts the tour teacher's three-tab home screen and binds TcpService for as long as the activity
 * is around. initView sets up the title and tab bar and links the tab bar to the view pager.
 * onWindowAttached fills the pager with three fragments, and the page listener follows their
 * indexes. The service is bound in onStart and unbound in onDestroy, and the connection callback
 * stores the binder and calls connect on it. A new intent carrying isChangeFontSize finishes this
 * instance and opens the same route again, and Back sends the app home instead of closing the
 * screen.
 */
package online.pelviro.qxt.module_tour_teacher.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.IBinder;

import androidx.fragment.app.Fragment;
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
import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.databinding.ActivityMainTourTeacherBinding;
import online.pelviro.qxt.module_tour_teacher.fragment.TourClassFragment;
import online.pelviro.qxt.module_tour_teacher.fragment.TourClassRecordFragment;
import online.pelviro.qxt.module_tour_teacher.fragment.TourPersonalCenterFragment;

@Route(path = "/tour_teacher/main")
public class TourTeacherMainActivity extends BaseViewBindingActivity<ActivityMainTourTeacherBinding> {

    /**
     * onNewIntent reads this back right after injection, and a true value makes it restart the
     * screen.
     */
    @Autowired(name = "isChangeFontSize")
    public boolean isChangeFontSize = false;

    /**
     * 通过binder实现调用者client与Service之间的通信
     */
    public TcpService.LocalBinder binder;

    /**
     * 与服务建立连接，实现调用者client与Service之间的通信
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast expects TcpService to hand back its LocalBinder, and connect() is called on
            // each new connection.
            LogUtils.logErrorWithTag("TcpService", "TourTeacherMainActivity:onServiceConnected");
            LogUtils.logErrorWithTag("TcpService", "TourTeacherMainActivity:" + name.toString());
            binder = (TcpService.LocalBinder) service;
            binder.connect();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.logErrorWithTag("TcpService", "TourTeacherMainActivity:onServiceDisconnected");
            LogUtils.logErrorWithTag("TcpService", "TourTeacherMainActivity:" + name.toString());
            // Clearing the field marks the service as gone until onServiceConnected runs again.
            binder = null;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_tour_teacher;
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
        binding.mTabBar.h("巡课", "查询", "我的");
        binding.mTabBar.e(R.mipmap.icon_tablebar_tour_nor,R.mipmap.icon_tablebar_search_nor,R.mipmap.icon_tablebar_tour_me_nor);
        binding.mTabBar.g(R.mipmap.icon_tablebar_tour_choose, R.mipmap.icon_tablebar_search_choose, R.mipmap.icon_tablebar_tour_me_choose);
        binding.mTabBar.b();
        binding.mTabBar.setContainer(binding.mViewPager);
        //可以自定义一个字体样式
        Typeface typeface = Typeface.create("黑体", Typeface.BOLD);
        binding.mTabBar.setTabTypeFace(typeface);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onWindowAttached() {
        // Pager indexes follow the order of addFragment: 0 is TourClassFragment, 1 is
        // TourClassRecordFragment and 2 is TourPersonalCenterFragment. onPageSelected switches on
        // these indexes.
        MyFragmentAdapter<Fragment> adapter = new MyFragmentAdapter<>(getSupportFragmentManager());
        adapter.addFragment(new TourClassFragment());
        adapter.addFragment(new TourClassRecordFragment());
        adapter.addFragment(new TourPersonalCenterFragment());
        binding.mViewPager.setAdapter(adapter);
        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0://巡课
                        StateAppBar.c(TourTeacherMainActivity.this, Color.parseColor("#FFFFFF"));
                    case 1://查询
                        StateAppBar.c(TourTeacherMainActivity.this, Color.parseColor("#FFFFFF"));
                        break;
                    case 2://我的
                        StateAppBar.b(TourTeacherMainActivity.this, Color.parseColor("#FF7272"));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        AppUpdateUtils.checkUpdate(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not finish this activity; only AppUtils.goToHome runs.
        AppUtils.goToHome(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logErrorWithTag("TcpService", "TourTeacherMainActivity:unbindService");
        // This unbind pairs with the bindService call in onStart.
        unbindService(serviceConnection);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent has to come before inject, because injection reads getIntent(). Without it,
        // the extras of the old intent would be read again.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        LogUtils.logErrorWithTag("TourTeacherMainActivity", "onNewIntent->isChangeFontSize:" + isChangeFontSize);
        // The flag is reset before finishing so this instance acts on it only once. The route is
        // then opened again, which builds a new instance of this screen.
        if (isChangeFontSize){
            isChangeFontSize = false;
            finish();
            ARouter.getInstance().build("/tour_teacher/main").navigation();
            isChangeFontSize = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // BIND_AUTO_CREATE creates the service if it is not running, and the binder arrives
        // through serviceConnection.
        LogUtils.logErrorWithTag("TcpService", "TourTeacherMainActivity:bindService");
        //绑定服务(开启服务用于绑定服务)，会执行上面的 ServiceConnection()方法
        bindService(new Intent(this,  TcpService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
