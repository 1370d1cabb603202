/*
 * Binds the saved-car screen's views to fields of the activity and wires the add-car button to its
 * toAddCar handler, then undoes both on unbind. The one-argument constructor passes the window's
 * decor view as the lookup root to the two-argument one. unbind nulls every bound field, detaches
 * the click listener and may run only once.
 */
package com.eltenor.owner.module.car.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class LikeCarActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the bindings are already cleared, so a second
     * unbind throws.
     */
    private LikeCarActivity activity;
    /**
     * Kept only so that unbind can remove the click listener installed on it.
     */
    private View addCarView;
    @UiThread
    public LikeCarActivity_ViewBinding(LikeCarActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        LikeCarActivity target =  this.activity;
        if(target== null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind call fails at the check above.
        this.activity= null;
        target.mRecyclerView = null;
        target.empty_tip = null;
        target.tv_loveCar_tips = null;
        target.lay_net_err = null;
        target.tv_reload = null;
        target.add_car_bt = null;
        this.addCarView.setOnClickListener(null);
        this.addCarView=null;
    }
    @UiThread
    public LikeCarActivity_ViewBinding(final LikeCarActivity target, View source) {
        this.activity = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.empty_tip = Utils.findRequiredViewAsType(source, R.id.empty_tip, "field 'empty_tip'", TextView.class);
        target.tv_loveCar_tips = Utils.findRequiredViewAsType(source, R.id.tv_loveCar_tips, "field 'tv_loveCar_tips'", TextView.class);
        target.lay_net_err = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'lay_net_err'", LinearLayout.class);
        target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
        View view;
        // Fetched as a plain View first because the same view serves both the field cast and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.add_car_bt, "field 'add_car_bt' and method 'toAddCar'");
        target.add_car_bt = Utils.castView(view, R.id.add_car_bt, "field 'add_car_bt'", TextView.class);
        this.addCarView = view;
        // The debouncing listener ignores further clicks until it re-enables itself, so a fast
        // double tap calls toAddCar once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.toAddCar();
            }
        });
    }
}
