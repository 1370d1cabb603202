/*
 * Defines the view and presenter pair for a work order detail form: the presenter loads it by
 * order number and charge type, then updates and submits it, while the view shows the result,
 * loading state, prompts and errors.
 */
package com.eltenor.owner.module.worklist.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.workorder.WorkDataBean;

public interface WorkDetailContract {

    interface View extends BaseView {
        /**
         * 刷新表单
         * */
        void showWorkDetail(WorkDataBean response);

        void showLoading();

        void hideLoading();

        void showPrompt(String message);

        void showError(String msg);

        void showToast2(String msg);
    }

    interface Presenter extends BasePresenter {
        /**
         * 加载工单详情
         * */
        void loadWorkDetail(String worderNo, Long chargeType);

        /**
         * 更新表单
         */
        public void updateWork(String limit_date, Long fid, String formJson, String worderNo);

        /**
         * fid is a String here but a Long in updateWork, so a caller must convert between the two
         * forms.
         */
        public void submitWork(String fid, Long estateId, String worderNo);

    }

}
