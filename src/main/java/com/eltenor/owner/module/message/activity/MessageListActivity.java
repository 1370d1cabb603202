/*
 * Shows a paged, pull-to-refresh list of messages, with an edit mode for marking selected messages
 * read or deleting them. Every list load goes through the presenter's loadMessageList, and
 * refreshState records which path started it (first load or reload, pull refresh, or load more),
 * so the success and failure callbacks know which widget to finish and how to roll back page.
 * isLoading stops a second refresh or load-more from starting while one is pending. After a
 * successful mark-read or delete, the list reloads from page 1 and a MessageChangedEvent is posted
 * on the default EventBus.
 */
package com.eltenor.owner.module.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.util.ViewAnimator;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.widget.PublicTitleBarNew;
import com.eltenor.owner.detail.MessageNavigator;
import com.eltenor.owner.event.message.MessageChangedEvent;
import com.eltenor.owner.message.presenter.MessageListPresenter;
import com.eltenor.owner.module.message.adapter.MessageListAdapter;
import com.eltenor.owner.module.message.contract.MessageListContract;
import com.eltenor.owner.push.bean.Message;
import com.eltenor.owner.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityMessageList")
public class MessageListActivity extends BaseActivity implements MessageListContract.View {
    @BindView(R.id.srlMain)
    SmartRefreshLayout srlMain;
    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.rlFooter)
    View rlFooter;

    @BindView(R.id.ivAllCheck)
    ImageView ivAllCheck;
    @BindView(R.id.tvAllCheck)
    TextView tvAllCheck;

    private PublicTitleBarNew titleBar;

    /**
     * Tells the list callbacks which path started the request: INIT uses the full-screen loading
     * and error states, while REFRESH and MORE finish the matching SmartRefreshLayout gesture.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Page number sent to the presenter, starting at 1; it is incremented before a load-more and
     * reset to 1 for the first load, a reload and a refresh.
     */
    private int page = 1;
    /**
     * Page saved before a pull refresh so a failed refresh can restore it; for example, at page 3
     * a refresh sets page to 1, a failure puts it back to 3, and the next load-more then asks for
     * page 4.
     */
    private int pageBeforeRefresh = 1;
    /**
     * Set to true only by the refresh and load-more listeners, and cleared by both list callbacks.
     */
    private boolean isLoading = false;

    private MessageListContract.Presenter presenter;
    private LoadService loadService;
    private MessageListAdapter adapter;

    /**
     * Wraps srlMain in a LoadService so the loading and error views can stand in for the list. A
     * reload from the error view restarts at page 1 in INIT state and passes the same true flag as
     * initData.
     */
    private void initLoadService() {
        loadService = LoadServiceFactory.getInstance().register(srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(android.view.View v) {
                page = 1;
                refreshState = RefreshState.INIT;
                presenter.loadMessageList(page, true);
            }
        });
    }

    /**
     * Matches the select-all icon, label and colour to adapter.isAllChecked(); it is called after
     * the edit toggle and after the select-all click.
     */
    private void updateAllCheckView() {
        boolean isAllChecked = adapter.isAllChecked();
        if (isAllChecked) {
            ivAllCheck.setImageResource(R.mipmap.selected_nor);
            tvAllCheck.setText("取消");
            tvAllCheck.setTextColor(getColorOfRes(R.color.colorPrimary));
        } else {
            ivAllCheck.setImageResource(R.mipmap.selected_pre);
            tvAllCheck.setText("全选");
            tvAllCheck.setTextColor(getColorOfRes(R.color.item_subtitle));
        }
    }

    /**
     * Sets the right title text and animates the footer in or out according to the adapter's edit
     * mode. It is called at the end of initView and on each edit toggle.
     */
    private void updateTitleBarAndFooter() {
        if (adapter.isEditMode()) {
            titleBar.setRightText("取消");

            // footer显示
            ViewAnimator.fadeAndTranslateIn(rlFooter);
        } else {
            titleBar.setRightText("编辑");

            // footer隐藏
            ViewAnimator.fadeAndTranslateOut(rlFooter);
        }
    }

    @Override
    public void initData() {
        presenter = new MessageListPresenter(this);

        page = 1;
        refreshState = RefreshState.INIT;
        presenter.loadMessageList(page, true);
    }

    @Override
    public void initView() {
        titleBar = new PublicTitleBarNew(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("消息中心")
                .setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        finish();
                    }
                })
                .setRightText("编辑")
                .setOnRightClickListener(new PublicTitleBarNew.OnRightClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        // Ignores clicks that arrive before initView has created the adapter.
                        if (adapter == null) {
                            return;
                        }
                        // Flips edit mode, then updates the title bar, the footer and the
                        // select-all view to match.
                        adapter.setEditMode(!adapter.isEditMode());

                        updateTitleBarAndFooter();
                        updateAllCheckView();
                    }
                })
                .setClickListeners();

        // 刷新控件
        RefreshConfig.initOfList(this, srlMain, true);
        srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While a load is pending, the new refresh gesture ends at once as failed instead
                // of sending a second request.
                if (isLoading) {
                    srlMain.finishRefresh(false);
                    return;
                }
                // Saved so that onGetMessageListFailure can restore the page if this refresh
                // fails.
                pageBeforeRefresh = page;
                page = 1;
                refreshState = RefreshState.REFRESH;
                isLoading = true;
                // Passes false, unlike the INIT paths, because progress here is shown by the
                // refresh widget.
                presenter.loadMessageList(page, false);
            }
        });
        srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isLoading) {
                    srlMain.finishLoadMore(false);
                    return;
                }
                // The page advances before the request; onGetMessageListFailure decrements it
                // again if the request fails.
                page++;
                refreshState = RefreshState.MORE;
                isLoading = true;
                presenter.loadMessageList(page, false);
            }
        });

        initLoadService();

        // 消息列表
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        rvMain.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        // With no item animator, data changes redraw rows without animation.
        rvMain.setItemAnimator(null);
        adapter = new MessageListAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // Only taps on the llContainer child are handled. In edit mode a tap toggles the
                // message's selection; otherwise it opens the message through MessageNavigator.
                if (view.getId() == R.id.llContainer) {
                    // The adapter parameter is the BaseQuickAdapter passed to the listener and
                    // hides the field, so the field is reached through MessageListActivity.this.
                    Message message = (Message) adapter.getItem(position);

                    if (MessageListActivity.this.adapter.isEditMode()) {
                        MessageListActivity.this.adapter.toggleSelection(message);
                    } else {
                        new MessageNavigator().navigate(getActivity(), message);

                        // Marks the message read locally and redraws, so the row shows as read
                        // without reloading the list.
                        message.setIsRead(1);
                        MessageListActivity.this.adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        adapter.bindToRecyclerView(rvMain);

        // 禁止底部加载和自动加载
        srlMain.setEnableLoadMore(false);
        srlMain.setEnableAutoLoadMore(false);

        updateTitleBarAndFooter();
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.message_activity_list);
    }

    @Override
    public void onDeleteMessageFailure(String message) {
        showToast(message);
    }

    @Override
    public void onDeleteMessageSuccess(String message) {
        showToast(message);

        // Reloads from page 1 in INIT state, then posts the event so other subscribers can update
        // their message state.
        page = 1;
        refreshState = RefreshState.INIT;
        presenter.loadMessageList(page, true);
        EventBus.getDefault().post(new MessageChangedEvent());
    }

    @Override
    public void onGetMessageListFailure(String failure) {
        showToast(failure);

        // Cleared before the switch so that any path ends the pending state. INIT shows the error
        // view, whose reload restarts the list; REFRESH restores the saved page; MORE undoes the
        // increment, for example page 2 going back to 1.
        isLoading = false;
        switch (refreshState) {
            case INIT: {
                loadService.showCallback(ErrorCallback.class);
                break;
            }
            case REFRESH: {
                page = pageBeforeRefresh;
                srlMain.finishRefresh(false);
                break;
            }
            case MORE: {
                page--;
                srlMain.finishLoadMore(false);
                break;
            }
        }
    }

    @Override
    public void onGetMessageListSuccess(List<Message> messages) {
        // A null list is handled the same way as an empty one.
        if (messages == null) {
            messages = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT: {
                // INIT and REFRESH replace the adapter data (true); MORE appends it (false).
                adapter.refreshData(messages, true);
                // The empty view is attached only after the first load, so an empty result shows
                // it instead of a blank list.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            }
            case REFRESH: {
                adapter.refreshData(messages, true);
                srlMain.finishRefresh();
                break;
            }
            case MORE: {
                if (messages.size() > 0) {
                    adapter.refreshData(messages, false);
                    srlMain.finishLoadMore();
                } else {
                    // An empty page from a load-more marks the widget as having no more data.
                    srlMain.finishLoadMoreWithNoMoreData();
                }

                break;
            }
        }
        // Load-more is disabled only when a first load or a refresh returns no items; for example,
        // a refresh with 0 items turns it off, while a load-more with 0 items leaves it on in the
        // no-more-data state.
        if (refreshState != RefreshState.MORE && messages.size() == 0) {
            srlMain.setEnableLoadMore(false);
            srlMain.setEnableAutoLoadMore(false);
        } else {
            srlMain.setEnableLoadMore(true);
            srlMain.setEnableAutoLoadMore(true);
        }

        isLoading = false;
    }

    @Override
    public void onHideGetMessageListLoading() {
        // Makes the list visible and switches LoadService to its success content.
        srlMain.setVisibility(android.view.View.VISIBLE);
        loadService.showSuccess();
    }

    @Override
    public void onSetReadFailure(String message) {
        showToast(message);
    }

    @Override
    public void onSetReadSuccess(String message) {
        showToast(message);

        page = 1;
        refreshState = RefreshState.INIT;
        presenter.loadMessageList(page, true);
        EventBus.getDefault().post(new MessageChangedEvent());
    }

    @Override
    public void onShowGetMessageListLoading() {
        // Full-screen loading view, used by the INIT paths.
        loadService.showCallback(LoadingCallback.class);
    }

    @OnClick({R.id.btnSetRead, R.id.btnDelete, R.id.llAllCheck})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.btnSetRead: {
                // Sends the adapter's selected ids text and its all-checked flag; the result comes
                // back through onSetReadSuccess or onSetReadFailure.
                presenter.setMessageRead(adapter.getSelectedIdsText(), adapter.isAllChecked());
                break;
            }
            case R.id.btnDelete: {
                // The result comes back through onDeleteMessageSuccess or onDeleteMessageFailure.
                presenter.deleteMessages(adapter.getSelectedIdsText(), adapter.isAllChecked());
                break;
            }
            case R.id.llAllCheck: {
                // Toggles selection of every item, then refreshes the select-all view.
                adapter.setAllChecked(!adapter.isAllChecked());
                updateAllCheckView();
                break;
            }
        }
    }
}
