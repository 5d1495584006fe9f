/*
 * Shows course-and-lesson tree nodes in a RecyclerView through TreeRecyclerAdapter and styles each
 * row by its depth in the tree. The base class receives the data and the up and down arrow
 * drawables. bindNode shows node.iconId on the arrow, or hides the arrow when the id is -1. Rows
 * of depth 0 and 1 are drawn as groups with an arrow and a divider. Deeper rows are drawn as
 * leaves that show the look label instead.
 */
package online.pelviro.qxt.module_tour_teacher.adpter;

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
import online.pelviro.qxt.module_tour_teacher.R;

public class TourTeacherCourseAndLessonListAdapter extends TreeRecyclerAdapter {
    /**
     * 构造方法
     *
     * @param treeRecyclerView 树形控件列表
     * @param context          上下文
     * @param datas            数据源
     */
    public TourTeacherCourseAndLessonListAdapter(RecyclerView treeRecyclerView, Context context,
                                                 List<Node> datas) {
        super(context, datas, 0, R.drawable.icon_up_dark_short, R.drawable.icon_down_dark_short);
    }

    @Override
    public void bindNode(Node node, RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only MyHolder instances.
        MyHolder myHolder = (MyHolder) holder;
        // Formatting with %s turns a null name into the text "null" rather than throwing.
        myHolder.nameText.setText(String.format("%s", node.name));
        //设置条目图标展开或收缩图标
        if (node.iconId == -1) {
            myHolder.arrowImage.setVisibility(View.INVISIBLE);
        } else {
            myHolder.arrowImage.setVisibility(View.VISIBLE);
            myHolder.arrowImage.setImageResource(node.iconId);
        }
        // Every branch resets bold, logo, arrow, look label and divider, because a recycled holder
        // keeps whatever the last bound node left on it.
        if (node.depth() == 0) {
            myHolder.nameText.getPaint().setFakeBoldText(true);
            myHolder.logoImage.setVisibility(View.GONE);
            myHolder.arrowImage.setVisibility(node.iconId == -1 ? View.INVISIBLE : View.VISIBLE);
            myHolder.lookText.setVisibility(View.GONE);
            myHolder.lineView.setVisibility(View.VISIBLE);
        } else if (node.depth() == 1) {
            myHolder.nameText.getPaint().setFakeBoldText(false);
            myHolder.logoImage.setVisibility(View.VISIBLE);
            myHolder.arrowImage.setVisibility(node.iconId == -1 ? View.INVISIBLE : View.VISIBLE);
            myHolder.lookText.setVisibility(View.GONE);
            myHolder.lineView.setVisibility(View.VISIBLE);
        } else {
            myHolder.nameText.getPaint().setFakeBoldText(false);
            myHolder.logoImage.setVisibility(View.INVISIBLE);
            myHolder.arrowImage.setVisibility(View.GONE);
            myHolder.lookText.setVisibility(View.VISIBLE);
            myHolder.lineView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params without adding it yet; viewType is ignored, so all rows share this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tour_teacher_course_and_lesson_list, parent,
                false);
        return new MyHolder(view);
    }

    /**
     * Caches the row's views once, so bindNode needs no findViewById lookups.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public AppCompatImageView arrowImage;
        public TextView lookText;
        public AppCompatImageView logoImage;
        public View lineView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            arrowImage = itemView.findViewById(R.id.iv_arrow);
            lookText = itemView.findViewById(R.id.tv_look);
            logoImage = itemView.findViewById(R.id.iv_logo);
            lineView = itemView.findViewById(R.id.line);
        }
    }
}
