/*
 * Supplies the layout shown as a loading state while a commit is in progress; its reload hook
 * returns true for any context and view and does nothing else.
 */
package com.eltenor.owner.bundle.dtd.ui.load;

import android.content.Context;
import android.view.View;

import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.loading.callback.Callback;

/**
 *
 * 提交时显示加载
 */

public class DtdCommitLoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.dtd_data_commit_loading;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
