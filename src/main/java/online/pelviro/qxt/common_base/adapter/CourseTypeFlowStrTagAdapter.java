/*
 * Renders plain category strings as outlined buttons in a XUI flow-tag layout. The constructor
 * fills a label-to-color table. c finds the button inside each inflated item, and a passes each
 * item to setCategoryStyle, which colors the text and the stroke from that table.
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

public class CourseTypeFlowStrTagAdapter extends BaseTagAdapter {
    /**
     * Keys must match the label exactly, as HashMap lookups do; any other spelling falls through
     * to the black default.
     */
    public Map<String, String> categoryColors;

    public CourseTypeFlowStrTagAdapter(Context context) {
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
        // Both arguments are cast unchecked, so the tag view must be a ButtonView and the item a
        // String, or a ClassCastException is thrown.
        setCategoryStyle((ButtonView) o, (String) o2);
    }

    @Override
    public int b() {
        return R.layout.layout_category_button_view;
    }

    @Override
    public Object c(View view) {
        return (ButtonView) view.findViewById(R.id.label_category_btn);
    }

    public void setCategoryStyle(ButtonView btnView, String categoryText) {
        String category = categoryText;
        btnView.setText(category);

        // 从映射表中获取对应的颜色值
        if (categoryColors.containsKey(category)) {
            // Color.parseColor reads the stored #RRGGBB text as an opaque color, for example
            // #6FAAEF becomes 0xFF6FAAEF.
            int color = Color.parseColor(categoryColors.get(category));
            btnView.setTextColor(color);
            // The stroke is 1dp converted to pixels, so on a screen with density 3 it is 3 px
            // wide.
            int strokeWidthPx = DensityUtils.dp2px(1f);
            btnView.a.setStroke(strokeWidthPx, color);
        } else {
            // 默认使用黑色
            btnView.setTextColor(Color.parseColor("#000000"));
            // Labels that are not in the table get the same 1dp outline, with black used for both
            // the text and the stroke.
            int strokeWidthPx = DensityUtils.dp2px(1f);
            btnView.a.setStroke(strokeWidthPx, Color.parseColor("#000000"));
        }
    }
}
