/*
 * Binds the register activity's six annotated fields to views found by id in a source view. Clicks
 * on the gender, card type, person type and commit views are routed to onViewClicked. The click
 * views are kept in fields so unbind can detach their listeners, and unbind also nulls every bound
 * field and may run only once.
 */
package com.eltenor.owner.module.house2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class House2MemberRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private House2MemberRegisterActivity target;

  private View genderLayoutView;
  private View cardTypeLayoutView;
  private View typeLayoutView;
  private View commitView;

  @UiThread
  public House2MemberRegisterActivity_ViewBinding(House2MemberRegisterActivity target) {
    // Uses the window's decor view, so every id is searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public House2MemberRegisterActivity_ViewBinding(final House2MemberRegisterActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so the
    // layout must contain all of these views.
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEdit'", EditText.class);
    target.mPeopleTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mPeopleTypeText'", TextView.class);
    target.mCardNoEdit = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'mCardNoEdit'", EditText.class);
    target.mGenderText = Utils.findRequiredViewAsType(source, R.id.gender, "field 'mGenderText'", TextView.class);
    target.mCardTypeText = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'mCardTypeText'", TextView.class);
    target.mRequiredLoadingView = Utils.findRequiredViewAsType(source, R.id.requiredView, "field 'mRequiredLoadingView'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.genderLayout, "method 'onViewClicked'");
    genderLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending.
    // It passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardTypeLayout, "method 'onViewClicked'");
    cardTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeLayout, "method 'onViewClicked'");
    typeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    House2MemberRegisterActivity target = this.target;
    // A second call fails here instead of running into fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEdit = null;
    target.mPeopleTypeText = null;
    target.mCardNoEdit = null;
    target.mGenderText = null;
    target.mCardTypeText = null;
    target.mRequiredLoadingView = null;

    // Removing the listeners releases the anonymous listener objects that hold a reference to
    // target.
    genderLayoutView.setOnClickListener(null);
    genderLayoutView = null;
    cardTypeLayoutView.setOnClickListener(null);
    cardTypeLayoutView = null;
    typeLayoutView.setOnClickListener(null);
    typeLayoutView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
