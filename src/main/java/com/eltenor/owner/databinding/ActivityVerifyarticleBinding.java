/*
 * Binds the activity_verifyarticle layout: a RelativeLayout root containing a Button, five
 * TextViews, an ImageView, an EditText, an inner LinearLayout and RelativeLayout, and two plain
 * View fields. inflate delegates to bind, which finds all twelve children by id in declaration
 * order and throws, naming the first one absent, so a constructed binding never holds a null
 * field. Callers read the views through the public final fields and the root through getRoot.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityVerifyarticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final TextView btDonotpass;

  @NonNull
  public final TextView btPass;

  @NonNull
  public final ImageView civ;

  @NonNull
  public final TextView ctv;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final TextView leftBt;

  @NonNull
  public final LinearLayout llChek;

  @NonNull
  public final RelativeLayout publicTitleBar;

  @NonNull
  public final TextView rightBt;

  /**
   * Typed only as View, so the binding requires an element with this id to exist but places no
   * limit on its class.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ActivityVerifyarticleBinding(@NonNull RelativeLayout rootView, @NonNull Button btCommit,
      @NonNull TextView btDonotpass, @NonNull TextView btPass, @NonNull ImageView civ,
      @NonNull TextView ctv, @NonNull EditText etDesc, @NonNull TextView leftBt,
      @NonNull LinearLayout llChek, @NonNull RelativeLayout publicTitleBar,
      @NonNull TextView rightBt, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.btDonotpass = btDonotpass;
    this.btPass = btPass;
    this.civ = civ;
    this.ctv = ctv;
    this.etDesc = etDesc;
    this.leftBt = leftBt;
    this.llChek = llChek;
    this.publicTitleBar = publicTitleBar;
    this.rightBt = rightBt;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyarticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a standalone tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyarticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verifyarticle, parent, false);
    // Attachment is done here, after inflating with false, so the method still returns the layout
    // root. A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyarticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_commit;
      // btCommit is the only Button, so a view with bt_commit that is not a Button throws
      // ClassCastException at this assignment. The TextView lookups that follow accept any
      // TextView subclass, Button included.
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.bt_donotpass;
      TextView btDonotpass = rootView.findViewById(id);
      if (btDonotpass == null) {
        break missingId;
      }

      id = R.id.bt_pass;
      TextView btPass = rootView.findViewById(id);
      if (btPass == null) {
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

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.left_bt;
      TextView leftBt = rootView.findViewById(id);
      if (leftBt == null) {
        break missingId;
      }

      id = R.id.ll_chek;
      LinearLayout llChek = rootView.findViewById(id);
      if (llChek == null) {
        break missingId;
      }

      id = R.id.public_title_bar;
      RelativeLayout publicTitleBar = rootView.findViewById(id);
      if (publicTitleBar == null) {
        break missingId;
      }

      id = R.id.right_bt;
      TextView rightBt = rootView.findViewById(id);
      if (rightBt == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root and the found children are passed by reference and the binding keeps no copies,
      // so changes made through the fields show in the displayed tree.
      return new ActivityVerifyarticleBinding((RelativeLayout) rootView, btCommit, btDonotpass,
          btPass, civ, ctv, etDesc, leftBt, llChek, publicTitleBar, rightBt, viewLine1, viewLine2);
    }
    // Only the first gap is reported. For example, with ll_chek and right_bt both missing, the
    // seven earlier lookups pass, the block breaks at ll_chek, and right_bt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
