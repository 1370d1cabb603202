/*
 * Binds the activity_modify_psw layout, giving callers the btModifyP Button and the three
 * EditTexts modifyOldPsw, modifyNewPsw and modifyNewPswAgain through final fields. Callers obtain
 * an instance from inflate, which creates the view tree, or from bind on an existing tree; both
 * paths run bind's checks. bind resolves each ID under the root and throws a NullPointerException
 * with the resource name if any is missing. The root must be a RelativeLayout because bind casts
 * it.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * The constructor is private and called only after bind's null checks, so no field is null.
 */
public final class ActivityModifyPswBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btModifyP;

  @NonNull
  public final EditText modifyNewPsw;

  @NonNull
  public final EditText modifyNewPswAgain;

  @NonNull
  public final EditText modifyOldPsw;

  private ActivityModifyPswBinding(@NonNull RelativeLayout rootView, @NonNull Button btModifyP,
      @NonNull EditText modifyNewPsw, @NonNull EditText modifyNewPswAgain,
      @NonNull EditText modifyOldPsw) {
    this.rootView = rootView;
    this.btModifyP = btModifyP;
    this.modifyNewPsw = modifyNewPsw;
    this.modifyNewPswAgain = modifyNewPswAgain;
    this.modifyOldPsw = modifyOldPsw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_modify_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPswBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order bt_modify_p, modify_new_psw, modify_new_psw_again, modify_old_psw;
    // if two are absent, the message reports the earlier one.
    missingId: {
      id = R.id.bt_modify_p;
      Button btModifyP = rootView.findViewById(id);
      if (btModifyP == null) {
        break missingId;
      }

      id = R.id.modify_new_psw;
      EditText modifyNewPsw = rootView.findViewById(id);
      if (modifyNewPsw == null) {
        break missingId;
      }

      id = R.id.modify_new_psw_again;
      EditText modifyNewPswAgain = rootView.findViewById(id);
      if (modifyNewPswAgain == null) {
        break missingId;
      }

      id = R.id.modify_old_psw;
      EditText modifyOldPsw = rootView.findViewById(id);
      if (modifyOldPsw == null) {
        break missingId;
      }

      return new ActivityModifyPswBinding((RelativeLayout) rootView, btModifyP, modifyNewPsw,
          modifyNewPswAgain, modifyOldPsw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
