/*
 * Pairs the view and presenter for the application list. The presenter loads the list with a flag
 * for showing a loading dialog and a display type. Remind and cancel take the record id together
 * with its list position, and results come back through the view's success, load-error and failure
 * callbacks.
 */
package com.eltenor.owner.module.memberReg.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.MemberApplyBean;

import java.util.List;

public interface MemberRegListContract {
    interface View extends BaseView{
        void showMemberApplies(List<MemberApplyBean> data);
        void showRemindSuccess(String message);
        void showCancelSuccess(String message);
        void showLoadError(String message);
        void showFailure(String msg);
        void showActionSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        /**
         * requestShowDialog chooses whether a loading dialog is wanted for this load; showType is
         * handed on as given.
         */
        void loadMemberApplies(boolean requestShowDialog, int showType);
        void remindCheck(Long id, int position);
        void cancelApply(Long id, int position);
    }
}
