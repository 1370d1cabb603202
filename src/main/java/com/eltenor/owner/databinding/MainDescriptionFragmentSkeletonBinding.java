/*
 * Gives typed access to the views of the main_description_fragment_skeleton layout, whose root is
 * a FrameLayout. The inflate overloads build the tree and call bind, which looks up ten required
 * children by id and throws on the first one absent. Otherwise the private constructor stores
 * them. Its ten field names and ids also appear in MainDescriptionFragmentBinding, but the classes
 * share no type, so code written against one cannot take the other.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainDescriptionFragmentSkeletonBinding implements ViewBinding {
  /**
   * The root bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout currentPropertyLayout;

  @NonNull
  public final TextView currentPropertyName;

  @NonNull
  public final TextView currentPunit;

  @NonNull
  public final ImageView currentPunitMoreImage;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Typed as plain View, so any kind of view with the id image_background is accepted; code using
   * this field cannot call ImageView methods without a cast.
   */
  @NonNull
  public final View imageBackground;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final CircleImageView punitLogo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Reached only from bind once all ten lookups succeed, so no field is null. Parameters follow
   * field order, and a new view needs a matching field, parameter, assignment and lookup.
   */
  private MainDescriptionFragmentSkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout currentPropertyLayout, @NonNull TextView currentPropertyName,
      @NonNull TextView currentPunit, @NonNull ImageView currentPunitMoreImage,
      @NonNull LinearLayout headerLayout, @NonNull View imageBackground,
      @NonNull FrameLayout mainContainer, @NonNull CircleImageView punitLogo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.currentPropertyLayout = currentPropertyLayout;
    this.currentPropertyName = currentPropertyName;
    this.currentPunit = currentPunit;
    this.currentPunitMoreImage = currentPunitMoreImage;
    this.headerLayout = headerLayout;
    this.imageBackground = imageBackground;
    this.mainContainer = mainContainer;
    this.punitLogo = punitLogo;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDescriptionFragmentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDescriptionFragmentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachToParent true requires a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.main_description_fragment_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDescriptionFragmentSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break follows an assignment to id, so the code after the block always reports the
    // lookup that failed.
    missingId: {
      // Ids are checked alphabetically; with scroll_view and header_layout both missing, the
      // message names header_layout.
      id = R.id.current_property_layout;
      LinearLayout currentPropertyLayout = rootView.findViewById(id);
      if (currentPropertyLayout == null) {
        break missingId;
      }

      id = R.id.current_property_name;
      TextView currentPropertyName = rootView.findViewById(id);
      if (currentPropertyName == null) {
        break missingId;
      }

      id = R.id.current_punit;
      TextView currentPunit = rootView.findViewById(id);
      if (currentPunit == null) {
        break missingId;
      }

      id = R.id.current_punit_more_image;
      ImageView currentPunitMoreImage = rootView.findViewById(id);
      if (currentPunitMoreImage == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image_background;
      // Only absence fails this lookup; the View local accepts every view type.
      View imageBackground = rootView.findViewById(id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.main_container;
      // findViewById also matches the root itself, so main_container could resolve to the root if
      // the root carried that id.
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.punit_logo;
      CircleImageView punitLogo = rootView.findViewById(id);
      if (punitLogo == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The FrameLayout cast comes last. A root of another type throws ClassCastException only
      // after all ten children are found.
      return new MainDescriptionFragmentSkeletonBinding((FrameLayout) rootView,
          currentPropertyLayout, currentPropertyName, currentPunit, currentPunitMoreImage,
          headerLayout, imageBackground, mainContainer, punitLogo, refreshLayout, scrollView);
    }
    // For example, if the first seven lookups succeed and punit_logo is absent, id holds
    // R.id.punit_logo. The message ends with the resource name for id/punit_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
