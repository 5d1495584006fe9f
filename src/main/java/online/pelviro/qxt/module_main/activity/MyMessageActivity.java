/*
 * Shows a two-page message screen: a ViewPager holding the news center and a message fragment,
 * kept in step with a tab control on top. initView builds the pages and the title bar actions.
 * onWindowAttached fills the tabs, makes the second page the default, and only then installs the
 * tab listener. When the activity receives a new intent, it posts a MessageEntity to EventBus.
 */
package online.pelviro.qxt.module_main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xuexiang.xui.widget.tabbar.TabControlView;

import ui.listener.MessageCloseListener2;
import ui.listener.MessageReadClickListener;
import ui.listener.MyMessageTabListener;

import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.MessageEntity;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.databinding.ActivityMyMessageBinding;
import online.pelviro.qxt.module_main.fragment.MyMessageFragment;
import online.pelviro.qxt.module_main.fragment.NewsCenterFragment;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/my_message")
public class MyMessageActivity extends BaseViewBindingActivity<ActivityMyMessageBinding> {

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_my_message);
        titleBar.setLeftClickListener(new MessageCloseListener2(this));

        //设置消息全部已读
        titleBar.setRightText(Color.parseColor("#FF2D51"), "全部已读", new MessageReadClickListener(this));

        // Page order matters: index 0 is the news center and index 1 is the message fragment, and
        // both the page listener and the default selection below depend on these indices.
        MyFragmentAdapter<Fragment> myFragmentAdapter = new MyFragmentAdapter<Fragment>(getSupportFragmentManager());
        myFragmentAdapter.addFragment(new NewsCenterFragment());
        Fragment fragment = new MyMessageFragment();
        Bundle bundle = new Bundle();
        // The type argument must be set before the fragment is added to the adapter, because
        // arguments cannot be changed once a fragment is attached.
        bundle.putInt("type", 1);
        fragment.setArguments(bundle);
        myFragmentAdapter.addFragment(fragment);
        binding.viewPager.setAdapter(myFragmentAdapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every position other than 0 maps to "1", so a third page added to the adapter
                // would also report "1".
                if (position == 0) {
                    binding.tcvSelect.d("0");
                } else {
                    binding.tcvSelect.d("1");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        EventBus.getDefault().post(new MessageEntity());
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    public void onWindowAttached() {
        try {
            // Labels and values are paired by index, with value "0" for the first page and "1" for
            // the second, matching the ViewPager positions.
            binding.tcvSelect.b(new String[]{"新闻公告", "消息推送"}, new String[]{"0", "1"});
            // 默认选中第二项
            TabControlView tcvSelect = binding.tcvSelect;
            // With two items, size() - 1 is 1, so the check passes. With fewer items it throws,
            // the catch only prints the trace, and the pager stays on its first page.
            if (1 > tcvSelect.p.size() - 1) {
                throw new Exception("Default selection cannot be greater than the number of items");
            }
            tcvSelect.l = 1;
            tcvSelect.e();
            binding.tcvSelect.d("1");
            binding.viewPager.setCurrentItem(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is assigned after the default selection and outside the try, so it is installed
        // even when the setup above failed.
        binding.tcvSelect.b = new MyMessageTabListener(this);
    }
}
