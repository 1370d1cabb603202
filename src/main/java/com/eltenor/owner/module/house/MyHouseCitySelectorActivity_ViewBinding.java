/*
 * Connects MyHouseCitySelectorActivity's six view fields to the views with matching ids, and
 * clears them again on unbind. Each lookup requires the view to exist with the given type; the
 * string names the field in the error raised when it does not. unbind may be called once; a second
 * call throws IllegalStateException.
 */
package com.eltenor.owner.module.house;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.eltenor.owner.view.ClearEditText;
import com.eltenor.owner.view.KeyboardLayout;
import com.eltenor.owner.view.SideBar;

public class MyHouseCitySelectorActivity_ViewBinding implements Unbinder {
  private MyHouseCitySelectorActivity target;

  @UiThread
  public MyHouseCitySelectorActivity_ViewBinding(MyHouseCitySelectorActivity target) {
    // Without an explicit source, lookups search the activity's whole window decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHouseCitySelectorActivity_ViewBinding(MyHouseCitySelectorActivity target, View source) {
    this.target = target;

    target.mCountryLvcountry = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'mCountryLvcountry'", ListView.class);
    target.mDialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'mDialog'", TextView.class);
    target.mSidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'mSidrbar'", SideBar.class);
    target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.keybord_layout, "field 'mKeyboardLayout'", KeyboardLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHouseCitySelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of nulling the fields again.
    this.target = null;

    target.mCountryLvcountry = null;
    target.mDialog = null;
    target.mSidrbar = null;
    target.mFilterEdit = null;
    target.mRightTv = null;
    target.mKeyboardLayout = null;
  }
}
