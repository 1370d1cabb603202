/*
 * Gives the settings screen typed access to its layout: six LinearLayout children and one
 * TextView, all found under a LinearLayout root. Instances come from inflate, which inflates the
 * layout and passes its root to bind, or from bind on a tree the caller inflated itself. bind
 * either finds all seven views or throws, so every public field is non-null once an object exists.
 */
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

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final TextView logout;

  @NonNull
  public final LinearLayout modifyTel;

  @NonNull
  public final LinearLayout tool;

  @NonNull
  public final LinearLayout versionHelp;

  @NonNull
  public final LinearLayout versionHelpContainer;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clearCache,
      @NonNull LinearLayout help, @NonNull TextView logout, @NonNull LinearLayout modifyTel,
      @NonNull LinearLayout tool, @NonNull LinearLayout versionHelp,
      @NonNull LinearLayout versionHelpContainer) {
    this.rootView = rootView;
    this.clearCache = clearCache;
    this.help = help;
    this.logout = logout;
    this.modifyTel = modifyTel;
    this.tool = tool;
    this.versionHelp = versionHelp;
    this.versionHelpContainer = versionHelpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the layout_
    // attributes on the XML root are dropped. A later addView then falls back to the container's
    // default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // Calling with attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clearCache;
      // findViewById infers its type from the assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException here instead of breaking out to the missing-view
      // message.
      LinearLayout clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.modifyTel;
      LinearLayout modifyTel = rootView.findViewById(id);
      if (modifyTel == null) {
        break missingId;
      }

      id = R.id.tool;
      LinearLayout tool = rootView.findViewById(id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.versionHelp;
      LinearLayout versionHelp = rootView.findViewById(id);
      if (versionHelp == null) {
        break missingId;
      }

      id = R.id.versionHelpContainer;
      LinearLayout versionHelpContainer = rootView.findViewById(id);
      if (versionHelpContainer == null) {
        break missingId;
      }

      return new ActivitySetBinding((LinearLayout) rootView, clearCache, help, logout, modifyTel,
          tool, versionHelp, versionHelpContainer);
    }
    // Only the first missing id is reported. If both help and tool are absent, the break happens
    // at help and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
