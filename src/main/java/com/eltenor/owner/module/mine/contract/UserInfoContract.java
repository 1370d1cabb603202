/*
 * Pairs a presenter that updates user info from an id, name, sex and file with a view showing a
 * titled success message or an error.
 */
package com.eltenor.owner.module.mine.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

import java.io.File;

public interface UserInfoContract {
    interface Presenter extends BasePresenter {

        void updateUserInfo(String id, String name, String sex, File file);
    }

    interface View extends BaseView {

        void showUpdateSuccess(String title, String message);

        void showUserInfoError(String message);
    }
}
