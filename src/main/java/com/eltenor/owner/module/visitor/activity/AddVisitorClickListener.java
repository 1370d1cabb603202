/*
 * Handles taps on the add-visitor entry by resolving its ARouter route to an activity class and
 * launching it for a result, so AddVisitorResultCallback can show the new visitor's code.
 */
package com.eltenor.owner.module.visitor.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.result.ActivityOnResultKit;

class AddVisitorClickListener implements View.OnClickListener {
    final VisitorMainActivity activity;

    AddVisitorClickListener(VisitorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Postcard postcard = ARouter.getInstance().build("/App/ActivityVisitorAdd");
        // completion fills in the postcard's destination class and extras from the route table, so
        // getDestination and getExtras below return them.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(activity.getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        // An explicit Intent goes through ActivityOnResultKit rather than postcard navigation, so
        // the result comes back to the callback.
        ActivityOnResultKit.startActivityForResult(activity.getAppCompat(), intent, new AddVisitorResultCallback(this));
    }
}
