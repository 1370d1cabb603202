/*
 * Declares the paged HouseLife list exchange, with loading shown and hidden on the view, then
 * either the HouseLife items or an error message delivered to it.
 */
package com.eltenor.owner.module.property.contract.life;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.HouseLife;

import java.util.List;

public interface LifeListContract {
    interface Presenter extends BasePresenter {

        /**
         * Besides the page index, each request carries an int lifeType and an isPullDown flag.
         */
        void requestLifeList(boolean isPullDown, int lifeType, int page);
    }

    interface View extends BaseView {


        void showLoading();

        /**
         * 隐藏加载中
         */
        void hideLoading();

        void showLifeList(List<HouseLife> list);

        void showError(String message);
    }
}
