/*
 * Binds the activity_house2_member_register layout to typed, final view fields so callers do not
 * repeat lookups. Both inflate overloads build the layout and hand its root to bind. bind finds
 * twelve child views by ID in a fixed order and stops at the first one that is absent. Only bind
 * calls the private constructor, so every instance holds a full set of non-null views taken from
 * one tree.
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

import com.eltenor.owner.R;

public final class ActivityHouse2MemberRegisterBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to RelativeLayout before
   * storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup in bind, so it always
   * refers to a view inside rootView's tree.
   */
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
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Private so that bind is the only way in, and bind has already checked every argument for null.
   */
  private ActivityHouse2MemberRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText cardNo, @NonNull TextView cardType, @NonNull LinearLayout cardTypeLayout,
      @NonNull TextView commit, @NonNull TextView gender, @NonNull LinearLayout genderLayout,
      @NonNull FrameLayout memberInfoEditContainer, @NonNull EditText name,
      @NonNull FrameLayout requiredView, @NonNull ScrollView scrollView, @NonNull TextView type,
      @NonNull LinearLayout typeLayout) {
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
    this.type = type;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouse2MemberRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouse2MemberRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent, which bind needs; parent still supplies the root's layout params. A true
    // attachToParent requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_house2_member_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouse2MemberRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // Each step sets id before calling findViewById, so a break leaves id naming exactly the
      // absent view. findViewById searches rootView and its descendants, and with a duplicated ID
      // it binds the first match.
      id = R.id.cardNo;
      EditText cardNo = rootView.findViewById(id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.cardType;
      TextView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.cardTypeLayout;
      LinearLayout cardTypeLayout = rootView.findViewById(id);
      if (cardTypeLayout == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = rootView.findViewById(id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.memberInfoEditContainer;
      FrameLayout memberInfoEditContainer = rootView.findViewById(id);
      if (memberInfoEditContainer == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.requiredView;
      FrameLayout requiredView = rootView.findViewById(id);
      if (requiredView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityHouse2MemberRegisterBinding((RelativeLayout) rootView, cardNo, cardType,
          cardTypeLayout, commit, gender, genderLayout, memberInfoEditContainer, name, requiredView,
          scrollView, type, typeLayout);
    }
    // Example: if the gender view is absent, the checks for cardNo, cardType, cardTypeLayout and
    // commit pass, gender breaks out with id equal to R.id.gender, and the message ends with that
    // ID's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
