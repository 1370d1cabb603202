/*
 * Presenter–view pair for the electric-bike charging page: the presenter fetches the charging
 * configuration and the charge-record link, and each request reports back through its own success
 * and error methods on the view.
 */
package com.eltenor.owner.module.bikecharge.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeConfig;

/**
 * 电动车充电桩页面契约
 */
public interface BikeChargeLinkContract {
    interface View extends BaseView {

        /**
         * 显示电动车充电桩配置信息
         *
         * @param data 配置信息
         */
        void showChargeConfig(BikeChargeConfig data);

        /**
         * 显示获取电动车配置失败
         *
         * @param errorMsg 错误信息
         */
        void showConfigError(String errorMsg);

        /**
         * 获取充电桩流水链接成功
         *
         * @param data 返回数据
         */
        void onGetChargeRecordLinkSuccess(BikeChargeConfig data);

        /**
         * 显示获取充电桩流水链接失败
         *
         * @param errorMsg 错误信息
         */
        void showRecordLinkError(String errorMsg);
    }

    /**
     * Both requests are keyed by the current user; an implementation may return without any view
     * callback when no user or view is available.
     */
    interface Presenter extends BasePresenter {
        /**
         * 获取充电桩配置
         */
        void loadChargeConfig();

        /**
         * 获取充电桩流水链接
         */
        void loadChargeRecordLink();

    }
}
