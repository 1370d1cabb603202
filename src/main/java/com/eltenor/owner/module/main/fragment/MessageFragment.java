/*
 * Shows the user's messages as a paged pull-to-refresh list with an edit mode for selecting,
 * deleting and marking messages read. List loading goes through a presenter. Before each request
 * the fragment records in mState whether the load is initial, a refresh or a load-more, and sets
 * mPage to the page it wants. The presenter's success and failure callbacks read that state to
 * decide how to update the adapter, the refresh widget and the load service. After a delete or
 * set-read succeeds, the fragment reloads page one as an initial load and posts an EmptyModelF
 * event on EventBus.
 */
package com.eltenor.owner.module.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.util.ViewAnimator;
import com.eltenor.owner.base.architecture.util.StatusBarUtils;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.widget.PublicTitleBarNew;
import com.eltenor.owner.base.widget.skeleton.SkeletonConfig;
import com.eltenor.owner.event2.EmptyModelF;
import com.eltenor.owner.databinding.MainMessageFragmentBinding;
import com.eltenor.owner.detail.MessageNavigator;
import com.eltenor.owner.message.presenter.MessageListPresenter;
import com.eltenor.owner.module.message.adapter.MessageListAdapter;
import com.eltenor.owner.module.message.contract.MessageListContract;
import com.eltenor.owner.push.bean.Message;
import com.eltenor.owner.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息界面
 */

