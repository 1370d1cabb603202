/*
 * ButterKnife binding for ModifyPasswordActivity. The constructor looks up the three password
 * fields and the confirm button in the given view tree, stores them in the activity's fields and
 * routes button clicks to commit. unbind reverses all of it.
 */
package com.eltenor.owner.module.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View commitView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Looks up views under the window's decor view; each required lookup throws if its id is
    // missing, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.modify_old_psw = Utils.findRequiredViewAsType(source, R.id.modify_old_psw, "field 'modify_old_psw'", EditText.class);
    target.modify_new_psw = Utils.findRequiredViewAsType(source, R.id.modify_new_psw, "field 'modify_new_psw'", EditText.class);
    target.modify_new_psw_again = Utils.findRequiredViewAsType(source, R.id.modify_new_psw_again, "field 'modify_new_psw_again'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_modify_p, "field 'bt_modify_p' and method 'commit'");
    target.bt_modify_p = Utils.castView(view, R.id.bt_modify_p, "field 'bt_modify_p'", Button.class);
    // Kept so unbind can detach the click listener from the same view.
    commitView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not call
    // commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modify_old_psw = null;
    target.modify_new_psw = null;
    target.modify_new_psw_again = null;
    target.bt_modify_p = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
