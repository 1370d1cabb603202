/*
 * Binds the activity_user_info2 layout: a RelativeLayout root holding a CircleImageView, four
 * TextViews named nickName, realName, sex and tel, a save TextView, and five LinearLayouts named
 * after the views they pair with. Both inflate overloads end in bind, which resolves the eleven
 * children in a fixed order and throws on the first one it cannot find. A caller holds the
 * returned object and reads or updates the views through its public final fields.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserInfo2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView accountFace;

  @NonNull
  public final LinearLayout accountFaceLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout nickNameLayout;

  @NonNull
  public final TextView realName;

  @NonNull
  public final LinearLayout realNameLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView sex;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView tel;

  @NonNull
  public final LinearLayout telLayout;

  /**
   * Private, so the only way to build one is bind, which passes a non-null view for each of the
   * twelve arguments.
   */
  private ActivityUserInfo2Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView accountFace, @NonNull LinearLayout accountFaceLayout,
      @NonNull TextView nickName, @NonNull LinearLayout nickNameLayout, @NonNull TextView realName,
      @NonNull LinearLayout realNameLayout, @NonNull TextView save, @NonNull TextView sex,
      @NonNull LinearLayout sexLayout, @NonNull TextView tel, @NonNull LinearLayout telLayout) {
    this.rootView = rootView;
    this.accountFace = accountFace;
    this.accountFaceLayout = accountFaceLayout;
    this.nickName = nickName;
    this.nickNameLayout = nickNameLayout;
    this.realName = realName;
    this.realNameLayout = realNameLayout;
    this.save = save;
    this.sex = sex;
    this.sexLayout = sexLayout;
    this.tel = tel;
    this.telLayout = telLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root itself, which bind must cast to
    // RelativeLayout. Asking the inflater to attach would return the parent instead and break that
    // cast.
    View root = inflater.inflate(R.layout.activity_user_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfo2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accountFace;
      // CircleImageView comes from an external library. A view with this id of any other class
      // throws ClassCastException here rather than reaching the missing-view path.
      CircleImageView accountFace = rootView.findViewById(id);
      if (accountFace == null) {
        break missingId;
      }

      id = R.id.accountFaceLayout;
      LinearLayout accountFaceLayout = rootView.findViewById(id);
      if (accountFaceLayout == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nickNameLayout;
      LinearLayout nickNameLayout = rootView.findViewById(id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.realName;
      TextView realName = rootView.findViewById(id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.realNameLayout;
      LinearLayout realNameLayout = rootView.findViewById(id);
      if (realNameLayout == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sexLayout;
      LinearLayout sexLayout = rootView.findViewById(id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.telLayout;
      LinearLayout telLayout = rootView.findViewById(id);
      if (telLayout == null) {
        break missingId;
      }

      // The root cast runs after all eleven lookups, so a non-RelativeLayout root is reported as
      // ClassCastException only when every child was found.
      return new ActivityUserInfo2Binding((RelativeLayout) rootView, accountFace, accountFaceLayout,
          nickName, nickNameLayout, realName, realNameLayout, save, sex, sexLayout, tel, telLayout);
    }
    // id holds the first id in lookup order whose view was null. For example, if sex and tel are
    // both absent, the block breaks at sex and the message names sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
