/*
 * Pages one HouseCardFragment per PunitHouse and reports each card view and a fixed base elevation
 * through CardAdapter. The fragments are built up front in the constructor, and instantiateItem
 * replaces them with the ones the pager actually attaches.
 */
package com.eltenor.owner.module.house2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.module.house2.fragment.HouseCardFragment;
import com.eltenor.owner.view.roomCard.CardAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HouseCardFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardAdapter {

    /**
     * Kept in step with houses by index: position i holds the card for houses.get(i).
     */
    private List<HouseCardFragment> cardFragments = new ArrayList<>();
    private List<PunitHouse> houses;
    private float cardSpacing;

    public HouseCardFragmentPagerAdapter(Context context, FragmentManager fm, List<PunitHouse> houses) {
        super(fm);
        // The base elevation is 2dp, converted to pixels once for this context.
        cardSpacing = AutoSizeUtils.dp2px(context, 2);
        this.houses = houses;
        // A null or empty house list gives a count of 0, so no pages are shown.
        if (houses != null && !houses.isEmpty()) {
            for (int i = 0; i < this.houses.size(); i++) {
                cardFragments.add(HouseCardFragment.get(i, this.houses.get(i)));
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return cardFragments.get(position);
    }

    @Override
    public int getCount() {
        return cardFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object obj = super.instantiateItem(container, position);
        // After a state restore the pager may return a fragment other than the one created in the
        // constructor. Storing it here makes getCardView read the fragment that is really
        // attached.
        cardFragments.set(position, (HouseCardFragment) obj);
        return obj;
    }

    @Override
    public float getBaseElevation() {
        return cardSpacing;
    }

    /**
     * Reads the view from the fragment stored by instantiateItem, which may not be the one the
     * constructor created.
     */
    @Override
    public View getCardView(int position) {
        return cardFragments.get(position).getCardView();
    }
}
