/*
 * Gives typed access to the views of the activity_house2_main layout, so callers never repeat
 * their own lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up twenty-two child ids in a fixed order and, only when all are found, hands them with the
 * root to the private constructor. The first absent id ends the lookups and is thrown as a
 * NullPointerException naming that id, so every instance holds non-null views. getRoot returns the
 * root LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.switchbutton.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view field is final and assigned once, so a binding keeps pointing at the views it found
 * even if they are later removed from the tree or replaced.
 */
public final class ActivityHouse2MainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the
   * interface's View so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMember;

  @NonNull
  public final TextView applyForRecord;

  @NonNull
  public final TextView checkMember;

  @NonNull
  public final TextView checkState;

  @NonNull
  public final ImageView faceStatusImage;

  @NonNull
  public final TextView faceStatusLabel;

  /**
   * The lookup in bind assigns this without an explicit cast, because findViewById is generic; a
   * view of another class under this id would throw ClassCastException at that assignment rather
   * than return null.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout llMemberListContainer;

  @NonNull
  public final LinearLayout llPeopleCallPush;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final LinearLayout optLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectTempPass;

  @NonNull
  public final SwitchButton svPeopleCallPush;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPeopleCallPush;

  @NonNull
  public final TextView tvSetCallMember;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout userMemberLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only caller; it stores references without checking them, relying on
   * bind having already rejected every null.
   */
  private ActivityHouse2MainBinding(@NonNull LinearLayout rootView, @NonNull TextView addMember,
      @NonNull TextView applyForRecord, @NonNull TextView checkMember, @NonNull TextView checkState,
      @NonNull ImageView faceStatusImage, @NonNull TextView faceStatusLabel,
      @NonNull CircleImageView image, @NonNull LinearLayout llMemberListContainer,
      @NonNull LinearLayout llPeopleCallPush, @NonNull TextView memberCount, @NonNull TextView name,
      @NonNull LinearLayout noDataLayout, @NonNull LinearLayout optLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectTempPass,
      @NonNull SwitchButton svPeopleCallPush, @NonNull TextView tvLabel,
      @NonNull TextView tvPeopleCallPush, @NonNull TextView tvSetCallMember, @NonNull TextView type,
      @NonNull LinearLayout userMemberLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addMember = addMember;
    this.applyForRecord = applyForRecord;
    this.checkMember = checkMember;
    this.checkState = checkState;
    this.faceStatusImage = faceStatusImage;
    this.faceStatusLabel = faceStatusLabel;
    this.image = image;
    this.llMemberListContainer = llMemberListContainer;
    this.llPeopleCallPush = llPeopleCallPush;
    this.memberCount = memberCount;
    this.name = name;
    this.noDataLayout = noDataLayout;
    this.optLayout = optLayout;
    this.recyclerView = recyclerView;
    this.selectTempPass = selectTempPass;
    this.svPeopleCallPush = svPeopleCallPush;
    this.tvLabel = tvLabel;
    this.tvPeopleCallPush = tvPeopleCallPush;
    this.tvSetCallMember = tvSetCallMember;
    this.type = type;
    this.userMemberLayout = userMemberLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not applied and nothing is attached.
   */
  @NonNull
  public static ActivityHouse2MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouse2MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create the root's LayoutParams from the parent,
    // while the attach step is left to the branch below.
    View root = inflater.inflate(R.layout.activity_house2_main, parent, false);
    // parent is dereferenced only here, so a null parent is accepted only with attachToParent
    // false; attaching before bind means bind sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one from inflate; findViewById
   * also matches rootView itself if it carries the id.
   */
  @NonNull
  public static ActivityHouse2MainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, and
    // id then still holds the lookup that failed.
    missingId: {
      // Lookups run in field order, and only the first miss is reported: if both addMember and
      // viewPager are absent, the message names addMember.
      id = R.id.addMember;
      TextView addMember = rootView.findViewById(id);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.applyForRecord;
      TextView applyForRecord = rootView.findViewById(id);
      if (applyForRecord == null) {
        break missingId;
      }

      id = R.id.checkMember;
      TextView checkMember = rootView.findViewById(id);
      if (checkMember == null) {
        break missingId;
      }

      id = R.id.checkState;
      TextView checkState = rootView.findViewById(id);
      if (checkState == null) {
        break missingId;
      }

      id = R.id.faceStatusImage;
      ImageView faceStatusImage = rootView.findViewById(id);
      if (faceStatusImage == null) {
        break missingId;
      }

      id = R.id.faceStatusLabel;
      TextView faceStatusLabel = rootView.findViewById(id);
      if (faceStatusLabel == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llMemberListContainer;
      LinearLayout llMemberListContainer = rootView.findViewById(id);
      if (llMemberListContainer == null) {
        break missingId;
      }

      id = R.id.ll_people_call_push;
      LinearLayout llPeopleCallPush = rootView.findViewById(id);
      if (llPeopleCallPush == null) {
        break missingId;
      }

      id = R.id.memberCount;
      TextView memberCount = rootView.findViewById(id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.optLayout;
      LinearLayout optLayout = rootView.findViewById(id);
      if (optLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_temp_pass;
      TextView selectTempPass = rootView.findViewById(id);
      if (selectTempPass == null) {
        break missingId;
      }

      id = R.id.sv_people_call_push;
      SwitchButton svPeopleCallPush = rootView.findViewById(id);
      if (svPeopleCallPush == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_people_call_push;
      TextView tvPeopleCallPush = rootView.findViewById(id);
      if (tvPeopleCallPush == null) {
        break missingId;
      }

      id = R.id.tv_set_call_member;
      TextView tvSetCallMember = rootView.findViewById(id);
      if (tvSetCallMember == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.userMemberLayout;
      LinearLayout userMemberLayout = rootView.findViewById(id);
      if (userMemberLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, as the layout inflated above provides; a view
      // of another type passed straight to bind throws ClassCastException here, after every lookup
      // has succeeded.
      return new ActivityHouse2MainBinding((LinearLayout) rootView, addMember, applyForRecord,
          checkMember, checkState, faceStatusImage, faceStatusLabel, image, llMemberListContainer,
          llPeopleCallPush, memberCount, name, noDataLayout, optLayout, recyclerView,
          selectTempPass, svPeopleCallPush, tvLabel, tvPeopleCallPush, tvSetCallMember, type,
          userMemberLayout, viewPager);
    }
    // getResourceName returns the full package:type/entry name, so a missing R.id.type gives a
    // message ending in ":id/type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
