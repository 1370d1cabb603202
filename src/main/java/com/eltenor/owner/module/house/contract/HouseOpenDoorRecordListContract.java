/*
 * Declares the door-opening record contract: the presenter loads one page of records for a house
 * and owner type, given a page number, a page size and a firstPage flag. The view receives each
 * batch, errors, a refresh-complete signal and a no-more-data signal.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.house.HouseOpenDoorRecord;

import java.util.List;

/**
 * 开门记录契约
 */
public interface HouseOpenDoorRecordListContract {

    interface View extends BaseView {

        void onRecordsLoaded(List<HouseOpenDoorRecord> records);

        void onShowError(String message);

        void onRefreshComplete();

        void onNoMoreData();
    }

    interface Presenter extends BasePresenter {

        void loadRecords(boolean firstPage, Long houseId, int ownerType, int page, int size);
    }
}
