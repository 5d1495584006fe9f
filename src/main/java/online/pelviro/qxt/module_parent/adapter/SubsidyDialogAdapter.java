/*
 * An adapter over SubsidyEntity items, built with layout id 0 and no initial data. convert looks
 * up the item's position, then the row's container layout and checkbox by id.
 */
package online.pelviro.qxt.module_parent.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

import online.pelviro.qxt.common_base.entity.SubsidyEntity;
import online.pelviro.qxt.module_parent.R;

import org.jetbrains.annotations.NotNull;

public class SubsidyDialogAdapter extends BaseQuickAdapter<SubsidyEntity, BaseViewHolder> {
    /**
     * The constructor is protected, so only code in this package or a subclass can create the
     * adapter.
     */
    protected SubsidyDialogAdapter() {
        super(0, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SubsidyEntity o) {
        SubsidyEntity subsidyEntity = o;
        getItemPosition(subsidyEntity);

        // The container and the checkbox are looked up by id from the row the holder wraps.
        XUIRelativeLayout rl_subsidy_container = holder.getView(R.id.rl_subsidy_container);
        CheckBox checkbox = holder.getView(R.id.checkBox);
        throw null;
    }
}
