/*
 * Lists grade and class entries for a bottom sheet, drawing the entry at selectedPosition in red
 * bold and the rest in grey normal type.
 */
package online.pelviro.qxt.module_class_teacher.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.entity.StudentClassItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SelectGradeAndClassBottomDialogAdapter extends BaseQuickAdapter<StudentClassItem, BaseViewHolder> {
    /**
     * Index of the highlighted entry; -1, the value before the constructor sets it, matches no
     * row.
     */
    public int selectedPosition = -1;

    public SelectGradeAndClassBottomDialogAdapter(@Nullable List<StudentClassItem> data, int selectedPosition) {
        super(R.layout.item_select_bottom_sheet, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, StudentClassItem item) {
        // 当前item索引
        int currentPosition = getItemPosition(item);
        // 获取TextView
        final TextView tvName = helper.findView(R.id.tv_name);
        if (tvName != null) {
            // Grade and class are joined by a space; String.format writes null for a missing name.
            tvName.setText(String.format("%s %s", item.getGradeName(), item.getClassName()));
            // Both branches set colour and typeface so a reused row loses any earlier highlight.
            if (currentPosition == selectedPosition) {
                tvName.setTextColor(Color.parseColor("#FF7272"));
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tvName.setTextColor(Color.parseColor("#666666"));
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }
}
