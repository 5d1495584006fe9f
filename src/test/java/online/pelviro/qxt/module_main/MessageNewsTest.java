/*
 * Drives the message centre and the news pages as a parent with a saved login. `setUp` opens the
 * app, takes the 我的 tab and taps its message row, so each test begins by taking the message centre
 * as the next activity. The unread count is read directly from the test server and compared with
 * the tab's badge after each step. The list and fragment helpers lay out a `RecyclerView` and find
 * the page fragments, so rows can be tapped.
 */
package online.pelviro.qxt.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import java.io.File;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.entity.FileDB;
import online.pelviro.qxt.common_base.entity.MessageEntity;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.module_main.activity.MyMessageActivity;
import online.pelviro.qxt.module_main.activity.NewsDetailsActivity;
import online.pelviro.qxt.module_main.activity.ShowMyMessageActivity;
import online.pelviro.qxt.module_main.fragment.MyMessageFragment;
import online.pelviro.qxt.module_main.fragment.NewsCenterFragment;
import online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment;

/**
 * M11, M12: the message centre (read a message, mark all read, the unread count following) and the news (detail,
 * attachment downloaded once, then opened from the saved file), opened from the parent's 我的 tab after the
 * app's start with a saved login; its unread badge follows.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageNewsTest {
    private AppRun run;
    private PersonalCenterFragment me;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // The login is saved before the app starts, so it opens on the parent main screen without
        // going through login.
        run.saveLogin("13800000001", "Parent");
        android.app.Activity main = AppRun.startApp();
        AppRun.settle();
        // Tab index 2 is the 我的 page, which holds the message row and the unread badge.
        me = AppRun.tab(main, 2, PersonalCenterFragment.class);
        me.binding.rlMessage.performClick();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Asks the server for user `U001`'s message count with the current token and returns the
     * number in its `Data` field.
     */
    private int unread() throws Exception {
        JSONObject body = new JSONObject();
        body.put("userId", "U001");
        body.put("token", online.pelviro.qxt.common_base.utils.AccountUtils.getInstance().getUserToken());
        return run.call("MessageManage", "Get_MessageCount", body).getIntValue("Data");
    }

    private static RecyclerView list(androidx.fragment.app.Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // A list with no layout has no child views. Measuring and laying it out at exactly
        // 1000×5000 px creates row views for `getChildAt`, as long as they fit in that height.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    /**
     * Returns the first attached fragment of the wanted type, or fails with that type's simple
     * name when the activity has none.
     */
    private static <T> T fragment(MyMessageActivity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void readAMessageThenMarkAllRead() throws Exception {
        MyMessageActivity centre = (MyMessageActivity) AppRun.next();
        AppRun.settle();
        MyMessageFragment messages = fragment(centre, MyMessageFragment.class);
        // Both messages start unread, so the badge shows 2. Row 1 is the fee reminder opened next.
        assertEquals(2, messages.messages.size());
        assertEquals("缴费提醒", messages.messages.get(1).getHeader());
        assertEquals(2, AppRun.badge(me.messageBadge));

        AppRun.screen(centre, "m11_message_centre");
        AppRun.tap(((RecyclerView) messages.getView().findViewById(R.id.recyclerView)).getChildAt(1));
        // On a device the tapped message is parcelled into the intent before the list marks its row read; here the
        // intent holds the row's own object, so give it back the state it was sent in.
        ((MessageEntity) shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
                .getSerializableExtra("message")).setIsReaded(false);
        // Opening the message marks it read in the list, on the server (count 1) and on the badge
        // (1).
        ShowMyMessageActivity shown = (ShowMyMessageActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(shown, "m11_message");
        assertEquals("李悦的秋季课程费用请于本周五前缴纳。", ((TextView) shown.findViewById(R.id.tv_notice_message)).getText().toString());
        assertTrue(messages.messages.get(1).getIsReaded());
        assertEquals(1, unread());
        assertEquals(1, AppRun.badge(me.messageBadge));

        // The title bar's right text marks everything read. The count and badge drop to 0 while
        // both messages stay in the list.
        AppRun.tap(centre.titleBar.rightText);
        AppRun.settle();
        assertEquals(0, unread());
        assertEquals(0, AppRun.badge(me.messageBadge));
        assertEquals(2, messages.messages.size());
        assertTrue(messages.messages.get(0).getIsReaded());
    }

    @Test
    public void newsAttachmentDownloadedOnceThenOpenedFromTheSavedFile() throws Exception {
        MyMessageActivity centre = (MyMessageActivity) AppRun.next();
        ((ViewPager) centre.findViewById(R.id.viewPager)).setCurrentItem(0, false);
        AppRun.settle();
        AppRun.screen(centre, "m12_news");
        NewsCenterFragment news = fragment(centre, NewsCenterFragment.class);
        RecyclerView list = list(news);
        // Three news items; the third row is opened.
        assertEquals(3, list.getAdapter().getItemCount());
        list.getChildAt(2).performClick();
        NewsDetailsActivity details = (NewsDetailsActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(details, "m12_news_details");
        assertEquals("关于开展课后服务的通知", ((TextView) details.findViewById(R.id.tv_notice_title)).getText().toString());
        assertEquals("课后服务.png", ((TextView) details.findViewById(R.id.tv_file_name)).getText().toString());

        // The first tap on the attachment icon downloads the file into the download directory.
        AppRun.tap(details.findViewById(R.id.iv_file_type));
        AppRun.settle();
        File saved = new File(FilePathUtils.getDownloadDir(details), "课后服务.png");
        assertTrue(saved.exists());
        // The download is also recorded in LitePal under file id `F001`, with its real file name.
        FileDB record = LitePal.where("fileId=?", "F001").findFirst(FileDB.class);
        assertEquals("课后服务.png", record.getRealFileName());
        assertEquals(SettingsTest.toastText(), "文件下载成功");
        // C4: the X5 reader offers the apps that open the saved file
        android.app.Dialog reader = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(reader.isShowing());
        AppRun.screen(reader.getWindow().getDecorView(), "c4_open_with");

        // Backdating the file by 60 s makes a rewrite visible. If the second tap opens the saved
        // file, the time stays at `before - 60_000`, and no `课后服务(1).png` copy appears.
        long before = saved.lastModified();
        saved.setLastModified(before - 60_000);
        AppRun.tap(details.findViewById(R.id.iv_file_type));
        AppRun.settle();
        assertEquals(before - 60_000, saved.lastModified());
        assertFalse(new File(FilePathUtils.getDownloadDir(details), "课后服务(1).png").exists());
    }
}
