package com.eltenor.owner.module.pay.propfee.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.property.HouseBalance;
import com.eltenor.owner.bean.property.PrepayChargeInfo;
import com.eltenor.owner.bean.property.PrepayInfo;
import com.eltenor.owner.bean.propfee.PunitBill;

import java.util.List;

/**
 * Contract between the property-fee screen and its presenter: the presenter issues the queries and
 * the view receives each result through the matching callback.
 */
public interface PropFee3Contract {

    /**
     * Callbacks the presenter invokes to deliver bills, prepay data, balances, charge templates
     * and payment progress or results.
     */
    interface View extends BaseView {

        /**
         * 获取欠费账单成功
         * @param bills 账单列表
         */
        void showBills(List<PunitBill> bills);

        /**
         * 查询到预存信息
         * @param prepayInfo 预存信息
         */
        void showPrepayInfo(PrepayInfo prepayInfo);

        /**
         * 显示房间余额
         */
        void showHouseBalance(Integer code, HouseBalance houseBalance);

        /**
         * 查询到预存信息
         * @param prepayChargeInfo 预存信息
         */
        void onGetChargeInfoSuccess(PrepayChargeInfo prepayChargeInfo);

        /**
         * 查询到预存信息失败
         */
        void onGetChargeInfoFailure(String statusCode, String error);

        /**
         * 显示支付进度框
         */
        void showPayProgress();

        /**
         * 显示正确支付结果导入
         */
        void showPayResult(Integer code, String msg, String uri);

        /**
         * 显示错误信息
         * @param msg 提示信息
         */
        void showTip(String msg);


        /**
         * 隐藏支付进度框
         */
        void hidePayProgress();

        /**
         * 显示错误提示框
         * @param title 标题
         * @param msg 提示信息
         */
        void showErrorDialog(String title, String msg);

        /**
         * 显示确认提示框
         * @param title 标题
         * @param msg 提示信息
         */
        void showConfirmDialog(String title, String msg);
    }


    /**
     * Requests the view makes; each answer comes back through the View callbacks above rather than
     * as a return value.
     */
    interface Presenter extends BasePresenter {

        /**
         * 获取欠费账单列表和预存信息
         * @param punitId 小区id
         */
        void loadPropFeeInfo(Long punitId);

        /**
         * 根据房间信息获取余额
         * @param billIndex 账单位置，结果按它写回
         * @param burId 房间id
         */
        void loadHouseBalance(int billIndex, Long punitId, int burId);


        /**
         * 按收费模板下单，得到付款页面
         * @param burId 房间id
         * @param templateId 模板id
         */
        void createPayOrder(Long punitId, int burId, int templateId);
    }
}
