/*
 * Handles the house choice for the member-list entry: it navigates to the member list route with
 * the chosen house, or shows a toast when there is none.
 */
package com.eltenor.owner.module.door.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.platform.user.HouseKit;

class MemberListHouseCallback implements HouseKit.OnChooseHouseResultCallback {
    final MemberListClickListener listener;

    MemberListHouseCallback(final MemberListClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onHouseChosen(PunitHouse house) {
        // The house is sent as a Serializable extra under the key "house".
        ARouter.getInstance().build("/App/ActivityHouse2MemberList")
                .withSerializable("house", house)
                .navigation();
    }

    @Override
    public void onNoHouse() {
        listener.activity.showToast("当前没有可选择的房间");
    }
}
