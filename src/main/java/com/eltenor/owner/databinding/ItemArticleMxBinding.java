/*
 * Turns an inflated item_article_mx layout into an object holding a count text, a name text and a
 * view_line view under a RelativeLayout root. Both inflate overloads pass the inflated root to
 * bind. bind finds the three children in order and fails on the first id it cannot find, so an
 * instance exists only when all three are present.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemArticleMxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as plain View, so any view class under view_line is accepted and only its presence is
   * checked.
   */
  @NonNull
  public final View lineView;

  /**
   * The parameters tvCount, tvName and viewLine map to the fields countText, nameText and
   * lineView, so the field names differ from the layout ids.
   */
  private ItemArticleMxBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.countText = tvCount;
    this.nameText = tvName;
    this.lineView = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleMxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleMxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, so bind receives the item root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_article_mx, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleMxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Being a View, this lookup involves no cast, so only a missing view can fail here.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemArticleMxBinding((RelativeLayout) rootView, tvCount, tvName, viewLine);
    }
    // If tv_count and view_line were both missing, only tv_count is reported, because the checks
    // stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
