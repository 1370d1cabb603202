/*
 * Binds the dtd_activity_main layout: a title bar, a content container, and two tabs (home and
 * record), each with a layout, an icon and a text view. The inflate overloads build the tree and
 * hand it to bind. bind looks up each id under the root and throws a NullPointerException naming
 * the first missing one, so any instance that is returned has all fields set. Callers switch tabs
 * through these fields; the binding itself holds no selection state.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;

public final class DtdActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.ll_content_container, the same id name DtdActivityEditTakeAwayBinding binds;
   * each binding searches only the tree it is given, so they never collide.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView homeTabIcon;

  @NonNull
  public final TextView homeTabText;

  @NonNull
  public final LinearLayout homeTabLayout;

  @NonNull
  public final ImageView recordTabIcon;

  @NonNull
  public final TextView recordTabText;

  @NonNull
  public final LinearLayout recordTabLayout;

  @NonNull
  public final TitleBar titleBar;

  private DtdActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ImageView homeTabIcon,
      @NonNull TextView homeTabText, @NonNull LinearLayout homeTabLayout,
      @NonNull ImageView recordTabIcon, @NonNull TextView recordTabText,
      @NonNull LinearLayout recordTabLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.homeTabIcon = homeTabIcon;
    this.homeTabText = homeTabText;
    this.homeTabLayout = homeTabLayout;
    this.recordTabIcon = recordTabIcon;
    this.recordTabText = recordTabText;
    this.recordTabLayout = recordTabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added after inflating so
   * that inflate returns the new root, with layout params built for parent.
   */
  @NonNull
  public static DtdActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dtd_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in order of the id names (iv_, ll_, title_bar, tv_). For example, if both
    // iv_tab_record and tv_tab_home are missing, the error names iv_tab_record, because it is
    // checked first.
    missingId: {
      id = R.id.iv_tab_home;
      ImageView homeTabIcon = rootView.findViewById(id);
      if (homeTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab_record;
      ImageView recordTabIcon = rootView.findViewById(id);
      if (recordTabIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ll_tab_home;
      LinearLayout homeTabLayout = rootView.findViewById(id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab_record;
      LinearLayout recordTabLayout = rootView.findViewById(id);
      if (recordTabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tab_home;
      TextView homeTabText = rootView.findViewById(id);
      if (homeTabText == null) {
        break missingId;
      }

      id = R.id.tv_tab_record;
      TextView recordTabText = rootView.findViewById(id);
      if (recordTabText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new DtdActivityMainBinding((LinearLayout) rootView, contentContainer, homeTabIcon,
          homeTabText, homeTabLayout, recordTabIcon, recordTabText, recordTabLayout, titleBar);
    }
    // id still holds the id of the lookup that failed, so the message names that view's resource
    // entry rather than a generic failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
