/*
 * Shows the property fee screen for one property unit. It has a horizontal banner of bills, a
 * notice marquee, and two tabs ("续费" renew, "充值" recharge), each holding a PropFeePayFragment.
 * onInitView resolves punitId, builds every widget, then asks the presenter for the fee info. The
 * presenter's callbacks showBills and showPrepayInfo only store data, and showPayProgress renders
 * whatever those fields hold at that moment. Swiping the banner selects a bill and its house,
 * requests that house's balance, and calls requestCharge on the current tab's fragment. A
 * confirmed template in showPayConfirmDialog becomes a pay order through the presenter.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.base.widget.marqueeview.MarqueeView;
import com.eltenor.owner.bean.property.HouseBalance;
import com.eltenor.owner.bean.property.PrepayChargeInfo;
import com.eltenor.owner.bean.property.PrepayInfo;
import com.eltenor.owner.bean.property.PunitFee;
import com.eltenor.owner.bean.propfee.PunitBill;
import com.eltenor.owner.databinding.Propfee3ActivityMainBinding;
import com.eltenor.owner.em.propfee.PropFeeChargeType;
import com.eltenor.owner.mvp.pay.propfee.presenter.PropFee3Presenter;
import com.eltenor.owner.module.arrears.ArrearsDialog;
import com.eltenor.owner.module.pay.propfee.contract.PropFee3Contract;
import com.eltenor.owner.module.pay.propfee.fragment.PropFeePayFragment;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.UrlHelper;
import com.eltenor.owner.view.TabFragmentStateAdapter;
import com.eltenor.owner.view.TabIndicator;
import com.eltenor.owner.view.banner.adapter.PropFee3ChargeBannerAdapter;
import com.eltenor.owner.view.banner.viewholder.PropFee3ChargeBannerViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.callback.Task;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业缴费 物业收费
 *
 */
@Route(path = "/App/ActivityPropertyFeeFee")
public class PropFee3Activity extends BaseActivity2<Propfee3ActivityMainBinding> implements PropFee3Contract.View {
    /**
     * Created last in onInitView; the reload listener and the selection callbacks read this field
     * only when they run.
     */
    private PropFee3Contract.Presenter presenter;
    /**
     * Wraps llContainer and switches it between loading, error and success views.
     */
    private LoadService loadService;

    private String[] tabTitles;
    private TabFragmentStateAdapter tabAdapter;
    private TabLayoutMediator tabMediator;

    /**
     * Resolved once by initPunitId and reused for every presenter call and stamped onto each bill.
     */
    private Long punitId;
    private PrepayInfo prepayInfo;
    /**
     * Set by showBills to a non-null list; banner page positions index directly into it.
     */
    private List<PunitBill> bills;
    /**
     * Recomputed from scratch on every banner page change by onBillSelected.
     */
    private PunitBill selectedBill;
    /**
     * Stays null when the bill's roomId matches no house burId, and the code that depends on a
     * house checks for null.
     */
    private PrepayInfo.House selectedHouse;
    private TitleBarBuilder titleBar;

    /**
     * Recomputed with each selection: true only when a bill is selected and isNeedPay returns
     * true.
     */
    private boolean needPay;
    private TabIndicator tabIndicator;

