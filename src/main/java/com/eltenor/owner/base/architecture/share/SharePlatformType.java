/*
 * Share targets offered in the dialog, each pairing a label string resource with an icon;
 * ShareItemsBinder reads both to draw one item per type it is given.
 */
package com.eltenor.owner.base.architecture.share;

import com.eltenor.owner.base.architecture.R;

public enum SharePlatformType {
    ShortMessage(R.string.short_message, R.mipmap.ic_share_short_message),
    WeChat(R.string.wechat, R.mipmap.ic_share_wechat);

    private int nameRes;
    private int iconRes;

    SharePlatformType(int nameRes, int iconRes) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getNameRes() {
        return nameRes;
    }
}
