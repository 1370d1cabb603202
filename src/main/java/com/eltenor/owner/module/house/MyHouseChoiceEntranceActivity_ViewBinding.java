/*
 * Connects a MyHouseChoiceEntranceActivity to its views. The constructor finds the filter edit
 * box, the right-hand text view and the building_rv list by id, and stores them in mFilterEdit,
 * mRightTv and mEntranceNoRv. Clicks on the text view are sent to onViewClicked. unbind undoes
 * this once, clearing those fields and the click listener.
 */
package com.eltenor.owner.module.house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.eltenor.owner.view.ClearEditText;

public class MyHouseChoiceEntranceActivity_ViewBinding implements Unbinder {
    private MyHouseChoiceEntranceActivity target;

    private View viewSource;

    @UiThread
    public MyHouseChoiceEntranceActivity_ViewBinding(MyHouseChoiceEntranceActivity target) {
        // With no root view given, views are looked up from the window's decor view, so the
        // activity's content layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHouseChoiceEntranceActivity_ViewBinding(final MyHouseChoiceEntranceActivity target, View source) {
        this.target = target;

        target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
        View view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onViewClicked'");
        target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
        viewSource = view;
        // Only the right-hand text view gets a listener; it is kept in viewSource so unbind can
        // detach it later.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        target.mEntranceNoRv = Utils.findRequiredViewAsType(source, R.id.building_rv, "field 'mEntranceNoRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHouseChoiceEntranceActivity target = this.target;
        // target is set to null on the first unbind, so a second call fails here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilterEdit = null;
        target.mRightTv = null;
        target.mEntranceNoRv = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
