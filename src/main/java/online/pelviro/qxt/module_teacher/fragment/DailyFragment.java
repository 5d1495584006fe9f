/*
 * Shows two DailyPreparedAndAfterClassFragment pages in a ViewPager with two tab rows. initView
 * builds the pages and a listener that stores the selected position and refreshes the tab texts;
 * initData makes each row scroll the pager to its page, which then goes through that same
 * listener.
 */
package online.pelviro.qxt.module_teacher.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.databinding.FragmentDailyBinding;

/**
 * 日常管理: two pages of the day's lessons, 课前准备 (state 0) and 课后评价 (state 1). The state is
 * the lesson page's pageType.
 */
public class DailyFragment extends BaseLazyViewBindingFragment<FragmentDailyBinding> {

    /**
     * Nothing in this class calls updateTabState before the first page change, so until then the
     * tabs keep the enabled state the layout gives them.
     */
    public int selectedIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily;
    }

    @Override
    public void initView(View rootView) {
        MyFragmentAdapter<DailyPreparedAndAfterClassFragment> adapter = new MyFragmentAdapter<>(getChildFragmentManager());
        // Pages are added in state order, so pager position equals state.
        for (int state = 0; state < 2; state++) {
            DailyPreparedAndAfterClassFragment fragment = new DailyPreparedAndAfterClassFragment();
            Bundle args = new Bundle();
            args.putInt("state", state);
            fragment.setArguments(args);
            adapter.addFragment(fragment);
        }
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
                updateTabState();
            }
        });
    }

    @Override
    public void initData() {
        // Tapping a row only moves the pager; selectedIndex and the tab texts change in
        // onPageSelected.
        binding.llSelect1.setOnClickListener(v -> binding.viewPager.setCurrentItem(0, true));
        binding.llSelect2.setOnClickListener(v -> binding.viewPager.setCurrentItem(1, true));
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * The selected page's tab text is enabled, the other one disabled.
     */
    public final void updateTabState() {
        binding.tvSelect1.setEnabled(selectedIndex == 0);
        binding.tvSelect2.setEnabled(selectedIndex != 0);
    }
}
