/*
 * Handles the house choice for the house-code entry. When a house is chosen, it opens a
 * HouseCodeDialog for it. When the dialog reports a new code, the code is stored on the house it
 * names and a MineEvent is posted on the default EventBus. When there is no house, it shows a
 * toast.
 */
package com.eltenor.owner.module.door.activity;

import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.event.mine.MineEvent;
import com.eltenor.owner.module.house.dialog.HouseCodeDialog;
import com.eltenor.owner.platform.user.HouseKit;

import org.greenrobot.eventbus.EventBus;

class HouseCodeHouseCallback implements HouseKit.OnChooseHouseResultCallback {
    final HouseCodeClickListener listener;

    HouseCodeHouseCallback(final HouseCodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onHouseChosen(final PunitHouse house) {
        // 房间钥匙
        new HouseCodeDialog(listener.activity.getAppCompat(), house, new HouseCodeDialog.OnHouseCodeChangedCallback() {
            @Override
            public void onHouseCodeChanged(PunitHouse house, String code) {
                // This house parameter shadows the chosen house; when the dialog passes null,
                // neither the code update nor the event happens.
                if (house == null) return;

                house.setHouseCode(code);
                // Posted only after the new code has been stored on the house.
                EventBus.getDefault().post(new MineEvent());
            }
        }).show(listener.activity.getActivity());
    }

    @Override
    public void onNoHouse() {
        listener.activity.showToast("当前没有可选择的房间");
    }
}
