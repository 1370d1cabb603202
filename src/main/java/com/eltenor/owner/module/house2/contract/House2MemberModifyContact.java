/*
 * Declares the view and presenter pair for editing an existing member. updateMember sends the
 * member id, house id, contact and certificate fields, relationship as an int, face image and a
 * disabled flag. The view reports progress, name and phone errors, and toasts.
 */
package com.eltenor.owner.module.house2.contract;

import android.content.Context;

/**
 * @description 成员修改
 */

public interface House2MemberModifyContact {
    interface View {
        Context getViewContext();

        void onShowProgress(String content);

        void onHideProgress();

        void showNameError(String errorText);

        void showPhoneError(String errorText);

        void onShowToast(String content);
    }

    interface Presenter {
        void updateMember(String memberId, Long houseId, String telephone, String certNo,
                          String remarks, int relationship, String faceImg, boolean disabled);

        void onDestroy();
    }
}
