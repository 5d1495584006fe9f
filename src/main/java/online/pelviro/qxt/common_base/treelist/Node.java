package online.pelviro.qxt.common_base.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * 树的节点元素
 *
 * @param <T> 作为节点关键词，传入 int 代表是节点id，传入 string 代表节点单编码
 * @param <B> 作为节点关联的数据
 */
public class Node<T extends Object, B extends Object> {
    /**
     * 树节点数据
     */
    public B data;
    /**
     * 本节点的关键词
     */
    public T nodeKey;
    /**
     * 父节点关键词
     */
    public T parentKey;
    /**
     * 节点名称
     */
    public String name;
    /**
     * 父节点
     */
    public Node parent;
    /**
     * 节点展开时显示的图标
     */
    public int expandedIconId = -1;
    /**
     * 节点合并时显示的图标
     */
    public int collapsedIconId = -1;
    /**
     * 节点是否展开
     */
    public boolean expanded = false;
    /**
     * 当前显示的图标 Id
     */
    public int iconId = -1;
    /**
     * 子节点列表
     */
    public List<Node> children = new ArrayList<>();
    /**
     * 构建树时是否允许按默认层数展开
     */
    public boolean expandOnLoad = true;

    public Node() {
    }

    /**
     * @param nodeKey   当前节点唯一id
     * @param parentKey 父节点id
     * @param name      节点名称，此参数可不传
     * @param data      本节点关联的数据，传入此参数，可以标记当前节点对应的具体对象的引用
     */
    public Node(T nodeKey, T parentKey, String name, B data) {
        this.nodeKey = nodeKey;
        this.parentKey = parentKey;
        this.name = name;
        this.data = data;
    }

    /**
     * 如果父节点为 null ,则返回 0 ；否则在父节点深度的基础上 +1。
     *
     * @return 节点深度，根节点为 0
     */
    public int depth() {
        // Depth is recomputed through the parent chain on every call, so the chain must end in a
        // null parent.
        return parent == null ? 0 : (parent.depth() + 1);
    }

    /**
     * 查看当前节点是不是叶子节点
     *
     * @return 叶子节点
     */
    public boolean isLeaf() {
        // Children are linked by TreeHelper.buildTree, so a node counts as a leaf until then.
        return children.size() == 0;
    }

    /**
     * 设置节点的展开和合并状态。
     *
     * @param expanded 传入 true 展开当前节点；传入 false 合并当前节点及其所有后裔节点。
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Collapsing cascades to every descendant; expanding changes only this node and leaves the
        // children's states alone.
        if (!expanded) {
            for (Node node : children) {
                node.setExpanded(expanded);
            }
        }
    }
}
