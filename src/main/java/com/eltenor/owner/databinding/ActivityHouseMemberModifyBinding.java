/*
 * Holds typed references to the twelve child views of the member-modify layout and its
 * RelativeLayout root. inflate creates the view tree and then calls bind, and bind can also wrap a
 * root inflated elsewhere. bind checks each id in a fixed order, from commit through typeLayout,
 * and builds the binding only when none is missing. Otherwise it throws a NullPointerException
 * with the resource name of the first id not found, and all fields are final afterwards.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityHouseMemberModifyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView deleteFace;

  @NonNull
  public final ImageView face;

  @NonNull
  public final TextView faceLabel;

  @NonNull
  public final RelativeLayout faceLayout;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText no;

  @NonNull
  public final SwitchView pushMasterSwitch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityHouseMemberModifyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commit, @NonNull ImageView deleteFace, @NonNull ImageView face,
      @NonNull TextView faceLabel, @NonNull RelativeLayout faceLayout, @NonNull EditText name,
      @NonNull EditText no, @NonNull SwitchView pushMasterSwitch, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView type, @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.commit = commit;
    this.deleteFace = deleteFace;
    this.face = face;
    this.faceLabel = faceLabel;
    this.faceLayout = faceLayout;
    this.name = name;
    this.no = no;
    this.pushMasterSwitch = pushMasterSwitch;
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
  public static ActivityHouseMemberModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseMemberModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the layout root that bind
    // must cast and search.
    View root = inflater.inflate(R.layout.activity_house_member_modify, parent, false);
    // A true attachToParent requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseMemberModifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // This order decides the reported id: with face and faceLabel both missing, the lookup stops
      // at face.
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.deleteFace;
      ImageView deleteFace = ViewBindings.findChildViewById(rootView, id);
      if (deleteFace == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.faceLabel;
      TextView faceLabel = ViewBindings.findChildViewById(rootView, id);
      if (faceLabel == null) {
        break missingId;
      }

      // faceLayout is a RelativeLayout nested inside the RelativeLayout root, looked up like any
      // other child.
      id = R.id.faceLayout;
      RelativeLayout faceLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      EditText no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.pushMasterSwitch;
      SwitchView pushMasterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushMasterSwitch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The id is title_bar while the field is titleBar.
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

      // Reached only after all twelve lookups succeed; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityHouseMemberModifyBinding((RelativeLayout) rootView, commit, deleteFace,
          face, faceLabel, faceLayout, name, no, pushMasterSwitch, scrollView, titleBar, type,
          typeLayout);
    }
    // id is the last one assigned, and so the one that failed; getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks a required view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
