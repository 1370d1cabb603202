package com.eltenor.owner.module.mine.contract;

public interface ModifyMobileConfirmContract {
    interface  Presenter {

        void verifyMobileCode(String oldMobile, String code);

        /** Changes the account's mobile to the new one, confirmed by the code sent to it. */
        void modifyMobile(String mobile, String vCode);
    }

    /**
     * This view does not extend BaseView, so it declares hideProgress itself.
     */
    interface  View {
        void showCodeError(String message);

        void showMobileError(String message);

        void hideProgress();

        void onMobileModified();

        void onModifyMobileStart();

        void onModifyMobileSuccess(String message);

        void onModifyMobileFailed(String message);
    }
}
