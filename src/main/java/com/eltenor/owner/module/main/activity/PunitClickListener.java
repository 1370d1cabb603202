/*
 * Opens the href from the Punit info in DescriptionActivity's houseCommonInfo in a web view when
 * the info row is tapped.
 */
package com.eltenor.owner.module.main.activity;

import android.view.View;

import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.common.util.StringUtils2;

class PunitClickListener implements View.OnClickListener {
    final DescriptionActivity owner;

    PunitClickListener(final DescriptionActivity owner) {
        this.owner = owner;
    }

    @Override
    @NeedHouseAuth
    public void onClick(View v) {
        // Checked when the tap happens: with no loaded data, no Punit info or an empty href, the
        // tap does nothing.
        if (owner.houseCommonInfo == null || owner.houseCommonInfo.getPunitInfo() == null || StringUtils2.isEmpty(owner.houseCommonInfo.getPunitInfo().getHref())) {
            return;
        }
        WebViewEx.navigation(owner.houseCommonInfo.getPunitInfo().getHref(), true);
    }
}
