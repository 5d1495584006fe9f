/*
 * Font-size screen: during setup it reads the saved scale stored under "app_size_scale", turns it
 * into a slider grade on fontResizeView, and attaches listeners for slider changes, closing, and
 * the title bar's confirm button. Each listener receives this activity, which exposes the public
 * fontScale field.
 */
package online.pelviro.qxt.module_main.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import online.pelviro.qxt.common_base.base.BaseSPUtil;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.databinding.ActivitySetFontSizeBinding;
import ui.listener.FontChangeListener;
import ui.listener.FontSizeCloseListener;
import ui.listener.FontSizeConfirmListener;

/**
 * 设置字体大小
 */
@Route(path = "/main/set_font_size")
public class SetFontSizeActivity extends BaseViewBindingActivity<ActivitySetFontSizeBinding> {

    //当前用户选中的字体大小
    public float fontScale = 1;

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_set_font_size);
        titleBar.setLeftClickListener(new FontSizeCloseListener(this));
        titleBar.setOnRightBtnClick(new FontSizeConfirmListener(this));

        BaseSPUtil spUtil = SPUtils.getInstance();
        float currentScale = 1.0f;
        // Any exception thrown by the read is printed, and currentScale keeps its 1.0f default.
        try {
            currentScale = spUtil.prefs.getFloat("app_size_scale", 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.logError("当前放大率" + ":" + currentScale);

        // Exact float matching maps 0.9f to grade 1, 1.1f to grade 3 and 1.2f to grade 4. Every
        // other value, including 1.0f or an unlisted one such as 1.3f, falls back to grade 2.
        if (currentScale == 0.9f) {
            binding.fontResizeView.setSliderGrade(1);
        } else if (currentScale == 1.1f) {
            binding.fontResizeView.setSliderGrade(3);
        } else if (currentScale == 1.2f) {
            binding.fontResizeView.setSliderGrade(4);
        } else {
            binding.fontResizeView.setSliderGrade(2);
        }

        binding.fontResizeView.setOnFontChangeListener(new FontChangeListener(this));
    }

    @Override
    public void onWindowAttached() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_font_size;
    }

    @Override
    public void initData() {

    }
}
