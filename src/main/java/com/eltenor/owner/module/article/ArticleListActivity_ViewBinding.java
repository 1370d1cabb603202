/*
 * ButterKnife binding for ArticleListActivity that fills its RecyclerView and SwipeRefreshLayout
 * fields from the view tree and clears them on unbind.
 */
package com.eltenor.owner.module.article;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class ArticleListActivity_ViewBinding implements Unbinder {
  private ArticleListActivity target;

  @UiThread
  public ArticleListActivity_ViewBinding(ArticleListActivity target) {
    // Looks up views under the window's decor view; a missing id throws, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleListActivity_ViewBinding(ArticleListActivity target, View source) {
    this.target = target;

    target.rec_v = Utils.findRequiredViewAsType(source, R.id.rec_v, "field 'rec_v'", RecyclerView.class);
    // The field mRefreshLayout is bound from R.id.swipeRefreshLayout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleListActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_v = null;
    target.mRefreshLayout = null;
  }
}
