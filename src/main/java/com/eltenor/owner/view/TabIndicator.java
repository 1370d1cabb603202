package com.eltenor.owner.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the tab bar's indicator on the pager's page: bound to a ViewPager2, it follows the page
 * scroll and moves the indicator of the TabLayout on the same screen; scrollTo moves it directly.
 */
public class TabIndicator {
    private ViewPager2 viewPager;
    private TabLayout tabLayout;

    public void bind(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                scrollTo(position, positionOffset);
            }
        });
    }

    /** Moves the indicator to position plus offset (0..1 of the way to the next tab). */
    public void scrollTo(int position, float positionOffset) {
        TabLayout tabs = findTabLayout();
        if (tabs == null || position < 0 || position >= tabs.getTabCount()) {
            return;
        }
        tabs.setScrollPosition(position, positionOffset, true);
    }

    private TabLayout findTabLayout() {
        if (tabLayout == null && viewPager != null) {
            tabLayout = find(viewPager.getRootView());
        }
        return tabLayout;
    }

    private static TabLayout find(View view) {
        if (view instanceof TabLayout) {
            return (TabLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TabLayout found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
