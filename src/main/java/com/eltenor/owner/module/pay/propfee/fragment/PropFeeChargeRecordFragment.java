/*
 * Shows a paged list of charge records of one charge type for a unit, with type, punitId and burId
 * taken from the fragment arguments. onInitView builds the list, wires pull-to-refresh and
 * load-more, creates the presenter and requests page 1 in the INIT state. Each listener sets
 * mState and mPage before requesting. The presenter's callbacks branch on mState to replace,
 * append or roll back. mLoading blocks overlapping requests.
 */
package com.eltenor.owner.module.pay.propfee.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.bean.property.PrepayRecord;
import com.eltenor.owner.databinding.Propfee3FragmentRecordListBinding;
import com.eltenor.owner.em.propfee.PropFeeChargeType;
import com.eltenor.owner.pay.propfee.presenter.PropFeeChargeRecordPresenter;
import com.eltenor.owner.module.pay.propfee.adapter.PropFee3ChargeRecordAdapter;
import com.eltenor.owner.module.pay.propfee.contract.PropFeeChargeRecordContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public class PropFeeChargeRecordFragment extends BaseFragment2<Propfee3FragmentRecordListBinding> implements PropFeeChargeRecordContract.View{


	/**
	 * The type is stored as its int value and mapped back with getOfVal in onCreate. A null
	 * punitId throws when it is unboxed for putLong.
	 */
	public static Bundle getBundle(PropFeeChargeType type,Long punitId,int burId){
		Bundle bundle = new Bundle();
		bundle.putInt("type",type.getVal());
		bundle.putLong("punitId",punitId);
		bundle.putInt("burId",burId);
		return bundle;
	}

	private RefreshState mState = RefreshState.INIT;

	private int mPage = 1;
	private int mPageBeforeRefresh = 1;

	private boolean mLoading = false;
	private PropFeeChargeRecordContract.Presenter mPresenter;
	private PropFee3ChargeRecordAdapter mAdapter;
	private Long mPunitId;
	private PropFeeChargeType mPropFeeChargeType;
	private int mBurId;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(getArguments() != null){
			// If the type key is missing, the type falls back to the Recharge value.
			mPropFeeChargeType = PropFeeChargeType.getOfVal(getArguments().getInt("type",PropFeeChargeType.Recharge.getVal()));
			mPunitId = getArguments().getLong("punitId");
			mBurId = getArguments().getInt("burId");
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if(mPresenter != null){
			mPresenter.onDestroy();
		}
	}

	private void requestData(boolean showLoading){
		mLoading = true;
		// All four filters go with each request, so each page keeps the type and unit chosen at
		// creation.
		mPresenter.loadChargeRecords(mPage,showLoading,mPunitId,mBurId,mPropFeeChargeType);
	}

	@Override
	public void onGetRecordFailure(String code, String message) {
		showToast(message);
		mLoading = false;
		switch (mState){
			case REFRESH:
				// Restores the page held before the refresh; for example, at page 2 a failed
				// refresh leaves mPage at 2 rather than 1.
				mPage = mPageBeforeRefresh;
				viewBinding.refreshLayout.finishRefresh(false);
				break;
			case MORE:
				// Undoes the load-more increment so the next load-more asks for the same page.
				mPage--;
				viewBinding.refreshLayout.finishLoadMore(false);
				break;
			case INIT:
				// A failed first load only shows the toast, and the list keeps its initial empty
				// content with no empty view attached.
				break;
		}
	}

	@Override
	public void onGetRecordSuccess(List<PrepayRecord> list) {
		// A null list is treated as empty so the size checks below hold.
		if(list == null)
			list = new ArrayList<>();
		switch (mState){
			case INIT:
				mAdapter.setNewData(list);
				// Unlike the bill list, this screen has no load service, so nothing needs to be
				// hidden on success.
				mAdapter.setEmptyView(R.layout.data_empty_view);
				break;
			case REFRESH:
				mAdapter.setNewData(list);
				viewBinding.refreshLayout.finishRefresh();
				break;
			case MORE:
				if(list.size() > 0){
					mAdapter.addData(list);
					viewBinding.refreshLayout.finishLoadMore();
				}
				else {
					// An empty page during load-more marks the end of the data.
					viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
				}
				break;
		}

		// Load-more is turned off only when an INIT or REFRESH result is empty.
		if(mState != RefreshState.MORE && list.size() == 0){
			viewBinding.refreshLayout.setEnableLoadMore(false);
			viewBinding.refreshLayout.setEnableAutoLoadMore(false);
		}
		else {
			viewBinding.refreshLayout.setEnableLoadMore(true);
			viewBinding.refreshLayout.setEnableAutoLoadMore(true);
		}

		mLoading = false;

	}

	@Override
	protected void onInitView() {
		RefreshConfig.initOfList(getContext(),viewBinding.refreshLayout,true);
		viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// A gesture during a running request is ended at once as failed.
				if(!mLoading){
					mPageBeforeRefresh = mPage;
					mPage = 1;
					mState = RefreshState.REFRESH;
					requestData(false);
				}
				else {
					viewBinding.refreshLayout.finishRefresh(false);
				}
			}
		});
		viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				if(!mLoading){
					mPage ++;
					mState = RefreshState.MORE;
					requestData(false);
				}
				else {
					viewBinding.refreshLayout.finishLoadMore(false);
				}
			}
		});
		viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_transparent));
		viewBinding.recyclerView.setItemAnimator(null);
		mAdapter = new PropFee3ChargeRecordAdapter(new ArrayList<>());
		mAdapter.bindToRecyclerView(viewBinding.recyclerView);
		// Load-more stays off until the first successful result arrives.
		viewBinding.refreshLayout.setEnableLoadMore(false);
		viewBinding.refreshLayout.setEnableAutoLoadMore(false);
		// The presenter must exist before requestData, which calls it directly.
		mPresenter = new PropFeeChargeRecordPresenter(this);
		mPage = 1;
		mState = RefreshState.INIT;
		requestData(true);
	}
}
