/*
 * Gives typed access to the fifteen child views of the activity_house2_member_add layout, whose
 * root is a RelativeLayout. inflate builds the tree, optionally attaches it to a parent, and
 * always ends in bind. bind resolves each id in declaration order, and the constructor runs only
 * after all fifteen are found. A missing view stops the process with a NullPointerException that
 * carries that view's resource name.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.SwitchView;

/**
 * Instances exist only through bind, so each public field is known to be non-null for the
 * binding's whole life.
 */
public final class ActivityHouse2MemberAddBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot returns it with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addressBook;

  /**
   * Declared as EditText, so the matching view in the layout must be an EditText or a subclass, or
   * the lookup's assignment throws ClassCastException.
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
  public final EditText mobile;

  @NonNull
  public final EditText name;

  /**
   * SwitchView is the app's own widget class, which the lookup in bind requires under this id.
   */
  @NonNull
  public final SwitchView pushMasterSwitch;

  @NonNull
  public final FrameLayout requiredView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Stores the views exactly as bind found them; no view is copied or checked again.
   */
  private ActivityHouse2MemberAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressBook, @NonNull EditText cardNo, @NonNull TextView cardType,
      @NonNull LinearLayout cardTypeLayout, @NonNull TextView commit, @NonNull TextView gender,
      @NonNull LinearLayout genderLayout, @NonNull FrameLayout memberInfoEditContainer,
      @NonNull EditText mobile, @NonNull EditText name, @NonNull SwitchView pushMasterSwitch,
      @NonNull FrameLayout requiredView, @NonNull ScrollView scrollView, @NonNull TextView type,
      @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.addressBook = addressBook;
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
    this.type = type;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attach, so the root gets no LayoutParams
   * from a container.
   */
  @NonNull
  public static ActivityHouse2MemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouse2MemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutParams can be generated; false keeps the inflater from
    // attaching, and that step is done explicitly below.
    View root = inflater.inflate(R.layout.activity_house2_member_add, parent, false);
    // Calling this with attachToParent true and a null parent fails here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry the fifteen ids; the root must also be a
   * RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityHouse2MemberAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Leaving the block by break skips the return, so the lines after the block run only for a
    // missing view, with id still set to it.
    missingId: {
      id = R.id.addressBook;
      ImageView addressBook = rootView.findViewById(id);
      if (addressBook == null) {
        break missingId;
      }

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

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pushMasterSwitch;
      SwitchView pushMasterSwitch = rootView.findViewById(id);
      if (pushMasterSwitch == null) {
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

      // The RelativeLayout cast is checked last, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new ActivityHouse2MemberAddBinding((RelativeLayout) rootView, addressBook, cardNo,
          cardType, cardTypeLayout, commit, gender, genderLayout, memberInfoEditContainer, mobile,
          name, pushMasterSwitch, requiredView, scrollView, type, typeLayout);
    }
    // For a missing R.id.mobile, for example, the message ends in ":id/mobile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
