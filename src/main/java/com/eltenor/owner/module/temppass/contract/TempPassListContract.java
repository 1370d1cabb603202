/*
 * Declares the contract between TempPassListActivity and its presenter. The presenter loads one
 * page of passes or deletes a pass by id. The view receives the page through showList, failures
 * through onLoadFailed or onRequestError, and a completed delete through onDeleteSuccess.
 */
package com.eltenor.owner.module.temppass.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.temppass.TempPass;

import java.util.List;

public interface TempPassListContract {

    interface View extends BaseView {
        void onRequestError(String errorNo, String errorInfo);

        void onLoadFailed(String errorNo, String errorInfo);

        void onDeleteSuccess(String message);

        void showList(List<TempPass> list);
    }

    interface Presenter extends BasePresenter {
        void loadList(Long punitId, String burId, int peopleId, boolean isShowLoading, int pageNum);

        void deleteTempPass(Long punitId, int id);
    }
}
