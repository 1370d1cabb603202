/*
 * Defines how the community news list screen and a paging presenter interact. The caller passes
 * the page number and a load-more flag. The View gets show/hide loading callbacks, then either a
 * list of news or a failure with a refresh flag, code and message.
 */
package com.eltenor.owner.bundle.community.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bundle.community.bean.CommunityNews;

import java.util.List;

/**
 * 社区要闻列表 契约
 */
public interface CommunityNewsListContract {

    interface View extends BaseView {

        void onShowLoading();

        void onGetNewsListSuccess(List<CommunityNews> houses);

        void onHideLoading();

        void onGetNewsListFailure(boolean isRefresh, String code, String msg);

    }

    interface Presenter extends BasePresenter {

        //分页获取社区要闻列表
        void loadNewsList(boolean isLoadMore, int pageNumber);

    }

}
