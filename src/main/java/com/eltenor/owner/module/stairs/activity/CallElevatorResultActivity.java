/*
 * Result screen opened through its router path, whose close button finishes the activity; the
 * listener is attached in onInitView.
 */
package com.eltenor.owner.module.stairs.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.databinding.StairsActivityCallElevatorResultBinding;

@Route(path = "/App/ActivityTakeStairsCallElevatorResult")
public class CallElevatorResultActivity extends BaseActivity2<StairsActivityCallElevatorResultBinding> {

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    protected void onInitView(Bundle bundle) {
        viewBinding.closeButton.setOnClickListener(this::onCloseClick);
    }
}
