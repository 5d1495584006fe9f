/*
 * Sign-in entry click on the class tab. It requires a chosen school, then opens the sign-in page
 * through ARouter, passing the school ID and the fragment's selected year, month and day as
 * extras.
 */
package app.tour.teacher.classlist;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.fragment.TourClassFragment;

public final class TourClassSignInClickListener implements View.OnClickListener {
    public final TourClassFragment fragment;
    public TourClassSignInClickListener(TourClassFragment f){this.fragment=f;}
    @Override
    public final void onClick(View v) {
        // A null or empty schoolId only shows a prompt to pick a school first, and navigation is
        // skipped.
        if (TextUtils.isEmpty(fragment.schoolId)) {
            XToastUtils.show2("请先选择学校");
        } else {
            ARouter.getInstance().build("/tour_teacher/sign_in")
                    .withString("schoolId", fragment.schoolId)
                    .withInt("year", fragment.year)
                    .withInt("month", fragment.month)
                    .withInt("day", fragment.day)
                    .navigation();
        }
    }
}
