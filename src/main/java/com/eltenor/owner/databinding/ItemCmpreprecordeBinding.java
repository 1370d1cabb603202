/*
 * Holds typed references into one item_cmpreprecorde row: a bordered state label of the project's
 * TextViewBorder type, a time text and a type-name text, plus the root LinearLayout. bind casts
 * the root first, then resolves the three children in order and throws on the first missing one.
 * The inflate overloads only create the view tree and defer to bind.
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
import com.eltenor.owner.view.TextViewBorder;

public final class ItemCmpreprecordeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * recordLayout is the root view itself, not a separate child, because bind passes the cast root
   * for both the root and this field.
   */
  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final TextViewBorder stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeNameText;

  private ItemCmpreprecordeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecorde, @NonNull TextViewBorder stateTv, @NonNull TextView timeTv,
      @NonNull TextView typenameTv) {
    this.root = rootView;
    this.recordLayout = llRecorde;
    this.stateText = stateTv;
    this.timeText = timeTv;
    this.typeNameText = typenameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCmpreprecordeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmpreprecordeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row's own root rather than parent. Attachment,
    // when asked for, is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cmpreprecorde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmpreprecordeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the cast comes before any lookup, a root of another type fails with
      // ClassCastException before any id is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.state_tv;
      TextViewBorder stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.typename_tv;
      TextView typenameTv = rootView.findViewById(id);
      if (typenameTv == null) {
        break missingId;
      }

      return new ItemCmpreprecordeBinding((LinearLayout) rootView, rootView_, stateTv, timeTv,
          typenameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
