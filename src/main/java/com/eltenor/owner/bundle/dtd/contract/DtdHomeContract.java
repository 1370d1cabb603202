/*
 * Pairs the home screen with its presenter. loadServiceMap takes no arguments, and the view
 * receives either a failure code and text or a map grouping DtdService lists by DtdServiceType.
 */
package com.eltenor.owner.bundle.dtd.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceType;
import com.eltenor.owner.base.bean.entity.dtd.DtdService;

import java.util.ArrayList;
import java.util.Map;

public interface DtdHomeContract {
    interface View extends BaseView {
        void onGetDtdServiceMapFailure(String code, String plain);

        void onGetDtdServiceMapSuccess(Map<DtdServiceType, ArrayList<DtdService>> result);
    }

    interface Presenter extends BasePresenter {
        void loadServiceMap();
    }
}
