/*
 * Defines how the service team list screen and a paging presenter interact. The caller passes the
 * page number and a load-more flag. The View's loading callbacks are named for the service team
 * list, and a load ends in either a list of teams or a failure with a refresh flag, code and
 * message.
 */
package com.eltenor.owner.bundle.community.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bundle.community.bean.CommunityServiceTeam;

import java.util.List;

/**
 * 服务团队列表 契约
 */
public interface CommunityServiceTeamListContract {

    interface View extends BaseView {

        void onHideServiceTeamListLoading();

        void onShowServiceTeamListLoading();

        void onGetServiceTeamListFailure(boolean isRefresh, String code, String msg);

        void onGetServiceTeamListSuccess(List<CommunityServiceTeam> teams);

    }

    interface Presenter extends BasePresenter {

        /**
         * The caller, not the presenter, tracks which page to request.
         */
        void loadServiceTeamList(boolean isLoadMore, int pageNumber);

    }

}
