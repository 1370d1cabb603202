/*
 * Looks up the four views of the set-floor dialog layout and stores them in a
 * FloorDialogViewHolder, then clears them again on unbind.
 */
package com.eltenor.owner.module.doorchannel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class DoorChannelFloorListActivity$FloorDialogViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null, and that is how a second
     * unbind is detected.
     */
    private DoorChannelFloorListActivity.FloorDialogViewHolder holder;

    @UiThread
    public DoorChannelFloorListActivity$FloorDialogViewHolder_ViewBinding(DoorChannelFloorListActivity.FloorDialogViewHolder target, View source) {
        this.holder = target;

        // Each lookup throws if the id is missing from source or the view has another type, and
        // the quoted text names the field in that error.
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
        target.etFloor = Utils.findRequiredViewAsType(source, R.id.etFloor, "field 'etFloor'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DoorChannelFloorListActivity.FloorDialogViewHolder target = holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this, any further unbind throws IllegalStateException.
        holder = null;

        target.cancel = null;
        target.title = null;
        target.ok = null;
        target.etFloor = null;
    }
}
