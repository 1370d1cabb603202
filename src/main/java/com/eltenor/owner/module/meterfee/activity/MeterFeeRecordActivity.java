/*
 * Shows one meter's fee history as three swipeable tabs: charges, deductions and refunds. The
 * record id and title come from the launching intent, and the intent's type code picks the
 * starting tab. onBeforeInitView turns that code into recordType and a tab index, then onInitView
 * builds the pager, attaches the page listener and syncs the tabs. The page listener keeps
 * tabPosition and recordType in step with the visible page. syncTabs must run after initViewPager,
 * because both tab helpers read pagerAdapter.
 */
package com.eltenor.owner.module.meterfee.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.databinding.MeterFeeActivityRecordBinding;
import com.eltenor.owner.em.meterfee.MeterFeeRecordType;
import com.eltenor.owner.module.meterfee.fragment.MeterFeeChargeRecordFragment;
import com.eltenor.owner.module.meterfee.fragment.MeterFeeDeductionRecordFragment;
import com.eltenor.owner.module.meterfee.fragment.MeterFeeRefundRecordFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.util.StringUtils2;

/**
 * 抄表表计费用详情, 包括充值记录, 消耗记录, 退款记录.
 */
@Route(path = "/App/ActivityMeterFeeRecord")
public class MeterFeeRecordActivity extends BaseActivity2<MeterFeeActivityRecordBinding> {

    /**
     * Is 0 when the intent has no "burId" extra; each of the three fragment bundles is built from
     * it.
     */
    private Long burId;
    private String houseInfo;
    private MeterFeeRecordType recordType;
    private Integer tabPosition;
    private FragmentPagerItemAdapter pagerAdapter;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        this.burId = getIntent().getLongExtra("burId", 0);
        this.houseInfo = getIntent().getStringExtra("houseInfo");
        // A missing extra defaults to the charge code; an unknown code makes getOfCode's result
        // null, which the next line replaces with ChargeRecord.
        recordType = MeterFeeRecordType.getOfCode(getIntent().getIntExtra("recordType", MeterFeeRecordType.ChargeRecord.getCode()));
        if (recordType == null) recordType = MeterFeeRecordType.ChargeRecord;

        // These indices must match the order of the fpi.add calls in initViewPager: 0 charge, 1
        // deduction, 2 refund.
        switch (recordType) {
            case ChargeRecord:
                this.tabPosition = 0;
                break;
            case DeductionRecord:
                this.tabPosition = 1;
                break;
            case RefundRecord:
                this.tabPosition = 2;
                break;
        }

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewPager();
        initPageListener();
        syncTabs();
    }

    private void syncTabs() {
        // Styles the tab first because selecting page 0 leaves the pager where it already is, so
        // onPageSelected never fires to apply the style.
        updateTabStyle(tabPosition);
        // For tabs 1 and 2, setCurrentItem fires onPageSelected, which sets recordType and
        // reapplies the style for the same position.
        selectTabByType(recordType);
    }

    private void initPageListener() {
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs on both swipes and tab taps, so these two fields always describe the
                // visible page after the first selection.
                tabPosition = position;
                if (position == 0) {
                    recordType = MeterFeeRecordType.ChargeRecord;
                } else if (position == 1) {
                    recordType = MeterFeeRecordType.DeductionRecord;
                } else if (position == 2) {
                    recordType = MeterFeeRecordType.RefundRecord;
                }
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViewPager() {
        getTitleBar().setTitle(houseInfo);
        FragmentPagerItems.Creator fpi = FragmentPagerItems.with(getActivity());
        MeterFeeRecordType[] types = MeterFeeRecordType.values();
        fpi.add(MeterFeeRecordType.ChargeRecord.getDescs(), MeterFeeChargeRecordFragment.class, MeterFeeChargeRecordFragment.getBundle(burId));
        fpi.add(MeterFeeRecordType.DeductionRecord.getDescs(), MeterFeeDeductionRecordFragment.class, MeterFeeDeductionRecordFragment.getBundle(burId));
        fpi.add(MeterFeeRecordType.RefundRecord.getDescs(), MeterFeeRefundRecordFragment.class, MeterFeeRefundRecordFragment.getBundle(burId));
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), fpi.create());
        // Uses the enum's constant count as the offscreen limit; any limit of 2 or more keeps all
        // three pages alive while moving between them.
        viewBinding.viewPager.setOffscreenPageLimit(types.length);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // SmartTabLayout builds its tab views from the adapter's titles, and the casts in
        // updateTabStyle and selectTabByType expect each of those views to be a TextView.
        viewBinding.tabState.setViewPager(viewBinding.viewPager);
    }

    /**
     * The selected tab gets fake-bold text in colorPrimary; every other tab gets plain text in
     * item_title.
     */
    private void updateTabStyle(int selectPosition) {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView tv = (TextView) viewBinding.tabState.getTabAt(i);
            tv.getPaint().setFakeBoldText(i == selectPosition);
            tv.setTextColor(ContextCompat.getColor(getActivity(), i == selectPosition ? R.color.colorPrimary : R.color.item_title));
        }
    }

    /**
     * Finds the tab by its title text, which works because the titles were set from getDescs; if
     * no title matches, the current page stays as it is.
     */
    public void selectTabByType(MeterFeeRecordType type) {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            String tabText = ((TextView) viewBinding.tabState.getTabAt(i)).getText().toString();
            if (StringUtils2.contains(type.getDescs(), tabText)) {
                //选择
                viewBinding.viewPager.setCurrentItem(i);
                return;
            }

        }
    }

}
