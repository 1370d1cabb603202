/*
 * Loading-state callback that supplies the call_data_init_loading layout and returns true for
 * every reload event without examining the context or view.
 */
package com.eltenor.owner.platform.call.rh.load;

import android.content.Context;
import android.view.View;

import com.eltenor.owner.platform.call.rh.R;
import com.meltevel.community.common.loading.callback.Callback;

/**
 * 人行进入视频初始化中
 */
public class CallRhInitLoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.call_data_init_loading;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }

}
