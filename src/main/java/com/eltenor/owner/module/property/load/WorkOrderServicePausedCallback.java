/*
 * Defines a loading-state page for paused work-order service: it inflates its own layout, adds a
 * click effect to the call text, and returns true for every reload event.
 */
package com.eltenor.owner.module.property.load;

import android.content.Context;
import android.view.View;

import com.eltenor.owner.R;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ClickUtils;

public class WorkOrderServicePausedCallback extends Callback {

  @Override
  protected int onCreateView() {
    return R.layout.workorder_view_service_paused;
  }

  @Override protected void onViewCreate(Context context, View view) {
    super.onViewCreate(context, view);
    View tvCall = view.findViewById(R.id.tv_call);
    ClickUtils.applyClickEffect(tvCall);
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }
}
