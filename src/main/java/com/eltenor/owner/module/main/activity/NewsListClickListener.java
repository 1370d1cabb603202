/*
 * Routes to the property news list page through ARouter when the news "more" view is tapped, with
 * the owning activity as context.
 */
package com.eltenor.owner.module.main.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;

class NewsListClickListener implements View.OnClickListener {
    final DescriptionActivity owner;

    NewsListClickListener(final DescriptionActivity owner) {
        this.owner = owner;
    }

    @Override
    @NeedHouseAuth
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityPropertyNewsList").navigation(owner.getActivity());
    }
}
