/*
 * Shows a paged list of house members for one unit and building, and lets the user choose one of
 * them as the call receiver. Every fetch goes through loadMembers to the presenter, which answers
 * through showMembers, onLoadFailed or onSetSuccess. refreshState records what started the fetch
 * (first load, pull to refresh or load more), so each callback knows whether to replace or append
 * items and which indicator to close. pageNum is reset to 1 for a first load or refresh and
 * incremented for load more. A successful receiver change reloads from page 1.
 */
package com.eltenor.owner.module.house.activity.call;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.bean.entity.house.HouseMember;
import com.eltenor.owner.databinding.HouseActivitySetCallMemberBinding;
import com.eltenor.owner.module.house.adapter.HouseSetCallMemberAdapter;
import com.eltenor.owner.module.house.contract.HouseSetCallMemberContract;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.dialog.BottomEditDialog;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.owner.house.presenter.HouseSetCallMemberPresenter;

@Route(path = "/App/ActivityHouseSetCallMember")
public class HouseSetCallMemberActivity extends BaseMvpActivity2<HouseActivitySetCallMemberBinding, HouseSetCallMemberContract.Presenter> implements HouseSetCallMemberContract.View {

    private HouseSetCallMemberAdapter memberAdapter;
    private LoadService loadService;
    /**
     * Sent with every member query and receiver change. It is read from the intent, which defaults
     * it to 0 when the extra is absent.
     */
    private Long unitId;
    private String buildingId;
    /**
     * Must be set before each loadMembers call, because showMembers and onLoadFailed branch on it
     * when the answer comes back.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * One-based page index. Only the load-more listener advances it.
     */
    private int pageNum = 1;
    private int pageNumBeforeRefresh = 1;
    /**
     * While true, the refresh and load-more listeners close their indicators as failed instead of
     * starting a fetch. Both result callbacks clear it.
     */
    private boolean loading = false;

    /**
     * isShowLoading is true only for first loads, where the full-screen loading state is wanted.
     * Refresh and load more pass false.
     */
    private void loadMembers(boolean isShowLoading) {
        loading = true;
        presenter.queryMembers(isShowLoading, unitId, buildingId, pageNum);
    }

    @Override
    public void showFailure(String code, String message) {
        showToast(message);
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    public void showMembers(List<HouseMember> memberResponse) {
        // A null result is treated as an empty page, so the size checks below cannot throw.
        if (memberResponse == null) {
            memberResponse = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                // The empty view is attached only on a first load. A refresh that returns nothing
                // reuses the one already set.
                memberAdapter.setNewData(memberResponse);
                memberAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                memberAdapter.setNewData(memberResponse);
                viewBinding.c.finishRefresh();
                break;
            case MORE:
                // An empty extra page ends paging through finishLoadMoreWithNoMoreData and keeps
                // the items already shown.
                if (memberResponse.size() > 0) {
                    memberAdapter.addData(memberResponse);
                    viewBinding.c.finishLoadMore();
                } else {
                    viewBinding.c.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }

        // Paging is switched off only when a first load or refresh returns no items. For example,
        // a first page with 0 members disables load more, while a third page with 0 members leaves
        // it enabled.
        if (refreshState != RefreshState.MORE && memberResponse.size() == 0) {
            viewBinding.c.setEnableLoadMore(false);
            viewBinding.c.setEnableAutoLoadMore(false);
        } else {
            viewBinding.c.setEnableLoadMore(true);
            viewBinding.c.setEnableAutoLoadMore(true);
        }
        loading = false;
    }

    @Override
    protected HouseSetCallMemberContract.Presenter createPresenter() {
        return new HouseSetCallMemberPresenter(this);
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        if (getIntent() != null) {
            // When there is no intent, both ids stay null and are passed on as they are.
            unitId = getIntent().getLongExtra("punitId", 0L);
            buildingId = getIntent().getStringExtra("burId");
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        RefreshConfig.initOfList(this, viewBinding.c, true);

        // Registered before the first loadMembers call, because showLoading and showContent both
        // use loadService. A reload from the error state restarts at page 1 as a first load.
        loadService = LoadSir.getDefault().register(viewBinding.c, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                refreshState = RefreshState.INIT;
                loadMembers(true);
            }
        });

        viewBinding.c.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    pageNumBeforeRefresh = pageNum;
                    pageNum = 1;
                    refreshState = RefreshState.REFRESH;
                    loadMembers(false);
                } else {
                    viewBinding.c.finishRefresh(false);
                }
            }
        });
        viewBinding.c.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page is advanced before the fetch. Starting from page 1, the first
                    // load-more request asks for page 2.
                    pageNum++;
                    refreshState = RefreshState.MORE;
                    loadMembers(false);
                } else {
                    viewBinding.c.finishLoadMore(false);
                }
            }
        });

        viewBinding.b.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.b.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        // With no item animator, replacing or appending items shows no change animations.
        viewBinding.b.setItemAnimator(null);
        memberAdapter = new HouseSetCallMemberAdapter(new ArrayList<HouseMember>());
        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked member is captured as final so the dialog's button callback sends
                // that member's id even after the dialog closes.
                final HouseMember member = (HouseMember) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_item_container:
                        String message = "是否将" + member.getRealName() + "设置为呼叫接听人？";
                        BottomEditDialog.showMessageDialog(getAppCompat(), "设置呼叫接听人", message, getString(R.string.ok), getString(R.string.cancel)).L9(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                presenter.setCallReceiver(unitId, buildingId, member.getId());
                                return false;
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        memberAdapter.bindToRecyclerView(viewBinding.b);
        // Paging stays off until showMembers sees a non-empty first page.
        viewBinding.c.setEnableLoadMore(false);
        viewBinding.c.setEnableAutoLoadMore(false);
        pageNum = 1;
        refreshState = RefreshState.INIT;
        loadMembers(true);
    }

    @Override
    public void onSetSuccess(String message) {
        // A blank server message falls back to a fixed success text.
        showToast(StringUtils2.isBlank(message) ? "设置成功" : message);
        pageNum = 1;
        // Reloading as INIT, not REFRESH, brings back the full-screen loading and error handling.
        // It also replaces the list, so it shows the new receiver.
        refreshState = RefreshState.INIT;
        loadMembers(true);
    }

    @Override
    public void onLoadFailed(boolean showToast, String code, String message) {
        showToast(message);
        loading = false;
        // Only a failed first load switches to the error screen. A failed refresh or load more
        // just closes its indicator and keeps the current items.
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                pageNum = pageNumBeforeRefresh;
                viewBinding.c.finishRefresh(false);
                break;
            case MORE:
                pageNum--;
                viewBinding.c.finishLoadMore(false);
                break;
            default:
                break;
        }
    }
}
