/*
 * Gives typed access to the views of the activity_article_detail layout: twenty-one public final
 * fields, each holding one child view found by its id, plus the root exposed through getRoot. Both
 * inflate methods inflate that layout and pass the result to bind, and bind is also the entry
 * point for a tree inflated elsewhere. bind looks every id up in a fixed order, builds the object
 * only when all are found, and otherwise throws naming the first id it could not find. The root
 * must be a RelativeLayout, because bind casts it to that type.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.TextViewBorder;

/**
 * Every field is final and set once by the private constructor, which only bind calls after each
 * lookup returned a non-null view.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, so getRoot hands back exactly the tree the fields
   * were looked up in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyName;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final RecyclerView articledetailRcv;

  @NonNull
  public final TextView btOp;

  @NonNull
  public final TextView burName;

  @NonNull
  public final ImageView civ;

  @NonNull
  public final TextView ctv;

  @NonNull
  public final TextView currentPunit;

  @NonNull
  public final GridView grid;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView leftBt;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView photoCountTv;

  @NonNull
  public final RelativeLayout publicTitleBar;

  @NonNull
  public final TextView releasState;

  @NonNull
  public final RecyclerView releaseRcv;

  @NonNull
  public final TextView rightBt;

  @NonNull
  public final TextView stateTv;

  /**
   * Typed as TextViewBorder, so the view with id type_tv must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextViewBorder typeTv;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPhoto;

  private ActivityArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyName, @NonNull TextView applyTime,
      @NonNull RecyclerView articledetailRcv, @NonNull TextView btOp, @NonNull TextView burName,
      @NonNull ImageView civ, @NonNull TextView ctv, @NonNull TextView currentPunit,
      @NonNull GridView grid, @NonNull ImageView imgIv, @NonNull TextView leftBt,
      @NonNull LinearLayout llImg, @NonNull TextView photoCountTv,
      @NonNull RelativeLayout publicTitleBar, @NonNull TextView releasState,
      @NonNull RecyclerView releaseRcv, @NonNull TextView rightBt, @NonNull TextView stateTv,
      @NonNull TextViewBorder typeTv, @NonNull View viewLine, @NonNull View viewPhoto) {
    this.rootView = rootView;
    this.applyName = applyName;
    this.applyTime = applyTime;
    this.articledetailRcv = articledetailRcv;
    this.btOp = btOp;
    this.burName = burName;
    this.civ = civ;
    this.ctv = ctv;
    this.currentPunit = currentPunit;
    this.grid = grid;
    this.imgIv = imgIv;
    this.leftBt = leftBt;
    this.llImg = llImg;
    this.photoCountTv = photoCountTv;
    this.publicTitleBar = publicTitleBar;
    this.releasState = releasState;
    this.releaseRcv = releaseRcv;
    this.rightBt = rightBt;
    this.stateTv = stateTv;
    this.typeTv = typeTv;
    this.viewLine = viewLine;
    this.viewPhoto = viewPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller gets a detached
   * root and must add it to a window or container itself.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root;
    // attaching is always false here and is done by addView below, so the value returned is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in the order written, from apply_name to view_photo, and the first null
   * decides the error: if both apply_time and view_photo are absent, the message names apply_time
   * and view_photo is never searched for.
   */
  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block label and the String declared after the block share the name missingId; Java keeps
    // labels and variables in separate namespaces, so the two do not clash.
    missingId: {
      id = R.id.apply_name;
      TextView applyName = rootView.findViewById(id);
      if (applyName == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.articledetail_rcv;
      RecyclerView articledetailRcv = rootView.findViewById(id);
      if (articledetailRcv == null) {
        break missingId;
      }

      id = R.id.bt_op;
      TextView btOp = rootView.findViewById(id);
      if (btOp == null) {
        break missingId;
      }

      id = R.id.bur_name;
      TextView burName = rootView.findViewById(id);
      if (burName == null) {
        break missingId;
      }

      id = R.id.civ;
      ImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.ctv;
      TextView ctv = rootView.findViewById(id);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.current_punit;
      TextView currentPunit = rootView.findViewById(id);
      if (currentPunit == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = rootView.findViewById(id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.left_bt;
      TextView leftBt = rootView.findViewById(id);
      if (leftBt == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.photoCount_tv;
      TextView photoCountTv = rootView.findViewById(id);
      if (photoCountTv == null) {
        break missingId;
      }

      id = R.id.public_title_bar;
      RelativeLayout publicTitleBar = rootView.findViewById(id);
      if (publicTitleBar == null) {
        break missingId;
      }

      id = R.id.releas_state;
      TextView releasState = rootView.findViewById(id);
      if (releasState == null) {
        break missingId;
      }

      id = R.id.release_rcv;
      RecyclerView releaseRcv = rootView.findViewById(id);
      if (releaseRcv == null) {
        break missingId;
      }

      id = R.id.right_bt;
      TextView rightBt = rootView.findViewById(id);
      if (rightBt == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextViewBorder typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_photo;
      View viewPhoto = rootView.findViewById(id);
      if (viewPhoto == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all twenty-one lookups succeed, so a root of
      // another type passes every check and then fails here with a ClassCastException.
      return new ActivityArticleDetailBinding((RelativeLayout) rootView, applyName, applyTime,
          articledetailRcv, btOp, burName, civ, ctv, currentPunit, grid, imgIv, leftBt, llImg,
          photoCountTv, publicTitleBar, releasState, releaseRcv, rightBt, stateTv, typeTv, viewLine,
          viewPhoto);
    }
    // getResourceName turns the numeric id left in id into its readable package:type/entry name
    // for the message; it throws Resources.NotFoundException if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
