/*
 * Supplies one ViewPager2 page per MainTab constant, in enum order, giving Home and Mine their own
 * fragments and any other tab an EmptyFragment. createFragment records each fragment it returns so
 * that getCachedFragment can find it by position.
 */
package com.eltenor.owner.module.main.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.eltenor.owner.em.main.MainTab;
import com.eltenor.owner.module.common.fragment.EmptyFragment;
import com.eltenor.owner.module.main.fragment.HomeFragment;
import com.eltenor.owner.module.main.fragment.MineFragment;

/**
 * 首页适配器
 *
 */

public class MainPagerAdapter extends FragmentStateAdapter {

    private SparseArray<Fragment> fragmentCache = new SparseArray<>();

    private MainTab[] tabs = MainTab.values();

    public MainPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position at or past the tab count falls back to the first tab, so it builds the
        // tabs[0] fragment; negative positions are not adjusted.
        if (position >= tabs.length) position = 0;
        Fragment f;
        // Each call creates a new fragment instance; the cache keeps the latest one for
        // getCachedFragment.
        MainTab tab = tabs[position];
        switch (tab) {
            case Home:
                f = HomeFragment.get();
                break;
            case Mine:
                f = MineFragment.get();
                break;
            default:
                f = new EmptyFragment();
                break;
        }
        fragmentCache.put(position, f);
        return f;
    }

    /**
     * Returns null for a position whose fragment has not been created yet; positions are adjusted
     * the same way as in createFragment.
     */
    public Fragment getCachedFragment(int position) {
        if (position >= tabs.length) position = 0;
        return fragmentCache.get(position);
    }

    @Override
    public int getItemCount() {
        return tabs.length;
    }
}
