package com.eltenor.owner.module.car.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.car.CarMonthChargeRecord;

import java.util.List;

/**
 * Monthly parking charge screen. The presenter loads the month-card records and requests a pay URL for a
 * plate. The view gets the loading state, the records or a load error, and either a URL or a failure.
 */
public interface CarPayMainContract {

    interface View extends BaseView {

        void showLoading();

        void showRecords(List<CarMonthChargeRecord> records);

        void showLoadError(String code, String message);

        void onGetPayUrlSuccess(String url);

        void onGetPayUrlFailure(String code, String msg);
    }

    interface Presenter extends BasePresenter {

        void loadPayMain(boolean isShowLoading);

        void requestPayUrl(Long punitId, String plate);
    }
}
