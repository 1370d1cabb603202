/*
 * Pairs the lock screen with its presenter. The presenter loads the car list and sends lock or
 * unlock requests keyed by carNumber and punitId, then reports back through the View callbacks for
 * the list, each success, errors and network failure.
 */
package com.eltenor.owner.module.lockcar.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.car.Car;

import java.util.List;

public interface LockCarContract {

    interface View extends BaseView {
        void onCarsLoaded(List<Car> cars);

        void onLockSuccess();

        void onUnlockSuccess();

        void onOperationError(String errorMessage);

        void onNetworkFailure(String errorMessage);

        void showEmptyView(String errorMessage);
    }

    interface Presenter extends BasePresenter {
        void loadCarList();

        void lockCar(String carNumber, Long punitId);

        void unlockCar(String carNumber, Long punitId);
    }
}
