/*
 * Declares the view and presenter pair for adding a house member. The presenter loads attribute
 * lists of a given PeopleAttrType for a property unit and submits the member's profile. The view
 * shows progress, name and phone errors, the loaded attributes, and the new member's id, face
 * image and sort order.
 */
package com.eltenor.owner.module.house2.contract;

import android.content.Context;

import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;

import java.util.List;

public interface House2MemberAddContact {
    interface View {
        Context getViewContext();

        void onShowProgress(String content);

        void onHideProgress();

        void showNameError(String errorText);

        void showPhoneError(String errorText);

        void showAttributes(PeopleAttrType type, List<PeopleAttr> rels);

        void onShowToast(String content);

        /**
         * The result carries the id, face image and sort position of the member just added.
         */
        void showAddResult(String memberId, String faceImg, int sort);
    }

    interface Presenter {
        void loadAttributes(Long punitId, PeopleAttrType type);

        /**
         * The whole profile goes in one call. Enumerated fields such as certificate type, sex,
         * education, political climate and marital status travel as ints, while relation and
         * member role travel as string ids.
         */
        void addMember(Long houseId, String peopleName, String telephone, String certNo, int certType,
                       String nation, boolean isMember, String remarks, int sex, int educadegree,
                       String address, String company, String mail, String occupation,
                       int politicalclimate, String relatives, int maritalStatus, String birthday,
                       String faceId, String faceImg, String relationId, String memberRoleId);

        void onDestroy();
    }
}
