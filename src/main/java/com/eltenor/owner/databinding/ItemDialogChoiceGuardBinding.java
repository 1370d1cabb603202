/*
 * Wraps one item_dialog_choice_guard row, a RelativeLayout with a check box and three text views,
 * and exposes each as a non-null field. inflate builds the row and calls bind. bind resolves
 * choice_cb, tv_buname, tv_dcn and tv_dname in that order and stops at the first one it cannot
 * find.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemDialogChoiceGuardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView buNameText;

  @NonNull
  public final CheckBox choiceCheckBox;

  @NonNull
  public final TextView dcnText;

  @NonNull
  public final TextView dNameText;

  /**
   * The arguments are positional in bind's lookup order and are mapped here to differently named
   * fields. Reordering the parameters therefore means updating the call in bind to match.
   */
  private ItemDialogChoiceGuardBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox choiceCb, @NonNull TextView tvBuname, @NonNull TextView tvDcn,
      @NonNull TextView tvDname) {
    this.root = rootView;
    this.choiceCheckBox = choiceCb;
    this.buNameText = tvBuname;
    this.dcnText = tvDcn;
    this.dNameText = tvDname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDialogChoiceGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogChoiceGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_choice_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChoiceGuardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choice_cb;
      CheckBox choiceCb = rootView.findViewById(id);
      if (choiceCb == null) {
        break missingId;
      }

      id = R.id.tv_buname;
      TextView tvBuname = rootView.findViewById(id);
      if (tvBuname == null) {
        break missingId;
      }

      id = R.id.tv_dcn;
      TextView tvDcn = rootView.findViewById(id);
      if (tvDcn == null) {
        break missingId;
      }

      id = R.id.tv_dname;
      TextView tvDname = rootView.findViewById(id);
      if (tvDname == null) {
        break missingId;
      }

      return new ItemDialogChoiceGuardBinding((RelativeLayout) rootView, choiceCb, tvBuname, tvDcn,
          tvDname);
    }
    // getResourceName turns the saved id back into its package:type/entry name, so a missing
    // tv_dcn yields a message ending in id/tv_dcn. The exception thrown is a NullPointerException,
    // although no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
