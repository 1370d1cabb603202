/*
 * Binds the data_notice_empty_view layout, a LinearLayout holding only a message TextView. bind
 * looks that view up under the root and returns a binding whose getRoot and messageText give
 * direct access, or throws if the text view is absent.
 */
package com.eltenor.owner.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.architecture.R;

public final class DataNoticeEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  private DataNoticeEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataNoticeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataNoticeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching with addView afterwards makes inflate return the layout's own
    // root. With true it would return the parent, and bind would then search and cast the parent
    // instead.
    View root = inflater.inflate(R.layout.data_notice_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataNoticeEmptyViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still set to the missing view's id.
    int id;
    missingId: {
      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only at runtime and throws ClassCastException when
      // bind is given a tree with another root type.
      return new DataNoticeEmptyViewBinding((LinearLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
