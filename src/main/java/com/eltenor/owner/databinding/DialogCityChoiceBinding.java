/*
 * Gives typed access to the dialog_city_choice layout, whose RelativeLayout root holds one
 * required RecyclerView. Both inflate methods end in bind, and bind either returns a holder with
 * the list set or throws naming the missing id, so there is no partially filled result.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class DialogCityChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView cityDialogRecyclerView;

  private DialogCityChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cityDialogRecyclerView) {
    this.root = rootView;
    this.cityDialogRecyclerView = cityDialogRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent, when given, only supplies layout
    // parameters, and attaching waits for the attachToParent check so it happens at most once.
    View root = inflater.inflate(R.layout.dialog_city_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityChoiceBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.city_dialog_recyclerView;
      RecyclerView cityDialogRecyclerView = rootView.findViewById(id);
      if (cityDialogRecyclerView == null) {
        break missingId;
      }

      // Casting assumes the root is a RelativeLayout; bind on a view of another type throws
      // ClassCastException.
      return new DialogCityChoiceBinding((RelativeLayout) rootView, cityDialogRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
