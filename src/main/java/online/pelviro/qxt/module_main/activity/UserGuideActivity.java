/*
 * Shows a guide pager of four bundled images, and its jump action is handed to GuideJumpListener
 * with LoginActivity as the target. All setup happens in initView: the status bar call, hiding the
 * title, filling the image list, assigning the banner's fields and finally calling l(). initData
 * and onWindowAttached do nothing.
 */
package online.pelviro.qxt.module_main.activity;

import cn.ycbjie.ycstatusbarlib.bar.BarStatusLollipop;

import com.xuexiang.xui.widget.banner.anim.select.ZoomInEnter;
import com.xuexiang.xui.widget.banner.transform.DepthTransformer;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleGuideBanner;

import ui.listener.GuideJumpListener;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.databinding.ActivityUserGuideBinding;
import online.pelviro.qxt.module_main.R;

/**
 * @description: 用户引导界面
 */
public class UserGuideActivity extends BaseViewBindingActivity<ActivityUserGuideBinding> {

    @Override
    public void initView (){
        BarStatusLollipop.b(this,false);
        titleBar.setTitleVisible(false);
        //引导页
        List<Object> urls = new ArrayList<>();
        // The list is typed Object, so the int mipmap ids are stored as boxed Integers, added in
        // order 1 to 4.
        urls.add(R.mipmap.guide_img_1);
        urls.add(R.mipmap.guide_img_2);
        urls.add(R.mipmap.guide_img_3);
        urls.add(R.mipmap.guide_img_4);
        SimpleGuideBanner simpleGuideBanner = findViewById(R.id.sgb);
        simpleGuideBanner.B = simpleGuideBanner.b(6.0F);
        simpleGuideBanner.C = simpleGuideBanner.b(6.0F);
        simpleGuideBanner.D = simpleGuideBanner.b(12.0F);
        simpleGuideBanner.E = simpleGuideBanner.b(3.5F);
        // Class objects for ZoomInEnter and DepthTransformer are assigned here, not instances.
        simpleGuideBanner.J = ZoomInEnter.class;
        simpleGuideBanner.m = DepthTransformer.class;
        simpleGuideBanner.a(0.0F, 10.0F, 0.0F, 10.0F);
        simpleGuideBanner.e = urls;
        simpleGuideBanner.t = true;
        // l() is called only after every field above, including the image list e, has been
        // assigned.
        simpleGuideBanner.l();
        //点击跳转
        simpleGuideBanner.setOnJumpClickListener(new GuideJumpListener(this, LoginActivity.class));
    }

    @Override
    public int getLayoutId(){
        return R.layout.activity_user_guide;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowAttached() {

    }
}
