/*
 * Binds the visitor edit screen. inflate builds R.layout.visitor_activity_edit, and bind finds
 * nineteen child views by id, storing them under field names that differ from the ids
 * (etPersonCount becomes personCountInput, llChannel becomes channelLayout, tvUseCount becomes
 * useCountText). The view under progressMain is not stored as is; it is wrapped in a nested
 * ViewDotProgressBinding. bind either returns a binding with all fields set or throws
 * NullPointerException naming the first absent id, so callers never receive a partly filled
 * binding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VisitorActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView addFaceImage;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView deleteFaceImage;

  /**
   * Bound from id etPersonCount. Field names here do not follow the ids, so locate the view in the
   * layout by its id, not by this name.
   */
  @NonNull
  public final EditText personCountInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final LinearLayout faceLayout;

  @NonNull
  public final ImageView useCountLabelImage;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final LinearLayout expireTimeLayout;

  @NonNull
  public final LinearLayout useCountLayout;

  @NonNull
  public final LinearLayout visitorInfoLayout;

  /**
   * Holds a ViewDotProgressBinding rather than a View; the raw view found under R.id.progressMain
   * is not kept in this class.
   */
  @NonNull
  public final ViewDotProgressBinding progressMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView expireTimeText;

  @NonNull
  public final TextView useCountText;

  @NonNull
  public final TextView visitorInfoText;

  /**
   * Parameters keep the id-style names (etPersonCount, llChannel, tvVisitorInfo) while the fields
   * use readable names. The assignments below are the only place that maps one to the other, and
   * the parameter order must match the call at the end of bind.
   */
  private VisitorActivityEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addFaceImage, @NonNull TextView commit,
      @NonNull ImageView deleteFaceImage, @NonNull EditText etPersonCount,
      @NonNull EditText etRemark, @NonNull ImageView faceImage,
      @NonNull LinearLayout faceLayout, @NonNull ImageView ivUseCountLabel,
      @NonNull LinearLayout llChannel, @NonNull LinearLayout llExpireTime,
      @NonNull LinearLayout llUseCount, @NonNull LinearLayout llVisitorInfo,
      @NonNull ViewDotProgressBinding progressMain, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ScrollView scrollView, @NonNull TextView tvChannel,
      @NonNull TextView tvExpireTime, @NonNull TextView tvUseCount,
      @NonNull TextView tvVisitorInfo) {
    this.root = rootView;
    this.addFaceImage = addFaceImage;
    this.commit = commit;
    this.deleteFaceImage = deleteFaceImage;
    this.personCountInput = etPersonCount;
    this.remarkInput = etRemark;
    this.faceImage = faceImage;
    this.faceLayout = faceLayout;
    this.useCountLabelImage = ivUseCountLabel;
    this.channelLayout = llChannel;
    this.expireTimeLayout = llExpireTime;
    this.useCountLayout = llUseCount;
    this.visitorInfoLayout = llVisitorInfo;
    this.progressMain = progressMain;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.channelText = tvChannel;
    this.expireTimeText = tvExpireTime;
    this.useCountText = tvUseCount;
    this.visitorInfoText = tvVisitorInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VisitorActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to generate the root's layout parameters. Attaching
    // happens separately, and attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.visitor_activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorActivityEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // Lookups follow this fixed order, so if several ids are absent only the first is reported.
      // Adding a view means adding a lookup here, a constructor parameter and a field.
      id = R.id.addFaceImage;
      ImageView addFaceImage = rootView.findViewById(id);
      if (addFaceImage == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.deleteFaceImage;
      ImageView deleteFaceImage = rootView.findViewById(id);
      if (deleteFaceImage == null) {
        break missingId;
      }

      id = R.id.etPersonCount;
      EditText personCountInput = rootView.findViewById(id);
      if (personCountInput == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText remarkInput = rootView.findViewById(id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.faceImage;
      ImageView faceImage = rootView.findViewById(id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.faceLayout;
      LinearLayout faceLayout = rootView.findViewById(id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.ivUseCountLabel;
      ImageView ivUseCountLabel = rootView.findViewById(id);
      if (ivUseCountLabel == null) {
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

      id = R.id.llUseCount;
      LinearLayout llUseCount = rootView.findViewById(id);
      if (llUseCount == null) {
        break missingId;
      }

      id = R.id.llVisitorInfo;
      LinearLayout llVisitorInfo = rootView.findViewById(id);
      if (llVisitorInfo == null) {
        break missingId;
      }

      id = R.id.progressMain;
      // Fetched as a plain View because it is handed to ViewDotProgressBinding.bind rather than
      // stored directly. The null check comes first, so a missing progressMain is reported by its
      // id here.
      View progressMain = rootView.findViewById(id);
      if (progressMain == null) {
        break missingId;
      }
      // Any views needed inside the nested layout are checked by ViewDotProgressBinding.bind, not
      // by this method.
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

      id = R.id.tvVisitorInfo;
      TextView tvVisitorInfo = rootView.findViewById(id);
      if (tvVisitorInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded, so a wrong root
      // type shows up as ClassCastException. binding_progressMain becomes the progressMain field.
      return new VisitorActivityEditBinding((LinearLayout) rootView, addFaceImage, commit,
          deleteFaceImage, personCountInput, remarkInput, faceImage, faceLayout, ivUseCountLabel,
          llChannel, llExpireTime, llUseCount, llVisitorInfo, binding_progressMain, refreshLayout,
          scrollView, tvChannel, tvExpireTime, tvUseCount, tvVisitorInfo);
    }
    // Only reached by a break; id still holds the failed lookup's value, which getResourceName
    // turns into a full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
