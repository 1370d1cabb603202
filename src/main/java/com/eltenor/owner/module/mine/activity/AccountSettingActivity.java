/*
 * Shows account setting rows that each open another page through ARouter: mobile change, password
 * change, and account closing. onInitView prepares the scroll refresh layout, then marks each row
 * for single debouncing, and only then attaches the debouncing listeners.
 */
package com.eltenor.owner.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.databinding.SettingActivityAccountBinding;
import com.meltevel.community.common.util.ClickUtils;

@Route(path = "/App/ActivityCommonAccountSetting")
public class AccountSettingActivity extends BaseActivity2<SettingActivityAccountBinding> {
    
    /**
     * Each listener builds its route from a path string and navigates with the hosting activity as
     * the context. None of them add extras, so the target pages get no data from this screen.
     */
    private void setupListeners() {
        viewBinding.clUpdateMobile.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                ARouter.getInstance().build("/App/ActivityAccountModifyMobile").navigation(getActivity());
            }
        });
        
        viewBinding.clModifyPassword.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                ARouter.getInstance().build("/App/ActivityAccountModifyPassword").navigation(getActivity());
            }
        });
        
        // This route is the one declared by CloseAccountActivity, where the reason is chosen; no
        // account call is made from this screen.
        viewBinding.llCloseAccount.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                ARouter.getInstance().build("/App/ActivityAccountCloseAccount").navigation(getActivity());
            }
        });
    }
    
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Each row gets a ClickUtils.applySingleDebouncing call before its debouncing listener is set. ClickUtils.applySingleDebouncing
        // and the listeners are set only after the refresh layout is set up.
        RefreshConfig.initOfScroll(getContext(), viewBinding.srlMain);
        ClickUtils.applySingleDebouncing(viewBinding.clUpdateMobile);
        ClickUtils.applySingleDebouncing(viewBinding.clModifyPassword);
        ClickUtils.applySingleDebouncing(viewBinding.llCloseAccount);
        setupListeners();
    }
}
