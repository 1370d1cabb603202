package com.eltenor.owner.module.facecheck.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.facecheck.FaceCheckRecord;

import java.util.List;

/**
 * 核验记录列表契约类
 */
public interface FaceCheckListContract {
    
    /**
     * Implemented by the screen that lists face check records. The presenter reports loading,
     * loaded records, load errors and the result of a submit through these callbacks.
     */
    interface View extends BaseView {
        /**
         * 显示日志列表
         */
        void showRecords(List<FaceCheckRecord> records);

        /**
         * 显示加载中
         */
        void showLoading();

        /**
         * 加载失败；isRefresh 为整页加载
         */
        void showLoadError(boolean isRefresh, String errCode, String errMsg);

        /**
         * 提交失败
         */
        void onRequestError(String errCode, String errMsg);

        /**
         * 提交成功
         */
        void onOperationSuccess(String msg);
    }
    
    /**
     * Drives the record list: loads the records and submits an operation on one record.
     */
    interface Presenter extends BasePresenter {
        /**
         * 加载核验记录
         */
        void loadFaceCheckList(boolean showLoading);

        /**
         * 撤销一条核验记录
         */
        void submitFaceCheck(Long punitId, Long recordId, Long peopleId);
    }
}
