/*
 * Declares a paged record list: the presenter loads records, and the view shows them, an empty
 * state or an error message.
 */
package com.eltenor.owner.module.door.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.OpenDoorRecord;

import java.util.List;

public interface OpenDoorRecordListContract {

    interface View extends BaseView {

        void showRecords(List<OpenDoorRecord> records);

        void showEmptyRecords();

        void showRecordError(String msg);
    }

    interface Presenter extends BasePresenter {

        void loadRecords();

        /**
         * Takes an explicit page number and a status flag, unlike loadRecords(), which takes
         * neither.
         */
        void loadRecordPage(int page, boolean showStatus);
    }
}
