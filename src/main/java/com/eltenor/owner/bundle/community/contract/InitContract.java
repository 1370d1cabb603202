package com.eltenor.owner.bundle.community.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

/**
 * 初始化：刷新 token 并获取用户信息
 */
public interface InitContract {
    /**
     * onInitFinished fires whether the token refresh worked or not.
     */
    interface View extends BaseView {

        /**
         * 启动完成
         */
        void onInitFinished();

        /**
         * 用户信息保存完成
         */
        void onUserInfoSaved();

        /**
         * 获取用户信息失败
         *
         * @param code    错误码
         * @param message 错误描述
         */
        void onGetUserInfoFailure(String code, String message);

    }

    /**
     * loadToken and getUserInfo are separate calls; the view decides when to fetch the user after
     * init.
     */
    interface Presenter extends BasePresenter {
        /**
         * 加载 token
         */
        void loadToken();

        /**
         * 获取用户信息
         */
        void getUserInfo();

    }

}
