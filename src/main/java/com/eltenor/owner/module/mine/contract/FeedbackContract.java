package com.eltenor.owner.module.mine.contract;

import com.eltenor.owner.base.architecture.base.view.BaseView;

import java.io.File;
import java.util.List;

/**
 * 功能描述：反馈
 */
public interface FeedbackContract {
    /**
     * Unlike the other presenters here, this one does not extend BasePresenter. It takes an optional
     * voice recording and a list of pictures.
     */
    interface Presenter {
        void submitFeedback(int busiType, String content, String appVersion, String phoneModel,
                            String phoneSysModel, String phoneSysVer, File voice, List<File> fileList);

    }

    interface View extends BaseView {
        void onSubmitError(String statusCode, String message);

        void onSubmitSuccess(String message);
    }
}
