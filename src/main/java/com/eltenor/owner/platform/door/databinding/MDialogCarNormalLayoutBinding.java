/*
 * Holds direct references to the views of the m_dialog_car_normal_layout resource, so callers skip
 * repeated lookups. inflate builds the view tree from that layout and hands its root to bind. bind
 * looks up each required child by id and either returns a binding wrapping them all or throws a
 * NullPointerException naming the first id it could not find. Once a binding exists, every field
 * is non-null and final, and the root is the FrameLayout the layout inflates to.
 */
package com.eltenor.owner.platform.door.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.owner.platform.door.R;

public final class MDialogCarNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView carlistRv;

  @NonNull
  public final LinearLayout content;

  /**
   * hLine is held as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  private MDialogCarNormalLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView carlistRv, @NonNull LinearLayout content, @NonNull View hLine,
      @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.carlistRv = carlistRv;
    this.content = content;
    this.hLine = hLine;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDialogCarNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDialogCarNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // next step, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.m_dialog_car_normal_layout, parent, false);
    // A true attachToParent needs a non-null parent; the single-argument overload above never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDialogCarNormalLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the missing view's
    // id. The block returns only when all six views are found.
    missingId: {
      id = R.id.carlist_Rv;
      RecyclerView carlistRv = ViewBindings.findChildViewById(rootView, id);
      if (carlistRv == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.h_line;
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout; passing another root type to bind fails here with a
      // ClassCastException.
      return new MDialogCarNormalLayoutBinding((FrameLayout) rootView, carlistRv, content, hLine,
          negativeButton, positiveButton, title);
    }
    // Turns the numeric id into its resource name for the message, e.g. a layout lacking the title
    // view reports the full resource name of title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
