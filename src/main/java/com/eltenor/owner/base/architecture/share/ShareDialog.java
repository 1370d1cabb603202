package com.eltenor.owner.base.architecture.share;

import com.eltenor.owner.base.architecture.R;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.util.TextInfo;
import com.meltevel.community.common.dialog.util.view.TableLayout;

import java.util.Collection;

/**
 * Share sheet shown as a grid of platform items inside a message dialog.
 */
public class ShareDialog extends MessageDialog {

    /**
     * Order of this collection is the order of the items in the grid.
     */
    Collection<SharePlatformType> platformTypes;

    TableLayout tableLayout;

    OnItemClickListener itemClickListener;

    /**
     * The dialog actually shown. It is created in show and closed by item clicks, so it is null
     * before show runs.
     */
    protected MessageDialog messageDialog;

    TextInfo textInfo;

    public MessageDialog getMessageDialog() {
        return messageDialog;
    }

    public ShareDialog setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public ShareDialog setPlatformTypes(Collection<SharePlatformType> platformTypes) {
        this.platformTypes = platformTypes;
        return this;
    }

    @Override
    public ShareDialog show() {
        // Text styling stays as set if already given, and falls back to the message text style only when unset.
        if (textInfo == null) {
            textInfo = messageTextInfo;
        }
        messageDialog = MessageDialog.show("分享", "");
        messageDialog.setCustomView(new ShareItemsBinder(this, R.layout.share_dialog));
        messageDialog.setCancelButton("取消");
        return this;
    }

    /**
     * Receives item taps. With no listener set, every tap just closes the dialog.
     */
    public interface OnItemClickListener {

        /**
         * @param shareDialog  dialog
         * @param platformType 分享项类型
         * @return 是否拦截关闭，true则不关闭dialog，false则关闭dialog
         */
        boolean onItemClick(ShareDialog shareDialog, SharePlatformType platformType);

    }

}
