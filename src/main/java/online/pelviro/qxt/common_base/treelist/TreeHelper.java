/*
 * Turns a flat list of Node objects into a tree and derives the rows a list should show. buildTree
 * links parents and children by comparing keys and takes each node without a parent as a root. It
 * then calls addVisibleNodes to gather every node in pre-order, expanding those within the default
 * depth. filterVisibleNodes keeps roots and nodes whose parent is expanded, and sets each kept
 * node's icon. buildTree only appends to children lists, so callers clear them before rebuilding.
 */
package online.pelviro.qxt.common_base.treelist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class TreeHelper {
    /**
     * 递归添加节点及其所有后裔节点。
     * <p>
     * 当 expandOnLoad == true 且 expandLevel >= level 时，展开该节点。
     *
     * @param visibleNodes 收集节点的集合
     * @param node         一个节点
     * @param expandLevel  默认展开的深度
     * @param level        当前节点所在的层数，根节点为 1
     * @param <T>          T
     * @param <B>          B
     */
    public static <T, B> void addVisibleNodes(List<Node> visibleNodes, Node<T, B> node, int expandLevel, int level) {
        visibleNodes.add(node);
        // With expandLevel 1 only roots (level 1) open, and with 2 their children open too. A node
        // with expandOnLoad false keeps whatever state it already has.
        if (node.expandOnLoad && expandLevel >= level) {
            node.setExpanded(true);
        }

        if (node.isLeaf()) {
            return;
        }

        for (int i = 0; i < node.children.size(); i++) {
            addVisibleNodes(visibleNodes, node.children.get(i), expandLevel, level + 1);
        }
    }

    /**
     * 过滤树的可见节点：根节点和父节点已展开的节点可见，并为每个可见节点设置当前显示的图标。
     *
     * @param nodes 传入树一维数组集合，包含树的所有节点。
     * @return 过滤处所有可见的节点。
     */
    public static List<Node> filterVisibleNodes(List<Node> nodes) {
        ArrayList<Node> visibleNodes = new ArrayList<>();
        // Only the direct parent is checked. Deeper levels stay consistent because
        // setExpanded(false) also collapses every descendant.
        for (Node node : nodes) {
            // 父节点为空或父节点已展开时，节点可见
            if (node.parent == null || node.parent.expanded) {
                if (node.children.size() > 0 && node.expanded) {
                    node.iconId = node.expandedIconId;
                } else if (node.children.size() > 0 && !node.expanded) {
                    node.iconId = node.collapsedIconId;
                } else {
                    // A leaf gets -1, so it shows no icon even if icon ids were set.
                    node.iconId = -1;
                }
                visibleNodes.add(node);
            }
        }

        return visibleNodes;
    }

    /**
     * 根据 nodeKey 与 parentKey 建立节点之间的父子引用，再从各根节点开始按默认展开层数展开。
     *
     * @param nodes         传入树的节点扁平化集合，也就是传入一个所有树的节点的一维集合。
     * @param defaultExpand 默认展开的层数
     * @return 按树的先序排列的所有节点
     */
    public static List<Node> buildTree(List<Node> nodes, int defaultExpand) {
        List<Node> visibleNodes = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            // 建立父子节点引用
            Node node1 = nodes.get(i);
            // Each pair is compared once, in both directions, so list order does not matter. For
            // example, with [child(key 2, parent 1), root(key 1, parent 0)] the i=0, j=1 pass
            // finds root.nodeKey equal to child.parentKey and links them.
            for (int j = i + 1; j < nodes.size(); j++) {
                Node node2 = nodes.get(j);
                //兼容nodeKey、parentKey为string和int类型
                if (node2.parentKey instanceof String) {
                    if (node2.parentKey.equals(node1.nodeKey)) {
                        node1.children.add(node2);
                        node2.parent = node1;
                    } else if (node2.nodeKey.equals(node1.parentKey)) {
                        node2.children.add(node1);
                        node1.parent = node2;
                    }
                } else {
                    // Objects.equals lets null keys compare without error, for example a root
                    // whose parentKey is null.
                    if (Objects.equals(node2.parentKey, node1.nodeKey)) {
                        node1.children.add(node2);
                        node2.parent = node1;
                    } else if (Objects.equals(node2.nodeKey, node1.parentKey)) {
                        node2.children.add(node1);
                        node1.parent = node2;
                    }
                }
            }
        }

        //过滤出节点的根节点列表
        ArrayList<Node> rootNodes = new ArrayList<>();

        // Any node whose parentKey matched no other node's nodeKey ends up here as a root.
        for (Node node : nodes) {
            if (node.parent == null) rootNodes.add(node);
        }
        for (Node node : rootNodes) {
            // 从根节点开始递归添加所有节点
            addVisibleNodes(visibleNodes, node, defaultExpand, 1);
        }

        // Holds every node reachable from a root in pre-order, whatever its expansion state.
        return visibleNodes;
    }
}
