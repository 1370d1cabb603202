/*
 * Pairs the profile view with a presenter fetching user info, store config and the charge record
 * link, each answered by success or failure callbacks.
 */
package com.eltenor.owner.module.main.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeConfig;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.goods.StoreConfig;

public interface MineContract {

    interface View extends BaseView {

        void onGetUserInfoSuccess(User user);

        void onGetUserInfoFailure(String resultCode, String resultMsg);

        void onGetStoreConfigSuccess(StoreConfig storeConfig);

        void onGetStoreConfigFailure(String resultCode, String resultMsg);

        void onGetChargeRecordLinkSuccess(BikeChargeConfig bikeChargeConfig);

        void onGetChargeRecordLinkFailure(String resultCode, String resultMsg);

    }

    interface Presenter extends BasePresenter {

        void loadStoreConfig();

        /**
         * Named with get rather than load like its siblings, but answered the same way, through
         * onGetUserInfoSuccess or onGetUserInfoFailure.
         */
        void getUserInfo();

        void loadChargeRecordLink();
    }
}
