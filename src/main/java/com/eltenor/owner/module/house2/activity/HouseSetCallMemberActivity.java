/*
 * Shows a paged list of a unit's members and lets the user pick the one who answers calls. punitId
 * and burId come from the intent and go with every presenter request. loadData marks a request as
 * in flight, and the presenter answers through showCallMembers on success or showCallResult on
 * failure; both clear that flag. refreshState records whether the pending request is the first
 * load, a pull-to-refresh or a load-more. The callbacks read it to decide whether to replace the
 * list, append to it or roll back pageIndex. Confirming a member in the dialog passes that
 * member's id to the presenter's setCallMember.
 */
package com.eltenor.owner.module.house2.activity;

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
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.databinding.HouseActivitySetCallMemberBinding;
import com.eltenor.owner.house.presenter.HouseSetCallMemberPresenter;
import com.eltenor.owner.module.house2.adapter.HouseSetCallMemberAdapter;
import com.eltenor.owner.module.house2.contract.HouseSetCallMemberContract;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityHouse2SetCallMember")
public class HouseSetCallMemberActivity extends BaseActivity2<HouseActivitySetCallMemberBinding>
        implements HouseSetCallMemberContract.View {

    private Long punitId;
    private String burId;
    private HouseSetCallMemberAdapter adapter;
    private HouseSetCallMemberContract.Presenter presenter;
    /**
     * Records which kind of request is outstanding. It is set before every loadData call and read
     * by both result callbacks.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private int pageIndex = 1;
    /**
     * Holds the page reached before a pull-to-refresh reset pageIndex to 1, and is restored if
     * that refresh fails. For example, after pages 1 to 3 have loaded, a failed refresh puts
     * pageIndex back to 3, so the next load-more asks for page 4.
     */
    private int pageIndexBeforeRefresh = 1;

    private LoadService loadService;

    /**
     * Stays true from loadData until showCallMembers or showCallResult runs. While it is set,
     * refresh and load-more gestures are turned away, so refreshState and pageIndex belong to one
     * request at a time.
     */
    private boolean loading = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is only created in onInitView, so it can still be null here.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // If the extra is missing, this gives 0L.
        punitId = getIntent().getLongExtra("punitId", 0L);
        burId = getIntent().getStringExtra("burId");

        RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);
        // Retrying from the error screen starts over at page 1 as a first load, with the same true
        // flag as the initial request.
        loadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadData(true);
            }
        });
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout srlMain) {
                if (!loading) {
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout srlMain) {
                if (!loading) {
                    // The page index is raised before the request. A failed load-more lowers it
                    // again, so the next attempt asks for the same page.
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new HouseSetCallMemberAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The member is looked up by position in the adapter handed to the callback.
                final HouseMember member = (HouseMember) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_item_container:
                        String msg = "是否将" + member.getRealName() + "设置为呼叫接听人？";
                        DialogFactory.showConfirmDialog(getAppCompat(), "设置呼叫接听人", msg, getString(R.string.ok), getString(R.string.cancel))
                                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {
                                        // Only the OK button sends the request; cancelling changes
                                        // nothing.
                                        presenter.setCallMember(HouseSetCallMemberActivity.this.punitId,
                                                HouseSetCallMemberActivity.this.burId,
                                                member.getId());
                                        // In DialogX, returning false lets the dialog close after
                                        // the click.
                                        return false;
                                    }
                                });
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more stays off until showCallMembers sees data.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        // The presenter must exist before the first loadData call, because loadData uses it.
        presenter = new HouseSetCallMemberPresenter(this);
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    /**
     * The parameter hides the field of the same name and is passed to the presenter as its own
     * flag. The loading field is set until a response clears it.
     */
    private void loadData(boolean loading) {
        this.loading = true;
        presenter.loadCallMembers(loading, punitId, burId, pageIndex);
    }

    @Override
    public void showCallMembers(List<HouseMember> members) {
        // A null list is treated as empty, so the size checks below cannot throw.
        if (members == null) {
            members = new ArrayList<>();
        }
        // INIT replaces the list and sets the empty view. REFRESH replaces the list and ends the
        // header animation. MORE appends the page, or shows the no-more-data footer if the page is
        // empty.
        switch (refreshState) {
            case INIT:
                adapter.setNewData(members);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(members);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                if (members.size() > 0) {
                    adapter.addData(members);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // Load-more is switched on after any load-more result, or when the page had members. A
        // first load or refresh that returns 0 members turns it off, while a load-more that
        // returns 0 keeps it on with the footer showing no more data.
        if ((refreshState == RefreshState.MORE) || members.size() > 0) {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        }
        loading = false;
    }

    @Override
    public void showEmptyCallMembers() {
        // This shows the loading screen, not an empty view.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showCallError(String msg) {
        // An empty message is replaced by a fixed default text. The list is then rebuilt from page
        // 1 as a first load.
        showToast(StringUtils2.isEmpty(msg) ? "设置成功" : msg);
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    public void showSaveSuccess() {
        // Hides any loading or error screen and shows the list content.
        loadService.showSuccess();
    }

    @Override
    public void showCallResult(boolean success, String statusCode, String msg) {
        showToast(msg);
        loading = false;
        // Undoes what the failed request changed. A first load shows the error screen, whose
        // reload listener retries. A refresh restores the earlier page. A load-more steps back one
        // page; for example, a failed request for page 3 returns pageIndex to 2.
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                pageIndex = pageIndexBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageIndex--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void showSetError(String statusCode, String msg) {
        // Only a toast is shown; the list and the paging state are left as they are.
        showToast(msg);
    }
}
