/*
 * Declares the view and presenter pair for reordering a house's members. loadMemberOrder fetches
 * the members for a house and a locked value. saveMemberOrder sends the list back in its new
 * order. The view has separate callbacks for load errors, sort errors, save results and the member
 * list.
 */
package com.eltenor.owner.module.house2.contract;

import android.content.Context;

import com.eltenor.owner.bean.house.HouseMember;

import java.util.List;

public interface House2MemberSortContact {
    interface View {
        Context getViewContext();

        void onShowProgress(String content);

        void onHideProgress();

        void showLoadError(String content);

        void showSaveResult(String content);

        void onShowToast(String content);

        void showMembers(List<HouseMember> members);

        void showSortError(String content);
    }

    interface Presenter {
        void loadMemberOrder(Long houseId, String locked);

        /**
         * The order is taken from the list as passed, so callers reorder the list before calling.
         */
        void saveMemberOrder(Long houseId, String locked, List<HouseMember> members);

        void onDestroy();
    }
}
