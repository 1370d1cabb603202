/*
 * Click handler for the add-common-use entry: it opens the add-common-use route and passes the
 * activity's private and public door lists as parcelable array lists.
 */
package com.eltenor.owner.module.door.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.util.HouseListUtils;

class AddCommonUseClickListener implements View.OnClickListener {
    final OpenDoorMainActivity activity;

    AddCommonUseClickListener(final OpenDoorMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Both lists are read from the adapters at click time, so they hold whatever the last
     * showDoorGroups call set.
     */
    @Override
    public void onClick(View v) {
        // 添加常用
        ARouter.getInstance().build("/App/ActivityOpenDoorAddCommonUse")
                .withParcelableArrayList("priDoorList", HouseListUtils.toArrayList(activity.priDoorAdapter.getData()))
                .withParcelableArrayList("publicDoorList", HouseListUtils.toArrayList(activity.publicDoorAdapter.getData()))
                .navigation();
    }
}
