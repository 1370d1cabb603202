/*
 * Declares the member edit contract: the presenter updates one member of a house, identified by a
 * String userId, with contact details, owner type, relation and master flag, and the view receives
 * only a message or an error.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

/**
 * 修改房屋成员
 */
public interface HouseMemberModifyContract {

    interface View extends BaseView {

        void onShowMessage(String message);

        void onShowError(String message);
    }

    interface Presenter extends BasePresenter {

        void updateMember(String userId, Long houseId, String contactName, String contactMobile, String contactIdcard, int ownerType, String relation, boolean isMaster);
    }
}
