/*
 * Pairs a presenter that loads a DtdConfig, optionally as a refresh, with a view that shows a
 * loading view, the loaded config or an error dialog.
 */
package com.eltenor.owner.bundle.dtd.domain.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.dtd.DtdConfig;

public interface DtdMainContract {

    interface Presenter extends BasePresenter {

        void loadConfig(boolean refresh);
    }

    interface View extends BaseView {
        void showLoadingView();

        void showConfig(DtdConfig data);

        void showErrorDialog(String message, String str);
    }
}
