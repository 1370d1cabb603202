/*
 * Holds typed references to a bar with two tabs, one for auth records and one for door records,
 * under a RelativeLayout root. Each tab is a LinearLayout paired with a TextView. inflate creates
 * the bar from its layout, and bind resolves the four children by ID, returning a holder with
 * every field set or throwing for the first one absent.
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

public final class AuthRecordBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout authRecordTab;

  @NonNull
  public final LinearLayout doorRecordTab;

  @NonNull
  public final TextView authRecordText;

  @NonNull
  public final TextView doorRecordText;

  private AuthRecordBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout authRecordTab, @NonNull LinearLayout doorRecordTab,
      @NonNull TextView authRecordText, @NonNull TextView doorRecordText) {
    this.rootView = rootView;
    this.authRecordTab = authRecordTab;
    this.doorRecordTab = doorRecordTab;
    this.authRecordText = authRecordText;
    this.doorRecordText = doorRecordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRecordBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRecordBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false lets the root take layout params from that
    // parent; attaching is done separately, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.auth_record_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRecordBarBinding bind(@NonNull View rootView) {
    int id;
    // The tabs are checked before the texts; e.g. if tab_door_record is missing, the break leaves
    // id at that ID and neither text is searched.
    missingId: {
      id = R.id.tab_auth_record;
      LinearLayout authRecordTab = rootView.findViewById(id);
      if (authRecordTab == null) {
        break missingId;
      }

      id = R.id.tab_door_record;
      LinearLayout doorRecordTab = rootView.findViewById(id);
      if (doorRecordTab == null) {
        break missingId;
      }

      id = R.id.text_auth_record;
      TextView authRecordText = rootView.findViewById(id);
      if (authRecordText == null) {
        break missingId;
      }

      id = R.id.text_door_record;
      TextView doorRecordText = rootView.findViewById(id);
      if (doorRecordText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after all four lookups succeed.
      return new AuthRecordBarBinding((RelativeLayout) rootView, authRecordTab, doorRecordTab,
          authRecordText, doorRecordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
