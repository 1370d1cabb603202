/*
 * Holds typed references to the fourteen child views of the item_house2_member_check layout, plus
 * its LinearLayout root, so callers can reach them without doing their own lookups. An instance
 * comes either from an inflate overload, which inflates the layout and passes its root to bind, or
 * from bind directly for a view inflated elsewhere. bind calls the private constructor only after
 * every lookup succeeds, so each public field is non-null from then on, and the object keeps no
 * other state.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemHouse2MemberCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView burName;

  @NonNull
  public final TextView call;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView no;

  @NonNull
  public final LinearLayout optLayout;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView reject;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarklayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unit;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private ItemHouse2MemberCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView burName,
      @NonNull TextView call, @NonNull LinearLayout container, @NonNull TextView name,
      @NonNull TextView no, @NonNull LinearLayout optLayout, @NonNull TextView pass,
      @NonNull TextView reject, @NonNull TextView remark, @NonNull LinearLayout remarklayout,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView type,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.burName = burName;
    this.call = call;
    this.container = container;
    this.name = name;
    this.no = no;
    this.optLayout = optLayout;
    this.pass = pass;
    this.reject = reject;
    this.remark = remark;
    this.remarklayout = remarklayout;
    this.status = status;
    this.time = time;
    this.type = type;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouse2MemberCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouse2MemberCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, while
    // a non-null parent still supplies layout params; attaching is then decided just below.
    View root = inflater.inflate(R.layout.item_house2_member_check, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouse2MemberCheckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookups run in field order, so when several children are missing, only the first one,
    // starting from burName, is reported.
    missingId: {
      id = R.id.burName;
      // findViewById searches the root and its descendants; a view with this id that is not a
      // TextView makes the cast throw ClassCastException instead of reaching the error path.
      TextView burName = (TextView) rootView.findViewById(id);
      if (burName == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = (TextView) rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = (TextView) rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.optLayout;
      LinearLayout optLayout = (LinearLayout) rootView.findViewById(id);
      if (optLayout == null) {
        break missingId;
      }

      id = R.id.pass;
      TextView pass = (TextView) rootView.findViewById(id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = (TextView) rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = (TextView) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarklayout;
      LinearLayout remarklayout = (LinearLayout) rootView.findViewById(id);
      if (remarklayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = (TextView) rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // Casting the root here means any root other than a LinearLayout fails with
      // ClassCastException, even when all children are present.
      return new ItemHouse2MemberCheckBinding((LinearLayout) rootView, burName, call, container,
          name, no, optLayout, pass, reject, remark, remarklayout, status, time, type, unit);
    }
    // For example, if remark is absent, id still equals R.id.remark, and getResourceName yields
    // the full name in package:id/remark form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
