/*
 * Loading-state callback that supplies the call_data_init_error layout, wires its close button
 * when the view is created, and answers true to every reload event.
 */
package com.eltenor.owner.platform.call.rh.load;

import android.content.Context;
import android.view.View;

import com.eltenor.owner.platform.call.rh.R;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ClickUtils;

/**
 * 人行进入视频初始化失败
 */
public class CallRhInitErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.call_data_init_error;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        View tvClose = view.findViewById(R.id.tv_close);
        // The close button is handed to ClickUtils.applySingleDebouncing.
        ClickUtils.applySingleDebouncing(tvClose);

    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // The result is constant; neither context nor view is examined.
        return true;
    }
}
