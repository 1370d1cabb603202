/*
 * Pairs a view that shows one PunitServiceEvaluate, an empty state, or an error code with its
 * message, with a presenter whose own method toggles whether loading is shown.
 */
package com.eltenor.owner.module.evaluate.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.PunitServiceEvaluate;

/**
 * Description：评价
 */
public interface EvaluateMainContract {

    interface View extends BaseView {

        void showNoData();

        void showEvaluate(PunitServiceEvaluate pse);

        void showErrorMessage(String errorCode, String message);

    }

    interface Presenter extends BasePresenter {

        void setShowLoading(boolean showLoading);

    }
}
