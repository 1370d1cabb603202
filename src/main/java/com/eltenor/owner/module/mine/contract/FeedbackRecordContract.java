/*
 * Pairs a view that shows feedback records or an error title and message with a presenter that
 * loads records by page index, flagged as refresh or not.
 */
package com.eltenor.owner.module.mine.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.feedback.FeedbackRecord;

import java.util.List;

public interface FeedbackRecordContract {
    interface View extends BaseView {
        void showRecords(List<FeedbackRecord> records);

        void showRecordError(String title, String message);
    }

    interface Presenter extends BasePresenter {
        void loadRecords(boolean isRefresh, int pageIndex);
    }
}
