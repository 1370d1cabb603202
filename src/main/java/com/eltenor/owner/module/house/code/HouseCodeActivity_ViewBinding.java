/*
 * Binds the house-code activity's password input field from its layout and clears it again on
 * unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.eltenor.owner.module.house.code;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.eltenor.owner.view.PasswordInputEdt;

public class HouseCodeActivity_ViewBinding implements Unbinder {
    private HouseCodeActivity target;

    @UiThread
    public HouseCodeActivity_ViewBinding(HouseCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseCodeActivity_ViewBinding(HouseCodeActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if no view with id edt exists or if that
        // view is not a PasswordInputEdt.
        target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", PasswordInputEdt.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here makes any second unbind hit the check above.
        this.target = null;

        target.edt = null;
    }
}
