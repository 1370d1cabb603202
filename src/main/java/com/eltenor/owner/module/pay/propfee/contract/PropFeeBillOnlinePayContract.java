/*
 * Defines the view and presenter for a paged list of bills payable online for one punitId; unlike
 * the other contracts here, the failure callback carries only a message, with no code.
 */
package com.eltenor.owner.module.pay.propfee.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.PropFeeBillBean;

import java.util.List;

public interface PropFeeBillOnlinePayContract {
    interface View extends BaseView {
        void showOnlinePayBills(List<PropFeeBillBean.Bill> bills);

        void showOnlinePayError(String message);

    }

    interface Presenter extends BasePresenter {
        void loadOnlinePayBills(Long punitId, int page, boolean showLoading);
    }
}
