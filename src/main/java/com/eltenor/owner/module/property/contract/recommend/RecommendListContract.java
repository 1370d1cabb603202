/*
 * Declares the paged HouseRecommend list exchange, with loading shown and hidden on the view, then
 * either the recommended items or one error string delivered to it.
 */
package com.eltenor.owner.module.property.contract.recommend;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.house.HouseRecommend;

import java.util.List;

public interface RecommendListContract {
    interface Presenter extends BasePresenter {
        void requestRecommendList(boolean firstPage, int page);

    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void showRecommendList(List<HouseRecommend> houseBcList);

        void showRecommendListError(String outLook);

    }
}
