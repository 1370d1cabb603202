/*
 * Inflates or takes a view tree for the pay record layout and resolves eleven child views by id
 * into final fields, next to the RelativeLayout root. Both inflate overloads end in bind, so a
 * binding made either way goes through the same lookups. bind checks the children in a fixed
 * order, stops at the first one that is absent and throws with that view's resource name. A
 * binding object therefore exists only when every view was found, and the private constructor sets
 * each field once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityPayRecordBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, whose narrowed return type lets callers use the root
   * as a RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutNetErr;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout seekLlOne;

  @NonNull
  public final LinearLayout seekLlTwo;

  @NonNull
  public final TextView seekOneMonth;

  @NonNull
  public final TextView seekSixMonth;

  @NonNull
  public final TextView seekThreeMonth;

  @NonNull
  public final TextView seekTwelveMonths;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final View viewShow;

  /**
   * Private, so instances come only from bind, after all eleven lookups have returned non-null
   * views.
   */
  private ActivityPayRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutNetErr, @NonNull TextView noDataView,
      @NonNull RecyclerView recycleView, @NonNull LinearLayout seekLlOne,
      @NonNull LinearLayout seekLlTwo, @NonNull TextView seekOneMonth,
      @NonNull TextView seekSixMonth, @NonNull TextView seekThreeMonth,
      @NonNull TextView seekTwelveMonths, @NonNull TextView tvReload, @NonNull View viewShow) {
    this.rootView = rootView;
    this.layoutNetErr = layoutNetErr;
    this.noDataView = noDataView;
    this.recycleView = recycleView;
    this.seekLlOne = seekLlOne;
    this.seekLlTwo = seekLlTwo;
    this.seekOneMonth = seekOneMonth;
    this.seekSixMonth = seekSixMonth;
    this.seekThreeMonth = seekThreeMonth;
    this.seekTwelveMonths = seekTwelveMonths;
    this.tvReload = tvReload;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent only supplies layout parameters for the
    // root, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_pay_record, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.layout_net_err;
      LinearLayout layoutNetErr = rootView.findViewById(id);
      if (layoutNetErr == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      TextView noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.seek_ll_one;
      LinearLayout seekLlOne = rootView.findViewById(id);
      if (seekLlOne == null) {
        break missingId;
      }

      id = R.id.seek_ll_two;
      LinearLayout seekLlTwo = rootView.findViewById(id);
      if (seekLlTwo == null) {
        break missingId;
      }

      id = R.id.seek_one_month;
      TextView seekOneMonth = rootView.findViewById(id);
      if (seekOneMonth == null) {
        break missingId;
      }

      id = R.id.seek_six_month;
      TextView seekSixMonth = rootView.findViewById(id);
      if (seekSixMonth == null) {
        break missingId;
      }

      id = R.id.seek_three_month;
      TextView seekThreeMonth = rootView.findViewById(id);
      if (seekThreeMonth == null) {
        break missingId;
      }

      id = R.id.seek_twelve_months;
      TextView seekTwelveMonths = rootView.findViewById(id);
      if (seekTwelveMonths == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.view_show;
      View viewShow = rootView.findViewById(id);
      if (viewShow == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootView must be a RelativeLayout or this line
      // throws ClassCastException.
      return new ActivityPayRecordBinding((RelativeLayout) rootView, layoutNetErr, noDataView,
          recycleView, seekLlOne, seekLlTwo, seekOneMonth, seekSixMonth, seekThreeMonth,
          seekTwelveMonths, tvReload, viewShow);
    }
    // Example: if the first four lookups succeed and seek_ll_two is absent, id holds
    // R.id.seek_ll_two here. The message then names that entry in package:type/entry form, and the
    // later views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
