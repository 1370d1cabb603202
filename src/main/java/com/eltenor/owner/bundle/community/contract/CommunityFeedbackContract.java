/*
 * Connects the feedback form to its presenter. submitFeedback sends the complaint fields, a
 * signature image and content images. The View then hears back through exactly one of
 * onSubmitSuccess or onSubmitFailure.
 */
package com.eltenor.owner.bundle.community.contract;

import com.eltenor.owner.base.architecture.base.view.BaseView;

import java.io.File;
import java.util.List;

/**
 * 反馈 契约
 */

public interface CommunityFeedbackContract {

    /**
     * Success and failure each have their own callback.
     */
    interface View extends BaseView {

        /**
         * 提交成功
         */
        void onSubmitSuccess(String message);

        /**
         * 提交失败
         */
        void onSubmitFailure(String code, String message);
    }


    /**
     * This Presenter does not extend BasePresenter, although the View does extend BaseView.
     */
    interface Presenter {
        // 提交 反馈
        void submitFeedback(int complaintWay, String houseId, String complaintTypeUuid, String phone, String mail,
                            String content, File signImage, List<File> complaintContentImages);
    }
}
