/*
 * Shows the outcome after a face check is submitted. Its confirm button routes to the face-check
 * list and then finishes this screen, so pressing Back from the list does not come back here.
 */
package com.eltenor.owner.module.facecheck.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.databinding.FaceCheckActivityCommitResultBinding;

@Route(path = "/App/ActivityFaceCheckCommitResult")
public class FaceCheckCommitResultActivity extends BaseActivity2<FaceCheckActivityCommitResultBinding> {

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initListeners();
    }

    private void initListeners() {
        viewBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes by path string, which must match the @Route value on
                // FaceCheckListActivity for navigation to resolve.
                ARouter.getInstance().build("/App/ActivityFaceCheckList")
                        .navigation(getActivity());
                finish();
            }
        });
    }
}
