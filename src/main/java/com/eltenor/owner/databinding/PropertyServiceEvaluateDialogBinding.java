/*
 * Binds the property_service_evaluate_dialog layout to typed fields, so callers can reach its
 * buttons, text input, image and status views and rating bar without doing their own lookups. Both
 * inflate overloads end in bind, and bind can also wrap a view that was inflated elsewhere. bind
 * finds each required id under the root, then passes every view to the private constructor. If any
 * id is absent, bind stops at the first one in lookup order and throws a NullPointerException
 * naming it, so a binding is never built with a null field. All fields are final and set once, so
 * a binding stays tied to the views of one inflation.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.RatingBar;

/**
 * Instances are created only through bind, because the constructor is private, and each one wraps
 * exactly the root passed to bind.
 */
public final class PropertyServiceEvaluateDialogBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind also stores it as contentLayout, so both fields
   * hold the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ImageView play;

  @NonNull
  public final LinearLayout playLayout;

  @NonNull
  public final TextView playStatus;

  @NonNull
  public final ImageView record;

  @NonNull
  public final TextView recordStatus;

  @NonNull
  public final RatingBar score;

  @NonNull
  public final TextView tvTitle;

  private PropertyServiceEvaluateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSelect, @NonNull TextView commit,
      @NonNull EditText content, @NonNull LinearLayout contentLayout, @NonNull ImageView delete,
      @NonNull LinearLayout deleteLayout, @NonNull ImageView play, @NonNull LinearLayout playLayout,
      @NonNull TextView playStatus, @NonNull ImageView record, @NonNull TextView recordStatus,
      @NonNull RatingBar score, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSelect = btnSelect;
    this.commit = commit;
    this.content = content;
    this.contentLayout = contentLayout;
    this.delete = delete;
    this.deleteLayout = deleteLayout;
    this.play = play;
    this.playLayout = playLayout;
    this.playStatus = playStatus;
    this.record = record;
    this.recordStatus = recordStatus;
    this.score = score;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root get no parent LayoutParams; use
   * the three-argument overload when the view is going into a known container.
   */
  @NonNull
  public static PropertyServiceEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static PropertyServiceEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take LayoutParams from the
    // parent, while inflate still returns the root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.property_service_evaluate_dialog, parent, false);
    if (attachToParent) {
      // Added by hand after inflation, so the root keeps the LayoutParams built for parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts below throw ClassCastException; findViewById
   * also matches the root itself before searching its descendants.
   */
  @NonNull
  public static PropertyServiceEvaluateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the first missing view.
    int id;
    // Each break leaves the block with id holding the id that failed; the code after the block
    // runs only through a break, because the block's last statement returns.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_select;
      TextView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no id is recorded for it; a root that is
      // not a LinearLayout fails here with ClassCastException, before the delete lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      LinearLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playLayout;
      LinearLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playStatus;
      TextView playStatus = rootView.findViewById(id);
      if (playStatus == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recordStatus;
      TextView recordStatus = rootView.findViewById(id);
      if (recordStatus == null) {
        break missingId;
      }

      id = R.id.score;
      RatingBar score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their views; the root is cast again for the
      // private rootView field.
      return new PropertyServiceEvaluateDialogBinding((LinearLayout) rootView, btnCancel, btnSelect,
          commit, content, contentLayout, delete, deleteLayout, play, playLayout, playStatus,
          record, recordStatus, score, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // btn_cancel is reported by name instead of by integer; it throws Resources.NotFoundException
    // if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
