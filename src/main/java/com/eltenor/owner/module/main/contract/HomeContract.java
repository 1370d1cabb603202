/*
 * Pairs the home screen view with its presenter. Each presenter load has a matching success and
 * failure callback on the view, covering house index info, auth config, menu list, unpaid fees,
 * service evaluation, goods and pl pages, and house common info. Paged loads take a page number
 * that comes back in both callbacks, so each result can be matched to the page it was requested
 * for.
 */
package com.eltenor.owner.module.main.contract;

import com.eltenor.owner.auth.AuthConfig;
import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.HouseCommonInfoBO;
import com.eltenor.owner.base.architecture.bean.PunitServiceEvaluate;
import com.eltenor.owner.base.bean.entity.menu.AppMenu;
import com.eltenor.owner.bean.goods.Goods;
import com.eltenor.owner.bean.house.HousePl;
import com.eltenor.owner.bo.house.HouseIndexInfoBO;
import com.eltenor.owner.bo.property.UnpaidFeeBO;

import java.util.List;

public interface HomeContract {

    interface View extends BaseView {
        void onShowGetHouseIndexInfoLoading();

        void onHideGetHouseIndexInfoLoading();

        void onGetHouseIndexInfoSuccess(HouseIndexInfoBO houseIndexInfoBO);

        /**
         * refreshAll mirrors the flag given to loadHouseIndexInfo, so failure handling can differ
         * between a full refresh and a partial one.
         */
        void onGetHouseIndexInfoFailure(boolean refreshAll, String errorMessage);

        void onGetHomeMenuListSuccess(List<AppMenu> initSelectedTabForUser);

        void onGetHomeMenuListFailure(String errorCode, String errorMessage);


        void onGetUnpaidFeeSuccess(UnpaidFeeBO unpaidFeeBO);

        void onGetUnpaidFeeFailure(String errorMessage);


        void onGetPunitServiceEvaluateInfoSuccess(PunitServiceEvaluate punitServiceEvaluate);

        void onGetPunitServiceEvaluateInfoFailure(String errorCode, String errorMessage);


        void onGetGoodsListSuccess(int pageNo, List<Goods> goodsList);

        void onGetGoodsListFailure(int pageNo, String errorCode, String errorMessage);

        void onGetAuthConfigSuccess(AuthConfig authConfig);

        /**
         * Unlike most failures here, this one carries a showLoading flag rather than an error
         * code.
         */
        void onGetAuthConfigFailure(boolean showLoading, String errorMessage);

        void onGetHouseCommonInfoSuccess(HouseCommonInfoBO houseCommonInfoBO);

        void onGetHouseCommonInfoFailure(String errorMessage);

        void onGetPlListSuccess(int pageNo, List<HousePl> plList);

        void onGetPlListFailure(int pageNo, String errorCode, String errorMessage);
    }

    interface Presenter extends BasePresenter {
        void loadHouseIndexInfo(boolean refreshAll);

        void loadAuthConfig(boolean refreshAll);

        void selectMenuTab(int position);

        void loadHomeMenuList();

        void loadUnpaidFee();

        void loadPunitServiceEvaluateInfo();


        void loadGoodsListByPage(int currentPageNo);

        void loadHouseCommonInfo();

        void loadPlList(int currentPageNo);


        void loadHouseIndexInfoAgain();

        void refreshHomeData();

        /**
         * Returns the house id as a String, while MainContract takes house ids as Long.
         */
        String getSelectedHouseId();
    }
}
