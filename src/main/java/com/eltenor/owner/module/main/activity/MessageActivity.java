/*
 * Shows the message list with pull-to-refresh, paging and an edit mode for selecting, marking read
 * and deleting messages. onInitView builds the views, attaches listeners and starts the first load
 * through a MessageListPresenter, which answers through the MessageListContract.View callbacks.
 * The fields page, pageBeforeRefresh, refreshState and isLoading are shared between the refresh
 * and load-more listeners and those callbacks: a listener records which kind of load it started,
 * and the result callback branches on refreshState to update the list or roll the page back. The
 * footer buttons use separate listener classes that read presenter and adapter directly.
 */
package com.eltenor.owner.module.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.util.ViewAnimator;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.databinding.MainActivityMessageBinding;
import com.eltenor.owner.event.message.RefreshMessageEvent;
import com.eltenor.owner.module.message.adapter.MessageListAdapter;
import com.eltenor.owner.module.message.contract.MessageListContract;
import com.eltenor.owner.detail.MessageNavigator;
import com.eltenor.owner.message.presenter.MessageListPresenter;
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

@Route(path = "/App/ActivityMainMessage")
public class MessageActivity extends BaseActivity2<com.eltenor.owner.databinding.MainActivityMessageBinding> implements MessageListContract.View {
    /**
     * Package-private so the footer click listeners can reach them; adapter is created in
     * initViews and presenter in initData.
     */
    MessageListContract.Presenter           presenter;
    MessageListAdapter                      adapter;
    private       LoadService               loadService;
    /**
     * Kind of load in flight: INIT for the first load, retries and reloads after delete or
     * mark-read, REFRESH for pull-to-refresh, MORE for paging.
     */
    private       RefreshState              refreshState = RefreshState.INIT;
    private       int                       page         = 1;
    /**
     * Page saved when pull-to-refresh resets page to 1 and restored if that refresh fails; e.g. on
     * page 3 a failed refresh puts page back to 3.
     */
    private       int                       pageBeforeRefresh = 1;
    /**
     * Set only by the pull-to-refresh and load-more listeners and cleared by both list callbacks,
     * so those two gestures never overlap.
     */
    private       boolean                   isLoading    = false;

    private void initData() {
        presenter = new MessageListPresenter(this);
        page = 1;
        refreshState = RefreshState.INIT;
        presenter.loadMessageList(page, true);
    }

