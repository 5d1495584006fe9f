/*
 * ListView adapter that serves rows from the public nodes list. It asks subclasses for each row
 * view through getNodeView and then indents that view by tree depth. nodes must be set before the
 * list first asks for a count.
 */
package online.pelviro.qxt.common_base.treelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 树列表Adapter
 */
public abstract class TreeListViewAdapter extends BaseAdapter {
    public List<Node> nodes;//树节点集合

    @Override
    public int getCount() {
        return nodes.size();
    }

    @Override
    public Object getItem(int i) {
        return nodes.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        Node node = nodes.get(i);
        View nodeView = getNodeView(node, i, convertView, parent);
        // A depth-2 node gets 60 px of left padding. This call replaces any padding the subclass
        // applied to the view.
        nodeView.setPadding(node.depth() * 30, 3, 3, 3);
        return nodeView;
    }

    public abstract View getNodeView(Node node, int i, View convertView, ViewGroup parent);
}
