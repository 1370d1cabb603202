/*
 * Gives typed access to the name and tip text views of the item_my_channel_header_edit layout,
 * whose root is a RelativeLayout. The inflate overloads build the tree and hand it to bind, which
 * looks up both children and throws NullPointerException naming the first one absent.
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

public final class ItemMyChannelHeaderEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tip;

  /**
   * Private, so only bind constructs it, after confirming that both lookups returned views.
   */
  private ItemMyChannelHeaderEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView tip) {
    this.root = rootView;
    this.name = name;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyChannelHeaderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChannelHeaderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters. If attachToParent is true
    // and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_my_channel_header_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChannelHeaderEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // name is checked before tip, so when both are absent the exception reports R.id.name.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though both
      // children were found.
      return new ItemMyChannelHeaderEditBinding((RelativeLayout) rootView, name, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
