/*
 * Gives typed access to the views of the feedback_activity layout, whose root is a LinearLayout,
 * including a RecyclerView, a SmartRefreshLayout and a TitleBar. Both inflate overloads end in
 * bind, which finds every child by ID before it builds the instance. An instance therefore exists
 * only when all eleven children were found. Otherwise bind throws a NullPointerException that
 * names the first missing ID.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FeedbackActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to set as the screen's content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivReceiveProductChecked;

  @NonNull
  public final ImageView ivReceivePropertyChecked;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llReceiveProduct;

  @NonNull
  public final LinearLayout llReceiveProperty;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPhotoLabel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only assigns references; the null checks have already been done in bind.
   */
  private FeedbackActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull ImageView ivReceiveProductChecked, @NonNull ImageView ivReceivePropertyChecked,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llReceiveProduct,
      @NonNull LinearLayout llReceiveProperty, @NonNull RecyclerView rvPhoto,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar,
      @NonNull TextView tvPhotoLabel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivReceiveProductChecked = ivReceiveProductChecked;
    this.ivReceivePropertyChecked = ivReceivePropertyChecked;
    this.llAddress = llAddress;
    this.llReceiveProduct = llReceiveProduct;
    this.llReceiveProperty = llReceiveProperty;
    this.rvPhoto = rvPhoto;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvPhotoLabel = tvPhotoLabel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params and the root stays detached.
   */
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the inflater returns the layout's own root, which bind
   * needs. A parent is used only for layout params unless attachToParent asks for a manual
   * addView, and in that case parent must be non-null.
   */
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first absent one. If both et_remark and
   * tv_submit were missing, only et_remark would be named.
   */
  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that failed.
      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_receive_product_checked;
      ImageView ivReceiveProductChecked = rootView.findViewById(id);
      if (ivReceiveProductChecked == null) {
        break missingId;
      }

      id = R.id.iv_receive_property_checked;
      ImageView ivReceivePropertyChecked = rootView.findViewById(id);
      if (ivReceivePropertyChecked == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_receive_product;
      LinearLayout llReceiveProduct = rootView.findViewById(id);
      if (llReceiveProduct == null) {
        break missingId;
      }

      id = R.id.ll_receive_property;
      LinearLayout llReceiveProperty = rootView.findViewById(id);
      if (llReceiveProperty == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // findViewById returns its result typed to the variable. A view with this ID that is not a
      // TitleBar raises ClassCastException rather than the missing-view error.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_photo_label;
      TextView tvPhotoLabel = rootView.findViewById(id);
      if (tvPhotoLabel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all lookups succeed; a different root type fails here.
      return new FeedbackActivityBinding((LinearLayout) rootView, etRemark, ivReceiveProductChecked,
          ivReceivePropertyChecked, llAddress, llReceiveProduct, llReceiveProperty, rvPhoto,
          srlMain, titleBar, tvPhotoLabel, tvSubmit);
    }
    // Resolves the failing ID to its resource name so the exception message names the view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
