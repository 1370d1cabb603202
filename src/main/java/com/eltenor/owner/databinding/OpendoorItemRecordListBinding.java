/*
 * Binds one record row of the opendoor_item_record_list layout. The LinearLayout root is stored
 * twice, as rootView and as container, and bind locates five more views by id: four TextViews and
 * a LinearLayout. inflate produces the row and passes it to bind. bind calls the private
 * constructor only once every lookup has succeeded, and otherwise throws a NullPointerException
 * naming the missing id.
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

public final class OpendoorItemRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself and not a separate child. bind fills it by casting the root, so no container
   * id is ever looked up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  /**
   * Whatever LinearLayout findViewById returns for R.id.detailLayout within the root's subtree.
   */
  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private OpendoorItemRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView content,
      @NonNull LinearLayout detailLayout, @NonNull TextView label, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.detailLayout = detailLayout;
    this.label = label;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpendoorItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpendoorItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row rather than parent. The manual addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.opendoor_item_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpendoorItemRecordListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Cast before the five lookups, so a root of the wrong class throws ClassCastException ahead
      // of any missing-id report.
      LinearLayout container = (LinearLayout) rootView;

      // The lookups run content, detailLayout, label, time, title, and this order decides what is
      // reported. For example, with label and title both absent, bind stops at label.
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayout detailLayout = (LinearLayout) rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new OpendoorItemRecordListBinding((LinearLayout) rootView, container, content,
          detailLayout, label, time, title);
    }
    // Reached only through a break, with id at the lookup that failed. getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
