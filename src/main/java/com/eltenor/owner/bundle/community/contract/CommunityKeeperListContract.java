/*
 * Defines how the keeper list screen and a paging presenter interact. The caller supplies the page
 * number and whether the call is a load-more. The View gets show/hide loading callbacks, then
 * either a list of keepers or a failure with a refresh flag, a code and a message.
 */
package com.eltenor.owner.bundle.community.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bundle.community.bean.CommunityKeeper;

import java.util.List;

/**
 * 管家列表 契约
 */
public interface CommunityKeeperListContract {

    interface View extends BaseView {


        void onShowLoading();

        void onGetKeeperListSuccess(List<CommunityKeeper> houses);


        void onHideLoading();

        void onGetKeeperListFailure(boolean isRefresh, String code, String msg);


    }


    interface Presenter extends BasePresenter {

        //分页获取管家列表
        void loadKeeperList(boolean isLoadMore, int pageNumber);

    }

}
