/*
 * Connects House2MemberAddActivity to its layout. The two-argument constructor looks up each
 * annotated view under source, stores it in the activity's fields, and routes clicks on five views
 * to onViewClicked. The click views are kept in fields only so that unbind can detach their
 * listeners. unbind can run once and reverses the whole setup.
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
import com.eltenor.owner.view.SwitchView;

public class House2MemberAddActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as
   * released.
   */
  private House2MemberAddActivity target;

  private View genderLayoutView;

  private View cardTypeLayoutView;

  private View addressBookView;

  private View typeLayoutView;

  private View commitView;

  @UiThread
  public House2MemberAddActivity_ViewBinding(House2MemberAddActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the activity's
    // content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public House2MemberAddActivity_ViewBinding(final House2MemberAddActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not of the stated
    // type, so the layout and the fields must agree.
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEdit'", EditText.class);
    target.mMobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobileEdit'", EditText.class);
    target.mPeopleTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mPeopleTypeText'", TextView.class);
    target.mCardNoEdit = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'mCardNoEdit'", EditText.class);
    target.mGenderText = Utils.findRequiredViewAsType(source, R.id.gender, "field 'mGenderText'", TextView.class);
    target.mCardTypeText = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'mCardTypeText'", TextView.class);
    target.mPushMasterSwitch = Utils.findRequiredViewAsType(source, R.id.pushMasterSwitch, "field 'mPushMasterSwitch'", SwitchView.class);
    target.mRequiredLoadingView = Utils.findRequiredViewAsType(source, R.id.requiredView, "field 'mRequiredLoadingView'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.genderLayout, "method 'onViewClicked'");
    genderLayoutView = view;
    // DebouncingOnClickListener drops clicks that follow an accepted one too quickly. This limits
    // repeated triggers of onViewClicked, including on commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed so that onViewClicked can switch on its id.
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
    view = Utils.findRequiredView(source, R.id.addressBook, "method 'onViewClicked'");
    addressBookView = view;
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
    House2MemberAddActivity target = this.target;
    // A second call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked released even though the local copy is
    // still used below.
    this.target = null;

    target.mNameEdit = null;
    target.mMobileEdit = null;
    target.mPeopleTypeText = null;
    target.mCardNoEdit = null;
    target.mGenderText = null;
    target.mCardTypeText = null;
    target.mPushMasterSwitch = null;
    target.mRequiredLoadingView = null;

    // Each listener is removed so the views no longer reach the activity through these closures.
    genderLayoutView.setOnClickListener(null);
    genderLayoutView = null;
    cardTypeLayoutView.setOnClickListener(null);
    cardTypeLayoutView = null;
    addressBookView.setOnClickListener(null);
    addressBookView = null;
    typeLayoutView.setOnClickListener(null);
    typeLayoutView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
