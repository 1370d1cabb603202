/*
 * Declares the paged HouseHonor list exchange, with loading shown and hidden on the view, and
 * either the honor items or a single error string delivered.
 */
package com.eltenor.owner.module.property.contract.honor;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.HouseHonor;

import java.util.List;

public interface HonorListContract {
    interface Presenter extends BasePresenter {
        void requestHonorList(boolean firstPage, int page);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void showHonorList(List<HouseHonor> houseBcList);

        void showHonorListError(String outLook);
    }
}
