/*
 * Connects MyHouseChoiceBuildingActivity to its layout: the filter field, the right-hand text and
 * the building list. The right-hand text is also wired as a debounced click target that calls
 * onViewClicked. unbind clears the fields and the listener, and is allowed to run only once.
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

public class MyHouseChoiceBuildingActivity_ViewBinding implements Unbinder {
	private MyHouseChoiceBuildingActivity target;

	private View rightTvView;

	@UiThread
	public MyHouseChoiceBuildingActivity_ViewBinding(MyHouseChoiceBuildingActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyHouseChoiceBuildingActivity_ViewBinding(final MyHouseChoiceBuildingActivity target, View source) {
		this.target = target;

		target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
		// A single lookup serves both the field and the click target; castView then checks that
		// the view is a TextView.
		View view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onViewClicked'");
		target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
		rightTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.mBuildingRv = Utils.findRequiredViewAsType(source, R.id.building_rv, "field 'mBuildingRv'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyHouseChoiceBuildingActivity target = this.target;
		// A second unbind throws, because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFilterEdit = null;
		target.mRightTv = null;
		target.mBuildingRv = null;

		// Detaching the listener stops the view from holding the activity after unbind.
		rightTvView.setOnClickListener(null);
		rightTvView = null;
	}
}
