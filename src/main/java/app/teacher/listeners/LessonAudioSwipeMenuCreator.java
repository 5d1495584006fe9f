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

/**
 * Builds the swipe menu for recorded audio rows. The same two items are built for every row,
 * whatever the viewType.
 */
public final class LessonAudioSwipeMenuCreator implements SwipeMenuCreator {
    public final LessonOutcomeUploadAudioActivity activity;

    public LessonAudioSwipeMenuCreator(LessonOutcomeUploadAudioActivity teacherLessonOutcomeUploadAudioActivity) {
        this.activity = teacherLessonOutcomeUploadAudioActivity;
    }

    @Override
    public final void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        //侧滑菜单项
        SwipeMenuItem rename = new SwipeMenuItem(activity.context);
        // Both items are built from the activity context, not the row's context.
        SwipeMenuItem delete = new SwipeMenuItem(activity.context);
        rename.b = "重命名";
        rename.a = new ColorDrawable(Color.parseColor("#FF8049"));
        rename.f = -1;
        rename.d = 14;
        rename.c = ColorStateList.valueOf(activity.getResources().getColor(R.color.white));
        rename.e = DensityUtils.a(66);

        // Apart from the label string and the drawable, the delete item uses the same settings as
        // rename; keep them in step.
        delete.b = "删除";
        delete.a = new ColorDrawable(activity.getResources().getColor(R.color.red1));
        delete.f = -1;
        delete.d = 14;
        delete.c = ColorStateList.valueOf(activity.getResources().getColor(R.color.white));
        delete.e = DensityUtils.a( 66);

        // Items appear in the order they are added, so rename comes before delete.
        rightMenu.a.add(rename);

        // 添加菜单到右侧。

        rightMenu.a.add(delete);
        // 添加菜单到右侧。
    }
}
