/*
 * Default header factory for the refresh layout: it sets the layout's primary colors from two
 * color resources and returns a new Material-style header. The layout must be a SmartRefreshLayout
 * or the cast throws ClassCastException; INSTANCE is a shared stateless object.
 */
package app.refresh;

import android.content.Context;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import online.pelviro.qxt.common_base.R;

/**
 * 样式的创建者
 *
 */
public final class MaterialHeaderCreator implements DefaultRefreshHeaderCreator {
    public static final MaterialHeaderCreator INSTANCE = new MaterialHeaderCreator();

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // 更改主题颜色  在初始化header之前
        ((SmartRefreshLayout)layout).setPrimaryColorsId(new int[]{R.color.bg_color_dark_normal,android.R.color.black});
        //指定为Material Header
        return new MaterialHeader(context);
    }

}
