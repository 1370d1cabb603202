package com.eltenor.owner.module.car.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.car.CarTempChargeRecord;

import java.util.List;

/**
 * Temporary parking charge screen. The presenter loads records and requests a pay URL for a
 * plate. The view reports the loading state, the records or a load error, and the pay URL or its error.
 */
public interface CarTempChargeRecordContract {

    interface View extends BaseView {

        void showLoading();

        void showRecords(List<CarTempChargeRecord> list);

        void onLoadRecordsFailure(String code, String msg);

        void onGetPayUrlSuccess(String payUrl);

        void onGetPayUrlFailure(String code, String msg);
    }

    interface Presenter extends BasePresenter {

        void loadChargeRecords(boolean isShowLoading);

        void requestPayUrl(Long punitId, String plate);
    }
}
