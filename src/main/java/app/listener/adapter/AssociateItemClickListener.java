/*
 * Asks the adapter's setDefaultListener to make a student the default when its avatar is tapped,
 * passing the position and the entry at that position in the adapter's students list.
 */
package app.listener.adapter;

import android.view.View;

import online.pelviro.qxt.module_parent.adapter.AssociateStudentHeadAdapter;
import online.pelviro.qxt.module_parent.entity.RelationStudentItem;

/**
 * 点击头像切换默认学生的监听器
 *
 */
public final class AssociateItemClickListener implements View.OnClickListener {
    public final AssociateStudentHeadAdapter adapter;
    public final RelationStudentItem item;
    public final int position;

    public AssociateItemClickListener(AssociateStudentHeadAdapter adapter, RelationStudentItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AssociateStudentHeadAdapter a = adapter;
        RelationStudentItem i = item;
        int p = position;
        // Nothing happens when no listener is set or when the captured item already reports itself
        // as default. The entry handed on is read from students at the stored position at click
        // time.
        if (a.setDefaultListener != null && !i.getIsDefault()) {
            a.setDefaultListener.onSetDefault(p, a.students.get(p));
        }
    }
}
