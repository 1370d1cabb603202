/*
 * Holds typed references to the thirteen child views of the member-register layout and its
 * RelativeLayout root. Its field set matches the add-member binding except that it has no mobile
 * or pushMasterSwitch. inflate builds the tree and passes it to bind, which looks up each id in a
 * fixed order. bind returns a binding only when every view is found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;

public final class ActivityHouseMemberRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the root passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText cardNo;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final LinearLayout cardTypeLayout;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView gender;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final FrameLayout memberInfoEditContainer;

  @NonNull
  public final EditText name;

  @NonNull
  public final FrameLayout requiredView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Private, so instances exist only through bind, after each view has passed its null check.
   */
  private ActivityHouseMemberRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText cardNo, @NonNull TextView cardType, @NonNull LinearLayout cardTypeLayout,
      @NonNull TextView commit, @NonNull TextView gender, @NonNull LinearLayout genderLayout,
      @NonNull FrameLayout memberInfoEditContainer, @NonNull EditText name,
      @NonNull FrameLayout requiredView, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView type, @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.cardNo = cardNo;
    this.cardType = cardType;
    this.cardTypeLayout = cardTypeLayout;
    this.commit = commit;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.memberInfoEditContainer = memberInfoEditContainer;
    this.name = name;
    this.requiredView = requiredView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.type = type;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseMemberRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseMemberRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the returned view is the layout root and not the
    // parent; bind relies on this to cast the root and search its children.
    View root = inflater.inflate(R.layout.activity_house_member_register, parent, false);
    // With attachToParent true the caller must pass a non-null parent, because the root is added
    // to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only under rootView, and rootView itself must be a RelativeLayout for the cast at the
   * end.
   */
  @NonNull
  public static ActivityHouseMemberRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error names: with cardType and gender both missing, only
      // cardType is reported because the block exits there.
      id = R.id.cardNo;
      EditText cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.cardType;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.cardTypeLayout;
      LinearLayout cardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLayout == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      // memberInfoEditContainer and requiredView are both FrameLayouts, and each is bound only by
      // its own id.
      id = R.id.memberInfoEditContainer;
      FrameLayout memberInfoEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoEditContainer == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.requiredView;
      FrameLayout requiredView = ViewBindings.findChildViewById(rootView, id);
      if (requiredView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The id is title_bar and the field is titleBar, so the two names do not have to match.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Runs only when all thirteen views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityHouseMemberRegisterBinding((RelativeLayout) rootView, cardNo, cardType,
          cardTypeLayout, commit, gender, genderLayout, memberInfoEditContainer, name, requiredView,
          scrollView, titleBar, type, typeLayout);
    }
    // id holds the id of the lookup that returned null, since each lookup assigns id before it
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a broken layout fails at the first bind and callers handle no
    // checked error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
