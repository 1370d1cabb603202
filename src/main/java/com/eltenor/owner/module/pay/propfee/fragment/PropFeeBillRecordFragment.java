/*
 * Shows a paged list of fee bill records for the unit whose punitId and burId come in the fragment
 * arguments. onInitView sets up the refresh layout, a load service around it, the list and its
 * adapter, then creates the presenter and asks for page 1 in the INIT state. The pull-to-refresh
 * and load-more listeners set mState and mPage before each request. The presenter's success and
 * failure callbacks branch on mState to replace, append or roll back. mLoading is true while a
 * request is out, and gestures made during that time are rejected.
 */
package com.eltenor.owner.module.pay.propfee.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.property.FeeBillRecord;
import com.eltenor.owner.databinding.Propfee3FragmentRecordListBinding;
import com.eltenor.owner.pay.propfee.presenter.PropFeeBillRecordPresenter;
import com.eltenor.owner.module.pay.propfee.adapter.PropFee3BillRecordAdapter;
import com.eltenor.owner.module.pay.propfee.contract.PropFeeBillRecordContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public class PropFeeBillRecordFragment extends BaseFragment2<Propfee3FragmentRecordListBinding> implements PropFeeBillRecordContract.View{

	
	/**
	 * Builds the arguments that onCreate reads, so the keys must match. Passing a null punitId
	 * throws NullPointerException when it is unboxed for putLong.
	 */
	public static Bundle getBundle(Long punitId,int burId){
		Bundle bundle = new Bundle();
		bundle.putLong("punitId",punitId);
		bundle.putInt("burId",burId);
		return bundle;
	}
	
	/**
	 * Tells the callbacks which kind of request is in flight; it is set before every requestData
	 * call.
	 */
	private RefreshState mState = RefreshState.INIT;
	
	private int mPage = 1;
	/**
	 * Holds the page to restore if a refresh fails. For example, at page 3 a refresh sets mPage to
	 * 1; on failure mPage goes back to 3, so the next load-more asks for page 4.
	 */
	private int mPageBeforeRefresh = 1;

	private Long mPunitId;
	private int mBurId;
	private boolean mLoading = false;
	private PropFeeBillRecordContract.Presenter mPresenter;
	private LoadService mMainLoadService;

	private PropFee3BillRecordAdapter mAdapter;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, mPunitId stays null and mBurId stays 0.
		if(getArguments() != null){
			mPunitId = getArguments().getLong("punitId");
			mBurId = getArguments().getInt("burId");
		}
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The presenter is released together with the view; the check skips this when onInitView
		// never created it.
		if(mPresenter != null){
			mPresenter.onDestroy();
		}
	}

	private void requestData(boolean showLoading){
		// Set before the call so that gestures arriving while the request runs are refused by the
		// listeners.
		mLoading = true;
		mPresenter.loadBillRecords(mPunitId,mBurId,showLoading,mPage);
	}

	@Override
	public void onGetPropFeeBillRecordFailure(String code, final String message) {
		showToast(message);
		mLoading = false;
		switch (mState){
			case REFRESH:
				mPage = mPageBeforeRefresh;
				viewBinding.refreshLayout.finishRefresh(false);
				break;
			case MORE:
				// Undoes the increment made by the load-more listener, so the next load-more asks
				// for the same page again.
				mPage--;
				viewBinding.refreshLayout.finishLoadMore(false);
				break;
			case INIT:
				// A failed first load replaces the list with the error page and puts the server
				// message into its message_text. Reload keeps mState at INIT, so a later success
				// takes the INIT branch.
				mMainLoadService.showCallback(ErrorCallback.class);
				mMainLoadService.setCallback(ErrorCallback.class, new Transport() {
					@Override
					public void apply(Context context, View view) {
						((TextView)view.findViewById(R.id.message_text)).setText(message);
					}
				});
				break;
		}
	}

	@Override
	public void onGetPropFeeBillRecordSuccess(List<FeeBillRecord> list) {
    	// A null list is treated as empty so the size checks below hold.
    	if(list == null)
    		list = new ArrayList<>();
		switch (mState){
			case INIT:
				mAdapter.setNewData(list);
				// The empty layout is attached only once the first result has arrived.
				mAdapter.setEmptyView(R.layout.data_empty_view);
				mMainLoadService.showCallback(SuccessCallback.class);
				break;
			case REFRESH:
				mAdapter.setNewData(list);
				viewBinding.refreshLayout.finishRefresh();
				break;
			case MORE:
				// An empty page during load-more means the end is reached, and the footer switches
				// to no-more-data.
				if(list.size() > 0){
					mAdapter.addData(list);
					viewBinding.refreshLayout.finishLoadMore();
				}
				else {
					viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
				}
				break;
		}

		// Load-more is turned off only when an INIT or REFRESH result is empty. An empty MORE
		// result keeps it on, because the no-more-data state set above already stops further
		// pages.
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
	public void onShowGetPropFeeBillRecordLoading() {
		mMainLoadService.showCallback(LoadingCallback.class);
	}

	@Override
	protected void onInitView() {
		RefreshConfig.initOfList(getContext(),viewBinding.refreshLayout,true);
		viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// A refresh during a running request is finished at once as failed, and page and
				// state stay untouched.
				if(!mLoading) {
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
				if(!mLoading) {
					mPage ++;
					mState = RefreshState.MORE;
					requestData(false);
				}
				else {
					viewBinding.refreshLayout.finishLoadMore(false);
				}
			}
		});
		// Wraps the refresh layout so the loading and error pages can cover it; reload asks for
		// the current page again with the loading page shown.
		mMainLoadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
			@Override
			public void onReload(View v) {
				requestData(true);
			}
		});
		viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_transparent));
		viewBinding.recyclerView.setItemAnimator(null);

		mAdapter = new PropFee3BillRecordAdapter(new ArrayList<>());
		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Opens the bill detail route with the tapped record's id and the unit id; a null
				// mPunitId would throw when unboxed for withLong.
				ARouter.getInstance().build("/App/ActivityPropertyFeeBillDetail")
						.withLong("billId",((FeeBillRecord)adapter.getItem(position)).getId())
						.withLong("punitId",mPunitId)
						.navigation();
			}
		});
		mAdapter.bindToRecyclerView(viewBinding.recyclerView);
		// Load-more stays off until the first successful result decides whether there is anything
		// to page.
		viewBinding.refreshLayout.setEnableLoadMore(false);
		viewBinding.refreshLayout.setEnableAutoLoadMore(false);
		mPresenter = new PropFeeBillRecordPresenter(this);
		// The presenter must exist before requestData, which calls it directly.
		mPage = 1;
		mState = RefreshState.INIT;
		requestData(true);
	}
}
