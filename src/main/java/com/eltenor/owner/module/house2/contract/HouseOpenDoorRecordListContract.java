/*
 * Declares the view and presenter pair for a paged list of open-door records. loadRecords asks for
 * one page of a given size for a house and record type. The view has distinct callbacks for
 * errors, an empty list, a page of records, and the end of the data.
 */
package com.eltenor.owner.module.house2.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.house.HouseOpenDoorRecord;

import java.util.List;

public interface HouseOpenDoorRecordListContract {
    interface View extends BaseView {
        void showRecordError(String msg);

        void showEmptyRecords();

        void showRecords(List<HouseOpenDoorRecord> datas);

        void showNoMoreRecords();
    }

    interface Presenter extends BasePresenter {
        /**
         * page and size select the slice to fetch, and showNoMoreRecords is the view's signal that
         * paging has ended.
         */
        void loadRecords(boolean isAgree, Long houseId, int type, int page, int size);
    }
}
