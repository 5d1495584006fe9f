/*
 * Shows the identities a user can log in as and marks exactly one row, chosen by selectedPosition,
 * with a selected background and a checked box. convert compares each entity's index in the data
 * with that field. setSelectedPosition changes the field and redraws every row.
 */
package online.pelviro.qxt.module_main.adapter;

import android.annotation.SuppressLint;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import online.pelviro.qxt.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt.module_main.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description: 登录选择身份dialog的适配器
 */
public class LoginChooseDialogAdapter extends BaseQuickAdapter<UserDeptsItemEx, BaseViewHolder> {

    /**
     * 当前选中的身份的下标
     */
    public int selectedPosition = 0;

    /**
     * The caller supplies the row layout, so it must contain rl_login_choose_container,
     * tv_identity_name and cb_choose.
     */
    public LoginChooseDialogAdapter(int layoutResId, @Nullable List<UserDeptsItemEx>data){
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, UserDeptsItemEx entity){
        // The position is the entity's index in the data list, not the holder's adapter position.
        int itemPosition = getItemPosition(entity);
        holder.setText(R.id.tv_identity_name, entity.getDeptName());
        CheckBox checkBox = holder.getView(R.id.cb_choose);
        // Example: with selectedPosition 2, the third entity gets the selected background and a
        // checked box. Every other row is reset explicitly, because recycled holders keep whatever
        // state they showed last.
        if (itemPosition == selectedPosition){
            holder.setBackgroundResource(R.id.rl_login_choose_container, R.drawable.bg_login_choose_select);
            checkBox.setChecked(true);
        }else {
            holder.setBackgroundResource(R.id.rl_login_choose_container, R.drawable.bg_login_choose_unselect);
            checkBox.setChecked(false);
        }
    }

    /**
     * 重新设置选中的项
     *
     * @param selectedPosition 选中的项，默认为0
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int selectedPosition){
        // An unchanged value skips the refresh. Any other value rebinds the whole list, since both
        // the old row and the new row change. Writing the public field directly redraws nothing.
        if (selectedPosition != this.selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }
}
