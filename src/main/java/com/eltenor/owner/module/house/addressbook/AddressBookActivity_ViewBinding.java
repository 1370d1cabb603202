/*
 * Looks up the RecyclerView and the filter EditText in an AddressBookActivity's view tree and
 * assigns them to its fields, throwing if either id is missing or has the wrong type. unbind
 * clears both fields and allows only one call.
 */
package com.eltenor.owner.module.house.addressbook;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class AddressBookActivity_ViewBinding implements Unbinder {
  private AddressBookActivity target;

  @UiThread
  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    // Without an explicit root, the search runs over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookActivity_ViewBinding(AddressBookActivity target, View source) {
    this.target = target;

    target.re = Utils.findRequiredViewAsType(source, R.id.address_book_re, "field 're'", RecyclerView.class);
    target.filter_edit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filter_edit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re = null;
    target.filter_edit = null;
  }
}
