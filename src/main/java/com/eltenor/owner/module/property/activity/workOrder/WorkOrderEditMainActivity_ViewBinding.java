/*
 * Fills the tab layout and view pager fields of the work order entry screen from its view tree,
 * and clears them again. The constructor looks up each view by id and casts it to the field's
 * type. unbind nulls both fields and may run only once.
 */
package com.eltenor.owner.module.property.activity.workOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class WorkOrderEditMainActivity_ViewBinding implements Unbinder {
    private WorkOrderEditMainActivity target;

    @UiThread
    public WorkOrderEditMainActivity_ViewBinding(WorkOrderEditMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkOrderEditMainActivity_ViewBinding(WorkOrderEditMainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // text names the field in that error.
        target.mTabLayout = Utils.findRequiredViewAsType(source,
                R.id.tabLayout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source,
                R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkOrderEditMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views held by the activity.
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
