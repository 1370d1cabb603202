/*
 * Binds one row of the m_item_dialog_choice_guard layout: a check box and three text views under a
 * RelativeLayout root. inflate, usually called with a parent, creates the row and hands the root
 * to bind. bind resolves each child by id and returns a binding that keeps them as non-null
 * finals, or throws a NullPointerException naming the first id it cannot find.
 */
package com.eltenor.owner.platform.door.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.owner.platform.door.R;

public final class MItemDialogChoiceGuardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox choiceCheckBox;

  @NonNull
  public final TextView buName;

  @NonNull
  public final TextView dcn;

  @NonNull
  public final TextView doorName;

  private MItemDialogChoiceGuardBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox choiceCheckBox, @NonNull TextView buName, @NonNull TextView dcn,
      @NonNull TextView doorName) {
    this.rootView = rootView;
    this.choiceCheckBox = choiceCheckBox;
    this.buName = buName;
    this.dcn = dcn;
    this.doorName = doorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MItemDialogChoiceGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MItemDialogChoiceGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the row its layout params without attaching it; the next step attaches only
    // when asked, and a true flag with a null parent cannot attach.
    View root = inflater.inflate(R.layout.m_item_dialog_choice_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MItemDialogChoiceGuardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order choice_cb, tv_buname, tv_dcn, tv_dname; id is set before each
    // search, so the first missing one is what the break carries out.
    missingId: {
      id = R.id.choice_cb;
      CheckBox choiceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (choiceCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_buname;
      TextView buName = ViewBindings.findChildViewById(rootView, id);
      if (buName == null) {
        break missingId;
      }

      id = R.id.tv_dcn;
      TextView dcn = ViewBindings.findChildViewById(rootView, id);
      if (dcn == null) {
        break missingId;
      }

      id = R.id.tv_dname;
      TextView doorName = ViewBindings.findChildViewById(rootView, id);
      if (doorName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw a ClassCastException.
      return new MItemDialogChoiceGuardBinding((RelativeLayout) rootView, choiceCheckBox, buName,
          dcn, doorName);
    }
    // The resource name of the first missing id goes into the message, e.g. a row lacking tv_dcn
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
