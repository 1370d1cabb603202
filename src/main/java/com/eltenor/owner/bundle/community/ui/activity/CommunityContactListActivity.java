/*
 * Shows the property contact list and lets the user dial a contact after confirming. onInitView
 * wires the loading-state wrapper, pull-to-refresh, the list adapter and the presenter, then
 * starts the first load; the presenter reports back through the View callbacks. A reload from the
 * error page and a pull-to-refresh both clear the shared contacts list and request again. The
 * isShowLoading flag travels with each request so that a failure shows the full error page for a
 * first load or reload, but only a toast for a pull-to-refresh.
 */
package com.eltenor.owner.bundle.community.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.CommunityContact;
import com.eltenor.owner.bundle.community.presenter.ContactListPresenter;
import com.eltenor.owner.bundle.community.contract.CommunityContactListContract;
import com.eltenor.owner.bundle.community.databinding.CommunityActivityContactListBinding;
import com.eltenor.owner.bundle.community.ui.adapter.ContactAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系物业
 */
@Route(path = "/Community/ActivityContactList")
public class CommunityContactListActivity extends BaseActivity2<CommunityActivityContactListBinding> implements CommunityContactListContract.View {
    private ContactAdapter contactAdapter;
    /**
     * Backing list shared with contactAdapter; it is cleared before each new request and filled by
     * onGetContactListSuccess, so it only ever holds one response.
     */
    private List<CommunityContact> contacts;
    private CommunityContactListContract.Presenter presenter;
    private LoadService loadService;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The load service wraps the refresh layout, so showing a loading or error state replaces
        // the whole refresh area.
        RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, false);
        // 加载状态
        loadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // The reload listener uses contacts and contactAdapter, which are only assigned
                // further down; this is fine because a reload can only happen after onInitView has
                // finished.
                contacts.clear();
                contactAdapter.notifyDataSetChanged();
                loadData(true);
            }
        });
        // 刷新监听
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout srlMain) {
                // Clearing before the request is what keeps the append in onGetContactListSuccess
                // from duplicating rows; passing false keeps the refresh header as the only
                // progress indicator.
                contacts.clear();
                contactAdapter.notifyDataSetChanged();
                loadData(false);
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getAppCompat(), 1, R.drawable.divider_1dp));
        // With no item animator, clearing and refilling via notifyDataSetChanged redraws the list
        // in one step.
        viewBinding.recyclerView.setItemAnimator(null);
        contacts = new ArrayList<>();
        contactAdapter = new ContactAdapter(contacts);
        contactAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child click for the call icon reads the contact at the tapped position; with
                // an empty mobile it only shows a toast, otherwise it asks for confirmation
                // showing the title and number before dialing.
                CommunityContact contact = (CommunityContact) adapter.getItem(position);
                if (view.getId() == R.id.iv_call) {
                    if (StringUtils2.isEmpty(contact.getMobile())) {
                        showToast("暂无电话信息");
                    } else {
                        DialogFactory.showConfirmDialog(getAppCompat(), "联系物业", contact.getTitle() + "（" + contact.getMobile() + "）", "呼叫", "取消")
                                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog dialog, View v) {
                                        // The dial intent is built from the same contact captured
                                        // when the icon was tapped, so the number dialed matches
                                        // the one shown in the dialog.
                                        startActivity(IntentUtils.getDialIntent(contact.getMobile()));
                                        return false;
                                    }
                                });
                    }
                }
            }
        });
        // The empty view is registered before binding, so an empty response shows the empty layout
        // instead of a blank list.
        contactAdapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);
        contactAdapter.bindToRecyclerView(viewBinding.recyclerView);
        // The whole list arrives in one response, so load-more is switched off and only
        // pull-to-refresh stays active.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        // The presenter is created just before the first loadData call, since loadData
        // dereferences it.
        presenter = new ContactListPresenter(this);
        loadData(true);
    }

    private void loadData(boolean isShowLoading) {
        presenter.loadContactList(isShowLoading);
    }

    @Override
    public void onShowLoading() {
        // Shown by the presenter for requests made with isShowLoading true; onHideLoading switches
        // the wrapper back to the real content.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onHideLoading() {
        loadService.showSuccess();
    }

    @Override
    public void onGetContactListSuccess(List<CommunityContact> contactList) {
        // Guards the case where a result arrives before onInitView has created the list.
        if (contacts == null) contacts = new ArrayList<>();
        contacts.addAll(contactList);
        contactAdapter.notifyDataSetChanged();
        // finishRefresh also runs after a first load, where no refresh is active.
        viewBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void onGetContactListFailure(boolean isShowLoading, String code, String message) {
        // For a first load or reload, the error page is shown and its message_text view is filled
        // with the server message through the Transport callback.
        if (isShowLoading) {
            loadService.showCallback(ErrorCallback.class);
            loadService.setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView textView = view.findViewById(R.id.message_text);
                    textView.setText(message);
                }
            });
        } else {
            // For a pull-to-refresh failure, the list stays as it is, already cleared, and the
            // header is closed in its failed state.
            showToast(message);
            viewBinding.refreshLayout.finishRefresh( false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before onInitView created the presenter.
        if (null != presenter)
            presenter.onDestroy();
    }
}
