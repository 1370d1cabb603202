/*
 * Binds the permission_item layout to typed fields: a LinearLayout root holding a request button
 * text view, a done image, and label and title text views. The inflate overloads inflate the
 * layout and pass the result to bind, which builds the binding only when all four children are
 * found. PermissionItemAdapter addresses the same view ids through its view holder.
 */
package com.eltenor.owner.platform.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.platform.permission.R;

public final class PermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnRequest;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private PermissionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRequest,
      @NonNull ImageView ivDone, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnRequest = btnRequest;
    this.ivDone = ivDone;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout params, while attachToRoot stays false so the returned
    // view is the layout root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_request;
      TextView btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new PermissionItemBinding((LinearLayout) rootView, btnRequest, ivDone, tvLabel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
