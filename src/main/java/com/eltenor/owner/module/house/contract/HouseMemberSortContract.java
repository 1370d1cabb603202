/*
 * Declares the member ordering contract: the presenter loads a house's members and saves a members
 * list, both keyed by houseId plus burCode. The view receives the loaded list and one-string
 * messages, errors or warnings.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.house.HouseMember;

import java.util.List;

/**
 * 房屋成员排序契约
 */
public interface HouseMemberSortContract {

    interface View extends BaseView {

        void onMembersLoaded(List<HouseMember> members);

        void onShowMessage(String message);

        void onShowError(String message);

        void onShowWarning(String message);
    }

    interface Presenter extends BasePresenter {

        void loadMembers(Long houseId, String burCode);

        void saveSort(Long houseId, String burCode, List<HouseMember> members);
    }
}
