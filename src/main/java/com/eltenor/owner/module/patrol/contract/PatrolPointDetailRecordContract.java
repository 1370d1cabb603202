/*
 * Declares the view and presenter roles for loading a patrol point's check record list by patrol
 * type and serial number. The view hears when loading starts, then receives either the list or a
 * failure status code and message.
 */
package com.eltenor.owner.module.patrol.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.em.patrol.PatrolType;
import com.eltenor.owner.base.bean.entity.patrol.PatrolCheckRecord;

import java.util.List;

public interface PatrolPointDetailRecordContract {

    interface View extends BaseView {

        void onShowPatrolCheckRecordListLoading();

        void onGetPatrolCheckRecordListSuccess(List<PatrolCheckRecord> beans);

        void onGetPatrolCheckRecordListFailure(String statusCode, String statusMsg);

    }

    interface Presenter extends BasePresenter {

        void loadPatrolCheckRecordList(PatrolType patrolType, String sn);

    }
}
