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
     * Implemented by the screen that lists face check records. The presenter reports loaded
     * records, empty results, check results and errors through these callbacks.
     */
    interface View extends BaseView {
        /**
         * 显示状态
         */
        void showStatus(String msg, String status);
        
        /**
         * 显示日志列表
         */
        void showRecords(List<FaceCheckRecord> records);
        
        /**
         * 显示空状态
         */
        void showEmpty();
        
        /**
         * 显示核验结果
         */
        void showCheckResult(boolean result, String path, String time);
        
        /**
         * 显示错误
         */
        void showError(String msg);
    }
    
    /**
     * Drives the record list. Records are loaded for one punitId between passTimeStamp and
     * passTimeStampEnd.
     */
    interface Presenter extends BasePresenter {
        /**
         * 加载核验记录
         */
        void loadFaceCheckRecords(Long punitId, Long passTimeStamp, Long passTimeStampEnd);
        
        /**
         * 设置刷新状态
         */
        void setRefreshing(boolean refreshing);
    }
}
