/*
 * Opens the detail page for a tapped entry in the user manual list. It reads the help title and
 * content from the adapter's item at the tapped position, puts them into an Intent for
 * AgentWebContentActivity, and starts it from the manual screen.
 */
package ui.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.xuexiang.xutil.app.ActivityUtils;

import online.pelviro.qxt.common_base.activity.AgentWebContentActivity;
import online.pelviro.qxt.module_main.activity.InstructionManualActivity;
import online.pelviro.qxt.module_main.entity.MobileHelpItem;

/**
 * InstructionManualActivity 列表子项点击监听器
 */
public final class ManualItemClickListener implements OnItemClickListener {
    public final InstructionManualActivity activity;

    public ManualItemClickListener(InstructionManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 打开用户使用手册的页面
        MobileHelpItem item = (MobileHelpItem) adapter.getData().get(position);
        // The cast above assumes the adapter holds only MobileHelpItem objects, and position
        // indexes its data directly, so a different item type or a stale position throws.
        String title = item.getHelpTitle();
        String content = item.getHelpContent();

        // The title and content travel as string extras keyed "title" and "content".
        Intent intent = new Intent(activity, AgentWebContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);

        ActivityUtils.a(activity, intent);
    }
}
