/*
 * Inflates the monitoring_activity_list layout and holds typed references to its header, type
 * selector, refresh wrapper and RecyclerView. Unlike the other bindings, its layout ids are
 * camelCase and mostly match the field names. bind still checks each view in order under a
 * LinearLayout root and throws, naming the first absent one.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Created only by bind, through the private constructor; the five view fields are final and
 * non-null.
 */
public final class MonitoringActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final LinearLayout typeLayout;

  private MonitoringActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout head, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView typeImg,
      @NonNull LinearLayout typeLayout) {
    this.root = rootView;
    this.head = head;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    // The field is typeImage, but it receives the argument typeImg, which comes from the lookup of
    // R.id.typeImg.
    this.typeImage = typeImg;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MonitoringActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is this layout's root, which bind requires;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.monitoring_activity_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringActivityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the view being searched; the return inside
    // the block runs only when all five views exist.
    missingId: {
      id = R.id.head;
      LinearLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The id is typeImg, not typeImage, so renaming the field would not change the id this
      // lookup needs.
      id = R.id.typeImg;
      ImageView typeImg = rootView.findViewById(id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new MonitoringActivityListBinding((LinearLayout) rootView, head, recyclerView,
          refreshLayout, typeImg, typeLayout);
    }
    // If R.id.head were absent, the message would carry its resource name rather than the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
