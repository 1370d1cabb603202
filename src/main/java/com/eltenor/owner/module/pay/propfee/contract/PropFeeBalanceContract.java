/*
 * Pairs a view and presenter for a house's balance screen: the presenter runs two loads keyed by
 * punitId and burId, one for the house balance and one for the list of recharge balances, and each
 * load answers through its own success or failure callback.
 */
package com.eltenor.owner.module.pay.propfee.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.property.HouseBalance;
import com.eltenor.owner.bean.property.RechargeBalance;

import java.util.List;

public interface PropFeeBalanceContract {
    interface View extends BaseView {
        void onShowGetHouseBalanceLoading();

        void onGetHouseBalanceSuccess(HouseBalance houseBalance);
        void onGetHouseBalanceFailure(String code, String message);

        void onGetRechargeBalanceSuccess(List<RechargeBalance> rechargeBalances);
        void onGetRechargeBalanceFailure(String code, String message);
    }

    interface Presenter extends BasePresenter {
        void loadHouseBalance(boolean isShowLoading, Long punitId, int burId);
        void loadRechargeBalance(Long punitId, int burId);
    }
}
