/*
 * Fills the share dialog's custom view with one tappable item per platform type. When the dialog
 * binds the view, onBind stores the TableLayout on the ShareDialog. It then inflates an item for
 * each type, in the collection's iteration order, and sets the icon and label from the enum. Each
 * item gets a click listener and a touch listener that both reach back to the dialog through this
 * binder.
 */
package com.eltenor.owner.base.architecture.share;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eltenor.owner.base.architecture.R;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.dialog.util.view.TableLayout;
import com.meltevel.community.common.dialog.view.ItemImageView;
import com.meltevel.community.common.util.CollectionUtils;

class ShareItemsBinder extends OnBindView<MessageDialog> {

    final ShareDialog shareDialog;

    ShareItemsBinder(ShareDialog shareDialog, int layoutResId) {
        super(layoutResId);
        this.shareDialog = shareDialog;
    }

    @Override
    public void onBind(MessageDialog dialog, View v) {
        // The table is stored before the empty check, so the dialog holds the bound layout even
        // when no items are added.
        shareDialog.tableLayout = (TableLayout) v.findViewById(R.id.box_item);
        // When isNotEmpty reports false, the layout is left exactly as inflated.
        if (!CollectionUtils.isNotEmpty(shareDialog.platformTypes)) {
            return;
        }
        // Clearing first keeps a second bind from adding every item twice.
        shareDialog.tableLayout.removeAllViews();
        shareDialog.tableLayout.setAutoHeight(true);
        for (SharePlatformType platformType : shareDialog.platformTypes) {
            View view = LayoutInflater.from(BaseDialog.getContext()).inflate(R.layout.share_item, null);
            ItemImageView imgIcon = view.findViewById(R.id.img_icon);
            TextView txtLabel = view.findViewById(R.id.txt_label);
            imgIcon.setImageResource(platformType.getIconRes());
            txtLabel.setText(platformType.getNameRes());
            // The label is colored black, and then the dialog's textInfo is applied; show sets
            // textInfo to the message text style when none was given.
            txtLabel.setTextColor(BaseDialog.getContext().getResources().getColor(R.color.black));
            BaseDialog.useTextInfo(txtLabel, shareDialog.textInfo);

            view.setOnClickListener(new ItemClickListener(this, platformType));
            view.setOnTouchListener(new ItemTouchListener(this, imgIcon));
            shareDialog.tableLayout.addView(view);
        }
    }
}
