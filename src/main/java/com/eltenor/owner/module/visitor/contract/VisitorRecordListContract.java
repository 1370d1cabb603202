/*
 * Pairs a presenter that loads one page of visitor records, flagged as first load or not, and
 * shares a record with a view that shows the records or a record's detail with its houses. List
 * and detail failures have separate callbacks, and showToast carries short messages.
 */
package com.eltenor.owner.module.visitor.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.NewHouseBean;
import com.eltenor.owner.bean.visitor.VisitorRecord;

import java.util.List;

public interface VisitorRecordListContract {

    interface Presenter extends BasePresenter {

        void loadRecords(boolean isFirstLoad, int page);

        void shareRecord(VisitorRecord recordBean);

    }

    interface View extends BaseView {

        void showRecords(List<VisitorRecord> recordBeans);

        void showRecordDetail(VisitorRecord recordBean, List<NewHouseBean.House> houses);

        void showLoadFailure(String msg);

        void showRecordDetailFailure(String msg);

        void showToast(String message);
    }

}
