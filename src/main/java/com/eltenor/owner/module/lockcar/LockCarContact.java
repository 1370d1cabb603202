/*
 * Pairs the lock-car presenter's requests for lock, unlock, car list and pay URL with the view
 * callbacks that report their results.
 */
package com.eltenor.owner.module.lockcar;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.car.CarListBean;

public interface LockCarContact {

    interface Presenter extends BasePresenter{

        void lockCar(String plateNum,Long punitId);
        void unlockCar(String plateNum,Long punitId);
        /**
         * Type 0 loads the regular car list, and any other value loads the temporary pay list.
         */
        void getCarList(int type);
        void getPayUrl(Long punitId,String plateNum,String cardTypeId,String cardPoolId);
    }

    interface View extends BaseView{

        /**
         * The presenter passes an empty message here, so the view supplies its own text.
         */
        void networkFailure(String errorMsg);
        void failure(String errorMsg);
        void lockSuccess();
        void unlockSuccess();
        void getLockCarFailure(String error);
        void getLockCarSuccess(CarListBean carsBz);

        void onGetPayUrlSuccess(String payUrl);
        /**
         * errCode is empty unless the failure was a ParseException.
         */
        void onGetPayUrlFailure(String errCode, String errMsg);
    }
}
