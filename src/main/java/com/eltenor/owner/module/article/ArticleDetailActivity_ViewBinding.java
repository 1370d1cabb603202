/*
 * ButterKnife binding for ArticleDetailActivity. The constructor finds each required view in the
 * activity's view tree and writes it into the matching activity field. unbind sets all thirteen of
 * those fields back to null. No click listeners are attached here, so unbind has only fields to
 * clear.
 */
package com.eltenor.owner.module.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.eltenor.owner.view.TextViewBorder;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // The decor view is used as the lookup root, so the activity's content must be set before this
    // runs; any id not found there makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;

    target.articledetail_rcv = Utils.findRequiredViewAsType(source, R.id.articledetail_rcv, "field 'articledetail_rcv'", RecyclerView.class);
    target.release_rcv = Utils.findRequiredViewAsType(source, R.id.release_rcv, "field 'release_rcv'", RecyclerView.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    target.photoCount_tv = Utils.findRequiredViewAsType(source, R.id.photoCount_tv, "field 'photoCount_tv'", TextView.class);
    // Looked up without a type check, so view_photo is bound as whatever View the layout has at
    // that id.
    target.view_photo = Utils.findRequiredView(source, R.id.view_photo, "field 'view_photo'");
    target.apply_name = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'apply_name'", TextView.class);
    // The cast target is the app's own TextViewBorder, so the layout must use that class at
    // type_tv or binding fails.
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextViewBorder.class);
    target.releas_state = Utils.findRequiredViewAsType(source, R.id.releas_state, "field 'releas_state'", TextView.class);
    // Field and id names differ here: punit_name is filled from R.id.current_punit.
    target.punit_name = Utils.findRequiredViewAsType(source, R.id.current_punit, "field 'punit_name'", TextView.class);
    target.bur_name = Utils.findRequiredViewAsType(source, R.id.bur_name, "field 'bur_name'", TextView.class);
    target.apply_time = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'apply_time'", TextView.class);
    target.bt_op = Utils.findRequiredViewAsType(source, R.id.bt_op, "", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // Guards against a second unbind; the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articledetail_rcv = null;
    target.release_rcv = null;
    target.ll_img = null;
    target.img_iv = null;
    target.photoCount_tv = null;
    target.view_photo = null;
    target.apply_name = null;
    target.type_tv = null;
    target.releas_state = null;
    target.punit_name = null;
    target.bur_name = null;
    target.apply_time = null;
    target.bt_op = null;
  }
}
