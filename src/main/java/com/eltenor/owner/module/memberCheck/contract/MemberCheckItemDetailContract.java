package com.eltenor.owner.module.memberCheck.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.MemberApplyBean;

/**
 * MVP contract for the single application detail screen.
 */
public interface MemberCheckItemDetailContract {


    interface View extends BaseView {


        void showDetail(MemberApplyBean bean);

        /**
         * Audit results are reported as success or failure, with the accept flag and a message to
         * show.
         */
        void onActionFailure(boolean accept, String msg);

        void onActionSuccess(boolean accept, String msg);

        void showLoading();

        void dismissLoading();

        void showMessage(String msg);
    }


    public interface Presenter extends BasePresenter {


        /**
         * 加载详情
         */
        void loadDetail(Long houseId, int id);

        /**
         * 审核
         */
        void audit(boolean accept, int id, String content);
    }

}
