/*
 * Pairs a presenter that cancels a job with a view told of success and completion.
 */
package com.eltenor.owner.module.worklist.contact;

public interface CancelJobContact {
    interface Presenter {
        void cancelJob(String kid, Long reason_kid, String jobid);
    }

    interface View {
        void onCancelSuccess(String message);

        void onCancelDone();
    }
}
