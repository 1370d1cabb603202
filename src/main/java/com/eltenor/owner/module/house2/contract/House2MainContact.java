/*
 * Declares the view and presenter pair for the house main screen. The presenter takes user
 * actions: loading houses, registering or adding members, changing call push, deleting a house,
 * and changing its code or type. The view receives the results through show methods for progress,
 * toasts, the house list, members, passwords, config and update outcomes. The view also hands the
 * presenter its lifecycle owner and context, and onDestroy is the presenter's teardown call.
 */
package com.eltenor.owner.module.house2.contract;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.bean.PunitConfig;
import com.eltenor.owner.bean.house.HouseMember;

import java.util.List;

/**
 * @description 房屋主页
 */
public interface House2MainContact {
    interface View {
        LifecycleOwner getLifecycleOwner();

        Context getViewContext();

        void onShowProgress(String title);

        void onHideProgress();

        void onShowToast(String content);

        void showCallPushResult(int callPush);

        void showHouseTitle(String houseTitle);

        /**
         * Gets the house list in one call together with the house id, member id and room info to
         * display, and whether deletion is offered.
         */
        void showHouses(List<PunitHouse> houses, Long houseId, String memberId, String roomInfo,
                        boolean enableDelete);

        void showMemberName(String memberName);

        void showRoomInfo(String roomInfo);

        void showHouseCode(String houseCode);

        void showDeleteResult(String code);

        void showMembers(List<HouseMember> houseMembers);

        /**
         * The add flag and position arrive with the password, so one callback can serve more than
         * one password case.
         */
        void showPasswordResult(String password, boolean add,int position);

        void showConfig(PunitConfig punitConfig);

        void showUpdateResult(String code);
    }

    interface Presenter {

        void registerMember(Long houseId, String phone, String pwd, boolean isAgree);

        void loadHouses(Long houseId);

        void updateCallPush(Long memberId, String makePhoneNumber);

        /**
         * Unlike registerMember, this carries the member's full identity fields and a position
         * that the result can refer back to.
         */
        void addMember(String name, Long houseId, String phone, String remark, String idNumber, int sex, String relationShip, boolean isAgree, int position);

        void deleteHouse(Long punitId);

        void updateHouseCode(Long houseId, String code);

        void updateHouseType(Long punitId,Long houseId, int type);

        void onDestroy();
    }
}
