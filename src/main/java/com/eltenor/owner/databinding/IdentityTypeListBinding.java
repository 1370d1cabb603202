/*
 * Binds the identity_type_list layout, whose RelativeLayout root holds the ll_op container, the
 * op_rv list and the text_cancel view. bind finds these three views by ID and reuses the root
 * itself as rlOp, so root and rlOp are one object. A missing ID ends in a NullPointerException
 * that names it.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class IdentityTypeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout llOp;

  @NonNull
  public final RecyclerView opRv;

  /**
   * Same object as root; bind fills this field by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlOp;

  @NonNull
  public final TextView textCancel;

  private IdentityTypeListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llOp,
      @NonNull RecyclerView opRv, @NonNull RelativeLayout rlOp, @NonNull TextView textCancel) {
    this.root = rootView;
    this.llOp = llOp;
    this.opRv = opRv;
    this.rlOp = rlOp;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IdentityTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent's layout params but left detached, so the explicit
    // addView is the only place it gets attached.
    View root = inflater.inflate(R.layout.identity_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityTypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_op;
      LinearLayout llOp = rootView.findViewById(id);
      if (llOp == null) {
        break missingId;
      }

      id = R.id.op_rv;
      RecyclerView opRv = rootView.findViewById(id);
      if (opRv == null) {
        break missingId;
      }

      // There is no lookup and no change to id here. The root is cast directly, so a root that is
      // not a RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout rlOp = (RelativeLayout) rootView;

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      return new IdentityTypeListBinding((RelativeLayout) rootView, llOp, opRv, rlOp, textCancel);
    }
    // Only ll_op, op_rv or text_cancel can be named here, because only those are looked up by ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
