/*
 * Pairs a presenter with two no-argument loads, visitor types and houses, with a view that
 * receives each list; a single onFailure callback carries the message for either failure.
 */
package com.eltenor.owner.module.visitor.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.NewHouseBean;
import com.eltenor.owner.bean.VisitorTypeBean;

import java.util.List;

public interface VisitorEditInfoContract {

    interface View extends BaseView {

        void showVisitorTypes(List<VisitorTypeBean> visitorTypeBeans);

        void showHouses(List<NewHouseBean.House> data);

        void onFailure(String message);

    }

    interface Presenter extends BasePresenter {

        void loadVisitorTypes();

        void loadHouses();
    }

}
