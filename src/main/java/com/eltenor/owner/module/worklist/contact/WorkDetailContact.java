/*
 * Presenter loads work details by sj_id and reason_kid; the view receives the data bean or a
 * failure message.
 */
package com.eltenor.owner.module.worklist.contact;

import com.eltenor.owner.bean.WorkDataBean;

public interface WorkDetailContact {
    interface Presenter {
        void loadWorkDetail(String sj_id,Long reason_kid);
    }

    interface View {
        void onWorkDetailSuccess(WorkDataBean workDataBean);

        void onFailure(String message);
    }
}
