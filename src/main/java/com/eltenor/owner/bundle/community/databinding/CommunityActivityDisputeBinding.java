/*
 * Holds typed references to the dispute form layout: two text inputs, an edit container, date and
 * type rows with their labels, an image list, a refresh layout, a title bar and a submit button.
 * Both inflate overloads end in bind, which checks eleven required child ids in a fixed order.
 * bind either builds the binding with every field set or throws on the first id that is missing.
 */
package com.eltenor.owner.bundle.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommunityActivityDisputeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the layout id et_content.
   */
  @NonNull
  public final EditText etDetail;

  /**
   * Bound from the layout id et_name.
   */
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llEditContainer;

  /**
   * Bound from the row with layout id ll_time; its label is tvDate.
   */
  @NonNull
  public final LinearLayout dateLayout;

  /**
   * Bound from the row with layout id ll_type; its label is tvType.
   */
  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Bound from the layout id rv_photo.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A TextView bound from the layout id tv_commit, used as the submit control.
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * Bound from the layout id tv_time.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  /**
   * The parameters keep the layout id names, and the fields use other names. A change to the
   * layout ids therefore has to follow this mapping, not the field names.
   */
  private CommunityActivityDisputeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etName,
      @NonNull LinearLayout llEditContainer, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llType, @NonNull RecyclerView rvPhoto,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar,
      @NonNull TextView tvCommit, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etDetail = etContent;
    this.etTitle = etName;
    this.llEditContainer = llEditContainer;
    this.dateLayout = llTime;
    this.typeLayout = llType;
    this.rvImage = rvPhoto;
    this.refreshLayout = srlMain;
    this.titleBar = titleBar;
    this.btnSubmit = tvCommit;
    this.tvDate = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always gets the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.community_activity_dispute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityDisputeBinding bind(@NonNull View rootView) {
    // Look up each required view; on a miss, report the id that was not found.
    int id;
    // Lookups run in this order, and the first one that is missing ends the block, so only that id
    // is reported. For example, with both ll_time and tv_type absent, the message names ll_time.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_edit_container;
      LinearLayout llEditContainer = rootView.findViewById(id);
      if (llEditContainer == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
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
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must be a LinearLayout, or the
      // cast throws.
      return new CommunityActivityDisputeBinding((LinearLayout) rootView, etContent, etName,
          llEditContainer, llTime, llType, rvPhoto, srlMain, titleBar, tvCommit, tvTime, tvType);
    }
    // id still holds the id of the lookup that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
