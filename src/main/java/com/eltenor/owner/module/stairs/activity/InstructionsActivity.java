/*
 * Static instructions screen reached through its router path (the take-stairs screen opens it from
 * the title bar's right button), whose back button behaves like the system back key.
 */
package com.eltenor.owner.module.stairs.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.databinding.ActivityInstructionsBinding;

@Route(path = "/App/ActivityTakeStairsReadme")
public class InstructionsActivity extends BaseActivity2<ActivityInstructionsBinding> {

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onInitView(Bundle bundle) {
        viewBinding.backButton.setOnClickListener(this::onBackClick);
    }
}
