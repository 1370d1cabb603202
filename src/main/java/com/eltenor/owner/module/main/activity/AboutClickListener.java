/*
 * Opens the about link stored in DescriptionActivity's houseCommonInfo in a web view when the
 * about row is tapped.
 */
package com.eltenor.owner.module.main.activity;

import android.view.View;

import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.common.util.StringUtils2;

class AboutClickListener implements View.OnClickListener {
    final DescriptionActivity owner;

    AboutClickListener(final DescriptionActivity owner) {
        this.owner = owner;
    }

    @Override
    @NeedHouseAuth
    public void onClick(View v) {
        // The link is read when the tap happens, so a tap before data loads, or on data with no
        // about link, does nothing.
        if (owner.houseCommonInfo == null || owner.houseCommonInfo.getAboutInfo() == null || StringUtils2.isEmpty(owner.houseCommonInfo.getAboutInfo().getLink())) {
            return;
        }
        WebViewEx.navigation(owner.houseCommonInfo.getAboutInfo().getLink(), true);
    }
}
