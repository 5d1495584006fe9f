/*
 * Shows the student's orders in five tabs over a pager, each tab holding a list filtered by order
 * status. initView creates the adapter, and onWindowAttached relies on it when it builds the
 * fragments in the same order as tabTitles and attaches the pager to the tab layout. A new intent
 * posts an empty StudentOrderItemEx on the default EventBus as the refresh signal.
 */
package online.pelviro.qxt.module_parent.activity;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.listeners.StudentOrderBackClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityStudentOrderBinding;
import online.pelviro.qxt.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt.module_parent.fragment.StudentOrderFragment;
import online.pelviro.qxt.module_parent.fragment.StudentOrderRefundFragment;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/parent/student_order")
public class StudentOrderActivity extends BaseViewBindingActivity<ActivityStudentOrderBinding> {

    public final String[] tabTitles = {"全部", "待支付", "已付款", "退课/退款", "已取消"};
    /*10:待支付 20:已付款 30:已取消*/
    public final int[] statusCodes = {0, 10, 20, 65535, 30};

    /*viewpager+tablayout相关*/
    public MyFragmentAdapter<BaseLazyViewBindingFragment<?>> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_order;
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_student_order);
        titleBar.setLeftClickListener(new StudentOrderBackClickListener(StudentOrderActivity.this));
        adapter = new MyFragmentAdapter<>(getSupportFragmentManager());
    }

    @Override
    public void initData() {
    }

    @Override
    public void onWindowAttached() {
        List<BaseLazyViewBindingFragment<?>> fragments = new ArrayList<>();
        fragments.add(StudentOrderFragment.newInstance(statusCodes[0]));
        fragments.add(StudentOrderFragment.newInstance(statusCodes[1]));
        fragments.add(StudentOrderFragment.newInstance(statusCodes[2]));
        // Index 3 takes a dedicated refund fragment instead of a status filter.
        fragments.add(new StudentOrderRefundFragment());
        fragments.add(StudentOrderFragment.newInstance(statusCodes[4]));
        adapter.addFragments(fragments);
        // There are five titles for five fragments, so adding a tab means extending tabTitles,
        // statusCodes and the fragment list together.
        binding.tabLayout.setTitles(Arrays.asList(tabTitles));
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //刷新内容
        EventBus.getDefault().post(new StudentOrderItemEx());
    }
}
