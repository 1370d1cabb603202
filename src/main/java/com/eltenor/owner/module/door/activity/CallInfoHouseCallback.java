/*
 * Handles the house choice for the call-info entry. When a house is chosen, it shows a
 * HouseCallInfoDialog and stores the dialog's result on that house as its call push value; when
 * there is no house, it shows a toast.
 */
package com.eltenor.owner.module.door.activity;

import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.module.house.dialog.HouseCallInfoDialog;
import com.eltenor.owner.platform.user.HouseKit;

class CallInfoHouseCallback implements HouseKit.OnChooseHouseResultCallback {
    /**
     * Reaches the activity's context, activity and toast helper through the listener's activity
     * field.
     */
    final CallInfoClickListener listener;

    CallInfoHouseCallback(final CallInfoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onHouseChosen(final PunitHouse house) {
        // 来电传送配置
        new HouseCallInfoDialog(listener.activity.getAppCompat(), house, new HouseCallInfoDialog.OnResultCallback() {
            @Override
            public void onResult(int result) {
                house.setCallPush(result);
            }
        }).show(listener.activity.getActivity());
    }

    @Override
    public void onNoHouse() {
        listener.activity.showToast("当前没有可选择的房间");
    }
}
