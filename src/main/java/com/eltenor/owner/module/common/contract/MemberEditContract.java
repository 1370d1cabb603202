/*
 * Declares the view/presenter pair for editing a member's record. The presenter offers three save
 * variants that share most identity, nationality, residence and English-name arguments. It also
 * loads selectable attribute lists and sets a member identity. The view shows per-field validation
 * errors, general messages, the loaded attribute lists and an apply detail.
 */
package com.eltenor.owner.module.common.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;
import com.eltenor.owner.bean.MemberApplyBean;

import java.util.List;

public interface MemberEditContract {
  /**
   * Each show*Error call carries the message for one named form field.
   */
  interface View extends BaseView {
    void showNameError(String errorMessage);

    void showPhoneError(String errorMessage);

    void showEmailError(String errorMessage);

    void showHouseError(String errorMessage);

    void showRelationError(String errorMessage);

    void showAddressError(String errorMessage);

    void showIdCardError(String errorMessage);

    void showMessage(String message);

    /**
     * The attribute type comes with the list, so results for different types can be told apart.
     */
    void showPeopleAttrs(PeopleAttrType type, List<PeopleAttr> peopleAttrs);

    void showApplyDetail(MemberApplyBean data);
  }

  interface Presenter extends BasePresenter {
    /**
     * This variant addresses the record by punitId, buId and burId instead of the int id that
     * saveMemberBaseInfo takes. Unlike saveMemberContactInfo, it takes no mobile number.
     */
    void saveMemberFullInfo(Long punitId, String buId, String burId
            , String pname, int type, String idCard
            , int cardType, int gender, String nationCode
            , String nationalityCode, String birthPlace, String dateOfBirth
            , int houseType, String checkInTime, int peopleCategory
            , String houseSepState, String comeTime
            , String engLastName, String engName, String visaValidPeriod);

    /**
     * Loads the attribute options of one type for the given community.
     */
    void loadPeopleAttrs(Long communityId, PeopleAttrType type);

    /**
     * Saves basic member info of an existing member (id), without the mobile number.
     */
    void saveMemberBaseInfo(int id, String burId, String pname, int type
            , String idCard, int cardType, int gender
            , String nationCode, String nationalityCode, String birthPlace
            , String dateOfBirth, int houseType, String checkInTime
            , int peopleCategory, String houseSepState, String comeTime
            , String engLastName, String engName, String visaValidPeriod);

    /**
     * Saves a member's contact entry under a house, with the mobile number.
     */
    void saveMemberContactInfo(Long punitId, String buId, String burId
            , String name, int type
            , String mobile, String idCard
            , int cardType, int gender, String nationCode
            , String nationalityCode, String birthPlace, String dateOfBirth
            , int houseType, String checkInTime, int peopleCategory
            , String houseSepState, String comeTime
            , String engLastName, String engName, String visaValidPeriod);

    /**
     * Loads the apply detail of a member (result through showApplyDetail).
     */
    void setMemberIdentity(Long memberId, int identity);
  }
}
