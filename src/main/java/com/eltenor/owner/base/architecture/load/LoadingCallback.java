/*
 * Loading-state callback whose view is the data_loading_view layout; like EmptyCallback, it
 * returns true from onReloadEvent for events on that view.
 */
package com.eltenor.owner.base.architecture.load;

import android.content.Context;
import android.view.View;

import com.eltenor.owner.base.architecture.R;
import com.meltevel.community.common.loading.callback.Callback;

public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.data_loading_view;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
