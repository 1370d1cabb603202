/*
 * Wraps the pop list layout: a RelativeLayout root with an EditText, two LinearLayouts, a
 * RecyclerView and two TextViews. bind looks the children up in a fixed order and stops at the
 * first missing one. rlOp is taken from the root itself rather than found by id, so rlOp and
 * getRoot return the same object.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class PopListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llOp;

  @NonNull
  public final RecyclerView opRv;

  /**
   * Holds the root view itself, not a separate child. Changes made through rlOp apply to the whole
   * layout.
   */
  @NonNull
  public final RelativeLayout rlOp;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView tvOk;

  private PopListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llOp, @NonNull RecyclerView opRv,
      @NonNull RelativeLayout rlOp, @NonNull TextView textCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llInput = llInput;
    this.llOp = llOp;
    this.opRv = opRv;
    this.rlOp = rlOp;
    this.textCancel = textCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookup order is et_input, ll_input, ll_op, op_rv, text_cancel, tv_ok. If op_rv and tv_ok are
    // both missing, id holds R.id.op_rv at the break, and only op_rv is reported.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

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

      // The root is cast rather than looked up. A root that is not a RelativeLayout fails here
      // with ClassCastException, after the first four lookups have already succeeded.
      RelativeLayout rlOp = (RelativeLayout) rootView;

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new PopListBinding((RelativeLayout) rootView, etInput, llInput, llOp, opRv, rlOp,
          textCancel, tvOk);
    }
    // The message takes the package:type/entry form, for example ending in ":id/et_input" when the
    // input field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
