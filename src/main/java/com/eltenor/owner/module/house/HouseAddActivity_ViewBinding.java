/*
 * Connects HouseAddActivity to its layout: five TextViews become the activity's fields, and six
 * clickable rows all call onViewClicked, which tells them apart by view id. Each click goes
 * through a DebouncingOnClickListener, so one rapid double tap starts a single navigation. The row
 * views are kept so that unbind can detach their listeners. unbind clears every reference and is
 * allowed to run only once.
 */
package com.eltenor.owner.module.house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class HouseAddActivity_ViewBinding implements Unbinder {
	/**
	 * Becomes null after unbind, and that is how a second unbind call is detected.
	 */
	private HouseAddActivity target;

	/**
	 * The row views are held here so that unbind can remove their listeners; the activity has no
	 * field for them.
	 */
	private View cityLayoutView;
	private View residentialLayoutView;
	private View buildingLayoutView;
	private View entranceLayoutView;
	private View roomNoLayoutView;
	private View commitView;

	@UiThread
	public HouseAddActivity_ViewBinding(HouseAddActivity target) {
		// Uses the window's decor view as the root, so every id is looked up anywhere in the
		// activity's layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public HouseAddActivity_ViewBinding(final HouseAddActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws at once if the id is missing or has the wrong type,
		// instead of leaving a null field to fail at a later click.
		target.mCityText = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCityText'", TextView.class);
		target.mResidentialText = Utils.findRequiredViewAsType(source, R.id.residential, "field 'mResidentialText'", TextView.class);
		target.mBuildingText = Utils.findRequiredViewAsType(source, R.id.building, "field 'mBuildingText'", TextView.class);
		target.mEntranceText = Utils.findRequiredViewAsType(source, R.id.entrance, "field 'mEntranceText'", TextView.class);
		target.mRoomNoText = Utils.findRequiredViewAsType(source, R.id.roomNo, "field 'mRoomNoText'", TextView.class);

		View view;
		view = Utils.findRequiredView(source, R.id.cityLayout, "method 'onViewClicked'");
		cityLayoutView = view;
		// Every row shares one handler, and onViewClicked's switch on view.getId() decides which
		// picker opens.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.residentialLayout, "method 'onViewClicked'");
		residentialLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.buildingLayout, "method 'onViewClicked'");
		buildingLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.entranceLayout, "method 'onViewClicked'");
		entranceLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.roomNoLayout, "method 'onViewClicked'");
		roomNoLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
		commitView = view;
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
		HouseAddActivity target = this.target;
		// Calling unbind twice throws instead of quietly repeating the cleanup.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCityText = null;
		target.mResidentialText = null;
		target.mBuildingText = null;
		target.mEntranceText = null;
		target.mRoomNoText = null;

		// Removing the listeners stops the row views from holding the activity through the
		// anonymous classes.
		cityLayoutView.setOnClickListener(null);
		cityLayoutView = null;
		residentialLayoutView.setOnClickListener(null);
		residentialLayoutView = null;
		buildingLayoutView.setOnClickListener(null);
		buildingLayoutView = null;
		entranceLayoutView.setOnClickListener(null);
		entranceLayoutView = null;
		roomNoLayoutView.setOnClickListener(null);
		roomNoLayoutView = null;
		commitView.setOnClickListener(null);
		commitView = null;
	}
}
