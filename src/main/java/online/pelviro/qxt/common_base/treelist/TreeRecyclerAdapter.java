/*
 * RecyclerView adapter that shows a flat list of Nodes as a collapsible tree. It keeps two lists:
 * allNodes, every node in pre-order from TreeHelper.buildTree, and visibleNodes, the rows actually
 * bound. A tap on a parent row toggles it and refilters visibleNodes from allNodes. insertNodes
 * rebuilds both lists. Subclasses supply bindNode and, as RecyclerView requires, the view holders.
 */
package online.pelviro.qxt.common_base.treelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public int rootLevel = 0;//默认展开层数
    public int expandedIconId;//展开图标
    public int collapsedIconId;//合并图标
    public OnTreeNodeClickListener clickListener; //点击事件

    /**
     * 所有的树结点
     */
    public List<Node> allNodes;
    /**
     * 需要显示的树结点
     */
    public List<Node> visibleNodes;


    /**
     * TreeRecyclerView构造器
     *
     * @param context        上下文
     * @param datas          原始平面树节点集合
     * @param rootLevel      默认展开层数
     * @param expandedIcon   展开图标id
     * @param collapsedIcon  合并图标id
     */
    public TreeRecyclerAdapter(Context context, List datas, int rootLevel, int expandedIcon, int collapsedIcon) {
        this.expandedIconId = expandedIcon;
        this.collapsedIconId = collapsedIcon;
        for (Node data : (List<Node>) datas) {
            // buildTree appends to children lists, so old links are cleared first to avoid
            // duplicate children when nodes are reused.
            data.children.clear();
            data.expandedIconId = expandedIcon;
            data.collapsedIconId = collapsedIcon;
        }
        this.rootLevel = rootLevel;
        this.context = context;
        this.allNodes = TreeHelper.buildTree(datas, rootLevel);
        this.visibleNodes = TreeHelper.filterVisibleNodes(this.allNodes);
        LayoutInflater.from(context);
    }

    /**
     * 同级别节点插入
     *
     * @param position  插入位置，-1 表示追加到末尾
     * @param newChilds 要插入的节点
     */
    public final void insertNodes(int position, List<Node> newChilds) {
        for (int i = 0; i < newChilds.size(); i++) {
            Node data = newChilds.get(i);
            data.children.clear();
            data.expandedIconId = expandedIconId;
            data.collapsedIconId = collapsedIconId;
        }
        // Existing nodes are relinked from scratch. Their expandOnLoad is set to false, so the
        // rebuild keeps the current expanded state instead of reapplying the default depth.
        for (int i = 0; i < allNodes.size(); i++) {
            Node data = allNodes.get(i);
            data.children.clear();
            data.expandOnLoad = false;
        }

        // position indexes allNodes, which includes hidden nodes, not the visible rows.
        if (position != -1) {
            allNodes.addAll(position, newChilds);
        } else {
            allNodes.addAll(newChilds);
        }
        allNodes = TreeHelper.buildTree(allNodes, rootLevel);
        visibleNodes = TreeHelper.filterVisibleNodes(allNodes);
        notifyDataSetChanged();
    }

    // 将数据绑定到ViewHolder
    public abstract void bindNode(Node node, RecyclerView.ViewHolder holder, int position);


    /**
     * 按节点深度设置缩进，点击非叶子节点时切换其展开状态
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Node node = visibleNodes.get(position);
        // Each depth level adds 30 px of left indent.
        holder.itemView.setPadding(node.depth() * 30, 3, 3, 3);
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position was captured when the row was bound. visibleNodes is looked up
                        // again in case the list was replaced since then.
                        Node n = visibleNodes.get(position);
                        if (null != n && !n.isLeaf()) {
                            n.setExpanded(!n.expanded);
                            visibleNodes = TreeHelper.filterVisibleNodes(allNodes);
                            // A full refresh rebinds every row, so the positions captured by the
                            // listeners match the new list.
                            notifyDataSetChanged();
                        }
                        // Toggling a node only changes rows after it, so the same index in the
                        // refiltered list still points to the clicked node.
                        if (null != clickListener) {
                            clickListener.onTreeNodeClick(visibleNodes.get(position), position);
                        }
                    }
                }
        );
        bindNode(node, holder, position);
    }

    @Override
    public int getItemCount() {
        return visibleNodes.size();
    }

}
