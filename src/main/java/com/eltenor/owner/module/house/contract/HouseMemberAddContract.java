/*
 * Declares the add-member screen's contract: the presenter loads attribute options of a given
 * PeopleAttrType for a house and saves a new member, while the view gets those options tagged with
 * their type, a save result carrying a code, message and house id, and plain messages or errors.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;

import java.util.List;

/**
 * 新增房屋成员契约
 */
public interface HouseMemberAddContract {

    interface View extends BaseView {

        void onAttrsLoaded(PeopleAttrType attrType, List<PeopleAttr> attrs);

        void onSaveSuccess(String code, String message, int houseId);

        void onShowMessage(String message);

        void onShowError(String message);
    }

    interface Presenter extends BasePresenter {

        void loadAttrs(Long houseId, PeopleAttrType attrType);

        /**
         * Every member field travels positionally, and many neighbours share the type String or
         * int, so swapping two arguments still compiles; callers must keep the declared order
         * exactly.
         */
        void saveMember(Long houseId, String name, String mobile, String identity, int idType, String birthday, boolean isMaster, String imgPath, int type, int isSelf, String nation, String nativePlace, String education, String profession, int maritalStatus, String workUnit, int sort, String note, String contactName, String contactMobile, String emergeTell, String relation);
    }
}
