package com.eltenor.owner.module.mine.contract;

public interface ModifyMobileConfirmContract {
    interface  Presenter {

        void verifyMobileCode(String oldMobile, String code);
    }

    /**
     * This view does not extend BaseView, so it declares hideProgress itself.
     */
    interface  View {
        void showCodeError(String message);

        void showMobileError(String message);

        void hideProgress();

        void onMobileModified();
    }
}
