/*
 * Builds an Intent for AgentWebActivity that carries a title and a page url, then hands it to
 * ActivityUtils.a together with the course information activity.
 */
package app.teacher.listeners;

import android.content.Intent;
import android.view.View;

import com.xuexiang.xutil.app.ActivityUtils;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.activity.AgentWebActivity;
import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;

public final class CourseInfoAchievementClickListener implements View.OnClickListener {
    public final CourseInformationActivity activity;

    public CourseInfoAchievementClickListener(CourseInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The Intent names AgentWebActivity explicitly and uses the course information activity as
        // its context.
        Intent it = new Intent(activity, AgentWebActivity.class);
        StringBuilder urlBuilder = new StringBuilder();
        // The title comes from a string resource of the common base module, resolved through the
        // activity's resources.
        it.putExtra("title", activity.getResources().getString(R.string.title_photo_requirement));
        // The url extra is the base address followed by the achievements index page path, joined
        // in one StringBuilder.
        urlBuilder.append("https://platform.example").append("/Platform/achievements/index.html");
        it.putExtra("url", urlBuilder.toString());
        ActivityUtils.a(activity, it);
    }
}