    /**
     * The back button closes the screen. "缴费记录" opens the payment record page for the selected
     * house.
     */
    private void initTitleBar() {
        titleBar = new TitleBarBuilder(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("物业费")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightText("缴费记录")
                .setOnRightClickListener(new TitleBarBuilder.OnRightClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no house resolved yet, the record page would have no burId or house
                        // text to pass, so the click is ignored.
                        if (selectedHouse == null) {
                            return;
                        }
                        ARouter.getInstance()
                                .build("/App/ActivityPropertyFeeRecord")
                                .withLong("punitId", getPunitId())
                                .withInt("burId", selectedHouse.getBurId())
                                .withString("houseInfo", selectedHouse.getHinfo())
                                .navigation();
                    }
                })
                .setClickListeners();
    }

    /**
     * initPunitId runs first because the reload listener and the first load both read punitId. The
     * presenter is created last, which is still in time: until showBills fills bills,
     * onBillSelected cannot resolve a house, so it never reaches the presenter.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initPunitId();

        initTitleBar();

        initRefresh();

        initLoadService();

        initNoticeMarquee();

        initBanner();

        initTabs();

        presenter = new PropFee3Presenter(this);
        presenter.loadPropFeeInfo(punitId);
    }

    private void initRefresh() {
        RefreshConfig.initOfScroll(this, viewBinding.refreshLayout);
    }

    private void initLoadService() {
        // The retry repeats the same initial load with the same punitId.
        loadService = LoadServiceFactory.getDefault().register(viewBinding.llContainer, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // 重试
                presenter.loadPropFeeInfo(punitId);
            }
        });
    }

    private void initNoticeMarquee() {
        viewBinding.tipLayout.setOnTipClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // The marquee position indexes into the notice list, so a missing info object, a
                // missing list or an out-of-range position is ignored.
                if (prepayInfo == null || prepayInfo.getNoticeList() == null || position >= prepayInfo.getNoticeList().size()) {
                    return;
                }
                UrlHelper.open(getContext(), prepayInfo.getNoticeList().get(position).getDetailUrl());
            }
        });
    }

    private void initBanner() {
        // Paging is manual and does not wrap. With 24dp revealed, neighbouring bill cards show at
        // the edges, and the indicator is hidden.
        viewBinding.houseBannerView
                .setAutoPlay(false)
                .setCanLoop(false)
                .setRevealWidth(SizeUtils.dp2px(24.0F))
                .setPageStyle(0)
                .setIndicatorVisibility(View.GONE)
                .setLifecycleRegistry(getLifecycle())
                .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                .setAdapter(new PropFee3ChargeBannerAdapter(new PropFee3ChargeBannerViewHolder.OnContainerClickListener() {
                    @Override
                    public void onContainerClick(View container, int position, PunitBill data) {
                        // Tapping a card opens the pay URL only for bills that still need payment;
                        // other cards ignore taps.
                        if (data.isNeedPay()) {
                            payBill(data);
                        }
                    }
                }))
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Every page change, including a refresh that resets to page 0, re-derives
                        // the selection.
                        onBillSelected(position);
                    }
                }).create();
    }

    private void initTabs() {
        // The order of titles must match the order of fragments added below: index 0 is renew,
        // index 1 is recharge.
        tabTitles = new String[]{"续费", "充值"};
        List<Fragment> fragments = new ArrayList<>();
        Fragment fragment = new PropFeePayFragment();
        fragment.setArguments(PropFeePayFragment.getBundle(PropFeeChargeType.Renew));
        fragments.add(fragment);
        fragment = new PropFeePayFragment();
        fragment.setArguments(PropFeePayFragment.getBundle(PropFeeChargeType.Recharge));
        fragments.add(fragment);

        tabIndicator = new TabIndicator();
        tabIndicator.bind(viewBinding.viewPager);

        tabAdapter = new TabFragmentStateAdapter(getAppCompat(), fragments);
        // Swiping between tabs is disabled, so pages change only through the tab layout or
        // switchTab.
        viewBinding.viewPager.setUserInputEnabled(false);
        // The limit equals the fragment count (2), so both tab fragments stay alive while the
        // other is shown.
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        viewBinding.viewPager.setAdapter(tabAdapter);
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Before a house is selected there is nothing to charge, so switching tabs
                // requests nothing.
                if (selectedHouse != null) {
                    Fragment fragment = tabAdapter.createFragment(viewBinding.viewPager.getCurrentItem());
                    if (fragment instanceof PropFeePayFragment) {
                        ((PropFeePayFragment) fragment).requestCharge();
                    }
                }
            }
        });

        tabMediator = new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        });
        tabMediator.attach();
    }

    /**
     * Both selections are cleared first, so an out-of-range position leaves nothing stale.
     * Example: with 2 bills and position 3, both stay null, needPay becomes false, and no balance
     * is requested.
     */
    private void onBillSelected(int position) {
        selectedBill = null;
        selectedHouse = null;
        if (bills != null && position < bills.size()) {
            selectedBill = bills.get(position);
        }
        needPay = selectedBill != null && selectedBill.isNeedPay();
        if (prepayInfo != null && selectedBill != null) {
            // roomId is narrowed to int to compare against house burIds.
            selectedHouse = PrepayInfo.House.getHouseByBurId(prepayInfo.getHouseList(), (int) selectedBill.getRoomId());
        }
        if (selectedHouse != null) {
            // Passing the banner position lets showHouseBalance write the balance back into the
            // same bill.
            presenter.loadHouseBalance(position, punitId, selectedHouse.getBurId());

            Fragment fragment = tabAdapter.createFragment(viewBinding.viewPager.getCurrentItem());
            if (fragment instanceof PropFeePayFragment) {
                ((PropFeePayFragment) fragment).requestCharge();
            }
        }
    }

    /**
     * A null bill produces a "没有待缴费信息" toast instead of opening a URL.
     */
    private void payBill(PunitBill bill) {
        if (bill == null) {
            showToast("没有待缴费信息");
            return;
        }
        UrlHelper.open(getContext(), bill.getPayUrl());
    }

    @Override
    public void showBills(List<PunitBill> bills) {
        this.bills = bills;
        // A null result becomes an empty list, so the loop below and later banner refreshes always
        // get a list.
        if (bills ==  null) {
            this.bills = new ArrayList<>();
        }
        for (PunitBill bill : this.bills) {
            // Each bill is stamped with this screen's punitId.
            bill.setPunitId(punitId);
        }
    }

    @Override
    public void showPrepayInfo(PrepayInfo propInfo) {
        prepayInfo = propInfo;
    }

    /**
     * Fills the marquee with notice titles and hides it when there is no info or no titles. It
     * loads bills into the banner, resets it to the first bill, and switches the container to its
     * success view.
     */
    @Override
    public void showPayProgress() {
        if (prepayInfo == null) {
            viewBinding.tipLayout.setVisibility(View.GONE);
        } else {
            if (prepayInfo.getNoticeList() == null) {
                // A null notice list is replaced with an empty one stored back on prepayInfo, so
                // the marquee click handler also sees a list.
                prepayInfo.setNoticeList(new ArrayList<PrepayInfo.Notice>());
            }
            List<PrepayInfo.Notice> notices = new ArrayList<>();
            notices.addAll(prepayInfo.getNoticeList());
            List<String> marqueeViews = new ArrayList<>();
            for (PrepayInfo.Notice notice : notices) {
                marqueeViews.add(notice.getTitle());
            }
            if (marqueeViews.size() > 0) {
                viewBinding.tipLayout.setVisibility(View.VISIBLE);
                viewBinding.tipLayout.setTipText(marqueeViews);
            } else {
                viewBinding.tipLayout.setVisibility(View.GONE);
            }
        }
        viewBinding.houseBannerView.refreshData(bills);
        viewBinding.houseBannerView.setCurrentItem(0);

        loadService.showSuccess();
    }

    @Override
    public void hidePayProgress() {
        // Switches the container back to the loading view.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showPayResult(Integer result, String payType, String message) {
        showToast(message);
    }

    @Override
    public void showTip(String message) {
        // The message is handed to UrlHelper.open as a URL rather than shown as text.
        UrlHelper.open(getContext(), message);
    }

    @Override
    public void showConfirmDialog(String houseInfo, String message) {
        showToast(message);
    }

    @Override
    public void showErrorDialog(String houseInfo, String message) {
        // Shows the error view, then sets the given message into that view's message_text.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView messageText = view.findViewById(R.id.message_text);
                messageText.setText(message);
            }
        });
    }

    @Override
    public void showHouseBalance(Integer billIndex, HouseBalance houseBalance) {
        // billIndex is the banner position passed to loadHouseBalance. The bounds check skips
        // balances that arrive after bills has shrunk.
        if (bills != null && billIndex < bills.size()) {
            bills.get(billIndex).setBalance(houseBalance.getBalance());
            viewBinding.houseBannerView.refreshData(bills);
        }
    }

    @Override
    public void onGetChargeInfoSuccess(PrepayChargeInfo chargeInfo) {

    }

    @Override
    public void onGetChargeInfoFailure(String houseInfo, String message) {
        showToast(message);
    }

    public PrepayInfo.House getHouse() {
        return selectedHouse;
    }

    public Long getPunitId() {
        return punitId;
    }

    /**
     * The "punitFee" extra wins when it carries a non-zero id; otherwise the user's own punitId is
     * used. Example: an extra with punitId 0 falls back to UserManager.
     */
    private void initPunitId() {
        if (getIntent().hasExtra("punitFee")) {
            PunitFee punitFee = (PunitFee) getIntent().getSerializableExtra("punitFee");
            if (punitFee != null) {
                this.punitId = punitFee.getPunitId();
            }
        }
        // The null check must come first, because comparing the Long with 0 unboxes it.
        if (punitId == null || punitId == 0) {
            punitId = UserManager.getInstance().getPunitId();
        }
    }

    /**
     * 显示收费确认的对话框
     */
    public void showPayConfirmDialog(final PrepayChargeInfo.Template template) {
        // Both a selected house and a template are required; each missing one gets its own toast
        // and no dialog.
        if (getHouse() == null) {
            showToast("没有房间信息");
            return;
        }
        if (template == null) {
            showToast("没有模板信息");
            return;
        }
        final ArrearsDialog dialog = new ArrearsDialog(getAppCompat());
        final ArrearsDialog.ArrearsDialogBuilder builder = new ArrearsDialog.ArrearsDialogBuilder();
        builder.setTitle("请核对付款信息");

        // The message reads "房间信息: " plus the house info, followed by a newline and the template
        // info only when that info is non-empty.
        StringBuffer informationBuilder = new StringBuffer();
        informationBuilder.append("房间信息: ")
                .append(getHouse().getHinfo());
        String info = template.getInfo();
        if (!StringUtils.isEmpty(info)) {
            informationBuilder.append("\n")
                    .append(info);
        }
        builder.setMessage(informationBuilder.toString());
        // The confirm button shows the amount from getPayMoneyStr, e.g. "付款(%s)" filled with that
        // string.
        String payInfo = String.format("付款(%s)", template.getPayMoneyStr());
        builder.setConfirmText(payInfo);
        builder.setOnConfirmTask(new Task() {
            @Override
            public void execute() {
                // getHouse is read when the button is tapped, so the order uses the house selected
                // at that moment. The dialog is closed after the order request is sent.
                presenter.createPayOrder(getPunitId(), getHouse().getBurId(), template.getId());
                dialog.close(false);
            }
        });
        builder.setType(ArrearsDialog.ArrearsType.Normal);

        dialog.show(builder);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the mediator unhooks the tab layout from the ViewPager2 when the screen is
        // destroyed.
        if (tabMediator != null) {
            tabMediator.detach();
        }
    }

    /**
     * Moves the indicator onto the current page with zero scroll offset.
     */
    public void updateTabIndicator() {
        tabIndicator.scrollTo(viewBinding.viewPager.getCurrentItem(), 0.0F);
    }

    /**
     * Switching must go through here or the tabs, because user swiping is disabled.
     */
    public void switchTab(int position) {
        viewBinding.viewPager.setCurrentItem(position);
    }
}
