/*
 * Declares the view and presenter roles for a patrol point detail screen that covers both point
 * info and check records. The presenter loads records for a patrol type and serial number. The
 * view receives loading state, the results, and record errors.
 */
package com.eltenor.owner.module.patrol.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.em.patrol.PatrolType;
import com.eltenor.owner.base.bean.entity.patrol.PatrolCheckRecord;
import com.eltenor.owner.base.bean.entity.patrol.PatrolPointInfo;

import java.util.List;

public interface PatrolPointDetailContract {

    interface View extends BaseView {

        void hideLoading();

        void showLoading();

        /**
         * The refresh flag echoes the one passed to loadPatrolCheckRecords, so the view can tell a
         * failed refresh from other loads.
         */
        void showRecordError(boolean refresh, String code, String message);

        void onGetPatrolPointDetailSuccess(PatrolPointInfo info);

        void onGetPatrolCheckRecordListSuccess(List<PatrolCheckRecord> list);
    }

    interface Presenter extends BasePresenter {

        void loadPatrolCheckRecords(boolean refresh, PatrolType patrolType, String sn);

    }
}
