/*
 * Holds typed references to the views of the passcode_dialog layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required view by ID, wraps the main_progress view in its own
 * ViewDotProgressBinding and constructs the instance. A tree that already exists can go to bind
 * directly. A missing view stops binding with an exception that names its resource.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * Every field is final and set once in the private constructor, so an instance always points at
 * the tree it was bound to; only the static factories create one.
 */
public final class PasscodeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Nested binding for the included progress view rather than the raw view; bind builds it from
   * the view found under main_progress.
   */
  @NonNull
  public final ViewDotProgressBinding mainProgress;

  @NonNull
  public final TextView tvBottomLabel1;

  @NonNull
  public final TextView tvBottomLabel2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLabel;

  private PasscodeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivClose, @NonNull ImageView ivQrcode,
      @NonNull ViewDotProgressBinding mainProgress, @NonNull TextView tvBottomLabel1,
      @NonNull TextView tvBottomLabel2, @NonNull TextView tvTitle, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.clBottom = clBottom;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.mainProgress = mainProgress;
    this.tvBottomLabel1 = tvBottomLabel1;
    this.tvBottomLabel2 = tvBottomLabel2;
    this.tvTitle = tvTitle;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the top of the inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static PasscodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false so the inflater can build the root's layout params
    // from parent, then attaches by hand below; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.passcode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that finds nothing breaks out, skipping the constructor and
    // reaching the exception; id is assigned before each lookup, so after the break it still names
    // the view that failed.
    missingId: {
      id = R.id.card_main;
      CardView cardMain = (CardView) rootView.findViewById(id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.main_progress;
      // Kept as a plain View because it is wrapped by ViewDotProgressBinding.bind rather than
      // cast.
      View mainProgress = rootView.findViewById(id);
      if (mainProgress == null) {
        break missingId;
      }
      ViewDotProgressBinding binding_mainProgress = ViewDotProgressBinding.bind(mainProgress);

      id = R.id.tv_bottom_label_1;
      TextView tvBottomLabel1 = (TextView) rootView.findViewById(id);
      if (tvBottomLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_label_2;
      TextView tvBottomLabel2 = (TextView) rootView.findViewById(id);
      if (tvBottomLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = (TextView) rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a root of another type throws ClassCastException here,
      // after all children were found.
      return new PasscodeDialogBinding((ConstraintLayout) rootView, cardMain, clBottom, ivClose,
          ivQrcode, binding_mainProgress, tvBottomLabel1, tvBottomLabel2, tvTitle, tvTitleLabel);
    }
    // Turns the numeric id into its package-qualified resource name, so the message says which
    // view is absent instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
