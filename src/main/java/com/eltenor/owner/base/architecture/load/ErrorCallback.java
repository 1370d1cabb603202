/*
 * Loading-state callback whose view is the data_error_view layout; reload handling stays as the
 * base Callback defines it.
 */
package com.eltenor.owner.base.architecture.load;

import com.eltenor.owner.base.architecture.R;
import com.meltevel.community.common.loading.callback.Callback;

public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.data_error_view;
    }
}
