/*
 * Binds the work-order edit layout's views into the fragment's fields and sends clicks on four of
 * them (time row, voice play row, delete-voice and commit) to the fragment's single onViewClicked
 * method. The constructor must receive the already inflated root view, because every lookup is
 * required and fails if an id is missing. unbind() reverses the binding: it nulls each fragment
 * field and detaches the four listeners. It may run only once.
 */
package com.eltenor.owner.module.property.fragment.workOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.eltenor.owner.view.voiceRecord.ShortVoiceRecorderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WorkOrderEditFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private WorkOrderEditFragment target;

  /**
   * Only the four clickable views are kept, so unbind() can remove their listeners; the other
   * views are reachable only through the fragment's fields.
   */
  private View viewTimeLayout;

  private View viewVoicePlayLayout;

  private View viewDeleteVoice;

  private View viewCommit;

  @UiThread
  public WorkOrderEditFragment_ViewBinding(final WorkOrderEditFragment target, View source) {
    this.target = target;

    // A required lookup fails with an error that names the quoted field if the id is absent or the
    // view has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mDisableLayout = Utils.findRequiredViewAsType(source, R.id.disableLayout, "field 'mDisableLayout'", RelativeLayout.class);
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.typeLayout, "field 'mTypeLayout'", LinearLayout.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentEdit'", EditText.class);
    target.mPhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler, "field 'mPhotoRecyclerView'", RecyclerView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeText'", TextView.class);
    // timeLayout is both a field and a click source, so it is found untyped once, then cast for
    // the field and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.timeLayout, "field 'mTimeLayout' and method 'onViewClicked'");
    target.mTimeLayout = Utils.castView(view, R.id.timeLayout, "field 'mTimeLayout'", LinearLayout.class);
    viewTimeLayout = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap does
    // not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVoicePlayImage = Utils.findRequiredViewAsType(source, R.id.voicePlay, "field 'mVoicePlayImage'", ImageView.class);
    target.mVoiceDurationText = Utils.findRequiredViewAsType(source, R.id.voiceDuration, "field 'mVoiceDurationText'", TextView.class);
    target.mVoiceLayout = Utils.findRequiredViewAsType(source, R.id.voiceLayout, "field 'mVoiceLayout'", LinearLayout.class);
    target.mVoiceRecorderView = Utils.findRequiredViewAsType(source, R.id.voiceRecorder, "field 'mVoiceRecorderView'", ShortVoiceRecorderView.class);
    target.mEditContainerLayout = Utils.findRequiredViewAsType(source, R.id.editContainerLayout, "field 'mEditContainerLayout'", LinearLayout.class);
    // voicePlayLayout, deleteVoice and commit have no fragment field; they only forward clicks,
    // and onViewClicked tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.voicePlayLayout, "method 'onViewClicked'");
    viewVoicePlayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteVoice, "method 'onViewClicked'");
    viewDeleteVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    viewCommit = view;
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
    WorkOrderEditFragment target = this.target;
    // The target is read and cleared first, so a repeated unbind() throws instead of touching
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mDisableLayout = null;
    target.mTypeRecyclerView = null;
    target.mTypeLayout = null;
    target.mContentEdit = null;
    target.mPhotoRecyclerView = null;
    target.mTimeText = null;
    target.mTimeLayout = null;
    target.mVoicePlayImage = null;
    target.mVoiceDurationText = null;
    target.mVoiceLayout = null;
    target.mVoiceRecorderView = null;
    target.mEditContainerLayout = null;

    // Removing the listeners drops the views' references to the anonymous listeners that capture
    // the fragment.
    viewTimeLayout.setOnClickListener(null);
    viewTimeLayout = null;
    viewVoicePlayLayout.setOnClickListener(null);
    viewVoicePlayLayout = null;
    viewDeleteVoice.setOnClickListener(null);
    viewDeleteVoice = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
