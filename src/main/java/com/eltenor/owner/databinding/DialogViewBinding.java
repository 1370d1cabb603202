/*
 * Binds the dialog_view layout, a dialog frame whose LinearLayout root holds header, content and
 * footer FrameLayout containers plus cancel and ok views. The root also serves as
 * dialogplusOutmostContainer, so that field and getRoot() return the same object. bind looks up
 * cancel, the footer and header containers, the view container and ok by id, in that order. It
 * stops at the first missing one by throwing with its resource name. inflate produces a detached
 * root from the layout and passes it to bind.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class DialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancel and ok are typed as plain View, so the layout can use any view type for them without a
   * cast failing.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final FrameLayout dialogplusFooterContainer;

  @NonNull
  public final FrameLayout dialogplusHeaderContainer;

  @NonNull
  public final LinearLayout dialogplusOutmostContainer;

  @NonNull
  public final FrameLayout dialogplusViewContainer;

  @NonNull
  public final View ok;

  private DialogViewBinding(@NonNull LinearLayout rootView, @NonNull View cancel,
      @NonNull FrameLayout dialogplusFooterContainer,
      @NonNull FrameLayout dialogplusHeaderContainer,
      @NonNull LinearLayout dialogplusOutmostContainer,
      @NonNull FrameLayout dialogplusViewContainer, @NonNull View ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogplusFooterContainer = dialogplusFooterContainer;
    this.dialogplusHeaderContainer = dialogplusHeaderContainer;
    this.dialogplusOutmostContainer = dialogplusOutmostContainer;
    this.dialogplusViewContainer = dialogplusViewContainer;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done by hand below so
    // that the returned root is the inflated view.
    View root = inflater.inflate(R.layout.dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cancel;
      View cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialogplus_footer_container;
      FrameLayout dialogplusFooterContainer = rootView.findViewById(id);
      if (dialogplusFooterContainer == null) {
        break missingId;
      }

      id = R.id.dialogplus_header_container;
      FrameLayout dialogplusHeaderContainer = rootView.findViewById(id);
      if (dialogplusHeaderContainer == null) {
        break missingId;
      }

      // This is taken from the root itself rather than looked up, so this step changes no id and
      // cannot trigger the missing-view error. A root that is not a LinearLayout throws
      // ClassCastException instead.
      LinearLayout dialogplusOutmostContainer = (LinearLayout) rootView;

      id = R.id.dialogplus_view_container;
      FrameLayout dialogplusViewContainer = rootView.findViewById(id);
      if (dialogplusViewContainer == null) {
        break missingId;
      }

      id = R.id.ok;
      View ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      return new DialogViewBinding((LinearLayout) rootView, cancel, dialogplusFooterContainer,
          dialogplusHeaderContainer, dialogplusOutmostContainer, dialogplusViewContainer, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
