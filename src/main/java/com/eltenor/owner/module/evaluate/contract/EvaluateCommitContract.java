/*
 * Pairs a presenter that submits an evaluation (id, star rating, text) with a view that is told of
 * success or shown a tip with its confirm-button text.
 */
package com.eltenor.owner.module.evaluate.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

/**
 * Description：评价
 */
public interface EvaluateCommitContract {

    interface View extends BaseView {

        void onCommitSuccess();

        void showEvaluateTip(String message, String okContent);

    }

    interface Presenter extends BasePresenter {

        void commitEvaluate(Long id, Integer star, String content);

    }
}
