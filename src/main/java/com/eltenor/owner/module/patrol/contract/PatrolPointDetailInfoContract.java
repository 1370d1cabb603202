/*
 * Declares the view and presenter roles for loading one patrol point's details by patrol type and
 * serial number. The view is told when loading starts, then gets either the point info or a status
 * code and message.
 */
package com.eltenor.owner.module.patrol.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.em.patrol.PatrolType;
import com.eltenor.owner.base.bean.entity.patrol.PatrolPointInfo;

public interface PatrolPointDetailInfoContract {

    interface View extends BaseView {

        void onShowGetPatrolPointDetailLoading();

        void onGetPatrolPointDetailSuccess(PatrolPointInfo bean);

        void onGetPatrolPointDetailFailure(String statusCode, String statusMsg);

    }

    interface Presenter extends BasePresenter {

        void loadPatrolPointDetail(PatrolType patrolType, String sn);

    }
}
