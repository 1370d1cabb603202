/*
 * Binds the item_job layout, which has an arrow ImageView, a nested LinearLayout and five
 * TextViews under a LinearLayout root. An instance is created by bind, either directly or through
 * an inflate overload that first inflates the layout. bind looks up the seven children in
 * declaration order and stops at the first one that is missing. The resulting fields are final and
 * non-null, and nothing else is stored.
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
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an ImageView in the layout; any other widget type under arrow_iv fails the cast in
   * bind.
   */
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView jobNo;

  /**
   * Found by the ll_detail id as a LinearLayout nested under the root, not the root itself.
   */
  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView submitDate;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final TextView unitName;

  /**
   * Called from bind only, after all seven lookups have returned views.
   */
  private ItemJobBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView content, @NonNull TextView jobNo, @NonNull LinearLayout llDetail,
      @NonNull TextView submitDate, @NonNull TextView totalFee, @NonNull TextView unitName) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.content = content;
    this.jobNo = jobNo;
    this.llDetail = llDetail;
    this.submitDate = submitDate;
    this.totalFee = totalFee;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes this call return the layout root, which bind needs; attaching, when
    // requested, happens separately below.
    View root = inflater.inflate(R.layout.item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookup order sets which id is reported: with both jobNo and unitName missing, the error
    // names jobNo.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = (ImageView) rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.jobNo;
      TextView jobNo = (TextView) rootView.findViewById(id);
      if (jobNo == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = (LinearLayout) rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.submitDate;
      TextView submitDate = (TextView) rootView.findViewById(id);
      if (submitDate == null) {
        break missingId;
      }

      id = R.id.totalFee;
      TextView totalFee = (TextView) rootView.findViewById(id);
      if (totalFee == null) {
        break missingId;
      }

      id = R.id.unitName;
      TextView unitName = (TextView) rootView.findViewById(id);
      if (unitName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found.
      return new ItemJobBinding((LinearLayout) rootView, arrowIv, content, jobNo, llDetail,
          submitDate, totalFee, unitName);
    }
    // For example, if totalFee is missing, id equals R.id.totalFee and the message ends with the
    // full resource name, package:id/totalFee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
