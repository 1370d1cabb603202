package com.eltenor.owner.module.mine.contract;

import com.eltenor.owner.base.architecture.base.view.BaseView;

import java.io.File;
import java.util.List;

/**
 * 功能描述：反馈
 */
public interface FeedbackContract {
    /**
     * Unlike the other presenters here, this one does not extend BasePresenter. It takes a single
     * image but a list of video files.
     */
    interface Presenter {
        void submitFeedback(int feedbackType, String feedbackTitle, String feedbackContent,
                            String contactName, String contactMobile, String contactEmail,
                            File image, List<File> video);

    }

    interface View extends BaseView {
        void showFeedbackError(String title, String message);

        void showMessage(String message);
    }
}
