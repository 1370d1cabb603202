/*
 * Binds House2MainActivity's view fields from a root view and sends clicks on six of them to one
 * onViewClicked handler, which receives the clicked view and so must tell them apart by id. Each
 * clickable view is also kept in its own private field so unbind can remove its listener.
 * Construction must come after the layout is in place, and unbind may run only once: it clears the
 * target, nulls every bound field and detaches every listener.
 */
package com.eltenor.owner.module.house2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.switchbutton.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class House2MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind treats null here as a repeated
   * call.
   */
  private House2MainActivity target;

  /**
   * This field and the five below hold the clickable views only so unbind can detach their
   * listeners; the target keeps its own typed references.
   */
  private View selectTempPassView;

  private View userMemberLayoutView;

  private View faceImageView;

  private View addMemberView;

  private View checkMemberView;

  private View setCallMemberView;

  @UiThread
  public House2MainActivity_ViewBinding(House2MainActivity target) {
    // Defaults the root to the activity's decor view, so setContentView must already have run or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public House2MainActivity_ViewBinding(final House2MainActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // Clickable views follow one pattern: a single required lookup, a typed cast for the field, a
    // copy in the matching private field, and a debouncing listener that forwards the clicked view
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.select_temp_pass, "field 'mSelectTempPassText' and method 'onViewClicked'");
    target.mSelectTempPassText = Utils.castView(view, R.id.select_temp_pass, "field 'mSelectTempPassText'", TextView.class);
    selectTempPassView = view;
    // All six listeners pass p0, the view actually clicked, so the shared handler can switch on
    // its id; a click repeated in quick succession is dropped by the debouncer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userMemberLayout, "field 'mUserMemberLayout' and method 'onViewClicked'");
    target.mUserMemberLayout = Utils.castView(view, R.id.userMemberLayout, "field 'mUserMemberLayout'", LinearLayout.class);
    userMemberLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // R.id.image is bound as a CircleImageView here, so the layout must use that type under this
    // id or the cast fails.
    view = Utils.findRequiredView(source, R.id.image, "field 'mFaceImage' and method 'onViewClicked'");
    target.mFaceImage = Utils.castView(view, R.id.image, "field 'mFaceImage'", CircleImageView.class);
    faceImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one call and get no listener, so unbind only
    // needs to null them.
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameText'", TextView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mTypeText'", TextView.class);
    target.mFaceStatusImage = Utils.findRequiredViewAsType(source, R.id.faceStatusImage, "field 'mFaceStatusImage'", ImageView.class);
    target.mFaceStatusLabel = Utils.findRequiredViewAsType(source, R.id.faceStatusLabel, "field 'mFaceStatusLabel'", TextView.class);
    target.mFaceCheckStateLabel = Utils.findRequiredViewAsType(source, R.id.checkState, "field 'mFaceCheckStateLabel'", TextView.class);
    target.mMemberCountText = Utils.findRequiredViewAsType(source, R.id.memberCount, "field 'mMemberCountText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addMember, "field 'mAddMemberText' and method 'onViewClicked'");
    target.mAddMemberText = Utils.castView(view, R.id.addMember, "field 'mAddMemberText'", TextView.class);
    addMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkMember, "field 'mCheckMemberText' and method 'onViewClicked'");
    target.mCheckMemberText = Utils.castView(view, R.id.checkMember, "field 'mCheckMemberText'", TextView.class);
    checkMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_call_member, "field 'tvSetCallMember' and method 'onViewClicked'");
    target.tvSetCallMember = Utils.castView(view, R.id.tv_set_call_member, "field 'tvSetCallMember'", TextView.class);
    setCallMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPeopleCallPush = Utils.findRequiredViewAsType(source, R.id.ll_people_call_push, "field 'llPeopleCallPush'", LinearLayout.class);
    target.tvPeopleCallPush = Utils.findRequiredViewAsType(source, R.id.tv_people_call_push, "field 'tvPeopleCallPush'", TextView.class);
    target.svPeopleCallPush = Utils.findRequiredViewAsType(source, R.id.sv_people_call_push, "field 'svPeopleCallPush'", SwitchButton.class);
    // Uses the untyped lookup, so llMemberContainer is held as a plain View whatever type the
    // layout declares.
    target.llMemberContainer = Utils.findRequiredView(source, R.id.llMemberListContainer, "field 'llMemberContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    House2MainActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one set the target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity holds no bound views, so any later use of these fields by the
    // activity meets null.
    target.mViewPager = null;
    target.mSelectTempPassText = null;
    target.mUserMemberLayout = null;
    target.mFaceImage = null;
    target.mNameText = null;
    target.mTypeText = null;
    target.mFaceStatusImage = null;
    target.mFaceStatusLabel = null;
    target.mFaceCheckStateLabel = null;
    target.mMemberCountText = null;
    target.mRecyclerView = null;
    target.mNoDataLayout = null;
    target.mAddMemberText = null;
    target.mCheckMemberText = null;
    target.tvLabel = null;
    target.tvSetCallMember = null;
    target.llPeopleCallPush = null;
    target.tvPeopleCallPush = null;
    target.svPeopleCallPush = null;
    target.llMemberContainer = null;

    // Detaching each listener breaks the link from the view back to the target, and the stored
    // view reference is then dropped as well.
    selectTempPassView.setOnClickListener(null);
    selectTempPassView = null;
    userMemberLayoutView.setOnClickListener(null);
    userMemberLayoutView = null;
    faceImageView.setOnClickListener(null);
    faceImageView = null;
    addMemberView.setOnClickListener(null);
    addMemberView = null;
    checkMemberView.setOnClickListener(null);
    checkMemberView = null;
    setCallMemberView.setOnClickListener(null);
    setCallMemberView = null;
  }
}
