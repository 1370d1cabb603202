/*
 * Connects a house card fragment to its layout. The constructor finds each required view under the
 * given root and stores five of them in the fragment's fields. It attaches debouncing click
 * listeners to four views, and all four forward to the fragment's single onViewClicked handler.
 * The clickable views are also kept here so unbind can detach their listeners, and unbind clears
 * both those references and the fragment fields.
 */
package com.eltenor.owner.module.house2.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class HouseCardFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings are already
   * released.
   */
  private HouseCardFragment target;

  private View deleteView;

  private View applyForRecordView;

  private View callRecordView;

  private View passwordView;

  @UiThread
  public HouseCardFragment_ViewBinding(final HouseCardFragment target, View source) {
    this.target = target;

    target.mCardView = Utils.findRequiredView(source, R.id.cardView, "field 'mCardView'");
    target.mUnitNameText = Utils.findRequiredViewAsType(source, R.id.unitName, "field 'mUnitNameText'", TextView.class);
    View view;
    // The lookup fails with an exception carrying this description when the layout lacks the id,
    // so a missing view shows up at bind time rather than as a null field.
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onViewClicked'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves every clickable view, so the fragment tells them apart by the passed
        // view.
        target.onViewClicked(p0);
      }
    });
    target.mRoomNameText = Utils.findRequiredViewAsType(source, R.id.roomName, "field 'mRoomNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.applyForRecord, "field 'applyForRecordLayout' and method 'onViewClicked'");
    target.applyForRecordLayout = Utils.castView(view, R.id.applyForRecord, "field 'applyForRecordLayout'", LinearLayout.class);
    applyForRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is wired only for clicks and has no fragment field, so only callRecordView refers
    // to it afterwards.
    view = Utils.findRequiredView(source, R.id.callRecord, "method 'onViewClicked'");
    callRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "method 'onViewClicked'");
    passwordView = view;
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
    HouseCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mUnitNameText = null;
    target.mDelete = null;
    target.mRoomNameText = null;
    target.applyForRecordLayout = null;

    // Detaching the listeners drops their captured reference to the fragment.
    deleteView.setOnClickListener(null);
    deleteView = null;
    applyForRecordView.setOnClickListener(null);
    applyForRecordView = null;
    callRecordView.setOnClickListener(null);
    callRecordView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
  }
}
