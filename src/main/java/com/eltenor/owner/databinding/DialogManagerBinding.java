/*
 * Gives typed access to the dialog_manager layout: a RelativeLayout root with two RelativeLayouts,
 * dm_rl_bg and dm_rl_bg2, and two TextViews, dm_tv_txt and dm_tv_txt2. inflate creates the view
 * tree and hands it to bind, which checks the four ids in that order and returns a holder only
 * when all are present.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class DialogManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout dmRlBg;

  @NonNull
  public final RelativeLayout dmRlBg2;

  @NonNull
  public final TextView dmTvTxt;

  @NonNull
  public final TextView dmTvTxt2;

  private DialogManagerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dmRlBg,
      @NonNull RelativeLayout dmRlBg2, @NonNull TextView dmTvTxt, @NonNull TextView dmTvTxt2) {
    this.root = rootView;
    this.dmRlBg = dmRlBg;
    this.dmRlBg2 = dmRlBg2;
    this.dmTvTxt = dmTvTxt;
    this.dmTvTxt2 = dmTvTxt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the check below rather than by the inflater, so the inflated
    // root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManagerBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.dm_rl_bg;
      RelativeLayout dmRlBg = rootView.findViewById(id);
      if (dmRlBg == null) {
        break missingId;
      }

      id = R.id.dm_rl_bg2;
      RelativeLayout dmRlBg2 = rootView.findViewById(id);
      if (dmRlBg2 == null) {
        break missingId;
      }

      id = R.id.dm_tv_txt;
      TextView dmTvTxt = rootView.findViewById(id);
      if (dmTvTxt == null) {
        break missingId;
      }

      id = R.id.dm_tv_txt2;
      TextView dmTvTxt2 = rootView.findViewById(id);
      if (dmTvTxt2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new DialogManagerBinding((RelativeLayout) rootView, dmRlBg, dmRlBg2, dmTvTxt,
          dmTvTxt2);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if the id is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
