/*
 * Lists news items with title, abstract, sender name and time, and supplies a placeholder for an
 * empty list. The adapter starts with no data. convert fills each row from a NewsItem and from the
 * user object nested in it, and onAttachedToRecyclerView installs the empty view.
 */
package online.pelviro.qxt.module_main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xutil.display.DensityUtils;

import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.entity.NewsItem;

import org.jetbrains.annotations.NotNull;

public class NewsCenterAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

    public NewsCenterAdapter() {
        // The data starts as null and is supplied later through the base adapter.
        super(R.layout.item_news_center, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, NewsItem item) {
        holder.setText(R.id.tv_news_title, item.getNewTitle());
        holder.setText(R.id.tv_news_content, item.getAbstract());
        // The sender name comes from the user object returned by getModifiedUserId, so that object
        // must be present for each item.
        holder.setText(R.id.tv_sender_name, item.getModifiedUserId().getUserName());
        // modifiedTime is shown as given, unlike MyMessageAdapter, which keeps only the part
        // before the first space.
        holder.setText(R.id.tv_news_time, item.getModifiedTime());
    }

    /**
     * 无新闻时的提示视图
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // The base attach runs before the empty view is replaced.
        super.onAttachedToRecyclerView(recyclerView);
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView iv_empty = headerView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty10);
        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();
        // Same 130 by 158 icon size as MyMessageAdapter; only the message text differs.
        layoutParams.width = DensityUtils.a(130);
        layoutParams.height = DensityUtils.a(158);
        iv_empty.setLayoutParams(layoutParams);
        ((TextView) headerView.findViewById(R.id.tv_empty)).setText("暂无新闻");
        // Each attach inflates a fresh empty view and replaces the previous one.
        setEmptyView(headerView);
    }
}
