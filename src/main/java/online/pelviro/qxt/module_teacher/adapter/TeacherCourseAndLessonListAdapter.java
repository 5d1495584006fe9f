/*
 * Shows a tree of courses and their lessons on top of TreeRecyclerAdapter. Every row uses one
 * layout, and bindNode styles it by the node's depth. Depth 0 rows (courses) show a logo, a
 * divider and an arrow when they have children. Deeper rows (lessons) hide the arrow and the
 * divider and show the "look" text instead.
 */
package online.pelviro.qxt.module_teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import online.pelviro.qxt.common_base.treelist.Node;
import online.pelviro.qxt.common_base.treelist.TreeRecyclerAdapter;
import online.pelviro.qxt.module_teacher.R;

/**
 * 课程和课节列表适配器
 */
public class TeacherCourseAndLessonListAdapter extends TreeRecyclerAdapter {

    public TeacherCourseAndLessonListAdapter(RecyclerView recyclerView, Context context, List<Node> nodes) {
        // Gives the tree base class the up and down arrow drawables used for expandable nodes.
        super(context, nodes, 0, R.drawable.icon_up_dark_short, R.drawable.icon_down_dark_short);
    }

    @Override
    public void bindNode(Node node, RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        // Formatting with "%s" turns a null name into the text "null" instead of throwing.
        myHolder.nameText.setText(String.format("%s", node.name));
        //根据节点的缩放状态展示不同的ICON
        if (node.iconId == -1) {//没有子集
            // INVISIBLE rather than GONE keeps the arrow's space, so names stay aligned whether or
            // not a node has children.
            myHolder.arrowIcon.setVisibility(View.INVISIBLE);
        } else {//有子集
            myHolder.arrowIcon.setVisibility(View.VISIBLE);
            myHolder.arrowIcon.setImageResource(node.iconId);
        }

        // The depth styling runs after the arrow step and overrides it. A lesson node with
        // children still gets no arrow, because GONE is applied here.
        if (node.depth() == 0) {//父级
            myHolder.logoIcon.setVisibility(View.VISIBLE);
            myHolder.lookText.setVisibility(View.GONE);
            myHolder.arrowIcon.setVisibility(node.iconId == -1 ? View.INVISIBLE : View.VISIBLE);
            myHolder.divider.setVisibility(View.VISIBLE);
        } else {//子级
            // The logo is only made invisible, so its space indents lesson names under their
            // course.
            myHolder.logoIcon.setVisibility(View.INVISIBLE);
            myHolder.lookText.setVisibility(View.VISIBLE);
            myHolder.arrowIcon.setVisibility(View.GONE);
            myHolder.divider.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attach false applies the parent's layout params;
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_teacher_course_and_lesson_list, parent, false);
        return new MyHolder(view);
    }

    /**
     * Holds the row views that bindNode toggles by depth.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView lookText;
        public AppCompatImageView arrowIcon;
        public AppCompatImageView logoIcon;
        public View divider;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            arrowIcon = (AppCompatImageView) itemView.findViewById(R.id.iv_arrow);
            lookText = (TextView) itemView.findViewById(R.id.tv_look);
            logoIcon = (AppCompatImageView) itemView.findViewById(R.id.iv_logo);
            divider = itemView.findViewById(R.id.line);
        }
    }
}
