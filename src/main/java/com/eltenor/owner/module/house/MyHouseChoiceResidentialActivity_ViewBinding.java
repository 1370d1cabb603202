/*
 * Connects a MyHouseChoiceResidentialActivity to its views. The constructor finds the filter edit
 * box, the empty_tip text, the residential_rv list and the right-hand text view by id, and assigns
 * them to the activity's fields. Clicks on the text view are forwarded to onViewClicked. unbind
 * clears the fields again and removes that listener.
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

public class MyHouseChoiceResidentialActivity_ViewBinding implements Unbinder {
    private MyHouseChoiceResidentialActivity target;

    private View viewSource;

    @UiThread
    public MyHouseChoiceResidentialActivity_ViewBinding(MyHouseChoiceResidentialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHouseChoiceResidentialActivity_ViewBinding(final MyHouseChoiceResidentialActivity target, View source) {
        this.target = target;

        target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_tip, "field 'emptyText'", TextView.class);
        target.mResidentialRv = Utils.findRequiredViewAsType(source, R.id.residential_rv, "field 'mResidentialRv'", RecyclerView.class);
        // One view object serves as both the mRightTv field and the click source. It is stored in
        // viewSource so unbind can remove the listener after the field has been cleared.
        View view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onViewClicked'");
        target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
        viewSource = view;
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
        MyHouseChoiceResidentialActivity target = this.target;
        // Each binding can be unbound only once; any later call throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilterEdit = null;
        target.emptyText = null;
        target.mResidentialRv = null;
        target.mRightTv = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
