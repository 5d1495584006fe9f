package online.pelviro.qxt.module_parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt.common_base.push.service.TcpService;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt.module_parent.databinding.FragmentCourseSelectionBinding;
import online.pelviro.qxt.module_parent.databinding.FragmentPersonalCenterBinding;
import online.pelviro.qxt.module_parent.fragment.CourseSelectionFragment;
import online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment;

/** P1/P2: the parent's home with its three tabs, the banners, the 我的 tab and the checks run on the 选课 tab. */
@RunWith(RobolectricTestRunner.class)
public class ParentHomeTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        bindPushService();
        run = AppRun.start();
    }

    /**
     * ARouter keeps the application of its first init; each test's application takes its place. The main screen
     * binds TcpService; Robolectric hands it the service's own binder.
     */
    static void bindPushService() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // the app's preferences helper keeps the application it first saw: each test starts on its own
        SPUtils.instance = null;
        TcpService service = Robolectric.setupService(TcpService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), TcpService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The dialog of the type that is showing (the loading dialog may be shown over it). */
    static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    static <T extends Fragment> T page(StudentMainActivity main, int index, Class<T> type) {
        main.binding.mViewPager.setCurrentItem(index, false);
        AppRun.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void parentHomeShowsTabsBannersAndPersonalCentre() throws Exception {
        run.saveLogin("13800000001", "Parent");
        Activity started = AppRun.startApp();
        assertTrue(started instanceof StudentMainActivity);
        StudentMainActivity main = (StudentMainActivity) started;
        AppRun.settle();
        assertEquals(3, main.binding.mViewPager.getAdapter().getCount());

        // 选课: the default child is saved from the profile, the banners of the area show, the guardian is bound
        CourseSelectionFragment selection = page(main, 0, CourseSelectionFragment.class);
        assertEquals("ST01", AccountUtils.getInstance().getDefaultStudentId());
        FragmentCourseSelectionBinding sb = selection.binding;
        assertEquals(View.VISIBLE, sb.banner.getVisibility());
        assertEquals(2, selection.banners.size());
        assertEquals("秋季课程报名开始", selection.banners.get(0).getTitle());
        assertEquals("课后服务", sb.tvCourseType.getText().toString());
        assertEquals(View.VISIBLE, main.binding.ivGuidance.getVisibility());
        // first-run guidance steps through its four pictures once
        for (int i = 0; i < 4; i++) {
            main.binding.ivGuidance.performClick();
        }
        assertEquals(View.GONE, main.binding.ivGuidance.getVisibility());
        assertTrue(!SPUtils.getInstance().getBoolean("is_student_first_open_key1", true));

        // P2: the banner shown opens its web page
        androidx.recyclerview.widget.RecyclerView pages =
                (androidx.recyclerview.widget.RecyclerView) selection.banner.getViewPager2().getChildAt(0);
        View shown = pages.getLayoutManager().findViewByPosition(selection.banner.getViewPager2().getCurrentItem());
        assertNotNull(shown);
        shown.performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(web);
        assertEquals("https://web.example/news/N02", web.getStringExtra("url"));
        assertEquals("秋季课程报名开始", web.getStringExtra("title"));

        // 我的: the child's data and course counts, and its entries
        PersonalCenterFragment me = page(main, 2, PersonalCenterFragment.class);
        FragmentPersonalCenterBinding pb = me.binding;
        assertEquals("李浩", pb.tvUserName.getText().toString());
        assertEquals("三年级三年级1班", pb.tvUserGrade.getText().toString());
        assertEquals("北京市北京市朝阳区", pb.tvUserLocation.getText().toString());
        assertEquals("2", pb.tvCourseNotPay.getText().toString());
        assertEquals("0", pb.tvCourseStart.getText().toString());
        AppRun.screen(main, "p1_personal_center");
        AppRun.tap(pb.llNotPay);
        AppRun.settle();
        AppRun.screen(AppRun.next(), "p6_orders_to_pay");
        AppRun.tap(pb.rlSetting);
        Intent setting = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(setting);
        assertTrue(setting.getComponent().getClassName().endsWith("SettingActivity"));
    }

    @Test
    public void unboundGuardianGetsTipThatOpensPersonalCentre() throws Exception {
        run.saveLogin("13800000001", "Parent");
        // 李悦 (no guardian) as the default child
        run.server.store.find("relations", "PSRID", "PSR01").put("IsDefault", false);
        run.server.store.find("relations", "PSRID", "PSR02").put("IsDefault", true);
        StudentMainActivity main = (StudentMainActivity) AppRun.startApp();
        AppRun.settle();
        page(main, 0, CourseSelectionFragment.class);
        CustomOneButtonTipDialog tip = shown(CustomOneButtonTipDialog.class);
        assertEquals(View.GONE, main.binding.ivGuidance.getVisibility());
        // its button leads to 我的, where the parent information is
        tip.findViewById(R.id.tv_confirm).performClick();
        AppRun.settle();
        assertEquals(2, main.binding.mViewPager.getCurrentItem());
    }
}
