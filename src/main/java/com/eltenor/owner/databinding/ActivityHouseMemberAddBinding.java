/*
 * Holds typed references to the fifteen child views of the add-member layout, plus its
 * RelativeLayout root, so screens can reach them without findViewById or casts. An instance comes
 * from inflate, which inflates the layout and passes the result to bind, or from bind on a root
 * that is already inflated. bind looks up every child in a fixed order and builds the object only
 * when all of them are found. The first missing view ends the lookup with a NullPointerException
 * that names its id, and all fields are final after construction.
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
import com.eltenor.owner.view.SwitchView;

public final class ActivityHouseMemberAddBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind fills it with the passed root after casting
   * it.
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
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final SwitchView pushMasterSwitch;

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
   * Private, so every instance passes through bind, which supplies only views it has already
   * null-checked.
   */
  private ActivityHouseMemberAddBinding(@NonNull RelativeLayout rootView, @NonNull EditText cardNo,
      @NonNull TextView cardType, @NonNull LinearLayout cardTypeLayout, @NonNull TextView commit,
      @NonNull TextView gender, @NonNull LinearLayout genderLayout,
      @NonNull FrameLayout memberInfoEditContainer, @NonNull EditText mobile,
      @NonNull EditText name, @NonNull SwitchView pushMasterSwitch,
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
    this.mobile = mobile;
    this.name = name;
    this.pushMasterSwitch = pushMasterSwitch;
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
  public static ActivityHouseMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so root stays the layout's own root
    // and not the parent, which inflate returns when attaching; bind needs that root to cast it
    // and search its children.
    View root = inflater.inflate(R.layout.activity_house_member_add, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, because the root is
    // added straight to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the subtree under rootView for each id, and the root itself must be a RelativeLayout
   * for the final cast.
   */
  @NonNull
  public static ActivityHouseMemberAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported: with both mobile and name absent, the
      // lookup stops at mobile and name is never tried.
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

      id = R.id.memberInfoEditContainer;
      FrameLayout memberInfoEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoEditContainer == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pushMasterSwitch;
      SwitchView pushMasterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushMasterSwitch == null) {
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

      // The layout id is title_bar while the field is titleBar, so renaming one does not rename
      // the other.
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

      // Reached only when all fifteen lookups returned views; a root that is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityHouseMemberAddBinding((RelativeLayout) rootView, cardNo, cardType,
          cardTypeLayout, commit, gender, genderLayout, memberInfoEditContainer, mobile, name,
          pushMasterSwitch, requiredView, scrollView, titleBar, type, typeLayout);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null, and
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout missing a view fails at the first inflate or bind call
    // with no checked error for callers to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
