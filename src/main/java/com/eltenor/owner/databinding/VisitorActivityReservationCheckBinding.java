/*
 * Binds the visitor_activity_reservation_check layout to final fields: commit button, remark
 * field, begin-time, channel, expire-time and use-count rows with their texts, an out-confirm
 * switch, a refresh layout, a scroll view, and the nested progress binding. inflate inflates the
 * layout without attaching it through the inflater, adds it to the parent on request, then calls
 * bind. bind makes sixteen id lookups in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. When all succeed, it builds the nested progress binding and casts
 * the root to LinearLayout. Fields never change after construction.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.SwitchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VisitorActivityReservationCheckBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText remarkEditText;

  @NonNull
  public final ImageView useCountLabelImage;

  /**
   * Row for the begin time, paired with beginTimeText below.
   */
  @NonNull
  public final LinearLayout beginTimeLayout;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final LinearLayout expireTimeLayout;

  @NonNull
  public final LinearLayout outConfirmLayout;

  @NonNull
  public final LinearLayout useCountLayout;

  @NonNull
  public final SwitchView outConfirmSwitch;

  /**
   * A binding made from the progressMain view, not the view itself.
   */
  @NonNull
  public final ViewDotProgressBinding progressBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView beginTimeText;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView expireTimeText;

  @NonNull
  public final TextView useCountText;

  private VisitorActivityReservationCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commit, @NonNull EditText etRemark, @NonNull ImageView ivUseCountLabel,
      @NonNull LinearLayout llBeginTime, @NonNull LinearLayout llChannel,
      @NonNull LinearLayout llExpireTime, @NonNull LinearLayout llOutConfirm,
      @NonNull LinearLayout llUseCount, @NonNull SwitchView outConfirm,
      @NonNull ViewDotProgressBinding progressMain, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ScrollView scrollView, @NonNull TextView tvBeginTime, @NonNull TextView tvChannel,
      @NonNull TextView tvExpireTime, @NonNull TextView tvUseCount) {
    this.rootView = rootView;
    this.commitButton = commit;
    this.remarkEditText = etRemark;
    this.useCountLabelImage = ivUseCountLabel;
    this.beginTimeLayout = llBeginTime;
    this.channelLayout = llChannel;
    this.expireTimeLayout = llExpireTime;
    this.outConfirmLayout = llOutConfirm;
    this.useCountLayout = llUseCount;
    this.outConfirmSwitch = outConfirm;
    this.progressBinding = progressMain;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.beginTimeText = tvBeginTime;
    this.channelText = tvChannel;
    this.expireTimeText = tvExpireTime;
    this.useCountText = tvUseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorActivityReservationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityReservationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters. The returned view is always
    // the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.visitor_activity_reservation_check, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorActivityReservationCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every findViewById lets a break carry the failing id out of the block.
    // Only the first missing view is reported, because lookups stop there.
    missingId: {
      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivUseCountLabel;
      ImageView ivUseCountLabel = rootView.findViewById(id);
      if (ivUseCountLabel == null) {
        break missingId;
      }

      id = R.id.llBeginTime;
      LinearLayout llBeginTime = rootView.findViewById(id);
      if (llBeginTime == null) {
        break missingId;
      }

      id = R.id.llChannel;
      LinearLayout llChannel = rootView.findViewById(id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.llExpireTime;
      LinearLayout llExpireTime = rootView.findViewById(id);
      if (llExpireTime == null) {
        break missingId;
      }

      id = R.id.llOutConfirm;
      LinearLayout llOutConfirm = rootView.findViewById(id);
      if (llOutConfirm == null) {
        break missingId;
      }

      id = R.id.llUseCount;
      LinearLayout llUseCount = rootView.findViewById(id);
      if (llUseCount == null) {
        break missingId;
      }

      id = R.id.outConfirm;
      SwitchView outConfirm = rootView.findViewById(id);
      if (outConfirm == null) {
        break missingId;
      }

      id = R.id.progressMain;
      // Kept as a View since only the binding built from it is stored.
      View progressMain = rootView.findViewById(id);
      if (progressMain == null) {
        break missingId;
      }
      // Built before refreshLayout and the later views are checked, so a failure inside this call
      // propagates from here before those lookups run.
      ViewDotProgressBinding binding_progressMain = ViewDotProgressBinding.bind(progressMain);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBeginTime;
      TextView tvBeginTime = rootView.findViewById(id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = rootView.findViewById(id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvUseCount;
      TextView tvUseCount = rootView.findViewById(id);
      if (tvUseCount == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter order. The root cast throws
      // ClassCastException if the tree's root is not a LinearLayout.
      return new VisitorActivityReservationCheckBinding((LinearLayout) rootView, commit, etRemark,
          ivUseCountLabel, llBeginTime, llChannel, llExpireTime, llOutConfirm, llUseCount,
          outConfirm, binding_progressMain, refreshLayout, scrollView, tvBeginTime, tvChannel,
          tvExpireTime, tvUseCount);
    }
    // For example, if llBeginTime is missing, id is R.id.llBeginTime, and the message ends with
    // its full resource name, package:id/llBeginTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
