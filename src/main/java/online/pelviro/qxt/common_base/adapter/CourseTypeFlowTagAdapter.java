/*
 * Renders CourseType objects as outlined buttons in a XUI flow-tag layout. Each item's
 * getProductCategoriesText both labels the button and selects its color from the table built in
 * the constructor. c finds the button inside each inflated item, and a sends each item to
 * setCategoryStyle.
 */
package online.pelviro.qxt.common_base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

import java.util.HashMap;
import java.util.Map;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.entity.CourseType;

public class CourseTypeFlowTagAdapter extends BaseTagAdapter {
    /**
     * Keys must match getProductCategoriesText exactly; any other text gets the black default.
     */
    public Map<String, String> categoryColors;

    public CourseTypeFlowTagAdapter(Context context) {
        super(context);

        categoryColors = new HashMap<>();
        categoryColors.put("艺术类", "#C69BEA");
        categoryColors.put("人文类", "#F4AA57");
        categoryColors.put("体育类", "#84DBD5");
        categoryColors.put("思维类", "#6FAAEF");
        categoryColors.put("科技类", "#ABDFB6");
        categoryColors.put("非遗类", "#EF7C75");
    }

    @Override
    public void a(Object o, Object o2, int i) {
        // The casts are unchecked, so the tag view must be a ButtonView and every item a
        // CourseType.
        setCategoryStyle((ButtonView) o, (CourseType) o2);
    }

    @Override
    public int b() {
        return R.layout.layout_category_button_view;
    }

    @Override
    public Object c(View view) {
        return (ButtonView) view.findViewById(R.id.label_category_btn);
    }

    public void setCategoryStyle(ButtonView btnView, CourseType category) {
        // The shown text and the color key are the same string, so whatever is displayed decides
        // the color.
        btnView.setText(category.getProductCategoriesText());

        // 从映射表中获取对应的颜色值
        if (categoryColors.containsKey(category.getProductCategoriesText())) {
            // A CourseType whose text is in the table, say one mapped to #C69BEA, gets 0xFFC69BEA
            // for its text and its 1dp stroke.
            int color = Color.parseColor(categoryColors.get(category.getProductCategoriesText()));
            btnView.setTextColor(color);
            int strokeWidthPx = DensityUtils.dp2px(1f);
            btnView.a.setStroke(strokeWidthPx, color);
        } else {
            // 默认使用黑色
            btnView.setTextColor(Color.parseColor("#000000"));
            // Text not found in the table gets black text and a black stroke, 1dp converted to
            // pixels.
            int strokeWidthPx = DensityUtils.dp2px(1f);
            btnView.a.setStroke(strokeWidthPx, Color.parseColor("#000000"));
        }
    }
}
