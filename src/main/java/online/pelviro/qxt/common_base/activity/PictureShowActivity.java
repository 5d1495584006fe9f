/*
 * Image viewer reached through the "/common/picture_show" route. initView lets ARouter fill
 * imgUrl, attaches the title bar's back listener and loads the image into binding.iv with Glide.
 * initData then makes the image itself clickable with a close listener.
 */
package online.pelviro.qxt.common_base.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.qxt.listeners.PictureShowCloseListener;
import app.qxt.listeners.PictureShowBackListener;

import online.pelviro.qxt.common_base.GlideApp;
import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.databinding.ActivityPictureShowBinding;

/**
 * 展示图片
 */
@Route(path = "/common/picture_show")
public class PictureShowActivity extends BaseViewBindingActivity<ActivityPictureShowBinding> {
    @Autowired(name = "imgUrl")
    public String imgUrl;      // 图片地址

    @Override
    public void initView() {
        // 获取传值
        ARouter.getInstance().inject(this);
        // 标题栏
        titleBar.setLeftClickListener(new PictureShowBackListener(this));
        // 设置图片
        if (!TextUtils.isEmpty(imgUrl)){
            GlideApp.with(this)
                    .load(imgUrl)
                    .into(binding.iv);
        }
    }

    @Override
    public void initData() {
        // 图片点击
        binding.iv.setOnClickListener(new PictureShowCloseListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_show;
    }

    @Override
    public void onWindowAttached() {

    }
}
