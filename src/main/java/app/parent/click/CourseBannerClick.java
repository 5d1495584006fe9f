/*
 * Opens the clicked banner's link in the in-app web page activity, passing the banner title and
 * link as the title and url extras.
 */
package app.parent.click;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.xuexiang.xutil.app.ActivityUtils;
import com.youth.banner.listener.OnBannerListener;

import online.pelviro.qxt.common_base.activity.AgentWebActivity;
import online.pelviro.qxt.module_parent.entity.BannersItem;
import online.pelviro.qxt.module_parent.fragment.CourseSelectionFragment;

public final class CourseBannerClick implements OnBannerListener {
    private final CourseSelectionFragment fragment;

    public CourseBannerClick(CourseSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnBannerClick(Object data, int position) {
        // Banner data must be BannersItem objects; any other type fails this cast.
        BannersItem item = (BannersItem) data;
        // TextUtils.isEmpty treats null as empty, so a banner missing either its title or its link
        // is ignored without any message.
        if (TextUtils.isEmpty(item.getTitle()) || TextUtils.isEmpty(item.getLink())) {
            return;
        }
        Context context = fragment.context;
        String title = item.getTitle();
        String link = item.getLink();
        Intent intent = new Intent(context, AgentWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", link);
        ActivityUtils.a(context, intent);
    }
}
