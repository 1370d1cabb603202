/*
 * Opens the property recommendation list route on click, with the held fragment's activity as
 * context; the home fragment attaches it to its recommend card.
 */
package com.eltenor.owner.module.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class PropertyRecommendClickListener implements View.OnClickListener {
    final HaiwenHomeFragment fragment;

    PropertyRecommendClickListener(HaiwenHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityPropertyRecommendList")
            .navigation(fragment.getActivity());
    }
}
