/*
 * Defines how the honor list screen and a paging presenter interact. The caller passes the page
 * number and whether the call is a load-more. The View gets show/hide loading callbacks, then
 * either a page of honors or a failure with a code and a message.
 */
package com.eltenor.owner.bundle.community.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bundle.community.bean.CommunityHonor;

import java.util.List;

/**
 * 荣誉列表 契约
 */
public interface CommunityHonorListContract {

    interface View extends BaseView {

        void onShowLoading();

        void onGetHonorListSuccess(List<CommunityHonor> honors);

        void onHideLoading();

        void onGetHonorListFailure(boolean isRefresh, String code, String msg);

    }

    interface Presenter extends BasePresenter {

        //分页获取荣誉列表
        void loadHonorList(boolean isLoadMore, int pageNumber);

    }

}
