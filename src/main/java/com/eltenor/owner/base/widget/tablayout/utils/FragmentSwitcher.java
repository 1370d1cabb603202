/*
 * Keeps a fixed list of fragments in one container and shows one at a time by hiding all the
 * others. The constructor adds every fragment hidden and then shows index 0. Later setCurrentIndex
 * calls only toggle visibility and never re-add. currentIndex records the last shown position for
 * getCurrentFragment and getCurrentIndex.
 */
package com.eltenor.owner.base.widget.tablayout.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentSwitcher {
    private FragmentManager fragmentManager;
    private int containerId;
    private ArrayList<Fragment> fragments;
    private int currentIndex;
    public FragmentSwitcher(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        initFragments();
    }

    private void initFragments() {
        for (Fragment f : fragments) {
            // Each fragment gets its own committed add-and-hide transaction, so the list must hold
            // distinct instances that are not already added.
            fragmentManager.beginTransaction().add(containerId, f).hide(f).commit();
        }
        // 初始显示第一个元素
        setCurrentIndex(0);
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentIndex);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * 显示某个下标的fragment，其余隐藏
     */
    public void setCurrentIndex(int currentIndex) {
        // Commits one transaction per fragment. An index outside 0..size-1 hides every fragment
        // but is still stored, so getCurrentFragment would then throw; with an empty list it
        // throws at once.
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment f = fragments.get(i);
            if (i == currentIndex) {
                ft.show(f);
            }else {
                ft.hide(f);
            }
            ft.commit();
        }
        this.currentIndex = currentIndex;
    }


}
