/*
 * Links the password screen and its presenter: the presenter receives both passwords and reports
 * success or an error message.
 */
package com.eltenor.owner.module.account.contract;

public interface ModifyPasswordContract {

    interface View{
        void onModifySuccess();
        void onModifyError(String errorMessage);
    }

    interface Presenter{
        void submitPasswordChange(String oldPassword,String newPassword);
    }
}
