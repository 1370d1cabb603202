/*
 * Declares the member list contract: the presenter loads a house's members by houseId, punitId and
 * burId, with a showPop flag. The view receives the owner apart from the remaining members, plus
 * titled errors and a completion signal.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.house.HouseMember;

import java.util.List;

/**
 * 房屋成员契约
 */
public interface HouseMemberContract {

    interface View extends BaseView {

        void onMembersLoaded(HouseMember owner, List<HouseMember> members);

        void onShowError(String title, String message);

        void onLoadComplete();
    }

    interface Presenter extends BasePresenter {

        void loadMembers(boolean showPop, Long houseId, Long punitId, Long burId);
    }
}
