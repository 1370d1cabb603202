/*
 * Binds the main_message_fragment layout, exposing nine child views under a LinearLayout root.
 * These include action buttons, select-all controls, a footer, a RecyclerView and the
 * SmartRefreshLayout from the scwang refresh library. Inflation goes through bind, which looks up
 * every child in a fixed order. It returns a holder only when all nine are present; otherwise it
 * throws a NullPointerException naming the first missing id. The root itself is not exposed as a
 * separate field here; getRoot() is the only way to reach it.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainMessageFragmentBinding implements ViewBinding {
  /**
   * This holds the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSetRead;

  @NonNull
  public final ImageView ivAllCheck;

  @NonNull
  public final LinearLayout llAllCheck;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * This type comes from the com.scwang.smart.refresh library rather than the Android framework,
   * so that library must be on the classpath for this class to load.
   */
  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TextView tvAllCheck;

  private MainMessageFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSetRead, @NonNull ImageView ivAllCheck,
      @NonNull LinearLayout llAllCheck, @NonNull RelativeLayout mainContainer,
      @NonNull RelativeLayout rlFooter, @NonNull RecyclerView rvMain,
      @NonNull SmartRefreshLayout srlMain, @NonNull TextView tvAllCheck) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSetRead = btnSetRead;
    this.ivAllCheck = ivAllCheck;
    this.llAllCheck = llAllCheck;
    this.mainContainer = mainContainer;
    this.rlFooter = rlFooter;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.tvAllCheck = tvAllCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() into its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout parameters. The addView
    // below runs only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.main_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMessageFragmentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. After a break it identifies the missing view, so the error
    // message can name it.
    int id;
    // The checks run in this order: btnDelete, btnSetRead, ivAllCheck, llAllCheck, main_container,
    // rlFooter, rvMain, srlMain, tvAllCheck. If both rlFooter and srlMain are absent, only
    // rlFooter is reported.
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSetRead;
      TextView btnSetRead = rootView.findViewById(id);
      if (btnSetRead == null) {
        break missingId;
      }

      id = R.id.ivAllCheck;
      ImageView ivAllCheck = rootView.findViewById(id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.llAllCheck;
      LinearLayout llAllCheck = rootView.findViewById(id);
      if (llAllCheck == null) {
        break missingId;
      }

      // The resource id is main_container, while the field is named mainContainer; the other ids
      // here match their field names.
      id = R.id.main_container;
      RelativeLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rlFooter;
      RelativeLayout rlFooter = rootView.findViewById(id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srlMain;
      // findViewById is generic, so the lookup returns SmartRefreshLayout directly. A view with
      // this id but of a different class would fail with ClassCastException at this assignment.
      SmartRefreshLayout srlMain = rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tvAllCheck;
      TextView tvAllCheck = rootView.findViewById(id);
      if (tvAllCheck == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine lookups succeed. A wrong root
      // type is therefore reported only when no child is missing.
      return new MainMessageFragmentBinding((LinearLayout) rootView, btnDelete, btnSetRead,
          ivAllCheck, llAllCheck, mainContainer, rlFooter, rvMain, srlMain, tvAllCheck);
    }
    // Control reaches this point only through a break, and getResourceName turns the integer id
    // into the layout id text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
