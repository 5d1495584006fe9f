/*
 * Builds the right-side swipe menu for each row of the audio list with two items, rename then
 * delete, which share size and text style. Each call makes new items from the activity's context.
 * The left menu and viewType are not used.
 */
package app.teacher.listeners;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.xuexiang.xutil.display.DensityUtils;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadAudioActivity;

public final class LessonAudioSwipeMenuCreator implements SwipeMenuCreator {
    public final LessonOutcomeUploadAudioActivity activity;

    public LessonAudioSwipeMenuCreator(LessonOutcomeUploadAudioActivity teacherLessonOutcomeUploadAudioActivity) {
        this.activity = teacherLessonOutcomeUploadAudioActivity;
    }

    @Override
    public final void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        //侧滑菜单项
        SwipeMenuItem rename = new SwipeMenuItem(activity.context);
        SwipeMenuItem delete = new SwipeMenuItem(activity.context);
        rename.setText("重命名");
        // The rename background is parsed from a hex string, while delete takes its colour from a
        // resource.
        rename.setBackground(new ColorDrawable(Color.parseColor("#FF8049")));
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the item is as tall as the row.
        rename.setHeight(-1);
        rename.setTextSize(14);
        rename.setTextColor(activity.getResources().getColor(R.color.white));
        rename.setWidth(DensityUtils.a(66));

        delete.setText("删除");
        delete.setBackground(new ColorDrawable(activity.getResources().getColor(R.color.red1)));
        delete.setHeight(-1);
        delete.setTextSize(14);
        delete.setTextColor(activity.getResources().getColor(R.color.white));
        delete.setWidth(DensityUtils.a( 66));

        // Rename is added before delete, so it takes the first position in the right menu.
        rightMenu.addMenuItem(rename);

        // 添加菜单到右侧。

        rightMenu.addMenuItem(delete);
        // 添加菜单到右侧。
    }
}
