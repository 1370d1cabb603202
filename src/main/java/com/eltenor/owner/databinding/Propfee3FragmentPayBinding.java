/*
 * Wraps the inflated pay page so that its four views can be used as typed fields. The inflate
 * overloads delegate to bind. bind finds each view by ID under the root and returns a binding only
 * when all four are present; otherwise it throws with the resource name of the first view it could
 * not find. The root view has to be a LinearLayout, because bind casts it.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.eltenor.owner.R;

/**
 * Binds R.layout.propfee3_fragment_pay: the grid of charge templates with its remark, inside the content the load service covers, and the pay button.
 */
public final class Propfee3FragmentPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView chargeRecyclerView;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView commitButton;

  private Propfee3FragmentPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull RecyclerView chargeRecyclerView, @NonNull TextView remarkText, @NonNull TextView commitButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.chargeRecyclerView = chargeRecyclerView;
    this.remarkText = remarkText;
    this.commitButton = commitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Propfee3FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Propfee3FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params; it
    // is added only when attachToParent is true, and a null parent must not be passed with true.
    View root = inflater.inflate(R.layout.propfee3_fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Propfee3FragmentPayBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order contentLayout, chargeRecyclerView, remarkText,
    // commitButton. id is set before each lookup, so a break carries the ID of the first one
    // missing.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.chargeRecyclerView;
      RecyclerView chargeRecyclerView = rootView.findViewById(id);
      if (chargeRecyclerView == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.commitButton;
      TextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view; a root that is not a LinearLayout fails
      // here with a ClassCastException instead.
      return new Propfee3FragmentPayBinding((LinearLayout) rootView, contentLayout, chargeRecyclerView, remarkText, commitButton);
    }
    // getResourceName gives the full package:type/entry form, so a missing remark view is reported
    // as com.eltenor.owner:id/remarkText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
