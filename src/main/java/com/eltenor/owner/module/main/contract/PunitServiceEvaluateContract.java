/*
 * Submits a service evaluation with score, comment, image and timestamp; neither interface extends
 * the base view or presenter.
 */
package com.eltenor.owner.module.main.contract;

import java.io.File;

public interface PunitServiceEvaluateContract {

    interface View{

        void showSubmitSuccess(String timeMillis);

        void showSubmitFailure(String resultMsg);
    }

    interface Presenter{

        void submitEvaluate(Long houseId, Long userId, long orderId, int score, String comment, File imageFile, long timestamp);
    }
}