    private void bindListeners() {
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!isLoading) {
                    isLoading = true;
                    EventBus.getDefault().post(new RefreshMessageEvent());
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    presenter.loadMessageList(page, false);
                } else {
                    // A refresh started while another request is in flight is ended at once as
                    // failed, leaving page and refreshState as they were.
                    viewBinding.srlMain.finishRefresh(false);
                }
            }
        });

        viewBinding.srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!isLoading) {
                    isLoading = true;
                    // The page advances before the request and onGetMessageListFailure steps it
                    // back, e.g. 2 becomes 3 here and returns to 2 on failure.
                    page++;
                    refreshState = RefreshState.MORE;
                    presenter.loadMessageList(page, false);
                } else {
                    viewBinding.srlMain.finishLoadMore(false);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's adapter parameter shadows the field, so edit-mode checks and
                // selection go through MessageActivity.this.adapter.
                if (view.getId() == R.id.llContainer) {
                    Message item = (Message) adapter.getItem(position);
                    if (MessageActivity.this.adapter.isEditMode()) {
                        MessageActivity.this.adapter.toggleSelection(item);
                    } else {
                        MessageNavigator navigator = new MessageNavigator();
                        navigator.navigate(getActivity(), item);
                        // After navigating, the item is marked read locally and the whole list
                        // redrawn so the row shows as read.
                        item.setIsRead(1);
                        MessageActivity.this.adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        viewBinding.llAllCheck.setOnClickListener(new SelectAllClickListener(this));
        viewBinding.btnSetRead.setOnClickListener(new MarkReadClickListener(this));
        viewBinding.btnDelete.setOnClickListener(new DeleteClickListener(this));
    }

    private void initViews() {
        RefreshConfig.initOfList(getContext(), viewBinding.srlMain, true);
        // Retrying from the error page restarts at page 1 as an INIT load, just like the first
        // load.
        loadService = LoadServiceFactory.getDefault().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                refreshState = RefreshState.INIT;
                presenter.loadMessageList(page, true);
            }
        });

        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvMain.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider));
        viewBinding.rvMain.setItemAnimator(null);

        adapter = new MessageListAdapter(new ArrayList<Message>());
        adapter.bindToRecyclerView(viewBinding.rvMain);

        // Paging stays off until a successful load decides whether to enable it.
        viewBinding.srlMain.setEnableLoadMore(false);
        viewBinding.srlMain.setEnableAutoLoadMore(false);

        // The adapter must exist by now, because updateEditModeState reads its edit mode.
        updateEditModeState();
    }

    /**
     * Called by the select-all listener and after edit mode toggles, so the footer's icon, label
     * and color follow adapter.isAllChecked().
     */
    final void updateSelectAllState() {
        if (adapter.isAllChecked()) {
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
     * The title bar's right button serves as the edit toggle, its label switching between cancel
     * and edit, while the footer with the action buttons animates in or out.
     */
    private void updateEditModeState() {
        if (this.adapter.isEditMode()) {
            this.getTitleBar().setRightTitle("取消");
            ViewAnimator.fadeAndTranslateIn(viewBinding.rlFooter);
        } else {
            this.getTitleBar().setRightTitle("编辑");
            ViewAnimator.fadeAndTranslateOut(viewBinding.rlFooter);
        }
    }

    @Override
    public void onDeleteMessageFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void onDeleteMessageSuccess(String msg) {
        // After a delete the list reloads from page 1 as INIT, and a RefreshMessageEvent lets
        // other subscribers know the messages changed.
        showToast(msg);
        page = 1;
        refreshState = RefreshState.INIT;
        presenter.loadMessageList(page, true);
        EventBus.getDefault().post(new RefreshMessageEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is set only in initData, so it is null if the activity is destroyed before
        // onInitView ran.
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
    }

    @Override
    public void onGetMessageListFailure(String msg) {
        showToast(msg);
        isLoading = false;
        // Each kind of load is undone differently: INIT shows the error page, REFRESH restores the
        // page saved before the refresh, MORE steps the page back by one; isLoading is cleared
        // first so the user can try again.
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                page = pageBeforeRefresh;
                viewBinding.srlMain.finishRefresh(false);
                break;
            case MORE:
                page--;
                viewBinding.srlMain.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void onGetMessageListSuccess(List<Message> list) {
        // A null list is treated as empty, so the size checks below never see null.
        if (list == null) {
            list = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.refreshData(list, true);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.refreshData(list, true);
                viewBinding.srlMain.finishRefresh();
                break;
            case MORE:
                // An empty page ends paging with no more data; page is not stepped back, so an
                // empty page 3 leaves page at 3.
                if (list.size() > 0) {
                    adapter.refreshData(list, false);
                    viewBinding.srlMain.finishLoadMore();
                } else {
                    viewBinding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // Paging is turned on after any MORE result or any non-empty list, and off only when an
        // INIT or REFRESH load returns nothing; e.g. a first load of 0 messages leaves load-more
        // off.
        if (refreshState == RefreshState.MORE || list.size() != 0) {
            viewBinding.srlMain.setEnableLoadMore(true);
            viewBinding.srlMain.setEnableAutoLoadMore(true);
        } else {
            viewBinding.srlMain.setEnableLoadMore(false);
            viewBinding.srlMain.setEnableAutoLoadMore(false);
        }
        isLoading = false;
    }

    @Override
    public void onHideGetMessageListLoading() {
        viewBinding.srlMain.setVisibility(View.VISIBLE);
        loadService.showSuccess();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Order matters: initViews creates the adapter that bindListeners attaches to, then
        // initData creates the presenter and starts the first load.
        initViews();
        bindListeners();
        initData();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // Without an adapter there is no edit mode to toggle, so the click is ignored.
        if (this.adapter == null) {
            return;
        }
        // Flipping edit mode changes what row taps do, selecting instead of opening, and redraws
        // the footer and select-all state.
        this.adapter.setEditMode(!this.adapter.isEditMode());
        updateEditModeState();
        updateSelectAllState();
    }

    @Override
    public void onSetReadFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void onSetReadSuccess(String msg) {
        showToast(msg);
        page = 1;
        refreshState = RefreshState.INIT;
        presenter.loadMessageList(page, true);
        EventBus.getDefault().post(new RefreshMessageEvent());
    }

    @Override
    public void onShowGetMessageListLoading() {
        // Calls showSuccess on the load service, the same call onHideGetMessageListLoading makes.
        loadService.showSuccess();
    }
}