public class MessageFragment extends BaseFragment2<MainMessageFragmentBinding>
        implements MessageListContract.View {

    MessageListContract.Presenter mPresenter;
    MessageListAdapter mAdapter;
    private LoadService mMainLoadService;
    private PublicTitleBarNew mPublicTitleBar;
    /**
     * Kind of list load in flight; the list callbacks switch on it to pick how to apply or undo
     * the result.
     */
    private RefreshState mState = RefreshState.INIT;
    /**
     * Page last requested; it is incremented before a load-more and restored if the request fails.
     */
    private int mPage = 1;
    /**
     * Page saved when a refresh starts so a failed refresh can restore it. Example: at page 3 a
     * refresh sets mPage to 1, and a failure puts it back to 3.
     */
    private int mPageBeforeRefresh = 1;
    /**
     * True while a refresh or load-more is pending, and cleared by both list callbacks. Initial
     * loads and reloads do not set it.
     */
    private boolean mLoading;

    /**
     * Creates the fragment with no arguments.
     */
    public static MessageFragment get() {
        return new MessageFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title bar is built once per view; onDestroyView clears it so a new view gets its
        // own.
        if (mPublicTitleBar == null) {
            mPublicTitleBar = new PublicTitleBarNew(getContext(), viewBinding.getRoot());
            mPublicTitleBar.setCenterText("消息") // 标题
                    .setRightText("编辑")
                    .setOnRightClickListener(new PublicTitleBarNew.OnRightClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The adapter is created in onInitView, so a click before then is
                            // ignored.
                            if (mAdapter == null) {
                                return;
                            }
                            // Flips edit mode, then syncs the title text, footer and all-check
                            // indicator with the new mode.
                            mAdapter.setEditMode(!mAdapter.isEditMode());
                            // 通知编辑状态
                            invalidateEditMode();
                            // 操作“全选”状态
                            invalidateAllChecked();
                        }
                    })
                    .setClickListeners();

            StatusBarUtils.fitTitleBar(getActivity(), viewBinding.getRoot().findViewById(R.id.public_title_bar));
        }
    }

    /**
     * 操作“全选”状态
     */
    final void invalidateAllChecked() {
        // The label offers the opposite action: "取消" (cancel) when every item is checked,
        // otherwise "全选" (select all).
        if (mAdapter.isAllChecked()) {
            viewBinding.ivAllCheck.setImageResource(R.mipmap.selected_nor);
            viewBinding.tvAllCheck.setText("取消");
            viewBinding.tvAllCheck.setTextColor(getColorOfRes(R.color.colorPrimary));
        } else {
            viewBinding.ivAllCheck.setImageResource(R.mipmap.selected_pre);
            viewBinding.tvAllCheck.setText("全选");
            viewBinding.tvAllCheck.setTextColor(getColorOfRes(R.color.item_subtitle));
        }
    }

    /**
     * 通知编辑状态
     */
    private void invalidateEditMode() {
        // In edit mode the same right button reads "取消", so a second tap leaves edit mode.
        if (mAdapter.isEditMode()) {
            mPublicTitleBar.setRightText("取消");
            // 显示操作视图
            ViewAnimator.fadeAndTranslateIn(viewBinding.rlFooter);
        } else {
            mPublicTitleBar.setRightText("编辑");
            // 隐藏“操作视图”
            ViewAnimator.fadeAndTranslateOut(viewBinding.rlFooter);
        }
    }

    @Override
    protected void onInitView() {
        // 初始化刷新控件
        RefreshConfig.initOfList(getContext(), viewBinding.srlMain, true);
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While another load is pending, the refresh is finished as failed at once so the
                // header does not stay spinning.
                if (!mLoading) {
                    // 刷新消息
                    EventBus.getDefault().post(new EmptyModelF());
                    mLoading = true;
                    mPageBeforeRefresh = mPage;
                    mPage = 1;
                    mState = RefreshState.REFRESH;
                    mPresenter.loadMessageList(mPage, false);
                } else {
                    viewBinding.srlMain.finishRefresh(false);
                }
            }
        });
        viewBinding.srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onGetMessageListFailure steps it back
                // if the request fails.
                if (!mLoading) {
                    mLoading = true;
                    mPage++;
                    mState = RefreshState.MORE;
                    mPresenter.loadMessageList(mPage, false);
                } else {
                    viewBinding.srlMain.finishLoadMore(false);
                }
            }
        });

        // 初始化LoadingView
        initLoading();

        // 初始化列表
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvMain.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        viewBinding.rvMain.setItemAnimator(null);
        mAdapter = new MessageListAdapter(new ArrayList<Message>());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only taps on llContainer are handled. In edit mode they toggle selection;
                // otherwise they open the detail, mark the message read locally and redraw the
                // whole list.
                if (id == R.id.llContainer) {
                    Message message = (Message) adapter.getItem(position);
                    if (mAdapter.isEditMode()) {
                        // 切换选择
                        mAdapter.toggleSelection(message);
                    } else {
                        // 导航至详情
                        new MessageNavigator().navigate(getActivity(), message);
                        // 标记该消息为read
                        message.setIsRead(1);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        mAdapter.bindToRecyclerView(viewBinding.rvMain);

        // Load-more stays off until a list load returns items; onGetMessageListSuccess turns it
        // on.
        viewBinding.srlMain.setEnableLoadMore(false);
        viewBinding.srlMain.setEnableAutoLoadMore(false);

        // 通知编辑状态
        invalidateEditMode();

        initListener();

        // 构造P
        mPresenter = new MessageListPresenter(this);
        // 获取消息列表
        mPage = 1;
        // INIT makes the result replace the adapter data and install the empty view.
        mState = RefreshState.INIT;
        mPresenter.loadMessageList(mPage, true);
    }

    private void initListener() {
        viewBinding.llAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 全选/取消全选
                mAdapter.setAllChecked(!mAdapter.isAllChecked());
                // 通知更新
                invalidateAllChecked();
            }
        });
        viewBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 删除消息
                mPresenter.deleteMessages(mAdapter.getSelectedIdsText(), mAdapter.isAllChecked());
            }
        });
        viewBinding.btnSetRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 设置已读
                mPresenter.setMessageRead(mAdapter.getSelectedIdsText(), mAdapter.isAllChecked());
            }
        });
    }

    private void initLoading() {
        mMainLoadService = LoadServiceFactory.getDefault()
                .register(viewBinding.srlMain, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View view) {
                        // A reload from the error view starts over as an initial load.
                        mPage = 1;
                        mState = RefreshState.INIT;
                        mPresenter.loadMessageList(mPage, true);
                    }
                });
    }

    @Override
    public void onGetMessageListFailure(String errMsg) {
        // 显示Toast
        showToast(errMsg);
        // 关闭Loading
        mLoading = false;
        // 复位加载事件
        switch (mState) {
            case INIT:
                // Only an initial load shows the full-screen error, and its reload listener
                // restarts loading.
                mMainLoadService.showCallback(ErrorCallback.class);
                getSkeletonScreen().hide();
                break;
            case REFRESH:
                // Restores the page that was current before the refresh started.
                mPage = mPageBeforeRefresh;
                viewBinding.srlMain.finishRefresh(false);
                break;
            case MORE:
                // Undoes the increment. Example: a failed request for page 2 returns mPage to 1.
                mPage--;
                viewBinding.srlMain.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void onGetMessageListSuccess(List<Message> messages) {
        // A null result is treated as an empty list so the size checks below can run.
        if (messages == null) {
            messages = new ArrayList<>();
        }

        switch (mState) {
            case INIT:
                mAdapter.refreshData(messages, true);
                mAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                mAdapter.refreshData(messages, true);
                viewBinding.srlMain.finishRefresh();
                break;
            case MORE:
                // An empty page leaves the adapter untouched and tells the layout there is no more
                // data.
                if (messages.size() > 0) {
                    mAdapter.refreshData(messages, false);
                    viewBinding.srlMain.finishLoadMore();
                } else {
                    viewBinding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Load-more is disabled only when an initial load or refresh returned nothing. Example: a
        // refresh with 0 items disables it, while a load-more with 0 items keeps it enabled after
        // the no-more-data finish.
        if (mState != RefreshState.MORE && messages.size() == 0) {
            viewBinding.srlMain.setEnableLoadMore(false);
            viewBinding.srlMain.setEnableAutoLoadMore(false);
        } else {
            viewBinding.srlMain.setEnableLoadMore(true);
            viewBinding.srlMain.setEnableAutoLoadMore(true);
        }

        // 关闭Loading
        mLoading = false;
    }

    @Override
    public void onShowGetMessageListLoading() {
        // 显示“骨骼”
        mMainLoadService.showSuccess();
        // Switches the load service back to content, then overlays the skeleton.
        getSkeletonScreen().show();
    }

    @Override
    public void onHideGetMessageListLoading() {
        // Makes the list visible and removes the skeleton once loading ends.
        viewBinding.srlMain.setVisibility(View.VISIBLE);
        mMainLoadService.showSuccess();
        getSkeletonScreen().hide();
    }

    @Override
    public void onSetReadSuccess(String msg) {
        showToast(msg);
        // 刷新列表
        mPage = 1;
        // Reloads as an initial load so fresh data replaces the list.
        mState = RefreshState.INIT;
        mPresenter.loadMessageList(mPage, true);
        EventBus.getDefault().post(new EmptyModelF());
    }

    @Override
    public void onSetReadFailure(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onDeleteMessageSuccess(String msg) {
        showToast(msg);
        // 刷新列表
        mPage = 1;
        mState = RefreshState.INIT;
        mPresenter.loadMessageList(mPage, true);
        EventBus.getDefault().post(new EmptyModelF());
    }

    @Override
    public void onDeleteMessageFailure(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPublicTitleBar = null;
        if (mPresenter != null) {
            // The presenter is released with the view; onInitView creates a new one.
            mPresenter.onDestroy();
        }
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Hands the hosting activity, not the fragment, to the presenter as its lifecycle owner.
        return getActivity();
    }

    @Override
    protected SkeletonConfig enableSkeleton() {
        // Skeleton layout shown inside main_container while the list loads.
        return SkeletonConfig.create(R.layout.main_message_fragment_skeleton, R.id.main_container);
    }

}
