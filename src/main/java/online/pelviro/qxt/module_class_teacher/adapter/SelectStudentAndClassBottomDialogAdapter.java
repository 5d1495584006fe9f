/*
 * Renders a bottom-sheet list that shows either students or opened classes, as picked by
 * studentMode, and highlights rows whose ID appears in selectedIds. Student mode tracks one
 * selected row in selectedPosition, and class mode collects rows in selectedPositions. Both fields
 * are public and filled during binding, so any code that reads or changes them shares state with
 * convert.
 */
package online.pelviro.qxt.module_class_teacher.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.entity.OpenClassInfoItem;
import online.pelviro.qxt.module_class_teacher.entity.StudentItem;

import org.jetbrains.annotations.NotNull;

/**
 * 学生或班级选择底部弹窗列表使用的adapter
 */

public class SelectStudentAndClassBottomDialogAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    //表示是为学生列表还是班级列表使用的标识
    public final boolean studentMode;

    /**
     * IDs to preselect. The list is kept by reference, so later changes by the caller affect rows
     * bound afterwards. It is matched against student IDs or open-class IDs depending on
     * studentMode.
     */
    public final List<String> selectedIds;

    public SelectStudentAndClassBottomDialogAdapter(boolean studentMode,List<String> selectedIds) {
        super(R.layout.item_select_student_and_class_bottom_sheet, null);
        this.studentMode = studentMode;
        this.selectedIds = selectedIds;
    }

    //选中的单选item的position
    public int selectedPosition = -1;

    //多选时选中的item的position集合
    public final Set<Integer> selectedPositions = new HashSet<>();


    /**
     * Callers must supply items of the type that matches studentMode, or the cast throws
     * ClassCastException. A matching ID only ever adds a selection here; this method never clears
     * selectedPosition or removes entries from selectedPositions.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, T item) {
        int index = getItemPosition(item);
        TextView tvName = helper.findView(R.id.tv_name);
        if (tvName == null) {
            return;
        }
        if (studentMode) {
            StudentItem item1 = (StudentItem) item;
            tvName.setText(item1.getStudentName());
            if(selectedIds.contains(item1.getStudentID()))
            {
                // Overwrites any earlier single selection with this row's index.
                selectedPosition = index;
            }

            //选中时名称字体颜色、加粗
            if (index == selectedPosition) {
                tvName.setTextColor(Color.parseColor("#FF7272"));
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tvName.setTextColor(Color.parseColor("#333333"));
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else {
            OpenClassInfoItem item1 = (OpenClassInfoItem) item;
            tvName.setText(item1.getActiveClassName());
            if(selectedIds.contains(item1.getOpenClassID()))
            {
                // The HashSet ignores a repeat add when the same row is bound again after
                // scrolling.
                selectedPositions.add(index);
            }

            //选中时名称字体颜色、加粗
            if (selectedPositions.contains(index)) {
                tvName.setTextColor(Color.parseColor("#FF7272"));
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tvName.setTextColor(Color.parseColor("#333333"));
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

    }


}
