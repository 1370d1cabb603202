/*
 * Holds typed references to one editable article row: a LinearLayout root with content and count
 * EditTexts, add and reduce images for the count, a remove LinearLayout and an index TextView.
 * inflate creates the row from its layout and can attach it to a parent. bind resolves each of the
 * six children by ID, so a returned holder has every field set.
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

public final class ArticleItemEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText countEdit;

  @NonNull
  public final ImageView countAddImage;

  @NonNull
  public final ImageView countReduceImage;

  @NonNull
  public final LinearLayout removeLayout;

  @NonNull
  public final TextView indexText;

  private ArticleItemEditBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEdit,
      @NonNull EditText countEdit, @NonNull ImageView countAddImage,
      @NonNull ImageView countReduceImage, @NonNull LinearLayout removeLayout,
      @NonNull TextView indexText) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.countEdit = countEdit;
    this.countAddImage = countAddImage;
    this.countReduceImage = countReduceImage;
    this.removeLayout = removeLayout;
    this.indexText = indexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemEditBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so the error path below knows which view failed.
    int id;
    // Lookups stop at the first missing view in field order; e.g. with et_count absent, et_content
    // is found, the break fires, and iv_count_add and the later views are never searched.
    missingId: {
      id = R.id.et_content;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText countEdit = rootView.findViewById(id);
      if (countEdit == null) {
        break missingId;
      }

      id = R.id.iv_count_add;
      ImageView countAddImage = rootView.findViewById(id);
      if (countAddImage == null) {
        break missingId;
      }

      id = R.id.iv_count_reduce;
      ImageView countReduceImage = rootView.findViewById(id);
      if (countReduceImage == null) {
        break missingId;
      }

      id = R.id.ll_remove;
      LinearLayout removeLayout = rootView.findViewById(id);
      if (removeLayout == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView indexText = rootView.findViewById(id);
      if (indexText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after all six children are found.
      return new ArticleItemEditBinding((LinearLayout) rootView, contentEdit, countEdit,
          countAddImage, countReduceImage, removeLayout, indexText);
    }
    // Builds the message from the resource name of the ID that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
