/*
 * A ViewPager2 adapter that hands out fragments from a fixed list in order; page i shows the
 * fragment at index i.
 */
package com.eltenor.owner.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of tab fragments: page i shows fragments.get(i).
 */
public class TabFragmentStateAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public TabFragmentStateAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance stored in the list, not a newly created fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }
}
