/*
 * List adapter for DictEntity tags with either single or multiple selection. In single mode the
 * tag at selectedPosition is marked; in multiple mode every index listed in selectedPositions is
 * marked. The selection fields are public: callers change them and refresh the list, a binds each
 * tag from them, and reset returns them to their construction state. b supplies the item layout
 * and c wraps each view in a ViewHolder.
 */
package online.pelviro.qxt.module_parent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xuexiang.xui.adapter.listview.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.entity.DictEntity;
import online.pelviro.qxt.module_parent.R;

public class CourseSelectDetailAdapter extends BaseListAdapter {
    /**
     * Indices of the selected tags in multiple mode; a checks membership against each bound
     * position.
     */
    public final List<Integer> selectedPositions = new ArrayList<>();
    public final List<DictEntity> selectedDicts = new ArrayList<>();
    public boolean singleChoice = false;
    /**
     * In single mode, -1 means that no tag is selected.
     */
    public int selectedPosition = -1;
    public boolean selectFirstByDefault = false;

    /**
     * This constructor leaves singleChoice false, so selection is read from selectedPositions.
     */
    public CourseSelectDetailAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * Turns on single choice. When selectFirstByDefault is true, index 0 starts selected.
     */
    public CourseSelectDetailAdapter(Context context, List<DictEntity> list, boolean selectFirstByDefault) {
        super(context, list);
        this.singleChoice = true;
        this.selectFirstByDefault = selectFirstByDefault;
        if (selectFirstByDefault) {
            selectedPosition = 0;
        }
    }

    @Override
    public int b() {
        return R.layout.item_course_select_adpter_tag;
    }

    @Override
    public Object c(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void a(Object viewHolder, Object item, int pos) {
        ViewHolder holder = (ViewHolder) viewHolder;
        DictEntity dictEntity = (DictEntity) item;
        holder.tagView.setText(dictEntity.getDictText());
        if (singleChoice) {
            // At most one tag can match selectedPosition; with -1, none is marked.
            holder.tagView.setSelected(selectedPosition == pos);
        } else {
            // The int pos is boxed, so this is a membership check on Integer values, not an index
            // lookup.
            holder.tagView.setSelected(selectedPositions.contains(pos));
        }
    }

    public static class ViewHolder {
        public TextView tagView;

        public ViewHolder(View view) {
            tagView = view.findViewById(R.id.tv_tag);
        }
    }

    /**
     * Restores the state the constructor set up: index 0 or -1 depending on selectFirstByDefault,
     * with both lists emptied. notifyDataSetChanged then rebinds every tag.
     */
    public void reset() {
        if (selectFirstByDefault) {
            selectedPosition = 0;
        } else {
            selectedPosition = -1;
        }
        selectedPositions.clear();
        selectedDicts.clear();
        notifyDataSetChanged();
    }

    public DictEntity getSelectedDict() {
        // Returns null when nothing is selected. In multiple mode selectedPosition stays -1 unless
        // a caller sets it, so this method returns null there.
        if (selectedPosition == -1) {
            return null;
        } else {
            return (DictEntity) getItem(selectedPosition);
        }
    }
}
