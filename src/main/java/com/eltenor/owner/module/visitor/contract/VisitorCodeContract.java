/*
 * Pairs a view that shows a code string, an empty state or an error with a presenter that loads
 * the code from a VisitorRecordResult; unlike the other views here, this View extends no base
 * interface.
 */
package com.eltenor.owner.module.visitor.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;

public interface VisitorCodeContract {

    interface View {

        void showCode(String code);

        void showEmpty();

        void showError(String message);
    }

    interface Presenter extends BasePresenter {

        void loadVisitorCode(VisitorRecordResult recordResult);
    }

}
