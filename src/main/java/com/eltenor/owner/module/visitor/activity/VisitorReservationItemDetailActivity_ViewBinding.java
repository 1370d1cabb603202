/*
 * Binds the reservation item detail screen's views to the activity's fields, and sends clicks on
 * four buttons to the activity's onViewClicked. The constructor looks up each view by id under a
 * source view, casts it to the field's type and assigns it. It also keeps the four clickable views
 * in this binder's own fields. unbind reverses all of this: it nulls the activity's fields and
 * detaches the listeners. It works once only, because it clears the activity reference before
 * anything else.
 */
package com.eltenor.owner.module.visitor.activity;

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
import com.eltenor.owner.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VisitorReservationItemDetailActivity_ViewBinding implements Unbinder {
    
    /**
     * This is the bound activity until unbind runs; null here means the bindings are already
     * cleared.
     */
    private VisitorReservationItemDetailActivity activity;
    
    /**
     * The clickable views are kept apart from the activity's fields, so unbind can still reach
     * them to remove their listeners after it has nulled those fields.
     */
    private View btnCallView;
    
    private View btnSelectImageView;
    
    private View btnAcceptView;
    
    private View btnRefuseView;
    
    @UiThread
    public VisitorReservationItemDetailActivity_ViewBinding(VisitorReservationItemDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // or the required lookups below will not find their ids.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public VisitorReservationItemDetailActivity_ViewBinding(
            final VisitorReservationItemDetailActivity target, View source) {
        this.activity = target;
        
        // Each required lookup throws when the id is missing or the view has the wrong type, and
        // puts the quoted field description in the message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", 
                SmartRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", 
                TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", 
                TextView.class);
        target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tvPersonCount, "field 'tvPersonCount'", 
                TextView.class);
        // vStateLabel is kept as a plain View, so no type cast is applied.
        target.vStateLabel = Utils.findRequiredView(source, R.id.vStateLabel, "field 'vStateLabel'");
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", 
                TextView.class);
        target.tvSubscribeTime = Utils.findRequiredViewAsType(source, R.id.tvSubscribeTime, "field 'tvSubscribeTime'", 
                TextView.class);
        target.tvPunitName = Utils.findRequiredViewAsType(source, R.id.tvPunitName, "field 'tvPunitName'", 
                TextView.class);
        target.llCarPlate = Utils.findRequiredViewAsType(source, R.id.llCarPlate, "field 'llCarPlate'", 
                LinearLayout.class);
        target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tvCarPlate, "field 'tvCarPlate'", 
                TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", 
                TextView.class);
        
        View callView;
        // The view is found once as a plain View and then cast for the field; that same instance
        // gets the click listener. The description names both the field and the method, so a
        // missing id reports both.
        callView = Utils.findRequiredView(source, R.id.btnCall, "field 'btnCall' and method 'onViewClicked'");
        target.btnCall = Utils.castView(callView, R.id.btnCall, "field 'btnCall'", 
                ImageView.class);
        btnCallView = callView;
        // The debouncing listener drops a repeat click that arrives before its reset runs, so a
        // fast double tap triggers onViewClicked only once.
        callView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four buttons share one handler, so the activity must tell them apart by
                // v.getId().
                target.onViewClicked(v);
            }
        });
        
        View selectImageView;
        selectImageView 
                = Utils.findRequiredView(source, R.id.btnSelectImage, "field 'btnSelectImage' and method 'onViewClicked'");
        target.btnSelectImage 
                = Utils.castView(selectImageView, R.id.btnSelectImage, "field 'btnSelectImage'", TextView.class);
        btnSelectImageView = selectImageView;
        selectImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", 
                TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", 
                LinearLayout.class);
        target.llOperation = Utils.findRequiredViewAsType(source, R.id.llOperation, "field 'llOperation'", 
                LinearLayout.class);
        
        View acceptView;
        acceptView = Utils.findRequiredView(source, R.id.btnAccept, "field 'btnAccept' and method 'onViewClicked'");
        target.btnAccept = Utils.castView(acceptView, R.id.btnAccept, "field 'btnAccept'", 
                TextView.class);
        btnAcceptView = acceptView;
        acceptView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        View refuseView;
        refuseView = Utils.findRequiredView(source, R.id.btnRefuse, "field 'btnRefuse' and method 'onViewClicked'");
        target.btnRefuse = Utils.castView(refuseView, R.id.btnRefuse, "field 'btnRefuse'", 
                TextView.class);
        btnRefuseView = refuseView;
        refuseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", 
                LinearLayout.class);
        target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", 
                DotProgressBar.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        // The activity is read into a local and checked first, so a second unbind throws instead
        // of nulling fields a second time.
        VisitorReservationItemDetailActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        
        target.mRefreshLayout = null;
        target.tvTitle = null;
        target.tvType = null;
        target.tvPersonCount = null;
        target.vStateLabel = null;
        target.tvState = null;
        target.tvSubscribeTime = null;
        target.tvPunitName = null;
        target.llCarPlate = null;
        target.tvCarPlate = null;
        target.tvTime = null;
        target.btnCall = null;
        target.btnSelectImage = null;
        target.tvRemark = null;
        target.llRemark = null;
        target.llOperation = null;
        target.btnAccept = null;
        target.btnRefuse = null;
        target.llContainer = null;
        target.progressMain = null;
        
        // The anonymous listeners capture the activity, so a view that kept its listener would
        // still hold the activity after unbind.
        btnCallView.setOnClickListener(null);
        btnCallView = null;
        btnSelectImageView.setOnClickListener(null);
        btnSelectImageView = null;
        btnAcceptView.setOnClickListener(null);
        btnAcceptView = null;
        btnRefuseView.setOnClickListener(null);
        btnRefuseView = null;
    }
}
