/*
 * Wraps the inflated close-account reason layout so callers reach its views as typed final fields
 * instead of repeated lookups. Either inflate overload inflates close_account_activity_index and
 * passes the root to bind. bind looks up each required child by resource ID and hands the views to
 * the private constructor, so every instance holds non-null references. The fields group by prefix
 * into four sets (other, safety, unbind mobile, unnecessary) of container, check image and text
 * view, plus a remark field, a remark container, a refresh layout, a title bar and a commit text.
 * The binding only stores references: it registers no listeners and changes no view.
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
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 销户（选择原因）
 */
public final class CloseAccountActivityIndexBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; it is the same view object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText otherRemark;

  @NonNull
  public final ImageView otherChecked;

  @NonNull
  public final ImageView safetyChecked;

  @NonNull
  public final ImageView unbindMobileChecked;

  @NonNull
  public final ImageView unnecessaryChecked;

  @NonNull
  public final LinearLayout otherContainer;

  @NonNull
  public final LinearLayout otherRemarkContainer;

  @NonNull
  public final LinearLayout safetyContainer;

  @NonNull
  public final LinearLayout unbindMobileContainer;

  @NonNull
  public final LinearLayout unnecessaryContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView safetyText;

  @NonNull
  public final TextView unbindMobileText;

  @NonNull
  public final TextView unnecessaryText;

  /**
   * Only stores references. It is private, so instances come solely from bind, which has already
   * checked every argument for null.
   */
  private CloseAccountActivityIndexBinding(@NonNull LinearLayout rootView,
      @NonNull EditText otherRemark, @NonNull ImageView otherChecked,
      @NonNull ImageView safetyChecked, @NonNull ImageView unbindMobileChecked,
      @NonNull ImageView unnecessaryChecked, @NonNull LinearLayout otherContainer,
      @NonNull LinearLayout otherRemarkContainer, @NonNull LinearLayout safetyContainer,
      @NonNull LinearLayout unbindMobileContainer, @NonNull LinearLayout unnecessaryContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView commitText, @NonNull TextView otherText, @NonNull TextView safetyText,
      @NonNull TextView unbindMobileText, @NonNull TextView unnecessaryText) {
    this.root = rootView;
    this.otherRemark = otherRemark;
    this.otherChecked = otherChecked;
    this.safetyChecked = safetyChecked;
    this.unbindMobileChecked = unbindMobileChecked;
    this.unnecessaryChecked = unnecessaryChecked;
    this.otherContainer = otherContainer;
    this.otherRemarkContainer = otherRemarkContainer;
    this.safetyContainer = safetyContainer;
    this.unbindMobileContainer = unbindMobileContainer;
    this.unnecessaryContainer = unnecessaryContainer;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.commitText = commitText;
    this.otherText = otherText;
    this.safetyText = safetyText;
    this.unbindMobileText = unbindMobileText;
    this.unnecessaryText = unnecessaryText;
  }

  /**
   * The covariant LinearLayout return type saves callers a cast. When the binding came from
   * inflate, this is the layout's top view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a parent or set it as content.
   */
  @NonNull
  public static CloseAccountActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static CloseAccountActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by addView below, so the inflater returns the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.close_account_activity_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseAccountActivityIndexBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block can report which view
    // was missing.
    int id;
    // A null lookup breaks out of this labeled block and skips the return. Lookups run in the
    // order written, so only the first missing ID is reported: if ll_safety and tv_commit were
    // both absent, the message names ll_safety.
    missingId: {
      id = R.id.et_other_remark;
      // findViewById searches rootView and its descendants. Its result is assigned to EditText
      // with no type check, so a view with this ID but another type throws ClassCastException.
      EditText otherRemark = rootView.findViewById(id);
      if (otherRemark == null) {
        break missingId;
      }

      id = R.id.iv_other_checked;
      ImageView otherChecked = rootView.findViewById(id);
      if (otherChecked == null) {
        break missingId;
      }

      id = R.id.iv_safety_checked;
      ImageView safetyChecked = rootView.findViewById(id);
      if (safetyChecked == null) {
        break missingId;
      }

      id = R.id.iv_unbind_mobile_checked;
      ImageView unbindMobileChecked = rootView.findViewById(id);
      if (unbindMobileChecked == null) {
        break missingId;
      }

      id = R.id.iv_unnecessary_checked;
      ImageView unnecessaryChecked = rootView.findViewById(id);
      if (unnecessaryChecked == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout otherContainer = rootView.findViewById(id);
      if (otherContainer == null) {
        break missingId;
      }

      id = R.id.ll_other_remark;
      LinearLayout otherRemarkContainer = rootView.findViewById(id);
      if (otherRemarkContainer == null) {
        break missingId;
      }

      id = R.id.ll_safety;
      LinearLayout safetyContainer = rootView.findViewById(id);
      if (safetyContainer == null) {
        break missingId;
      }

      id = R.id.ll_unbind_mobile;
      LinearLayout unbindMobileContainer = rootView.findViewById(id);
      if (unbindMobileContainer == null) {
        break missingId;
      }

      id = R.id.ll_unnecessary;
      LinearLayout unnecessaryContainer = rootView.findViewById(id);
      if (unnecessaryContainer == null) {
        break missingId;
      }

      // srl_main is also looked up in other bindings; because the search is scoped to rootView,
      // each binding finds the view in its own tree.
      id = R.id.srl_main;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView otherText = rootView.findViewById(id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.tv_safety;
      TextView safetyText = rootView.findViewById(id);
      if (safetyText == null) {
        break missingId;
      }

      id = R.id.tv_unbind_mobile;
      TextView unbindMobileText = rootView.findViewById(id);
      if (unbindMobileText == null) {
        break missingId;
      }

      id = R.id.tv_unnecessary;
      TextView unnecessaryText = rootView.findViewById(id);
      if (unnecessaryText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new CloseAccountActivityIndexBinding((LinearLayout) rootView, otherRemark, otherChecked,
          safetyChecked, unbindMobileChecked, unnecessaryChecked, otherContainer,
          otherRemarkContainer, safetyContainer, unbindMobileContainer, unnecessaryContainer,
          refreshLayout, titleBar, commitText, otherText, safetyText, unbindMobileText,
          unnecessaryText);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as an unchecked exception at bind time, not as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
