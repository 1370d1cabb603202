package com.eltenor.owner.module.car.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.car.CarMonthChargeRecord;

import java.util.List;

/**
 * Monthly parking charge screen. The presenter loads charge records and requests a pay URL for a
 * parking space. The view gets the records, the pay info and either a URL or a failure.
 */
public interface CarPayMainContract {

    interface View extends BaseView {

        void showChargeRecords(List<CarMonthChargeRecord> carMonthChargeRecord);

        void showPayInfo(String url, String order);

        void onPayFinished();

        void onGetPayUrlSuccess(String url);

        void onGetPayUrlFailure(String msg, String errd);
    }

    interface Presenter extends BasePresenter {

        void payMonthCharge(Long parkingSpaceId, String token);

        void loadChargeRecords(boolean isShowProgress);
    }
}
