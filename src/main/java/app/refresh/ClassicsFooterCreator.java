/*
 * Default footer factory for the refresh layout: each call recolors the layout and returns a new
 * classic footer whose arrow and progress icons are 20 dp squares. The layout must be a
 * SmartRefreshLayout or the cast throws; INSTANCE holds no state.
 */
package app.refresh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import online.pelviro.qxt.common_base.R;

/**
 * footer创建者
 *
 */
public final class ClassicsFooterCreator implements DefaultRefreshFooterCreator {
    public static final ClassicsFooterCreator INSTANCE = new ClassicsFooterCreator();

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // 更改主题颜色
        ((SmartRefreshLayout)layout).setPrimaryColorsId(new int[]{R.color.bg_color_dark_normal,android.R.color.black});
        ClassicsFooter classicsHeader = new ClassicsFooter(context);
        final View imageView = classicsHeader.findViewById(ClassicsFooter.ID_IMAGE_ARROW);
        final View progressBar = classicsHeader.findViewById(ClassicsFooter.ID_IMAGE_PROGRESS);
        // Both views' existing LayoutParams are edited in place and set back, so the new sizes
        // take effect.
        ViewGroup.LayoutParams progressLP = progressBar.getLayoutParams();
        ViewGroup.LayoutParams arrowLP = imageView.getLayoutParams();
        // dp2px converts 20 dp to pixels for the screen density, e.g. 60 px at density 3.
        arrowLP.width = progressLP.width = SmartUtil.dp2px(20);
        arrowLP.height = progressLP.height = SmartUtil.dp2px(20);
        imageView.setLayoutParams(arrowLP);
        progressBar.setLayoutParams(progressLP);
        return classicsHeader;
    }

}
