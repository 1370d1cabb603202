/*
 * Opens HouseMemberUpdateFaceActivity for the member fixed at construction, which is the
 * own-record header row. modifyPermission is that member's own isMaster flag, and this matches the
 * list-row rule because here the member is the viewer.
 */
package com.eltenor.owner.module.house.activity.member;

import android.content.Intent;
import android.view.View;

import com.eltenor.owner.base.bean.entity.house.HouseMember;

class UpdateFaceClickListener implements View.OnClickListener {
    final HouseMemberActivity activity;
    final HouseMember member;

    UpdateFaceClickListener(HouseMemberActivity activity, HouseMember member) {
        this.activity = activity;
        this.member = member;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getActivity(), HouseMemberUpdateFaceActivity.class);
        intent.putExtra("data", member);
        intent.putExtra("houseInfo", activity.house.getHouseInfo());
        intent.putExtra("modifyPermission", member.isMaster());
        // showTempPass is always false from this screen.
        intent.putExtra("showTempPass", false);
        activity.startActivity(intent);
    }
}
