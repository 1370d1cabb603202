/*
 * Declares the paged Goods list exchange: a request per page, then a loading signal, the Goods
 * items, or a failure code with its message for the view.
 */
package com.eltenor.owner.module.property.contract.goods;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.goods.Goods;

import java.util.List;

public interface HouseGoodsContract {
    interface Presenter extends BasePresenter {

        void requestGoodsList(boolean isFirst, int page);
    }

    interface View extends BaseView {


        void showLoading();

        void showFailure(String code, String message);

        void showGoodsList(List<Goods> list);
    }
}
