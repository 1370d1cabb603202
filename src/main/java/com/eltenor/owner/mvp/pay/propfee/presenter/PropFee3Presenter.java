package com.eltenor.owner.mvp.pay.propfee.presenter;

import com.eltenor.owner.api.PropFeeApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.property.HouseBalance;
import com.eltenor.owner.bean.property.PrepayInfo;
import com.eltenor.owner.bean.property.PrepayOrderResult;
import com.eltenor.owner.bean.propfee.PunitBill;
import com.eltenor.owner.module.pay.propfee.contract.PropFee3Contract;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.util.StringUtils;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Presenter of the property-fee screen (PropFee3Activity): loads the unit's bills with its prepay
 * info, a house's balance, and places a recharge order whose pay page the view opens. Every
 * callback checks the view first, because onDestroy clears it while a request may still run.
 */
public class PropFee3Presenter implements PropFee3Contract.Presenter {

    private PropFee3Contract.View view;

    public PropFee3Presenter(PropFee3Contract.View view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * Bills and prepay info are both needed to fill the screen, so they are requested together and
     * delivered together: showBills, showPrepayInfo, then showPayProgress fills the page.
     */
    @Override
    public void loadPropFeeInfo(Long punitId) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null) return;
        Observable.zip(
                PropFeeApi.getPunitBillGroups(view.getLifecycleOwner(), punitId, user.getRuid()),
                PropFeeApi.getPrepayInfo(view.getLifecycleOwner(), punitId, user.getRuid()),
                (bills, prepayInfo) -> new Object[]{bills, prepayInfo})
                .doOnSubscribe(disposable -> {
                    // the view's hidePayProgress shows the loading page
                    if (view != null) view.hidePayProgress();
                })
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(result -> onPropFeeInfoLoaded(result), throwable -> {
                    if (view == null) return;
                    view.showErrorDialog(ApiErrors.getErrorTitle(throwable), ApiErrors.getErrorMessage(throwable));
                });
    }

    @SuppressWarnings("unchecked")
    private void onPropFeeInfoLoaded(Object[] result) {
        if (view == null) return;
        view.showBills((List<PunitBill>) result[0]);
        view.showPrepayInfo((PrepayInfo) result[1]);
        view.showPayProgress();
    }

    @Override
    public void loadHouseBalance(int billIndex, Long punitId, int burId) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null) return;
        PropFeeApi.getHouseBalance(view.getLifecycleOwner(), punitId, user.getRuid(), burId)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe((HouseBalance balance) -> {
                    if (view == null) return;
                    view.showHouseBalance(billIndex, balance);
                }, throwable -> {
                    if (view == null) return;
                    view.onShowToast(ApiErrors.getErrorMessage(throwable));
                });
    }

    /**
     * The order answers with the page that takes the payment; the view opens it (showTip). An
     * order without a pay page, or a failed order, is reported with showPayResult.
     */
    @Override
    public void createPayOrder(Long punitId, int burId, int templateId) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null) return;
        PropFeeApi.orderPropFeeRecharge(view.getLifecycleOwner(), punitId, user.getRuid(), burId, templateId)
                .doOnSubscribe(disposable -> {
                    if (view != null) view.onShowProgress("");
                })
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe((PrepayOrderResult order) -> {
                    if (view == null) return;
                    view.onHideProgress();
                    if (order == null || StringUtils.isEmpty(order.getPayUrl())) {
                        view.showPayResult(-1, "", "下单失败，请稍后重试");
                        return;
                    }
                    view.showTip(order.getPayUrl());
                }, throwable -> {
                    if (view == null) return;
                    view.onHideProgress();
                    view.showPayResult(ApiErrors.getCode(throwable), "", ApiErrors.getErrorMessage(throwable));
                });
    }
}
