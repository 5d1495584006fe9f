/*
 * Lists messages with a title, a date part and an unread marker, and shows an image-and-text
 * placeholder when there are none. The list starts empty and is filled later through the base
 * adapter. convert runs per row, and onAttachedToRecyclerView installs the empty view when the
 * RecyclerView attaches.
 */
package online.pelviro.qxt.module_main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xutil.display.DensityUtils;

import online.pelviro.qxt.common_base.entity.MessageEntity;
import online.pelviro.qxt.module_main.R;

import org.jetbrains.annotations.NotNull;

public class MyMessageAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {

    public MyMessageAdapter(){
        // The data starts as null; items must be supplied through BaseQuickAdapter's own setters.
        super(R.layout.item_my_message, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MessageEntity item) {
        holder.setText(R.id.tv_notice_title, item.getHeader());
        // For an empty or null publish date the time view is not set in this call.
        if (!TextUtils.isEmpty(item.getPublishDate())){
            // Only the text before the first space is kept; a value with no space is shown whole.
            holder.setText(R.id.tv_notice_time, item.getPublishDate().split(" ")[0]);
        }
        // The red point shows only for unread messages. Both branches set visibility because rows
        // are recycled.
        if (item.getIsReaded()){
            holder.setVisible(R.id.tv_notice_point, false);
        } else {
            holder.setVisible(R.id.tv_notice_point, true);
        }
    }

    /**
     * 用于无消息时显示数据为空
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // The super call comes first so the base adapter completes its own attach handling.
        super.onAttachedToRecyclerView(recyclerView);
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView iv_empty = headerView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty10);
        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();
        // Placeholder size is 130 by 158 through DensityUtils.a, matching NewsCenterAdapter; only
        // the text differs.
        layoutParams.width = DensityUtils.a(130);
        layoutParams.height = DensityUtils.a(158);
        iv_empty.setLayoutParams(layoutParams);
        ((TextView) headerView.findViewById(R.id.tv_empty)).setText("暂无消息");
        // A new empty view is inflated and set on every attach.
        setEmptyView(headerView);
    }
}
