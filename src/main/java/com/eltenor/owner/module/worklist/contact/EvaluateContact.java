/*
 * Presenter submits a score and remark; the view hears of success or a failure message.
 */
package com.eltenor.owner.module.worklist.contact;

public interface EvaluateContact {
    interface Presenter {
        void submitEvaluate(String kid, Long reason_kid, String score, String remark);
    }

    interface View {
        void onEvaluateSuccess();
        void onEvaluateFailure(String message);
    }
}
