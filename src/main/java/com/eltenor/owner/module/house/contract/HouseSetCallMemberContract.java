/*
 * Declares the frequent-call member contract: the presenter loads call members and sets one
 * member's call state, optionally with a popup. The view gets the list, titled errors, a call
 * result with its isCall flag, messages, and refresh-start and save-complete signals.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.house.HouseMember;

import java.util.List;

/**
 * 常呼成员设置
 */
public interface HouseSetCallMemberContract {

    interface View extends BaseView {

        void onMembersLoaded(List<HouseMember> members);

        void onShowError(String title, String message);

        void onSetCallMemberResult(boolean isCall, String title, String message);

        void onShowMessage(String message);

        void onRefreshStart();

        void onSaveComplete();
    }

    interface Presenter extends BasePresenter {

        /**
         * Unlike the other presenters here, punitId and userId are Strings while houseId stays a
         * Long.
         */
        void loadCallMembers(Long houseId, String punitId, String userId);

        void setCallMember(boolean popup, Long houseId, String userId, int userIdentify);
    }
}
