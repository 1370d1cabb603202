/*
 * Opens the member register list screen through ARouter when its view is clicked, using the
 * House2MainActivity it holds as the navigation context; initView attaches it to the
 * applyForRecord view.
 */
package com.eltenor.owner.module.house2.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class MemberRegisterClickListener implements View.OnClickListener{
    final House2MainActivity activity;

    MemberRegisterClickListener(final House2MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance()
                .build("/App/ActivityMemberRegisterList")
                .navigation(activity.getActivity());
    }
}
