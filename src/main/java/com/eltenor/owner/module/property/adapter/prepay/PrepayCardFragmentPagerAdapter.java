/*
 * Supplies a ViewPager with one card fragment per house and, through the card adapter interface,
 * exposes each card's view and a shared base elevation. The fragments list is the shared state:
 * getCount and getItem read it, and instantiateItem overwrites entries with the instances the
 * fragment manager attaches. The list is filled only in the constructor, so later changes to the
 * houses list never alter the page count.
 */
package com.eltenor.owner.module.property.adapter.prepay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.eltenor.owner.bean.property.PrepayInfo;
import com.eltenor.owner.module.property.fragment.prepay.PrepayRoomCardFragment;
import com.eltenor.owner.view.roomCard.CardAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PrepayCardFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardAdapter {

    private List<PrepayRoomCardFragment> fragments;
    private float baseElevation;
    private List<PrepayInfo.House> houses;

    public PrepayCardFragmentPagerAdapter(Context context, FragmentManager fm, List<PrepayInfo.House> houses) {
        super(fm);
        fragments = new ArrayList<>();
        // Every card shares one base shadow of 2 dp, converted to pixels for this context.
        baseElevation = AutoSizeUtils.dp2px(context, 2);
        this.houses = houses;
        // A null or empty houses list leaves fragments empty, so getCount returns 0 and no pages
        // appear.
        if (houses != null && !houses.isEmpty()) {
            for (int i = 0; i < this.houses.size(); i++) {
                // Fragment index i is built from house i, so page positions line up with the
                // houses list.
                PrepayRoomCardFragment fragment = PrepayRoomCardFragment.get(i, this.houses.get(i));
                fragments.add(fragment);
            }
        }
    }

    @Override
    public View getCardView(int position) {
        // Position must lie in 0..getCount()-1, because the list lookup throws otherwise.
        return fragments.get(position).getCardView();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public float getBaseElevation() {
        return baseElevation;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 使用 FragmentManager 实际返回（可能是恢复的）的 Fragment 替换列表中的项
        Object fragment = super.instantiateItem(container, position);
        // Keeps the list pointing at the fragment actually attached, so getCardView reads the
        // live card rather than a discarded instance.
        fragments.set(position, (PrepayRoomCardFragment) fragment);
        return fragment;
    }
}
