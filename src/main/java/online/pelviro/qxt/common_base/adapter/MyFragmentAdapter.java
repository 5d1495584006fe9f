/*
 * Pages through an in-memory list of fragments with FragmentPagerAdapter. Fragments are appended
 * with addFragment or addFragments and returned by index.
 */
package online.pelviro.qxt.common_base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentAdapter<T extends  Fragment> extends FragmentPagerAdapter {
    public List<T> fragments = new ArrayList<>();
    public MyFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position past the list. Fragments added after
        // attaching need notifyDataSetChanged before getCount is read again.
        return fragments.get(position);
    }
    public void addFragment(T fragment){
        fragments.add(fragment);
    }

    public void addFragments(List<T> fragments){
        this.fragments.addAll(fragments);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
