/*
 * Defines how the notice list screen and a paging presenter interact. The caller supplies the page
 * number and whether the call is a load-more. The View gets show/hide loading callbacks, then
 * either a list of notices or a failure with a refresh flag, code and message.
 */
package com.eltenor.owner.bundle.community.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bundle.community.bean.CommunityNotice;

import java.util.List;

/**
 * 公告列表 契约
 */
public interface CommunityNoticeListContract {

    interface View extends BaseView {

        void onShowLoading();

        void onGetNoticeListSuccess(List<CommunityNotice> notices);

        void onHideLoading();

        void onGetNoticeListFailure(boolean isRefresh, String code, String msg);


    }


    interface Presenter extends BasePresenter {

        //分页获取公告列表
        void loadNoticeList(boolean isLoadMore, int pageNumber);

    }

}
