/*
 * Fills the update dialog once DialogX inflates its layout. It resets the button, shows the
 * version and notes, and wires the update and close listeners, passing the dialog to the close
 * listener so it can dismiss it.
 */
package com.eltenor.owner.platform.update;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

class UpdateDialogBinder extends OnBindView<CustomDialog> {

    final AppUpdateHandler handler;

    UpdateDialogBinder(final AppUpdateHandler handler, int layoutRes) {
        super(layoutRes);
        this.handler = handler;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        AppUpdateHandler.UpdateViewHolder holder = new AppUpdateHandler.UpdateViewHolder(v);
        handler.resetButton(holder.updateButton);
        handler.bindContent(holder, handler.updateInfo);
        v.findViewById(R.id.update).setOnClickListener(new UpdateClickListener(this));
        v.findViewById(R.id.close).setOnClickListener(new CloseClickListener(this, dialog));
    }
}
