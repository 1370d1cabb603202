/*
 * Declares the paged HouseServiceTeam list exchange; the view gets the team list, calls to show
 * and hide loading, or a failure message.
 */
package com.eltenor.owner.module.property.contract.team;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.house.HouseServiceTeam;

import java.util.List;

public interface ServiceTeamListContract {

    interface Presenter extends BasePresenter {
        /**
         * isFirst marks the initial load, and page carries the index of the page being asked for.
         */
        void requestServiceTeamList(boolean isFirst, int page);
    }

    interface View extends BaseView {

        void onGetServiceTeamListSuccess(List<HouseServiceTeam> data);

        void onShowServiceTeamListLoading();

        void onHideServiceTeamListLoading();

        void onGetServiceTeamListFailure(String message);
    }
}
