/*
 * Renders one row of a bottom-sheet picker that lists either schools or open classes. The
 * constructor flag picks which one for the whole adapter. Rows the caller marked as selected are
 * highlighted. Callers write the selection into the public fields and then rebind the list,
 * because convert only reads them.
 */
package online.pelviro.qxt.module_tour_teacher.adpter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashSet;
import java.util.Set;

import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.entity.OpenClassInfoEntity;
import online.pelviro.qxt.module_tour_teacher.entity.SchoolEntity;

import org.jetbrains.annotations.NotNull;

public class SelectSchoolAndClassBottomDialogAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Fixes the item type for every row: true casts each item to SchoolEntity, false to
     * OpenClassInfoEntity, so data of the other class fails with ClassCastException in convert.
     */
    public final boolean mIsSchool;

    public SelectSchoolAndClassBottomDialogAdapter(boolean isSchool) {
        super(R.layout.item_select_school_and_class_bottom_sheet, null);
        mIsSchool = isSchool;
    }

    /**
     * Single selection, read only in school mode; the starting value -1 is not a list index, so no
     * school is highlighted until a caller sets one.
     */
    public int mSelectedPosition = -1;

    /**
     * Multi-selection, read only in class mode; it holds row indexes, so it has to be kept in step
     * when rows are inserted or removed.
     */
    public final Set<Integer> mSelectedPositions = new HashSet<>();

    @Override
    public void convert(@NotNull BaseViewHolder helper, T item) {
        // The position is looked up from the item itself and then compared with the stored indexes
        // in both modes.
        int position = getItemPosition(item);

        TextView nameText = helper.findView(R.id.tv_name);
        if (nameText == null) {
            return;
        }
        if (mIsSchool) {
            SchoolEntity school = (SchoolEntity) item;
            nameText.setText(school.getSchoolName());
            if (position == mSelectedPosition) {
                nameText.setTextColor(Color.parseColor("#FF7272"));
                nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                nameText.setTextColor(Color.parseColor("#666666"));
                nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else {
            OpenClassInfoEntity openClass = (OpenClassInfoEntity) item;
            nameText.setText(openClass.getActiveClassName());
            if (mSelectedPositions.contains(position)) {
                nameText.setTextColor(Color.parseColor("#FF7272"));
                nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                nameText.setTextColor(Color.parseColor("#666666"));
                nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

}
