/*
 * Gives typed access to twelve child views of the activity_house2_member_modify layout under a
 * RelativeLayout root. inflate creates the tree and passes its root to bind. bind resolves the ids
 * in declaration order and calls the private constructor only after every lookup returned a view.
 * On the first missing id it throws a NullPointerException naming that id, so a constructed
 * binding never holds a null field.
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

import com.eltenor.owner.R;
import com.eltenor.owner.view.SwitchView;

/**
 * All fields are final and set once, so a binding always reflects the views found when bind ran.
 */
public final class ActivityHouse2MemberModifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addressBook;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView deleteFace;

  @NonNull
  public final ImageView face;

  @NonNull
  public final TextView faceLabel;

  /**
   * Typed as RelativeLayout, unlike the root's other containers, so the view under this id must be
   * a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout faceLayout;

  @NonNull
  public final EditText name;

  /**
   * An EditText field; bind's lookup of R.id.no assigns it without an explicit cast, so a
   * different view class under that id throws ClassCastException.
   */
  @NonNull
  public final EditText no;

  @NonNull
  public final SwitchView pushMasterSwitch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Holds the references as passed; the only caller is bind, which has already checked each one.
   */
  private ActivityHouse2MemberModifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressBook, @NonNull TextView commit, @NonNull ImageView deleteFace,
      @NonNull ImageView face, @NonNull TextView faceLabel, @NonNull RelativeLayout faceLayout,
      @NonNull EditText name, @NonNull EditText no, @NonNull SwitchView pushMasterSwitch,
      @NonNull ScrollView scrollView, @NonNull TextView type, @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.addressBook = addressBook;
    this.commit = commit;
    this.deleteFace = deleteFace;
    this.face = face;
    this.faceLabel = faceLabel;
    this.faceLayout = faceLayout;
    this.name = name;
    this.no = no;
    this.pushMasterSwitch = pushMasterSwitch;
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
   * Inflates with no parent and no attach, so the root's layout_ attributes have no container to
   * produce LayoutParams for.
   */
  @NonNull
  public static ActivityHouse2MemberModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouse2MemberModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false yields LayoutParams for the root without adding it; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_house2_member_modify, parent, false);
    // Only this branch touches parent, so null is acceptable whenever attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any root whose tree contains the twelve ids can be bound, provided the root itself is a
   * RelativeLayout.
   */
  @NonNull
  public static ActivityHouse2MemberModifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves the block with id still set to the failing lookup; the return at its end
    // means a full match never reaches the code after it.
    missingId: {
      id = R.id.addressBook;
      ImageView addressBook = rootView.findViewById(id);
      if (addressBook == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.deleteFace;
      ImageView deleteFace = rootView.findViewById(id);
      if (deleteFace == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = rootView.findViewById(id);
      if (face == null) {
        break missingId;
      }

      id = R.id.faceLabel;
      TextView faceLabel = rootView.findViewById(id);
      if (faceLabel == null) {
        break missingId;
      }

      id = R.id.faceLayout;
      RelativeLayout faceLayout = rootView.findViewById(id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      EditText no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.pushMasterSwitch;
      SwitchView pushMasterSwitch = rootView.findViewById(id);
      if (pushMasterSwitch == null) {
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

      // The RelativeLayout cast comes after all twelve lookups, so a wrong root type throws
      // ClassCastException only once every child was found.
      return new ActivityHouse2MemberModifyBinding((RelativeLayout) rootView, addressBook, commit,
          deleteFace, face, faceLabel, faceLayout, name, no, pushMasterSwitch, scrollView, type,
          typeLayout);
    }
    // With R.id.faceLabel missing, for example, the message ends in ":id/faceLabel", the entry
    // part of the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
