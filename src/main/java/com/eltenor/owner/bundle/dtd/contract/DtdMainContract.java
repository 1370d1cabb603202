/*
 * Pairs the main screen with its presenter. loadConfig fetches a DtdConfig, and the view shows it,
 * shows an empty state, or shows an error with message and plain text.
 */
package com.eltenor.owner.bundle.dtd.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.dtd.DtdConfig;

public interface DtdMainContract {
    interface View extends BaseView {
        void showError(String message, String plain);

        void showConfig(DtdConfig config);

        void showEmptyConfig();
    }

    interface Presenter extends BasePresenter {
        void loadConfig(boolean silent);
    }
}
