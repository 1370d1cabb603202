/*
 * Declares the view and presenter pair for registering a member into a house. Attribute lists are
 * loaded per PeopleAttrType for a property unit. The view gets separate error callbacks for name,
 * phone and certificate id, along with progress and toasts.
 */
package com.eltenor.owner.module.house2.contract;

import android.content.Context;

import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;

import java.util.List;

public interface House2MemberRegisterContact {
    interface View {
        Context getViewContext();

        void onShowProgress(String content);

        void onHideProgress();

        void showNameError(String nameErrorText);

        void showPhoneError(String phoneErrorText);

        void showIdError(String idErrorText);

        void onShowToast(String content);

        void showAttributes(PeopleAttrType type, List<PeopleAttr> attributes);
    }

    interface Presenter {
        void loadAttributes(Long punitId, PeopleAttrType type);

        /**
         * Takes the same profile fields as the add-member contract's addMember, except isMember
         * and remarks. Certificate problems are reported through showIdError instead of a toast.
         */
        void registerMember(Long houseId, String peopleName, String telephone, String certNo,
                            int certType, String nation, int sex, int educadegree,
                            String address, String company, String mail, String occupation,
                            int politicalclimate, String relatives, int maritalStatus, String birthday,
                            String faceId, String faceImg, String relationId, String memberRoleId);

        void onDestroy();
    }
}
