/*
 * Shows the app's menu groups in a vertical list and opens a menu when one of its grid items is
 * tapped. onBindView creates the adapter and navigator, attaches the click handler and then asks
 * the presenter for groups. The presenter answers through showMenuGroups or showMessage.
 */
package com.eltenor.owner.module.menu.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.bean.entity.menu.AppMenuGroup;
import com.eltenor.owner.databinding.MainActivityMenuListBinding;
import com.eltenor.owner.module.menu.adapter.MenuGroupPreviewAdapter;
import com.eltenor.owner.module.menu.contract.MenuListContract;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.owner.menu.navigator.MenuNavigator;

import com.eltenor.owner.menu.presenter.MenuListPresenter;

@Route(path = "/App/ActivityMainMenu")
public class MenuListActivity extends BaseMvpActivity2<MainActivityMenuListBinding, MenuListContract.Presenter> implements MenuListContract.View {

    private MenuNavigator navigator;
    private MenuGroupPreviewAdapter groupAdapter;

    @Override
    protected MenuListContract.Presenter createPresenter() {
        return new MenuListPresenter(this);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // The order matters here: the method reference in bindItemClick reads navigator at bind
        // time, so it must already exist. loadMenus comes last so showMenuGroups finds a bound
        // adapter.
        initViews();
        bindItemClick();
        loadMenus();
    }

    private void loadMenus() {
        presenter.loadMenuGroups();
    }

    private void bindItemClick() {
        // Every tapped menu goes to MenuNavigator.openMenu.
        groupAdapter.setOnMenuItemClickListener(navigator::openMenu);
    }

    private void initViews() {
        // Sets up the refresh layout only for scrolling. This screen registers no refresh or
        // load-more handler.
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        viewBinding.groupList.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter = new MenuGroupPreviewAdapter(new ArrayList<>());
        groupAdapter.bindToRecyclerView(viewBinding.groupList);
        navigator = new MenuNavigator(this);
    }

    @Override
    public void showMenuGroups(List<AppMenuGroup> menuList) {
        // The list replaces the current data entirely.
        groupAdapter.setNewData(menuList);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }
}
