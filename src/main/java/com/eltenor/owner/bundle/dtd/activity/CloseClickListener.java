/*
 * Finishes the commit result activity when the close button is tapped.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final DtdCommitResultActivity activity;

    CloseClickListener(DtdCommitResultActivity resultActivity) {
        activity = resultActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
