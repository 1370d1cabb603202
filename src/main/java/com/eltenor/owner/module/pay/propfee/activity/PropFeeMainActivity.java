/*
 * Shows the property-fee summary for one property unit: the presenter loads that unit's bills and
 * invoice state and calls back into this view, which keeps the bill list and the selected bill in
 * package-visible fields. The click listeners in this package read those fields to build routes
 * and payment URLs, and RoomMenuItemListener replaces selectedBill when the user picks another
 * room. Setup follows a fixed order: onBeforeInitView resolves punitId, then onInitView builds the
 * views and load service, binds clicks, and only then creates the presenter and starts the first
 * load.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.PropFeeInvoiceState;
import com.eltenor.owner.bean.property.PunitFee;
import com.eltenor.owner.bean.propfee.PunitBill;
import com.eltenor.owner.databinding.PropfeeActivityMainBinding;
import com.eltenor.owner.module.pay.propfee.contract.PropFeeMainContract;
import com.eltenor.owner.pay.propfee.presenter.PropFeeMainPresenter;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

@Route(path = "/App/ActivityPropertyFeeMain")
public class PropFeeMainActivity extends BaseActivity2<PropfeeActivityMainBinding> implements PropFeeMainContract.View {

    private PropFeeMainContract.Presenter presenter;
    /**
     * Property unit whose fees are shown; taken from the punitFee extra, falling back to the
     * user's punitId when absent or zero, and sent with every load and route.
     */
    Long punitId;
    private LoadService loadService;
    /**
     * Bills from the last non-empty load, one per room; the room menu lists them in this order, so
     * a menu index doubles as a list index.
     */
    List<PunitBill> bills;
    /**
     * Room currently on screen; null until the first non-empty load, and every click handler that
     * reads it returns early while it is null.
     */
    PunitBill selectedBill;
    /**
     * Last state passed to showInvoiceState; only state 1 lets the invoice menu appear.
     */
    private PropFeeInvoiceState invoiceState;

    /**
     * Runs last in onInitView so that viewBinding and loadService already exist when presenter
     * callbacks arrive.
     */
    private void initPresenter() {
        this.presenter = new PropFeeMainPresenter(this);
        this.presenter.loadFeeMain(true, punitId);
    }

    private void bindClicks () {
        viewBinding.switchHouse.setOnClickListener(new RoomPickClick(this));
        viewBinding.quickCharge.setOnClickListener(new PayClick(this));
        viewBinding.menuRecharge.setOnClickListener(new RechargeClick(this));
        viewBinding.menuRenew.setOnClickListener(new AdvPayClick(this));
        viewBinding.menuBalance.setOnClickListener(new BalanceClick(this));
        // The parking page needs no selected bill, so unlike the other handlers it works before
        // any bill loads, and it opens in the web view rather than through MiniProgramLauncher.
        viewBinding.menuCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = UserManager.getInstance().getUser();
                StringBuffer sb = new StringBuffer("https://wx.community-pay.example/pfee/parklot");
                sb.append("?k=").append(user.getPunitKey()).append("&ruid=").append(user.getRuid());
                WebViewEx.navigation(sb.toString());
            }
        });
        viewBinding.menuOnlinePay.setOnClickListener(new InvoiceClick(this));
        viewBinding.menuBillHistory.setOnClickListener(new RecordTab0Click(this));
        viewBinding.menuBillRecord.setOnClickListener(new RecordTab1Click(this));
        // Recharge records open tab 3 and renew records tab 2, while bill history and bill records
        // open tabs 0 and 1.
        viewBinding.menuRechargeRecord.setOnClickListener(new RecordTab3Click(this));
        viewBinding.menuRenewRecord.setOnClickListener(new RecordTab2Click(this));
    }

    private void initViews() {
        RefreshConfig.initOfScroll(this, viewBinding.refreshLayout);
        ClickUtils.applyPressedViewScale(viewBinding.menuBalance,
                viewBinding.menuBillHistory,
                viewBinding.menuBalance,
                viewBinding.menuCar,
                viewBinding.menuRenew,
                viewBinding.menuRechargeRecord,
                viewBinding.menuRechargeRecord,
                viewBinding.menuRecharge,
                viewBinding.menuOnlinePay
                );
        // Wraps the refresh layout so loading, empty and error pages replace its content; the
        // reload listener repeats the initial load for the same punitId.
        loadService =
                LoadServiceFactory.getDefault().register(viewBinding.refreshLayout,
                        new Callback.OnReloadListener() {
                            @Override
                            public void onReload(View v) {
                                presenter.loadFeeMain(true, punitId);
                            }
                        });
    }

    /**
     * Both checks must pass to show the invoice menu: the bill needs a non-empty invoice URL and
     * the invoice state must be 1. Example: a URL with state 0, or with no state received yet,
     * keeps it hidden.
     */
    final void updateInvoiceVisibility() {

        if (selectedBill == null || StringUtils2.isEmpty(selectedBill.getInvoiceUrl())) {
            viewBinding.menuOnlinePay.setVisibility(View.GONE);
            return;
        }
        if (invoiceState == null || invoiceState.getState() != 1) {
            viewBinding.menuOnlinePay.setVisibility(View.GONE);
            return;
        }
        viewBinding.menuOnlinePay.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the header from selectedBill: an unpaid bill shows the pay button, its end date and
     * the amount as a size-20 currency sign followed by a size-34 figure; a paid bill hides those
     * and shows a settled message; no bill clears the name.
     */
    final void updateRoomInfo() {

        if (selectedBill != null) {
            viewBinding.name.setText(selectedBill.getHinfo());
            if (selectedBill.isNeedPay()) {
                viewBinding.quickCharge.setVisibility(View.VISIBLE);
                viewBinding.recentRecord.setVisibility(View.VISIBLE);
                viewBinding.recentRecord.setText(selectedBill.getEndDateStr());
                SpanUtils ssb = SpanUtils.with(viewBinding.money);
                ssb.append("¥ ").setFontSize(20,true);
                ssb.append(selectedBill.getMoneyStr()).setFontSize(34,true);
                ssb.create();
            } else {
                viewBinding.quickCharge.setVisibility(View.GONE);
                viewBinding.recentRecord.setVisibility(View.GONE);
                viewBinding.money.setText("您已缴清当前房下费用");
            }
        } else {
            viewBinding.name.setText("");
            viewBinding.quickCharge.setVisibility(View.GONE);
            viewBinding.recentRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPunitBills(List<PunitBill> bills) {
        // A null or empty list shows the empty page and leaves the earlier bills and selection
        // untouched.
        if (CollectionUtils.isEmpty(bills)) {
            loadService.showCallback(EmptyCallback.class);
            return;
        }
        this.bills = bills;
        // The room switcher only shows with two or more rooms; RoomPickClick ignores clicks with
        // fewer.
        viewBinding.switchHouse.setVisibility(bills.size() > 1 ? View.VISIBLE : View.GONE);

        // Each load resets the selection to the first room, dropping any earlier pick.
        selectedBill = this.bills.get(0);
        updateRoomInfo();
    }

    @Override
    public void showLoading() {
        // showInvoiceState only stores the state without touching views, so the invoice menu is
        // refreshed here as well as on room changes.
        updateInvoiceVisibility();
        loadService.showSuccess();
    }

    @Override
    public void hideLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showResult(boolean islocal, String result, final String message) {
        // Shows the error page, then sets its message text through a Transport that receives the
        // error page's view.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View contextView) {
                TextView message_tv = contextView.findViewById(R.id.message_text);
                message_tv.setText(message);
            }
        });
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // A missing or null extra leaves punitId unset, so the user's default unit is used below.
        if (getIntent().hasExtra("punitFee")) {
            PunitFee punitFee = (PunitFee) getIntent().getSerializableExtra("punitFee");
            if (punitFee != null) {
                punitId = punitFee.getPunitId();
            }
        }
        // A zero id counts as unset, the same as null.
        if (punitId == null || punitId == 0) {
            punitId = UserManager.getInstance().getPunitId();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is created only in onInitView, so it can still be null here if the
        // activity is destroyed earlier.
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        initViews();
        bindClicks();
        initPresenter();
    }

    @Override
    public void showInvoiceState(PropFeeInvoiceState state) {
        this.invoiceState = state;
    }
}
