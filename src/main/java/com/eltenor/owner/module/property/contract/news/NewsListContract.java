/*
 * Declares the HouseNews list exchange, with loading shown and hidden on the view, then the news
 * items or one error string delivered to it.
 */
package com.eltenor.owner.module.property.contract.news;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.HouseNews;

import java.util.List;

public interface NewsListContract {
    interface Presenter extends BasePresenter {
        /**
         * The boolean is named page and the int is named type, so no page index is passed here.
         */
        void requestNewsList(boolean page, int type);
    }

    interface View extends BaseView {


        void showLoading();

        void showNewsListError(String outLook);

        void hideLoading();

        void showNewsList(List<HouseNews> houseNewsList);
    }
}
