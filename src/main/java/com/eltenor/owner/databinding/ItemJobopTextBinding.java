/*
 * Binds the item_jobop_text layout, a LinearLayout root that contains a TextView with ID tv_name.
 * The root is exposed twice, through getRoot and as llChoose, and the TextView as nameText. Both
 * inflate paths finish in bind.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemJobopTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final TextView nameText;

  /**
   * tvName is stored as nameText; when bind is the caller, rootView and llChoose are the same
   * object.
   */
  private ItemJobopTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChoose,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llChoose = llChoose;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobopTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobopTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; it is added to separately below and must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_jobop_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobopTextBinding bind(@NonNull View rootView) {
    // The root layout itself serves as llChoose.
    LinearLayout llChoose = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_name;
      // If tv_name is absent, the break leaves id set to R.id.tv_name, and the code after the
      // block throws with its resource name.
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemJobopTextBinding((LinearLayout) rootView, llChoose, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
