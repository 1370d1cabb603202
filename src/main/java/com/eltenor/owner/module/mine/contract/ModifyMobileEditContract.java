/*
 * A presenter submits old mobile, new mobile and code; the view shows code-sent or an edit error.
 */
package com.eltenor.owner.module.mine.contract;

import com.eltenor.owner.base.architecture.base.view.BaseView;

public interface ModifyMobileEditContract {
    interface Presenter {
        void submitNewMobile(String oldMobile, String newMobile, String code);
    }

    interface View extends BaseView {
        void showCodeSent(String mobile);

        void showEditError(String message);
    }
}
