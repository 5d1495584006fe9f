/*
 * Binds a list of help items to rows that show only each item's title, and supplies a custom empty
 * view. BaseQuickAdapter calls convert once per visible row. onAttachedToRecyclerView builds the
 * placeholder that the adapter shows when the list holds no items.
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

import java.util.List;

import online.pelviro.qxt.common_base.custom.MyTextView;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.entity.MobileHelpItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InstructionManualAdapter extends BaseQuickAdapter<MobileHelpItem, BaseViewHolder> {

    public InstructionManualAdapter(@Nullable List<MobileHelpItem> data) {
        // Every row uses item_instruction_manual; the list passed in may be null, as the
        // annotation allows.
        super(R.layout.item_instruction_manual, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MobileHelpItem item) {
        ((MyTextView) holder.getView(R.id.tv_name)).setLeftString(item.getHelpTitle());
    }

    /**
     * 无数据时的提示视图
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // The super call runs first so the base adapter finishes its own attach setup before the
        // empty view is replaced.
        super.onAttachedToRecyclerView(recyclerView);
        // Inflated with a null parent, so the root's own layout attributes are not applied.
        // iv_empty still has layout params because it sits inside the inflated layout.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView iv_empty = headerView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty11);
        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();
        // The size is 165 by 148 passed through DensityUtils.a; the message and news adapters use
        // 130 by 158 with a different icon.
        layoutParams.width = DensityUtils.a(165);
        layoutParams.height = DensityUtils.a(148);
        iv_empty.setLayoutParams(layoutParams);
        ((TextView) headerView.findViewById(R.id.tv_empty)).setText("你的列表空空如也");
        // Each attach inflates a fresh view and replaces any earlier empty view.
        setEmptyView(headerView);
    }

}
