package com.eltenor.owner.module.common.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;
import com.eltenor.owner.bean.MemberApplyBean;

import java.util.List;

/**
 * Contract between the member edit screen and its presenter.
 */
public interface MemberEditContract {
  interface View extends BaseView {
    /**
     * Each show...Error method reports a validation message for one form field.
     */
    void showNameError(String errorMessage);

    void showPhoneError(String errorMessage);

    void showEmailError(String errorMessage);

    void showHouseError(String errorMessage);

    void showRelationError(String errorMessage);

    void showAddressError(String errorMessage);

    void showIdCardError(String errorMessage);

    void showMessage(String message);

    void showPeopleAttrs(PeopleAttrType type, List<PeopleAttr> peopleAttrs);

    void showApplyDetail(MemberApplyBean data);
  }

  interface Presenter extends BasePresenter {
    /**
     * Saves the full member profile; the numeric fields carry selected attribute codes.
     */
    void saveMemberFullInfo(Long memberId, String gender,
                            String name, String phone, int nation,
                            String idCard,
                            int politicalStatus,
                            int educationLevel,
                            String occupation,
                            String workUnit,
                            String address,
                            String email,
                            int maritalStatus,
                            String bloodType,
                            int hobby,
                            String houseCode,
                            String relation, String remark, String emergencyContact, String emergencyPhone);

    /**
     * Fetches the selectable options of one attribute type for a community; results come back
     * through showPeopleAttrs.
     */
    void loadPeopleAttrs(Long communityId, PeopleAttrType type);

    /**
     * Saves basic member info; unlike the full save, education level and hobby are passed as
     * strings here.
     */
    void saveMemberBaseInfo(int gender,
                            String name, String phone, int identity,
                            String idCard, int nation, int relation,
                            String address,
                            String email,
                            String workUnit,
                            String occupation,
                            int politicalStatus,
                            String educationLevel, int maritalStatus, String bloodType, String hobby, String remark, String houseCode,
                            String emergencyContact
    );

    /**
     * Saves a member's contact entry under a community, with nation passed as a string.
     */
    void saveMemberContactInfo(
            Long communityId,
            String name, String phone, String idCard,
            int gender,
            String nation, String houseCode, int relation, int identity,
            String workUnit, String occupation, String address, String place,
            int politicalStatus, String educationLevel, int maritalStatus, String bloodType, String hobby,
            String email, String emergencyContact, String remark
    );

    /**
     * Changes only the identity value of an existing member.
     */
    void setMemberIdentity(Long memberId, int identity);
  }
}
