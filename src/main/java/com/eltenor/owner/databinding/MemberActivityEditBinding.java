/*
 * Holds typed references to the views of the member_activity_edit layout so that callers reach
 * them without their own lookups. Both inflate overloads inflate that layout and pass the root to
 * bind. bind finds each required child by id in a fixed order, wraps the progressMain view in a
 * ViewDotProgressBinding and hands everything to the private constructor. bind throws a
 * NullPointerException naming the first id it cannot find, so any instance that exists has every
 * field set. getRoot returns the root that bind cast to RelativeLayout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MemberActivityEditBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a RelativeLayout; getRoot hands it out and nothing else in
   * this class reads it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText cardNo;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final ImageView cardTypeLabel;

  @NonNull
  public final LinearLayout cardTypeLayout;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView genderLabel;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final FrameLayout memberInfoEditContainer;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  /**
   * Holds a nested binding built from the view with id progressMain, not that view itself, so the
   * included layout's children are reached through it.
   */
  @NonNull
  public final ViewDotProgressBinding progressMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout requiredView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageView typeLabel;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Private so that instances come only from bind after every lookup has succeeded; it stores the
   * references as given and checks nothing.
   */
  private MemberActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText cardNo,
      @NonNull TextView cardType, @NonNull ImageView cardTypeLabel,
      @NonNull LinearLayout cardTypeLayout, @NonNull TextView commit, @NonNull TextView gender,
      @NonNull ImageView genderLabel, @NonNull LinearLayout genderLayout,
      @NonNull LinearLayout llMobile, @NonNull FrameLayout memberInfoEditContainer,
      @NonNull EditText mobile, @NonNull EditText name, @NonNull ViewDotProgressBinding progressMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout requiredView,
      @NonNull ScrollView scrollView, @NonNull TextView type, @NonNull ImageView typeLabel,
      @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.cardNo = cardNo;
    this.cardType = cardType;
    this.cardTypeLabel = cardTypeLabel;
    this.cardTypeLayout = cardTypeLayout;
    this.commit = commit;
    this.gender = gender;
    this.genderLabel = genderLabel;
    this.genderLayout = genderLayout;
    this.llMobile = llMobile;
    this.memberInfoEditContainer = memberInfoEditContainer;
    this.mobile = mobile;
    this.name = name;
    this.progressMain = progressMain;
    this.refreshLayout = refreshLayout;
    this.requiredView = requiredView;
    this.scrollView = scrollView;
    this.type = type;
    this.typeLabel = typeLabel;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent and is
   * returned detached.
   */
  @NonNull
  public static MemberActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach false, so it only supplies layout params
    // for the root. Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.member_activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root possibly already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the ids, not only one from inflate; findViewById searches
   * the root and its descendants.
   */
  @NonNull
  public static MemberActivityEditBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // For example, if cardNo and cardType are found but cardTypeLabel is not, id still holds
    // R.id.cardTypeLabel at the break, no later view is looked up, and the message names that id.
    missingId: {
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

      id = R.id.cardTypeLabel;
      ImageView cardTypeLabel = rootView.findViewById(id);
      if (cardTypeLabel == null) {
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

      id = R.id.genderLabel;
      ImageView genderLabel = rootView.findViewById(id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = rootView.findViewById(id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = rootView.findViewById(id);
      if (llMobile == null) {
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

      id = R.id.progressMain;
      View progressMain = rootView.findViewById(id);
      if (progressMain == null) {
        break missingId;
      }
      // The include is fetched as a plain View and checked before ViewDotProgressBinding.bind sees
      // it, so its absence is reported through this method's own message.
      ViewDotProgressBinding binding_progressMain = ViewDotProgressBinding.bind(progressMain);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      id = R.id.typeLabel;
      ImageView typeLabel = rootView.findViewById(id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; another root type throws ClassCastException
      // here even when every id was found.
      return new MemberActivityEditBinding((RelativeLayout) rootView, cardNo, cardType,
          cardTypeLabel, cardTypeLayout, commit, gender, genderLabel, genderLayout, llMobile,
          memberInfoEditContainer, mobile, name, binding_progressMain, refreshLayout, requiredView,
          scrollView, type, typeLabel, typeLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
