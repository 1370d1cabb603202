/*
 * A routed screen lists channel menu groups vertically, each group with its own grid of menus.
 * Setup runs in a fixed order: the recycler and adapter first, then the tap listener on that
 * adapter, then the presenter, whose loadChannels result arrives in showMenuGroups. A menu tap
 * travels from the child grid through the group adapter to AppMenuHandleProxy.dispatchMenu. On
 * destroy, the presenter is released and the activity unregisters from the default EventBus.
 */
package com.eltenor.owner.module.menu.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.bean.entity.menu.AppMenu;
import com.eltenor.owner.base.bean.entity.menu.AppMenuGroup;
import com.eltenor.owner.databinding.MainActivityChannelMenuBinding;
import com.eltenor.owner.channelmenu.presenter.ChannelMenuPresenter;
import com.eltenor.owner.menu.proxy.AppMenuHandleProxy;
import com.eltenor.owner.module.menu.adapter.ChannelMenuGroupPreviewAdapter;
import com.eltenor.owner.module.menu.contract.ChannelMenuContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityMainChannelMenu")
public class ChannelMenuActivity extends BaseActivity2<MainActivityChannelMenuBinding> implements ChannelMenuContract.View {

    private ChannelMenuContract.Presenter presenter;

    private ChannelMenuGroupPreviewAdapter groupAdapter;

    private AppMenuHandleProxy clickHandler;

    /**
     * The presenter is built and starts loading before clickHandler exists; clickHandler is read
     * only inside menu tap callbacks.
     */
    private void initPresenter() {
        presenter = new ChannelMenuPresenter(this);
        presenter.loadChannels();
        clickHandler = new AppMenuHandleProxy(this);
    }

    private void bindMenuClickListener() {
        // The listener reads clickHandler when a tap happens, not when it is bound, so it may be
        // attached before initPresenter assigns the field.
        groupAdapter.setOnMenuItemClickListener(new ChannelMenuGroupPreviewAdapter.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(AppMenu menu) {
                clickHandler.dispatchMenu(menu);
            }
        });
    }

    private void initRecyclerView() {
        RefreshConfig.initOfScroll(getContext(),viewBinding.refreshLayout);
        viewBinding.groupList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list so it can be bound before any data arrives;
        // showMenuGroups later replaces the whole list.
        groupAdapter = new ChannelMenuGroupPreviewAdapter(new ArrayList<AppMenuGroup>());
        groupAdapter.bindToRecyclerView(viewBinding.groupList);
    }

    @Override
    public void showMenuGroups(List<AppMenuGroup> menuList) {
        groupAdapter.setNewData(menuList);
    }

    @Override
    public void showLoadFailure(String statusCode, String message) {
        // The status code is ignored; only the message is shown as a toast.
        showToast(message);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This null check covers a destroy that happens before onInitView has created the
        // presenter.
        if (presenter !=null){
            presenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The order matters: bindMenuClickListener needs groupAdapter, and the presenter's results
        // are delivered to groupAdapter.
        initRecyclerView();
        bindMenuClickListener();
        initPresenter();
    }
}
