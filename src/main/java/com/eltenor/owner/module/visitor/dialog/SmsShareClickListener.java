/*
 * Shares a car-plate visitor pass. When sharing is unsupported, it shows a toast and stops.
 * Otherwise it sends the same plain-text content to both WeChat and short message through
 * ShareHelper.
 */
package com.eltenor.owner.module.visitor.dialog;

import android.view.View;

import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.share.ShareContent;
import com.eltenor.owner.base.architecture.share.SharePlatformType;
import com.eltenor.owner.base.architecture.share.ShareHelper;
import com.meltevel.community.common.dialog.ToastHelper;

import java.util.LinkedHashMap;

class SmsShareClickListener implements View.OnClickListener {

    final VisitorCodeDialog dialog;

    SmsShareClickListener(VisitorCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!AppConfig.isSupportShare()) {
            ToastHelper.show("暂不支持分享");
            return;
        }

        // One text content, the record's SMS message addressed to its mobile, is reused for both
        // platforms, since this view has no QR URL to link.
        ShareContent shareContent = ShareContent.text(dialog.record.getSMSMsg(), dialog.record.getMobile());
        LinkedHashMap<SharePlatformType, ShareContent> map = new LinkedHashMap<>();
        map.put(SharePlatformType.WeChat, shareContent);
        map.put(SharePlatformType.ShortMessage, shareContent);
        ShareHelper.share(dialog.activity, map);
    }
}
