package online.pelviro.qxt.common_base.treelist;

/**
 * 树列表 item 点击事件
 */
public interface OnTreeNodeClickListener {

    /**
     * 节点被点击
     *
     * @param node      被点击的节点
     * @param positions 节点在列表中的位置
     */
    void onTreeNodeClick(Node node, int positions);
}
