/*
 * Fills in the floor-entry dialog that showKeyboardDialog opens for a unit. It builds the
 * presenter's KingKeyboard inside the dialog's keyboard container and attaches it to the text
 * field. It then wires the close and submit buttons to listeners that reach the presenter and the
 * unit through this binder, and gives the field focus after a delay.
 */
package com.eltenor.owner.module.stairs;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.keyboard.KingKeyboard;
import com.eltenor.owner.bean.StairsResponseUnitBean;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

class FloorDialogBinder extends OnBindView<CustomDialog> {
    final StairsResponseUnitBean unitBean;
    final TakeStairsPresenter presenter;
    FloorDialogBinder(TakeStairsPresenter presenter, int layoutId, StairsResponseUnitBean unitBean) {
        super(layoutId);
        this.presenter = presenter;
        this.unitBean = unitBean;
    }

    @Override
    public void onBind(final CustomDialog dialog, View v) {
        final TextView stairsFloorBt = (TextView) v.findViewById(R.id.stairs_floor_bt);
        final EditText floorEdtRy = (EditText) v.findViewById(R.id.edit_text);
        // The keyboard is stored on the presenter so that CloseClickListener, showKeyboard,
        // stopOpening and the dialog's dismiss callback can all reach it. Each bind replaces it
        // with a new one.
        presenter.keyboard = new KingKeyboard(presenter.activity, (ViewGroup) v.findViewById(R.id.keyboardParent));
        presenter.keyboard.bindEditText(floorEdtRy, 771);

        v.findViewById(R.id.close).setOnClickListener(new CloseClickListener(this, dialog));
        stairsFloorBt.setOnClickListener(new FloorSubmitClickListener(this, floorEdtRy, dialog));
        // Focus is requested 500 ms later through a Handler on the binding thread's looper, not
        // during the bind itself.
        new Handler().postDelayed(new FocusRunnable(this, floorEdtRy), 500L);
    }
}
