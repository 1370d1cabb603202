/*
 * Declares the region-list screen's view and presenter roles. The presenter loads regions and can
 * refresh or release. The view receives the regions, the config, record-link results and errors,
 * and each error carries a code and a message.
 */
package com.eltenor.owner.module.bikecharge.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeConfig;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeRegion;

import java.util.List;

public interface BikeChargeRegionListContract {

    interface View extends BaseView {

        void onGetChargeRecordLinkSuccess(BikeChargeConfig data);

        void onGetChargeRecordLinkFailure(String code, String msg);

        /**
         * The message comes first and the code second, unlike the error callbacks around it.
         */
        void showMessage(String msg, String code);

        void showRegionListError(String code, String msg);

        void showConfig(BikeChargeConfig config);

        void showRegions(List<BikeChargeRegion> regions);

        void hideLoading();
    }

    interface Presenter extends BasePresenter {

        /**
         * Loads regions; the flag says whether the loading page shows while they load.
         */
        void loadRegions(boolean productLinkAddr);

        void refresh();

        void release();
    }
}
