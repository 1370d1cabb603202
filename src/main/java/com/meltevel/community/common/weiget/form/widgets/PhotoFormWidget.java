/*
 * Carries the configuration of an image-picking form item: its host Activity or Fragment, a
 * callback for picked media, count settings, a camera flag, a label, the current media list and a
 * grid adapter. Each public constructor sets one host plus the callback, then applies the
 * defaults. Most setters return this for chaining.
 */
package com.meltevel.community.common.weiget.form.widgets;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.meltevel.community.common.weiget.form.FormWidgetType;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImageAdapter;

import java.util.ArrayList;

/**
 * 图片选择表单项
 */
public class PhotoFormWidget extends FormWidget {

	private Activity activity;

	/**
	 * Each public constructor sets only one of activity or fragment; the other stays null unless
	 * its setter is called.
	 */
	private Fragment fragment;

	private int maxCount;

	private int spanCount;

	private boolean justOpenCamera;

	private OnResultCallbackListener<LocalMedia> resultCallback;

	private String label;

	private ArrayList<LocalMedia> mediaList;

	private GridImageAdapter adapter;

	/**
	 * Not callable from outside, so every instance gets a host, a callback and the defaults from
	 * initDefaults.
	 */
	private PhotoFormWidget() {
		super(FormWidgetType.Photo);
	}

	public PhotoFormWidget(Activity activity,
			OnResultCallbackListener<LocalMedia> resultCallback) {
		super(FormWidgetType.Photo);
		this.activity = activity;
		this.resultCallback = resultCallback;
		initDefaults();
	}

	public PhotoFormWidget(Fragment fragment,
			OnResultCallbackListener<LocalMedia> resultCallback) {
		super(FormWidgetType.Photo);
		this.fragment = fragment;
		this.resultCallback = resultCallback;
		initDefaults();
	}

	private void initDefaults() {
		// Defaults: maxCount 9, spanCount 4, justOpenCamera false; each can be overridden through
		// its chained setter.
		this.maxCount = 9;
		this.spanCount = 4;
		this.justOpenCamera = false;
	}

	public Activity getActivity() {
		return activity;
	}

	public GridImageAdapter getAdapter() {
		return adapter;
	}

	public Fragment getFragment() {
		return fragment;
	}

	public String getLabel() {
		return label;
	}

	public int getMaxCount() {
		return maxCount;
	}

	public ArrayList<LocalMedia> getMediaList() {
		return mediaList;
	}

	public OnResultCallbackListener<LocalMedia> getResultCallback() {
		return resultCallback;
	}

	public int getSpanCount() {
		return spanCount;
	}

	public boolean isJustOpenCamera() {
		return justOpenCamera;
	}

	public PhotoFormWidget setActivity(Activity activity) {
		this.activity = activity;
		return this;
	}

	/**
	 * Unlike the other setters it returns void, so it cannot sit inside a setter chain.
	 */
	public void setAdapter(GridImageAdapter adapter) {
		this.adapter = adapter;
	}

	public PhotoFormWidget setFragment(Fragment fragment) {
		this.fragment = fragment;
		return this;
	}

	public PhotoFormWidget setJustOpenCamera(boolean justOpenCamera) {
		this.justOpenCamera = justOpenCamera;
		return this;
	}

	/** Same as setLabel. */
	public PhotoFormWidget setTitle(String title) {
		// Delegates, so title and label share a single field and getLabel returns whichever was
		// set last.
		return setLabel(title);
	}

	public PhotoFormWidget setLabel(String label) {
		this.label = label;
		return this;
	}

	public PhotoFormWidget setMaxCount(int maxCount) {
		this.maxCount = maxCount;
		return this;
	}

	public PhotoFormWidget setMediaList(ArrayList<LocalMedia> mediaList) {
		// Keeps the caller's list object itself, so later changes to that list show through
		// getMediaList.
		this.mediaList = mediaList;
		return this;
	}

	public PhotoFormWidget setResultCallback(
			OnResultCallbackListener<LocalMedia> resultCallback) {
		this.resultCallback = resultCallback;
		return this;
	}

	public PhotoFormWidget setSpanCount(int spanCount) {
		this.spanCount = spanCount;
		return this;
	}
}
