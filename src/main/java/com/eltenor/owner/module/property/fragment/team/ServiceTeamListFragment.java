/*
 * Lists service teams page by page inside a pull-to-refresh layout. onInitView sets up the refresh
 * layout, a load-state service over the list, the adapter and the presenter, then requests page 1;
 * the presenter answers through the loading and success/failure callbacks. mState records whether
 * the request in flight is the first load, a refresh or a load-more. The callbacks use it to
 * choose between replacing and appending rows and to decide which indicator to close. mPage and
 * mLoading are shared by all three triggers, and mLoading refuses gestures until a result arrives.
 */
package com.eltenor.owner.module.property.fragment.team;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.house.HouseServiceTeam;
import com.eltenor.owner.databinding.PropertyServiceTeamListFragmentBinding;
import com.eltenor.owner.module.property.adapter.team.ServiceTeamListAdapter;
import com.eltenor.owner.module.property.contract.team.ServiceTeamListContract;
import com.eltenor.owner.property.serviceteam.ServiceTeamListPresenter;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.eltenor.owner.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业服务团队界面
 */
public class ServiceTeamListFragment extends BaseFragment2<PropertyServiceTeamListFragmentBinding> implements ServiceTeamListContract.View {

    /**
     * Switches the list area between loading, error and content views; its reload listener
     * restarts from the first page.
     */
    private LoadService mServiceTeamLoadService;
    private ServiceTeamListAdapter mServiceTeamListAdapter;

    private ServiceTeamListContract.Presenter mPresenter;

    //要传递的参数
    private RefreshState mState = RefreshState.INIT;
    private int mPage = 1;
    /**
     * Page saved when a pull-to-refresh starts, so a failed refresh can put it back. For example,
     * with pages 1 to 3 loaded, a refresh sets mPage to 1; if it fails, mPage returns to 3 and the
     * next load-more asks for page 4.
     */
    private int mPageBeforeRefresh = 1;

    /**
     * Set when a request starts and cleared by either result callback; refresh and load-more
     * gestures are refused while it is true.
     */
    private boolean mLoading = false;

    /**
     * Callers set mState and mPage before calling this, because both result callbacks read them to
     * decide what to do.
     */
    private void requestData(boolean isShowLoading) {
      mLoading = true;
      mPresenter.requestServiceTeamList(isShowLoading, mPage);
    }

    @Override
    public void onGetServiceTeamListFailure(String message) {
        showToast(message);
        mLoading = false;
        // A failed first load shows the error view with the message. A failed refresh restores the
        // saved page, and a failed load-more steps the page back by one. In the last two cases the
        // rows already shown stay in place.
        switch (mState) {
            case INIT:
                mServiceTeamLoadService.showCallback(ErrorCallback.class);
                // Writes this failure's message into the error layout's message text.
                mServiceTeamLoadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        TextView tvMessage = (TextView) view.findViewById(R.id.message_text);
                        tvMessage.setText(message);
                    }
                });
                break;
            case REFRESH:
                mPage = mPageBeforeRefresh;
                viewBinding.srlRefresh.finishRefresh(false);
                break;
            case MORE:
                mPage--;
                viewBinding.srlRefresh.finishLoadMore(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetServiceTeamListSuccess(List<HouseServiceTeam> data) {
        // A null result is treated as an empty page, so every branch below can call size() on it.
        if (data == null) {
            data = new ArrayList<>();
        }
        switch (mState) {
            case INIT:
                //第一次进入界面，设置空视图
                mServiceTeamListAdapter.setNewData(data);
                // The empty view is attached only on the first load.
                mServiceTeamListAdapter.setEmptyView(R.layout.data_empty_view, viewBinding.rvMain);
                break;
            case REFRESH:
                mServiceTeamListAdapter.setNewData(data);
                viewBinding.srlRefresh.finishRefresh();
                break;
            case MORE:
                // An empty load-more page marks the end of the list: nothing is appended, the
                // footer shows that there is no more data, and mPage keeps the number of that
                // empty page.
                if (data.size() > 0) {
                    mServiceTeamListAdapter.addData(data);
                    viewBinding.srlRefresh.finishLoadMore();
                } else {
                    viewBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }
        // Load-more is switched off only after a first load or refresh that returned no rows. Any
        // other result, including an empty load-more page, turns it on.
        if (mState != RefreshState.MORE && data.size() == 0) {
            viewBinding
                    .srlRefresh.setEnableLoadMore(false)
                    .setEnableAutoLoadMore(false);
        } else {
            viewBinding
                    .srlRefresh.setEnableLoadMore(true)
                    .setEnableAutoLoadMore(true);
        }
        // Cleared last, so a new gesture cannot start while the list and indicators are still
        // being updated.
        mLoading = false;
    }

    @Override
    public void onHideServiceTeamListLoading() {
        mServiceTeamLoadService.showSuccess();
    }

    @Override
    protected void onInitView() {
        //刷新框架配置
        RefreshConfig.initOfList(getContext(), viewBinding.srlRefresh, true);
        // Reload returns to the first-load state, so its result and any failure go through the
        // load-state views rather than the refresh header.
        mServiceTeamLoadService = LoadServiceFactory.getDefault().register(viewBinding.rvMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPage = 1;
                mState = RefreshState.INIT;
                requestData(true);
            }
        });
        viewBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // If a request is already running, the refresh is closed at once as failed instead
                // of sending a second request.
                if (!mLoading) {
                    mPageBeforeRefresh = mPage;
                    mPage = 1;
                    mState = RefreshState.REFRESH;
                    requestData(false);
                } else {
                    viewBinding.srlRefresh.finishRefresh(false);
                }
            }
        });
        viewBinding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!mLoading) {
                    // The page is advanced before the request; after a failure it is rolled
                    // back, so the next load-more asks for the failed page again.
                    mPage++;
                    mState = RefreshState.MORE;
                    requestData(false);
                } else {
                    // As with refresh, a load-more made while loading is ended as failed without
                    // changing the page.
                    viewBinding.srlRefresh.finishLoadMore(false);
                }
            }
        });
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvMain.addItemDecoration(new RecycleViewDivider(getAppCompat(), 0, R.drawable.divider));
        viewBinding.rvMain.setItemAnimator(null);
        mServiceTeamListAdapter = new ServiceTeamListAdapter(new ArrayList<>());
        mServiceTeamListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up by its adapter position and then cast, because the adapter
                // here is the raw BaseQuickAdapter type.
                HouseServiceTeam houseServiceTeam = (HouseServiceTeam) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_item_container:
                        WebViewEx.navigation(houseServiceTeam.getLink(), true);
                        break;
                    default:
                        break;
                }
            }
        });
        mServiceTeamListAdapter.bindToRecyclerView(viewBinding.rvMain);
        // Load-more starts disabled; only the first successful result that has rows enables it.
        viewBinding
                .srlRefresh.setEnableLoadMore(false)
                .setEnableAutoLoadMore(false);
        // The presenter must exist before requestData runs, since requestData calls it directly.
        mPresenter = new ServiceTeamListPresenter(this);
        mPage = 1;
        mState = RefreshState.INIT;
        //先获取服务团队
        requestData(true);
    }

    @Override
    public void onShowServiceTeamListLoading() {
        mServiceTeamLoadService.showCallback(LoadingCallback.class);
    }
}
