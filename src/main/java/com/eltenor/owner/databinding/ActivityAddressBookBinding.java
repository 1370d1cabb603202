/*
 * Binds the activity_address_book layout: a list, a filter text field and its container under a
 * LinearLayout root. Both inflate methods route through bind. bind finds each view by id and fails
 * with the name of the first one missing.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.ClearEditText;

public final class ActivityAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressBookList;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final LinearLayout filterEditLayout;

  /**
   * Parameter names differ from the fields: addressBookRe fills addressBookList and filterEditLl
   * fills filterEditLayout.
   */
  private ActivityAddressBookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressBookRe, @NonNull ClearEditText filterEdit,
      @NonNull LinearLayout filterEditLl) {
    this.rootView = rootView;
    this.addressBookList = addressBookRe;
    this.filterEdit = filterEdit;
    this.filterEditLayout = filterEditLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the value passed to bind is always the inflated
    // root, even when it is added to parent.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.address_book_re;
      RecyclerView addressBookRe = rootView.findViewById(id);
      if (addressBookRe == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.filter_edit_ll;
      LinearLayout filterEditLl = rootView.findViewById(id);
      if (filterEditLl == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ActivityAddressBookBinding((LinearLayout) rootView, addressBookRe, filterEdit,
          filterEditLl);
    }
    // The message uses the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
