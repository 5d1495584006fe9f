/*
 * Lists orders that have no invoice yet, using the fixed item_invoice_not_apply layout. Each row
 * shows the joined product and class name, comma-split course tags and the product type name. When
 * attached to a RecyclerView, the adapter installs an empty view whose message points the user to
 * applying once a course has ended.
 */
package online.pelviro.qxt.module_parent.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

import online.pelviro.qxt.common_base.adapter.CourseTypeFlowStrTagAdapter;
import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.entity.OrderItem;

import org.jetbrains.annotations.NotNull;

public class MyNoInvoiceOrderAdapter extends BaseQuickAdapter {

    /**
     * The layout is fixed here, so callers pass only the order list. Its items must be OrderItem,
     * because convert casts each one.
     */
    public MyNoInvoiceOrderAdapter(List<OrderItem> data) {
        super(R.layout.item_invoice_not_apply, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object obj) {
        OrderItem entity = (OrderItem) obj;
        holder.setText(R.id.tv_class_name, ProductUtils.joinProductName(entity.getProductName(), entity.getClassName()));
        // Course names arrive as one comma-separated string. A null or empty string hides the tag
        // layout.
        String productCourse = entity.getProductCourse();
        if (!TextUtils.isEmpty(productCourse)) {
            // "A,B" yields two tags. String.split drops trailing empty parts, but an empty part
            // between two commas becomes an empty tag.
            String[] courseNameArray = productCourse.split(",");
            FlowTagLayout flow_tag_layout = holder.getView(R.id.flow_tag_layout);
            flow_tag_layout.setVisibility(View.VISIBLE);
            flow_tag_layout.e(new CourseTypeFlowStrTagAdapter(getContext()));
            flow_tag_layout.c(courseNameArray);
        } else {
            holder.getView(R.id.flow_tag_layout).setVisibility(View.GONE);
        }
        // Set on every bind, so a recycled row never keeps an earlier row's type name.
        holder.setText(R.id.tv_course_type, entity.getProductTypeName());
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Rebuilt on each attach with no parent view. The image is sized 174 by 159 through
        // DensityUtils.a, and the adapter shows this view when the list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.icon_empty3);

        ViewGroup.LayoutParams layoutParams = ivEmpty.getLayoutParams();
        layoutParams.width = DensityUtils.a(174f);
        layoutParams.height = DensityUtils.a(159f);
        ivEmpty.setLayoutParams(layoutParams);

        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("目前没有已结课的课程，请在结课后申请开票");
        setEmptyView(emptyView);
    }
}
