/*
 * Defines the view and presenter for a paged bill-detail list: loadBillDetail fetches one page for
 * a punitId and chargeBillId, and the view gets the details, a failure with code and message, or
 * an empty state.
 */
package com.eltenor.owner.module.pay.propfee.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.property.FeeBillDetail;

import java.util.List;

public interface PropFeeBillDetailContract {
    interface View extends BaseView {
        void showBillDetails(List<FeeBillDetail> data); // 展示账单详情

        void showBillDetailFailure(String code, String message); // 展示账单详情失败

        void showEmpty();
    }

    interface Presenter extends BasePresenter {
        void loadBillDetail(Long punitId, Long chargeBillId, boolean isRefresh, int page); // 获取账单详情
    }
}
