/*
 * Adds vertical space between RecyclerView items, and at the ends when includeEdge is set,
 * deciding from each item's adapter position and the state's item count.
 */
package online.pelviro.qxt.common_base.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距：相邻两项之间留 space 像素；includeEdge 为 true 时第一项上方和最后一项下方也留
 */
public class SpacesItemDecoration1 extends RecyclerView.ItemDecoration {
    public final int space;
    public final boolean includeEdge;

    public SpacesItemDecoration1(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // With includeEdge false and three items, positions 0 and 1 get space below and position 2
        // gets none, so space appears only between items.
        if (position == 0 && includeEdge) {
            outRect.top = space;
        }
        // With includeEdge true, every item gets space below, which together with the top space on
        // position 0 pads both ends.
        if (position < count - 1 || includeEdge) {
            outRect.bottom = space;
        }
    }
}
