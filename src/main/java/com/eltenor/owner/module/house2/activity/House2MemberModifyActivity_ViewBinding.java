/*
 * Links the activity's annotated view fields and click handler to views found under a root view,
 * and undoes those links in unbind. The one-argument constructor uses the window's decor view as
 * the root. Each required lookup fails when the view is missing or of the wrong type, and the
 * quoted field and method names go into the error text. The face, delete-face and commit views
 * each get a DebouncingOnClickListener that forwards to onViewClicked. Those views are kept so
 * unbind can detach their listeners.
 */
package com.eltenor.owner.module.house2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.eltenor.owner.view.SwitchView;

public class House2MemberModifyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect a second call.
   */
  private House2MemberModifyActivity target;

  /**
   * Kept only so unbind can remove the listener installed on it.
   */
  private View faceView;

  private View deleteFaceView;

  private View commitView;

  @UiThread
  public House2MemberModifyActivity_ViewBinding(House2MemberModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public House2MemberModifyActivity_ViewBinding(final House2MemberModifyActivity target,
      View source) {
    this.target = target;

    target.mAddressBookImage = Utils.findRequiredViewAsType(source, R.id.addressBook, "field 'mAddressBookImage'", ImageView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEdit'", EditText.class);
    target.mNoEdit = Utils.findRequiredViewAsType(source, R.id.no, "field 'mNoEdit'", EditText.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mTypeText'", TextView.class);
    target.mPushMasterSwitch = Utils.findRequiredViewAsType(source, R.id.pushMasterSwitch, "field 'mPushMasterSwitch'", SwitchView.class);
    target.mFaceLabelText = Utils.findRequiredViewAsType(source, R.id.faceLabel, "field 'mFaceLabelText'", TextView.class);
    View view;
    // face and deleteFace are both fields and click targets, so each is found once, cast for its
    // field, and reused for its listener.
    view = Utils.findRequiredView(source, R.id.face, "field 'mFaceImage' and method 'onViewClicked'");
    target.mFaceImage = Utils.castView(view, R.id.face, "field 'mFaceImage'", ImageView.class);
    faceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteFace, "field 'mDeleteFaceImage' and method 'onViewClicked'");
    target.mDeleteFaceImage = Utils.castView(view, R.id.deleteFace, "field 'mDeleteFaceImage'", ImageView.class);
    deleteFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // commit has a click handler but no field, so it is found without a cast.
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
    House2MemberModifyActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.mAddressBookImage = null;
    target.mNameEdit = null;
    target.mNoEdit = null;
    target.mTypeText = null;
    target.mPushMasterSwitch = null;
    target.mFaceLabelText = null;
    target.mFaceImage = null;
    target.mDeleteFaceImage = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    faceView.setOnClickListener(null);
    faceView = null;
    deleteFaceView.setOnClickListener(null);
    deleteFaceView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
