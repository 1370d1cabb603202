package com.eltenor.owner.module.car.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.car.CarTempChargeRecord;

import java.util.List;

/**
 * Temporary parking charge screen. The presenter loads records and requests a pay URL for a
 * parking space. The view reports the records, an empty list or pay errors.
 */
public interface CarTempChargeRecordContract {

    interface View extends BaseView {

        void showTempRecords(List<CarTempChargeRecord> carTempChargeRecord);

        void showEmptyRecords();

        void showPayError(String code, String msg);

        void onGetPayUrlSuccess(String payUrl);

        void onGetPayUrlFailure(String msg, String s);
    }

    interface Presenter extends BasePresenter {

        void payTempCharge(Long parkingSpaceId, String token);

        void loadTempRecords(boolean isShowProgress);
    }
}
