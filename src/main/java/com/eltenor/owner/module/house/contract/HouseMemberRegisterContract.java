/*
 * Declares the member registration contract: the presenter loads attribute options of a
 * PeopleAttrType for a house and registers a member from identity, contact and profile fields. The
 * view receives the options with their type, messages, errors, and a separate save error that
 * carries a raw response string.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;

import java.util.List;

/**
 * 房屋成员注册
 */
public interface HouseMemberRegisterContract {

    interface View extends BaseView {

        void onAttrsLoaded(PeopleAttrType attrType, List<PeopleAttr> attrs);

        void onShowMessage(String message);

        void onShowError(String message);

        void onSaveError(String response);
    }

    interface Presenter extends BasePresenter {

        void loadAttrs(Long houseId, PeopleAttrType attrType);

        /**
         * All twenty fields are positional and many adjacent ones are String or int, so a swapped
         * pair still compiles; keep the declared order.
         */
        void registerMember(Long houseId, String identity, String phone, String name, int sex, String relation, int idcardType, int idcardValidate, String nation, String nativePlace, String education, String profession, int marriage, String workUnit, int politicalVisage, String address, String urgentPeople, String urgentTel, String email, String imgPath);
    }
}
