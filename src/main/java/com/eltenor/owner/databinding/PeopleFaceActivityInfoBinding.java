/*
 * Binds the people_face_activity_info layout under a LinearLayout root: a circular face image, a
 * state image and state text, a TextView for adding, four LinearLayouts and a TitleBar. Inflation
 * and binding follow one path. inflate reads the layout detached, adds it to the parent if asked,
 * and passes it to bind, which resolves nine IDs in order and throws on the first that is absent.
 * The holder's fields are final and are assigned once in the private constructor.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PeopleFaceActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivFace;

  @NonNull
  public final ImageView ivState;

  /**
   * Declared as a TextView to match the lookup in bind. A view of another kind under ll_action_add
   * fails with a ClassCastException there.
   */
  @NonNull
  public final TextView llActionAdd;

  @NonNull
  public final LinearLayout llActionContainer;

  @NonNull
  public final LinearLayout llActionDeleteFace;

  @NonNull
  public final LinearLayout llActionDeletePeople;

  @NonNull
  public final LinearLayout llTipInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvState;

  /**
   * Private, and bind is its only caller, so every field refers to a view that was found.
   */
  private PeopleFaceActivityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivFace, @NonNull ImageView ivState, @NonNull TextView llActionAdd,
      @NonNull LinearLayout llActionContainer, @NonNull LinearLayout llActionDeleteFace,
      @NonNull LinearLayout llActionDeletePeople, @NonNull LinearLayout llTipInfo,
      @NonNull TitleBar titleBar, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.ivState = ivState;
    this.llActionAdd = llActionAdd;
    this.llActionContainer = llActionContainer;
    this.llActionDeleteFace = llActionDeleteFace;
    this.llActionDeletePeople = llActionDeletePeople;
    this.llTipInfo = llTipInfo;
    this.titleBar = titleBar;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleFaceActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleFaceActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root. addView below then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.people_face_activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleFaceActivityInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds exactly the ID that was not
    // found. The nine checks run from iv_face to tv_state.
    missingId: {
      id = R.id.iv_face;
      CircleImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      // Fetched as a TextView even though it sits among the LinearLayout lookups, so the type in
      // the layout must match.
      id = R.id.ll_action_add;
      TextView llActionAdd = rootView.findViewById(id);
      if (llActionAdd == null) {
        break missingId;
      }

      id = R.id.ll_action_container;
      LinearLayout llActionContainer = rootView.findViewById(id);
      if (llActionContainer == null) {
        break missingId;
      }

      id = R.id.ll_action_delete_face;
      LinearLayout llActionDeleteFace = rootView.findViewById(id);
      if (llActionDeleteFace == null) {
        break missingId;
      }

      id = R.id.ll_action_delete_people;
      LinearLayout llActionDeletePeople = rootView.findViewById(id);
      if (llActionDeletePeople == null) {
        break missingId;
      }

      id = R.id.ll_tip_info;
      LinearLayout llTipInfo = rootView.findViewById(id);
      if (llTipInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // when all nine IDs resolve.
      return new PeopleFaceActivityInfoBinding((LinearLayout) rootView, ivFace, ivState, llActionAdd,
          llActionContainer, llActionDeleteFace, llActionDeletePeople, llTipInfo, titleBar, tvState);
    }
    // The name from getResourceName makes the exception point to the layout entry that lacks the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
