/*
 * Connects AddCarActivity's annotated fields to views found under a root view and sends clicks on
 * select_province and bt_commit through debouncing listeners to onViewClicked. Required lookups
 * fail when a view is missing, while keyboard_text is looked up as optional and may stay null.
 * unbind reverses the work by nulling the fields and detaching both click listeners.
 */
package com.eltenor.owner.module.car.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.plateedittext.PlateEditText;

public class AddCarActivity_ViewBinding implements Unbinder {

    private AddCarActivity target;

    private View provinceView;
    private View commitView;

    @UiThread
    public AddCarActivity_ViewBinding(AddCarActivity target) {
        // With only the activity given, its window decor view is used as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
        this.target = target;

        target.plate_num_auth = Utils.findRequiredViewAsType(source, R.id.plate_num_auth, "field 'plate_num_auth'", PlateEditText.class);
        // select_province fills both the provinceTV field and a click handler, so the view is kept
        // in provinceView for unbind.
        View view = Utils.findRequiredView(source, R.id.select_province, "field 'provinceTV' and method 'onViewClicked'");
        target.provinceTV = Utils.castView(view, R.id.select_province, "field 'provinceTV'", TextView.class);
        provinceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.plateNumET = Utils.findRequiredViewAsType(source, R.id.plate_num, "field 'plateNumET'", EditText.class);
        target.keyboard_text = Utils.findOptionalViewAsType(source, R.id.keyboard_text, "field 'keyboard_text'", RelativeLayout.class);
        target.plate_show = Utils.findRequiredViewAsType(source, R.id.plate_show, "field 'plate_show'", TextView.class);
        target.ll_carPlate = Utils.findRequiredViewAsType(source, R.id.ll_carPlate, "field 'll_carPlate'", LinearLayout.class);
        target.ll_KeyboardView = Utils.findRequiredViewAsType(source, R.id.ll_KeyboardView, "field 'll_KeyboardView'", LinearLayout.class);

        commitView = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCarActivity target = this.target;
        // target is nulled on the first call, so calling unbind a second time throws instead of
        // clearing the fields again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.plate_num_auth = null;
        target.provinceTV = null;
        target.plateNumET = null;
        target.keyboard_text = null;
        target.plate_show = null;
        target.ll_carPlate = null;
        target.ll_KeyboardView = null;

        provinceView.setOnClickListener(null);
        provinceView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }

}
