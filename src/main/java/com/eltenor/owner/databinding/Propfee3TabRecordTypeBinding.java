/*
 * Binds R.layout.propfee3_tab_record_type, a layout made of one TextView root. inflate creates
 * that view and can attach it to a parent, and bind wraps it without searching for any children.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class Propfee3TabRecordTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This points to the same TextView as rootView and getRoot().
   */
  @NonNull
  public final TextView label;

  private Propfee3TabRecordTypeBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.label = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Propfee3TabRecordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Propfee3TabRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.propfee3_tab_record_type, parent, false);
    // When this flag is true, parent is required, or addView fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Propfee3TabRecordTypeBinding bind(@NonNull View rootView) {
    // This guard stops a null view from passing through the cast and ending up stored in the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new Propfee3TabRecordTypeBinding((TextView) rootView, text);
  }
}
