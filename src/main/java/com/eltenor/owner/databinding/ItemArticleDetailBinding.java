/*
 * Turns an inflated item_article_detail layout into an object that exposes its nine child views as
 * public final fields. The root is a LinearLayout holding eight TextViews and one TextViewBorder.
 * Both inflate overloads end in bind, which resolves the nine ids in a fixed order. Any missing id
 * stops binding with a NullPointerException that names it; otherwise the private constructor
 * stores every view.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.TextViewBorder;

public final class ItemArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyName;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView burName;

  @NonNull
  public final TextView checkDetail;

  @NonNull
  public final TextView currentPunit;

  @NonNull
  public final TextView releasArticle;

  @NonNull
  public final TextView releasState;

  /**
   * The only field that is not a plain TextView, so the view under type_tv must be a
   * TextViewBorder.
   */
  @NonNull
  public final TextViewBorder typeTv;

  @NonNull
  public final TextView verifyArticle;

  /**
   * Parameters follow the order of the lookups in bind, and each is stored without further checks
   * because bind has already rejected nulls.
   */
  private ItemArticleDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView applyName,
      @NonNull TextView applyTime, @NonNull TextView burName, @NonNull TextView checkDetail,
      @NonNull TextView currentPunit, @NonNull TextView releasArticle,
      @NonNull TextView releasState, @NonNull TextViewBorder typeTv,
      @NonNull TextView verifyArticle) {
    this.rootView = rootView;
    this.applyName = applyName;
    this.applyTime = applyTime;
    this.burName = burName;
    this.checkDetail = checkDetail;
    this.currentPunit = currentPunit;
    this.releasArticle = releasArticle;
    this.releasState = releasState;
    this.typeTv = typeTv;
    this.verifyArticle = verifyArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and the caller decides where to add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still shapes the root's layout params here even though attaching is
    // deferred to the next step.
    View root = inflater.inflate(R.layout.item_article_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are missing the exception names
      // the first one in this order, apply_name before apply_time and so on.
      id = R.id.apply_name;
      TextView applyName = rootView.findViewById(id);
      if (applyName == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.bur_name;
      TextView burName = rootView.findViewById(id);
      if (burName == null) {
        break missingId;
      }

      id = R.id.check_detail;
      TextView checkDetail = rootView.findViewById(id);
      if (checkDetail == null) {
        break missingId;
      }

      id = R.id.current_punit;
      TextView currentPunit = rootView.findViewById(id);
      if (currentPunit == null) {
        break missingId;
      }

      id = R.id.releas_article;
      TextView releasArticle = rootView.findViewById(id);
      if (releasArticle == null) {
        break missingId;
      }

      id = R.id.releas_state;
      TextView releasState = rootView.findViewById(id);
      if (releasState == null) {
        break missingId;
      }

      id = R.id.type_tv;
      // Assigning the generic findViewById result to TextViewBorder throws ClassCastException if
      // the view with this id is of another class.
      TextViewBorder typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.verify_article;
      TextView verifyArticle = rootView.findViewById(id);
      if (verifyArticle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException if the layout's top element
      // is any other type.
      return new ItemArticleDetailBinding((LinearLayout) rootView, applyName, applyTime, burName,
          checkDetail, currentPunit, releasArticle, releasState, typeTv, verifyArticle);
    }
    // id still holds the value that failed, so the message names that view; for example, a missing
    // bur_name gives "Missing required view with ID: <package>:id/bur_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
