/*
 * Pairs the view and presenter for a single application's detail screen. The presenter loads,
 * reminds or cancels an application by id and type. It reports back through the view's data,
 * success, error, tip, message and progress-dialog callbacks.
 */
package com.eltenor.owner.module.memberReg.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.MemberApplyBean;

public interface MemberRegItemDetailContract {
    interface View extends BaseView{
        void showMemberApply(MemberApplyBean data);
        void showRemindSuccess(String msg);
        void showCancelSuccess(String msg);
        void showError(String msg);
        void displayTip(String message);
        void showMessage(String message);
        void showProgressDialog();
        void dismissProgressDialog();
    }

    interface Presenter extends BasePresenter {
        /**
         * The id is a boxed Long, so it can be null at the call site, and the same type value goes
         * along with it in all three calls.
         */
        void loadApplyDetail(Long id, int type);
        void remindCheck(Long id, int type);
        void cancelApply(Long id, int type);
    }
}
