/*
 * Defines the MVP pair for startup: the presenter's initData and getUserInfo report back through
 * the view's callbacks for token refresh success and for user-info success or failure.
 */
package com.eltenor.owner.bundle.setting.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

public interface InitContract {
    interface View extends BaseView{
        public void onRefreshTokenSuccess();
        public void onGetUserInfoSuccess();
        public void onGetUserInfoFailure(String title,String msg);
    }
    interface Presenter extends BasePresenter{
        void initData();

        void getUserInfo();
    }
}
