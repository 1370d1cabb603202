/*
 * Connects BleNaviActivity's view fields to the layout ids and sends clicks on des, left_bt and
 * text to onViewClicked; unbind reverses all of this. Lookups start from the given root view,
 * which the one-argument constructor takes as the window's decor view.
 */
package com.eltenor.owner.module.querycar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class BleNaviActivity_ViewBinding implements Unbinder {
    private BleNaviActivity target;

    private View viewLeftBt;
    private View viewDes;
    private View viewText;

    @UiThread
    public BleNaviActivity_ViewBinding(BleNaviActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BleNaviActivity_ViewBinding(final BleNaviActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type.
        target.buttomTv = Utils.findRequiredViewAsType(source, R.id.buttom_tv, "field 'buttomTv'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", ImageView.class);
        target.mBlemapview = Utils.findRequiredViewAsType(source, R.id.blemapview, "field 'mBlemapview'", BleMapView.class);
        target.mAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'mAdd'", TextView.class);
        // des is both a field and a click target, so it is looked up once and then cast.
        viewDes = Utils.findRequiredView(source, R.id.des, "field 'mDes' and method 'onViewClicked'");
        target.mDes = Utils.castView(viewDes, R.id.des, "field 'mDes'", TextView.class);
        // The debouncing listener ignores a click that comes right after another one.
        viewDes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.ble_navi_rg, "field 'radioGroup'", RadioGroup.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        viewLeftBt = Utils.findRequiredView(source, R.id.left_bt, "method 'onViewClicked'");
        viewLeftBt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewText = Utils.findRequiredView(source, R.id.text, "method 'onViewClicked'");
        viewText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BleNaviActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.buttomTv = null;
        target.mEmptyView = null;
        target.mBlemapview = null;
        target.mAdd = null;
        target.mDes = null;
        target.radioGroup = null;
        target.editText = null;

        viewDes.setOnClickListener(null);
        viewDes = null;
        viewLeftBt.setOnClickListener(null);
        viewLeftBt = null;
        viewText.setOnClickListener(null);
        viewText = null;
    }
}
