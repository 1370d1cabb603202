/*
 * Declares the view and presenter pair for showing a house's members. loadMembers takes an
 * agreement flag plus house, unit and member ids. The view receives either one member with a list
 * of further members, an error with a position, or an empty state.
 */
package com.eltenor.owner.module.house2.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.house.HouseMember;

import java.util.List;

public interface HouseMemberContract {
    interface View extends BaseView {
        void showMemberError(String postion, String msg);

        /**
         * Delivers one member and a list of further members together in a single call.
         */
        void showMemberDetail(HouseMember data, List<HouseMember> moreMembers);

        void showEmptyMembers();
    }

    interface Presenter extends BasePresenter {
        void loadMembers(boolean isAgree, Long houseId, Long punitId, Long memberId);
    }
}
