/*
 * Shows a house's property-fee records as five swipeable tabs (bills, payment records, renewals,
 * top-ups, balance) under a title bar with houseInfo and a back button. onInitView reads punitId
 * from the intent and builds the title bar. initPages then creates each tab's fragment with the
 * same punitId and burId and opens the tab named by tabIndex. updateTabStyles keeps the selected
 * tab's look in step with the pager.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.databinding.Propfee3ActivityRecordBinding;
import com.eltenor.owner.em.propfee.PropFeeChargeType;
import com.eltenor.owner.module.pay.propfee.fragment.PropFeeBalanceFragment;
import com.eltenor.owner.module.pay.propfee.fragment.PropFeeBillHistoryFragment;
import com.eltenor.owner.module.pay.propfee.fragment.PropFeeBillRecordFragment;
import com.eltenor.owner.module.pay.propfee.fragment.PropFeeChargeRecordFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 缴费记录
 */
@Route(path = "/App/ActivityPropertyFeeRecord")
public class PropFee3RecordActivity extends BaseActivity2<Propfee3ActivityRecordBinding> {

    /**
     * These three are set by PropFee3RecordActivity$$ARouter$$Autowired.inject from the extras
     * named here; tabIndex is a zero-based page position in the order used in initPages.
     */
    @Autowired(name = "tab")
    public int tabIndex;
    @Autowired(name = "burId")
    public int burId;
    @Autowired(name = "houseInfo")
    public String houseInfo;


    private TitleBarBuilder titleBarBuilder;
    private FragmentPagerItemAdapter pagerAdapter;

    /**
     * Not autowired: onInitView reads it from the intent, defaulting to 0 when the extra is
     * absent, and every tab receives it.
     */
    public Long punitId;

    private void initPages() {
        final FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        // The order of these calls fixes the tab positions: 0 bills, 1 payment records, 2
        // renewals, 3 top-ups, 4 balance. Tabs 2 and 3 share one fragment class and are told apart
        // by PropFeeChargeType.
        creator.add("账单", PropFeeBillHistoryFragment.class, PropFeeBillHistoryFragment.getBundle(punitId, burId));
        creator.add("缴费记录", PropFeeBillRecordFragment.class, PropFeeBillRecordFragment.getBundle(punitId, burId));
        creator.add("续费", PropFeeChargeRecordFragment.class, PropFeeChargeRecordFragment.getBundle(PropFeeChargeType.Renew, punitId, burId));
        creator.add("充值", PropFeeChargeRecordFragment.class, PropFeeChargeRecordFragment.getBundle(PropFeeChargeType.Recharge, punitId, burId));
        creator.add("余额", PropFeeBalanceFragment.class, PropFeeBalanceFragment.getBundle(punitId, burId));
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        // With five pages, a limit of 5 keeps every page alive once created, so switching tabs
        // does not rebuild them.
        viewBinding.viewPager.setOffscreenPageLimit(5);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // The tab strip is attached after the adapter is set so it creates one tab view per page,
        // which updateTabStyles then looks up by index.
        viewBinding.tabState.setViewPager(viewBinding.viewPager);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewBinding.viewPager.setCurrentItem(tabIndex);
        // Styles are also applied directly so the starting tab is highlighted without relying on a
        // page-change callback.
        updateTabStyles(tabIndex);
    }

    /**
     * Bolds and colours the selected tab and resets every other one; the cast needs each tab view
     * in the strip to be a TextView.
     */
    private void updateTabStyles(int selectIndex) {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            final TextView tabTv = (TextView) viewBinding.tabState.getTabAt(i);
            tabTv.getPaint().setFakeBoldText(i == selectIndex);
            tabTv.setTextColor(ContextCompat.getColor(getActivity(), i == selectIndex ? R.color.colorPrimary : R.color.item_title));
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Read before initPages because every tab bundle carries punitId.
        punitId = getIntent().getLongExtra("punitId", 0L);
        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder.setLeftIcon(R.mipmap.back)
                .setCenterText(houseInfo)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();
        initPages();
    }

}
