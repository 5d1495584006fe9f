/*
 * Binds ProductItem rows for the course selection list. Each row shows a cover image, course-type
 * tags, the name, a computed total price, an enrolled/maximum count and an enrollment date range.
 * Row clicks are forwarded to itemClickListener together with the item and the position looked up
 * at bind time. Attaching to a RecyclerView installs a filter-miss empty view.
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

import online.pelviro.qxt.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt.common_base.custom.RoundCornerImageView;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.common_base.utils.PriceUtils;
import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.entity.ProductItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CourseSelectAdapter extends BaseQuickAdapter<ProductItem, BaseViewHolder> {
    /**
     * The listener is public and read at click time, so it can be set or replaced after the rows
     * are bound.
     */
    public OnItemClickListener itemClickListener = null;

    public CourseSelectAdapter(@Nullable List<ProductItem> data) {
        super(R.layout.item_course_select, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ProductItem item) {
        GlideLoadUtils glideLoadUtils = GlideLoadUtils.GlideLoadUtilsHolder.instance;
        // The position comes from the item's place in the current data at bind time; the click
        // lambda reuses this value rather than looking it up again.
        int pos = getItemPosition(item);
        // 班级封面
        RoundCornerImageView classCover = (RoundCornerImageView) holder.getView(R.id.iv_class_pic);
        //Item 点击事件
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.itemView, item, pos);
            }
        });
        // A null or empty cover id shows the default square picture. Otherwise the id is turned
        // into a download URL, and the same picture serves as the placeholder while it loads.
        if (!TextUtils.isEmpty(item.getCoverImage())) {
            glideLoadUtils.loadUrl(getContext(), NetUtils.getInstance().getFileDownloadUrl(item.getCoverImage()), classCover, R.drawable.icon_default_picture_square);
        } else {
            glideLoadUtils.loadDrawable(getContext(), R.drawable.icon_default_picture_square, classCover);
        }
        // 标签
        FlowTagLayout flowTagLayout = holder.getView(R.id.flow_tag_layout);
        // Tags are set only when the product has course types. Otherwise the tag layout is
        // hidden.
        if (item.getProCourseTypes() != null && item.getProCourseTypes().size() > 0) {
            // Visibility is set in both branches, because recycled rows may carry the previous
            // item's tag state.
            flowTagLayout.setVisibility(View.VISIBLE);
            flowTagLayout.e(new CourseTypeFlowTagAdapter(getContext()));
            flowTagLayout.b(item.getProCourseTypes());
        } else {
            flowTagLayout.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_class_name, ProductUtils.joinProductName(item.getProductName(), item.getActiveClassName()));
        // The discount is taken off each course before multiplying, then materials are added once.
        // For example, a price of 100, a reduce of 20, 10 courses and materials of 50 give (100 -
        // 20) * 10 + 50 = 850, done in float arithmetic.
        float finalPrice = (item.getProductPrice() - item.getReduce()) * item.getCourseCount() + item.getMaterialPrice();
        holder.setText(R.id.tv_class_price, PriceUtils.formatPrice(finalPrice));
        // Shows the enrolled number against the class maximum, for example "12/30".
        holder.setText(R.id.tv_course_num_limit, item.getNumber() + "/" + item.getClassPeopleMaximum());
        String enrollDate = DateUtils.formatDateRange(item.getEnrollBeginDate(), item.getEnrollEndDate());
        // The enrollment row is hidden only when the formatted range is null or empty, and it is
        // shown again explicitly otherwise because rows are recycled.
        if (TextUtils.isEmpty(enrollDate)) {
            holder.setGone(R.id.ll_apply_time_container, true);
        } else {
            holder.setGone(R.id.ll_apply_time_container, false);
            holder.setText(R.id.tv_class_attend_time, enrollDate);
        }
    }

    /**
     * recyclerview 加载空布局
     *
     * @param recyclerView RecyclerView
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // The base adapter shows this empty view with a filter-miss tip whenever its data is
        // empty.
        super.onAttachedToRecyclerView(recyclerView);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView emptyImg = emptyView.findViewById(R.id.iv_empty);
        emptyImg.setImageResource(R.mipmap.icon_empty8);
        ViewGroup.LayoutParams layoutParams = emptyImg.getLayoutParams();
        layoutParams.width = DensityUtils.a(160.0F);
        layoutParams.height = DensityUtils.a(125.0F);
        emptyImg.setLayoutParams(layoutParams);
        TextView tvTip = emptyView.findViewById(R.id.tv_empty);
        tvTip.setText("未找到符合筛选条件的课程");
        setEmptyView(emptyView);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ProductItem item, int pos);
    }
}
