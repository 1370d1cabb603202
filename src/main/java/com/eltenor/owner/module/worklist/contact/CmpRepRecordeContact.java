/*
 * Links a presenter loading records for a cmpid with a view receiving the list, messages or
 * failures.
 */
package com.eltenor.owner.module.worklist.contact;

import com.eltenor.owner.bean.CmpRepRecordeBean;

import java.util.List;

public interface CmpRepRecordeContact {
    interface Presenter {
        void loadCmpRepRecords(String cmpid);
    }

    interface View {
        void onSuccess(List<CmpRepRecordeBean> CmpRepRecordeBeans);
        void showMessage(String msg);
        void onFailure(String message);
    }
}
