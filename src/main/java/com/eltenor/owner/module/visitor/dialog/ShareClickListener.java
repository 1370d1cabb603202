/*
 * Shares a QR-code visitor pass. When sharing is unsupported, it shows a toast and stops.
 * Otherwise it builds one entry for WeChat and one for short message and hands both to
 * ShareHelper.
 */
package com.eltenor.owner.module.visitor.dialog;

import android.view.View;

import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.share.ShareContent;
import com.eltenor.owner.base.architecture.share.SharePlatformType;
import com.eltenor.owner.base.architecture.share.ShareHelper;
import com.meltevel.community.common.dialog.ToastHelper;
import com.meltevel.community.common.util.ImageUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.LinkedHashMap;

class ShareClickListener implements View.OnClickListener {

    final VisitorCodeDialog dialog;

    ShareClickListener(VisitorCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!AppConfig.isSupportShare()) {
            ToastHelper.show("开发中，暂不支持分享");
            return;
        }

        // The SMS text is the record's message and, when a QR URL exists, it gets "，点击 <url>
        // 查看访客二维码。" appended; without a URL it stays the bare message.
        StringBuffer shareText = new StringBuffer(dialog.record.getSMSMsg());
        if (!StringUtils2.isEmpty(dialog.record.getQRCodeUrl())) {
            shareText.append("，");
            shareText.append("点击");
            shareText.append(" ");
            shareText.append(dialog.record.getQRCodeUrl());
            shareText.append(" ");
            shareText.append("查看访客二维码。");
        }

        // LinkedHashMap keeps insertion order, so WeChat is always placed before short message.
        LinkedHashMap<SharePlatformType, ShareContent> map = new LinkedHashMap<>();
        // WeChat gets a web page for the QR URL, titled with the SMS message and using the app
        // logo as the bitmap; short message gets the composed text addressed to the record's
        // mobile.
        map.put(SharePlatformType.WeChat, ShareContent.webPage(dialog.record.getQRCodeUrl(), dialog.record.getSMSMsg(), ImageUtils.toBitmap(AppConfig.getAppLogo())));
        map.put(SharePlatformType.ShortMessage, ShareContent.text(shareText.toString(), dialog.record.getMobile()));

        ShareHelper.share(dialog.activity, map);
    }
}
