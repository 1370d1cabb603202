/*
 * Wraps the property_contact_activity layout, a LinearLayout root with a TabLayout, a TitleBar, a
 * feedback TextView and a ViewPager2. The one-argument inflate delegates to the three-argument
 * one, which inflates the layout and passes the root to bind. bind resolves the four children by
 * id in a fixed order and throws on the first that is missing, so every public field is non-null
 * on a built instance.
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
import androidx.viewpager2.widget.ViewPager2;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.google.android.material.tabs.TabLayout;

public final class PropertyContactActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Holds the view with id tv_feedback; the field name differs from that id.
   */
  @NonNull
  public final TextView feedbackView;

  @NonNull
  public final ViewPager2 viewPager;

  private PropertyContactActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull TextView tvFeedback,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.feedbackView = tvFeedback;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached separately, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.property_contact_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyContactActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tab_layout, title_bar, tv_feedback, view_pager and stop at the first null. For
    // example, if tv_feedback and view_pager are both absent, id is left at tv_feedback and only
    // that name appears in the message.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new PropertyContactActivityBinding((LinearLayout) rootView, tabLayout, titleBar,
          tvFeedback, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
