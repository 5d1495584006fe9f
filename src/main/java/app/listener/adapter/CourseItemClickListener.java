/*
 * Relays a tap on a course row to the adapter's itemClickListener, passing the holder's itemView,
 * the ProductItem and the position captured at construction.
 */
package app.listener.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import online.pelviro.qxt.module_parent.adapter.CourseSelectAdapter;
import online.pelviro.qxt.module_parent.entity.ProductItem;

/**
 * 课程列表中，点击的监听器
 *
 */
public final class CourseItemClickListener implements View.OnClickListener {
    public final CourseSelectAdapter adapter;
    public final BaseViewHolder holder;
    public final ProductItem item;
    public final int position;

    public CourseItemClickListener(CourseSelectAdapter adapter, BaseViewHolder holder, ProductItem item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CourseSelectAdapter a = adapter;
        BaseViewHolder h = holder;
        ProductItem i = item;
        int p = position;

        // A missing listener makes the tap a no-op; the listener is read at click time, so one
        // assigned after this object was created is still used.
        if (a.itemClickListener != null) {
            a.itemClickListener.onItemClick(h.itemView, i, p);
        }
    }
}
