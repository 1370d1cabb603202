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

/**
 * Use the {@link LayoutDialogContentDefaultBinding#inflate} or
 * {@link LayoutDialogContentDefaultBinding#bind} methods to include (and optionally
 * bind) the inflated views in your layout files.
 */
public final class LayoutDialogContentDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  /**
   *  @param rootView The root view of this binding
   *  @param message The view identified by the ID 'message'
   */
  private LayoutDialogContentDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message) {
    this.rootView = rootView;

    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogContentDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogContentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.layout_dialog_content_default, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutDialogContentDefaultBinding bind(@NonNull View rootView) {
    // 1. Look up each required view, remembering the ID currently being looked up
    int missingId;
    missingId: {
    missingId = R.id.message;
    TextView tvMessage = rootView.findViewById(R.id.message);
    if (tvMessage == null) {break missingId;}

    // 2. Return the fully initialized instance.
    return new LayoutDialogContentDefaultBinding((LinearLayout) rootView, tvMessage);
    }

    // 3. Report the missing view by its resource name
    String missingIds = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIds));
  }
}
