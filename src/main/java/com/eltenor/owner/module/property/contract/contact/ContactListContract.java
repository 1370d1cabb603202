/*
 * Pairs one contact-list request with view callbacks for contacts, for HouseKeeper entries, for
 * showing and hiding progress, and for overall success or failure.
 */
package com.eltenor.owner.module.property.contract.contact;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.HouseKeeper;
import com.eltenor.owner.bean.house.HouseContact;

import java.util.List;

public interface ContactListContract {

    interface Presenter extends BasePresenter {
        /**
         * No page number is passed, so one call covers the whole list; isFirst has a matching
         * parameter in onGetListFailure, which lets the view tell an initial load from a refresh.
         */
        void requestContactList(boolean isFirst);
    }

    interface View extends BaseView {

        void onGetContactListSuccess(List<HouseContact> houseContactList);

        void onGetHouseKeeperListSuccess(List<HouseKeeper> houseKeeperList);

        void onShowListProgress();

        void onHideListProgress();


        void onGetListSuccess();

        void onGetListFailure(boolean isFirst, String code, String message);
    }
}
