/*
 * A grid layout manager that always reports it cannot scroll vertically, so a RecyclerView using
 * it leaves vertical drags to the enclosing scrolling page instead of consuming them.
 */
package online.pelviro.qxt.common_base.custom;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 显示全部行的网格布局管理器，用于嵌在可滚动页面中的图片网格：网格随内容撑开，自身不滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
