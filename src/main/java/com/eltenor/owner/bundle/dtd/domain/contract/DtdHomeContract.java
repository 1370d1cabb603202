/*
 * Pairs a presenter that loads the service map with a view that receives either a map from
 * DtdServiceType to DtdService lists or a failure message and detail.
 */
package com.eltenor.owner.bundle.dtd.domain.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceType;
import com.eltenor.owner.base.bean.entity.dtd.DtdService;

import java.util.ArrayList;
import java.util.Map;

public interface DtdHomeContract {

    interface Presenter extends BasePresenter {

        public void loadServiceMap();
    }

    interface View extends BaseView {
        /**
         * The map values are typed as ArrayList, so an implementation must build that concrete
         * list for each service type.
         */
        public void onGetDtdServiceMapSuccess(
                Map<DtdServiceType, java.util.ArrayList<DtdService>> serviceMap);

        public void onGetDtdServiceMapFailure(String message, String detail);
    }
}
