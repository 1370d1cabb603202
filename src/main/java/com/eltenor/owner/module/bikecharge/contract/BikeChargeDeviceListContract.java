/*
 * Declares the device-list screen's view and presenter roles. The presenter loads devices for a
 * charge object and can refresh or release. The view receives the list, the config, record-link
 * results and errors.
 */
package com.eltenor.owner.module.bikecharge.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeConfig;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeDevice;

import java.util.List;

public interface BikeChargeDeviceListContract {

    interface View extends BaseView {

        void showDevices(List<BikeChargeDevice> devices);

        void onGetChargeRecordLinkSuccess(BikeChargeConfig data);

        void onGetChargeRecordLinkFailure(String code, String msg);

        /**
         * Takes the message before the code, the reverse of the other error callbacks here.
         */
        void showMessage(String msg, String code);

        void showDeviceListError(String code, String msg);

        void showConfig(BikeChargeConfig config);

        void hideLoading();
    }

    interface Presenter extends BasePresenter {

        void loadDevices(boolean productLinkAddr, Long chargeObjectId);

        void refresh();

        void release();
    }
}
