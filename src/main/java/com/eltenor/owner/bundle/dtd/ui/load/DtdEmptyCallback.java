/*
 * Supplies the empty-data layout as a load-state view; its reload hook returns true for any
 * context and view and does nothing else.
 */
package com.eltenor.owner.bundle.dtd.ui.load;

import android.content.Context;
import android.view.View;

import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.loading.callback.Callback;

public class DtdEmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.dtd_view_empty;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
