/*
 * Connects a MyHouseChoiceRoomActivity to its views. The constructor assigns the filter edit box,
 * the right-hand text view and the building_rv list to mFilterEdit, mRightTv and mRoomNoRv. Clicks
 * on the text view are routed to onViewClicked. unbind clears those fields and the listener, and
 * it may run only once.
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

public class MyHouseChoiceRoomActivity_ViewBinding implements Unbinder {
    private MyHouseChoiceRoomActivity target;

    private View viewSource;

    @UiThread
    public MyHouseChoiceRoomActivity_ViewBinding(MyHouseChoiceRoomActivity target) {
        // Looks views up from the window's decor view, so the activity's layout must be set before
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHouseChoiceRoomActivity_ViewBinding(final MyHouseChoiceRoomActivity target, View source) {
        this.target = target;

        target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
        View view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onViewClicked'");
        target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
        viewSource = view;
        // The debouncing listener drops a click that follows another too closely; otherwise
        // doClick forwards the clicked view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        target.mRoomNoRv = Utils.findRequiredViewAsType(source, R.id.building_rv, "field 'mRoomNoRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHouseChoiceRoomActivity target = this.target;
        // target becomes null on the first unbind, so any second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilterEdit = null;
        target.mRightTv = null;
        target.mRoomNoRv = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
