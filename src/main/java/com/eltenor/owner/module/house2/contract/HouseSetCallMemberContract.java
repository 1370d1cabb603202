/*
 * Declares the view and presenter pair for choosing which house member receives calls. The
 * presenter loads candidate members and sets one by id, each with a locked value. The view
 * receives the members or an empty state, the set result, and errors.
 */
package com.eltenor.owner.module.house2.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.house.HouseMember;

import java.util.List;

public interface HouseSetCallMemberContract {
    interface View extends BaseView {
        void showCallResult(boolean isAgree, String postion, String msg);

        void showSetError(String postion, String msg);

        void showSaveSuccess();

        void showCallError(String msg);

        void showCallMembers(List<HouseMember> datas);

        void showEmptyCallMembers();
    }

    interface Presenter extends BasePresenter {
        /**
         * The member is identified by a string Id, while the house is identified by a Long.
         */
        void setCallMember(Long houseId, String Id, String locked);

        void loadCallMembers(boolean isAgree, Long houseId, String locked, int type);
    }
}
