/*
 * View binding for the payment_dialog_type layout, whose root must be a CardView. inflate builds
 * the view tree and bind looks up the ll_pay_alipay, ll_pay_wx and tv_cancel children by id. If
 * any of them is absent, it fails with that id's resource name.
 */
package com.eltenor.owner.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.owner.base.architecture.R;

public final class PaymentDialogTypeBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final LinearLayout payAlipay;

  @NonNull
  public final LinearLayout payWx;

  @NonNull
  public final TextView tvCancel;

  private PaymentDialogTypeBinding(@NonNull CardView root, @NonNull LinearLayout payAlipay,
      @NonNull LinearLayout payWx, @NonNull TextView tvCancel) {
    this.root = root;
    this.payAlipay = payAlipay;
    this.payWx = payWx;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static PaymentDialogTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, because attaching inside
    // inflate would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.payment_dialog_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDialogTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // first missing view. The lookups run in the order alipay, wx, cancel.
    missingId: {
      id = R.id.ll_pay_alipay;
      LinearLayout payAlipay = ViewBindings.findChildViewById(rootView, id);
      if (payAlipay == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout payWx = ViewBindings.findChildViewById(rootView, id);
      if (payWx == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new PaymentDialogTypeBinding((CardView) rootView, payAlipay, payWx, tvCancel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
