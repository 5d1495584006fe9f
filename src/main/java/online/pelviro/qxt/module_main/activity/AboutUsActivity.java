/*
 * Shows a static about page. It sets the title, wires back navigation through
 * AboutUsBackClickListener, and writes a version label prefixed with "v" into tvVersion. The page
 * is registered with ARouter under /main/about_us.
 */
package online.pelviro.qxt.module_main.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xuexiang.xutil.app.AppUtils;

import ui.listener.AboutUsBackClickListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.databinding.ActivityAboutUsBinding;

@Route(path = "/main/about_us")
public class AboutUsActivity extends BaseViewBindingActivity<ActivityAboutUsBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        titleBar.setTitle("关于我们");
        titleBar.setLeftClickListener(new AboutUsBackClickListener(this));
        binding.tvVersion.setText(String.format("v%s", AppUtils.b()));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowAttached() {

    }
}
