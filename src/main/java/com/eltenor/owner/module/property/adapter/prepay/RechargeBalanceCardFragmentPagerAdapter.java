/*
 * Feeds a ViewPager with one balance card fragment per recharge balance and exposes each card's
 * view and a common elevation to the card adapter interface. The constructor builds every fragment
 * up front into a list. getCount and getItem serve pages from that list, and instantiateItem swaps
 * in the instances the fragment manager actually supplies. Because nothing refreshes the list
 * after construction, the page count stays fixed at the number of balances passed in.
 */
package com.eltenor.owner.module.property.adapter.prepay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.eltenor.owner.bean.property.RechargeBalance;
import com.eltenor.owner.module.property.fragment.prepay.PrepayRechargeBalanceFragment;
import com.eltenor.owner.view.roomCard.CardAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RechargeBalanceCardFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardAdapter {

    private List<PrepayRechargeBalanceFragment> fragments;
    private float baseElevation;
    private List<RechargeBalance> balances;

    public RechargeBalanceCardFragmentPagerAdapter(Context context, FragmentManager fm, List<RechargeBalance> balances) {
        super(fm);
        fragments = new ArrayList<>();
        // 2 dp becomes pixels for the current screen and applies to every card alike.
        baseElevation = AutoSizeUtils.dp2px(context, 2);
        this.balances = balances;
        // With null or no balances, the list stays empty and the pager has zero pages.
        if (balances != null && !balances.isEmpty()) {
            for (int i = 0; i < this.balances.size(); i++) {
                // Each fragment receives its index and its balance, so page i shows balance i.
                PrepayRechargeBalanceFragment fragment = PrepayRechargeBalanceFragment.get(i, this.balances.get(i));
                fragments.add(fragment);
            }
        }
    }

    @Override
    public View getCardView(int position) {
        // Positions outside 0..getCount()-1 make the list lookup throw.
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
        // Replaces the cached fragment with the one FragmentManager returns, which may be restored
        // after recreation, so getCardView reads the attached view.
        fragments.set(position, (PrepayRechargeBalanceFragment) fragment);
        return fragment;
    }
}
