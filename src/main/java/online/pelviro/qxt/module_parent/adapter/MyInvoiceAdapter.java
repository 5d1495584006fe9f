/*
 * Renders invoice rows in one of two modes, chosen once by listType at construction. Mode 1 shows
 * the product and class name, course tags, apply date, agency name and product type. Any other
 * value adds the confirm date and an invoice-type label to the same fields. Course tags come from
 * one comma-separated string and are hidden when it is empty, and an empty view is installed when
 * the adapter attaches to a RecyclerView.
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
import online.pelviro.qxt.module_parent.entity.InvoiceItem;
import online.pelviro.qxt.module_parent.utils.StudentTimeUtils;

import org.jetbrains.annotations.NotNull;

public class MyInvoiceAdapter extends BaseQuickAdapter {

    /**
     * Fixed for the adapter's life: 1 selects the shorter row, and every other value selects the
     * full row with invoice time and type. The layout passed in must contain the view IDs used by
     * the chosen mode.
     */
    public final int listType;

    public MyInvoiceAdapter(int layoutResId, int listType, List<InvoiceItem> data) {
        super(layoutResId, data);
        this.listType = listType;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object obj) {
        InvoiceItem entity = (InvoiceItem) obj;
        if (listType == 1) {
            holder.setText(R.id.tv_class_name, ProductUtils.joinProductName(entity.getProductName(), entity.getClassName()));
            // Splitting "A,B" yields two tags. String.split drops trailing empty parts, so "A,B,"
            // also yields two, while "A,,B" yields an empty middle tag.
            String productCourse = entity.getProductCourse();
            if (!TextUtils.isEmpty(productCourse)) {
                String[] courseNameArray = productCourse.split(",");
                FlowTagLayout flow_tag_layout = holder.getView(R.id.flow_tag_layout);
                flow_tag_layout.setVisibility(View.VISIBLE);
                flow_tag_layout.e(new CourseTypeFlowStrTagAdapter(getContext()));
                flow_tag_layout.c(courseNameArray);
            } else {
                holder.getView(R.id.flow_tag_layout).setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_time_apply, StudentTimeUtils.getDatePart(entity.getCreateTime()));
            holder.setText(R.id.tv_organization_name, entity.getAgencyName());
            holder.setText(R.id.tv_course_type, entity.getProductTypeText());
        } else {
            holder.setText(R.id.tv_class_name, ProductUtils.joinProductName(entity.getProductName(), entity.getClassName()));
            String productCourse = entity.getProductCourse();
            if (!TextUtils.isEmpty(productCourse)) {
                String[] courseNameArray = productCourse.split(",");
                FlowTagLayout flow_tag_layout = holder.getView(R.id.flow_tag_layout);
                flow_tag_layout.setVisibility(View.VISIBLE);
                flow_tag_layout.e(new CourseTypeFlowStrTagAdapter(getContext()));
                flow_tag_layout.c(courseNameArray);
            } else {
                holder.getView(R.id.flow_tag_layout).setVisibility(View.GONE);
            }

            holder.setText(R.id.tv_time_apply, StudentTimeUtils.getDatePart(entity.getCreateTime()));
            // The invoice time goes through the same StudentTimeUtils.getDatePart call as the
            // apply time above.
            holder.setText(R.id.tv_time_confirm, StudentTimeUtils.getDatePart(entity.getInvoiceTime()));

            // Invoice type codes 1, 2 and 3 map to three fixed labels. Any other code, including
            // 0, shows "--".
            if (entity.getInvoiceType() == 1) {
                holder.setText(R.id.tv_invoice_type, "增值税普通发票(纸质)");
            } else if (entity.getInvoiceType() == 2) {
                holder.setText(R.id.tv_invoice_type, "增值税普通发票(电子)");
            } else if (entity.getInvoiceType() == 3) {
                holder.setText(R.id.tv_invoice_type, "增值税专用发票(纸质)");
            } else {
                holder.setText(R.id.tv_invoice_type, "--");
            }
            holder.setText(R.id.tv_organization_name, entity.getAgencyName());
            holder.setText(R.id.tv_course_type, entity.getProductTypeText());
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Same empty-view setup as the other adapters, rebuilt on every attach, with a 174 by 159
        // image passed through DensityUtils.a and a no-invoices message.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.icon_empty3);

        ViewGroup.LayoutParams layoutParams = ivEmpty.getLayoutParams();
        layoutParams.width = DensityUtils.a(174f);
        layoutParams.height = DensityUtils.a(159f);
        ivEmpty.setLayoutParams(layoutParams);

        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("你还没有开具好的发票");
        setEmptyView(emptyView);
    }
}
