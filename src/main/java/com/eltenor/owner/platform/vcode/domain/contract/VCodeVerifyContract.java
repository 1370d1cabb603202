/*
 * Empty presenter and view roles for captcha verification, extending the base presenter and view
 * types.
 */
package com.eltenor.owner.platform.vcode.domain.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

public interface VCodeVerifyContract {
    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {
    }
}
