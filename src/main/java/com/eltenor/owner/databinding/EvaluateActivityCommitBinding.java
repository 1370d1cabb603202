/*
 * Wraps a view inflated from evaluate_activity_commit, exposing its content field, score
 * RatingBar, srl_main SmartRefreshLayout, title_bar TitleBar and tv_commit text under a
 * LinearLayout root. inflate builds the layout and passes it to bind, which resolves the five
 * children in a fixed order and throws on the first one absent. Some fields are renamed from their
 * ids: srl_main becomes refreshLayout and tv_commit becomes commitText.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.RatingBar;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class EvaluateActivityCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText content;

  @NonNull
  public final RatingBar score;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView commitText;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private EvaluateActivityCommitBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull RatingBar score, @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar,
      @NonNull TextView tvCommit) {
    this.root = rootView;
    this.content = content;
    this.score = score;
    this.refreshLayout = srlMain;
    this.titleBar = titleBar;
    this.commitText = tvCommit;
  }

  @NonNull
  public static EvaluateActivityCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateActivityCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, which bind needs, while the parent still
    // provides layout params. addView attaches afterwards and requires a non-null parent.
    View view = inflater.inflate(R.layout.evaluate_activity_commit, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EvaluateActivityCommitBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the view just searched; e.g. if title_bar is
    // missing, id is R.id.title_bar and tv_commit is never looked up.
    missingId: {
      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.score;
      RatingBar score = rootView.findViewById(id);
      if (score == null) {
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

      return new EvaluateActivityCommitBinding((LinearLayout) rootView, content, score, srlMain,
          titleBar, tvCommit);
    }
    // Builds the message from the full resource name, such as package:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
