/*
 * Turns an inflated item_article_add_goods layout into an object with typed fields for its delete
 * image and its two text inputs. Both inflate overloads pass the inflated root to bind. bind looks
 * up each child by id and builds an instance only when all three are found, so a binding that is
 * returned never holds a null view.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemArticleAddGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText sumEdit;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ItemArticleAddGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemArticleAddGoodsDelete, @NonNull EditText itemArticleAddGoodsName,
      @NonNull EditText itemArticleAddGoodsSum) {
    this.rootView = rootView;
    this.deleteButton = itemArticleAddGoodsDelete;
    this.nameEdit = itemArticleAddGoodsName;
    this.sumEdit = itemArticleAddGoodsSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the parent supply layout params, and bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_article_add_goods, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleAddGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.item_article_add_goods_delete;
      ImageView itemArticleAddGoodsDelete = rootView.findViewById(id);
      if (itemArticleAddGoodsDelete == null) {
        break missingId;
      }

      id = R.id.item_article_add_goods_name;
      EditText itemArticleAddGoodsName = rootView.findViewById(id);
      if (itemArticleAddGoodsName == null) {
        break missingId;
      }

      id = R.id.item_article_add_goods_sum;
      EditText itemArticleAddGoodsSum = rootView.findViewById(id);
      if (itemArticleAddGoodsSum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemArticleAddGoodsBinding((LinearLayout) rootView, itemArticleAddGoodsDelete,
          itemArticleAddGoodsName, itemArticleAddGoodsSum);
    }
    // The lookups stop at the first miss, so if both the name and sum views were absent only
    // item_article_add_goods_name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
