/*
 * Binds the activity_house2_add_result layout: a LinearLayout root with confirm, message and
 * status TextViews and an ImageView. Callers inflate it with either inflate overload, which ends
 * in bind, or pass an existing root to bind directly; bind checks confirm, image, message and
 * status in that order and fails on the first missing one.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityHouse2AddResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView status;

  private ActivityHouse2AddResultBinding(@NonNull LinearLayout root, @NonNull TextView confirm,
      @NonNull ImageView image, @NonNull TextView message, @NonNull TextView status) {
    this.rootView = root;
    this.confirm = confirm;
    this.image = image;
    this.message = message;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouse2AddResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouse2AddResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root passed to bind, while
    // the parent may still shape its layout params.
    View view = inflater.inflate(R.layout.activity_house2_add_result, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityHouse2AddResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its id and breaks to the throw after this block; for example, a
    // layout that has confirm but lacks image stops at image and reports it, never checking
    // message or status.
    missingId: {
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        id = R.id.confirm;
        break missingId;
      }
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      TextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        id = R.id.status;
        break missingId;
      }
      return new ActivityHouse2AddResultBinding((LinearLayout) rootView, confirm, image, message,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
