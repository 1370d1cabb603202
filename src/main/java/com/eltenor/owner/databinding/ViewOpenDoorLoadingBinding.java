/*
 * Wraps the open-door loading layout: inflate builds R.layout.view_open_door_loading, and bind
 * finds eight child views by id and stores them as final fields beside the LinearLayout root. Both
 * inflate overloads end in bind, and bind can also wrap a view inflated elsewhere. bind throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.CountDownView;

import pl.droidsonroids.gif.GifImageView;

public final class ViewOpenDoorLoadingBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts it to LinearLayout, so a layout whose root is another
   * type fails with ClassCastException rather than with a missing-id error.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView again;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView loadingInfo;

  @NonNull
  public final TextView loadingTip;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances are created only by bind, after every lookup has succeeded. The
   * argument order must match the call at the end of bind.
   */
  private ViewOpenDoorLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView again,
      @NonNull CountDownView countDown, @NonNull GifImageView gifView, @NonNull ImageView help,
      @NonNull ImageView loadingImg, @NonNull TextView loadingInfo, @NonNull TextView loadingTip,
      @NonNull TextView title) {
    this.root = rootView;
    this.again = again;
    this.countDown = countDown;
    this.gifView = gifView;
    this.help = help;
    this.loadingImg = loadingImg;
    this.loadingInfo = loadingInfo;
    this.loadingTip = loadingTip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewOpenDoorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenDoorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated from it; attaching
    // is done in the next step. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_open_door_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenDoorLoadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names only the
      // first; findViewById searches rootView and all of its descendants.
      id = R.id.again;
      TextView again = rootView.findViewById(id);
      if (again == null) {
        break missingId;
      }

      id = R.id.count_down;
      CountDownView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.gif_view;
      GifImageView gifView = rootView.findViewById(id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ImageView loadingImg = rootView.findViewById(id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.loading_info;
      TextView loadingInfo = rootView.findViewById(id);
      if (loadingInfo == null) {
        break missingId;
      }

      id = R.id.loading_tip;
      TextView loadingTip = rootView.findViewById(id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewOpenDoorLoadingBinding((LinearLayout) rootView, again, countDown, gifView,
          help, loadingImg, loadingInfo, loadingTip, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form, so a missing title is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
