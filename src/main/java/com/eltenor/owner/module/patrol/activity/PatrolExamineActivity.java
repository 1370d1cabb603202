/*
 * Patrol check screen routed at /App/ActivityPatrolExamine. On init it sets up scroll refresh on
 * the main layout and a click effect on the scan button, attaches ScanClickListener, and then
 * fetches the permission service through ARouter. The listener reads permissionService only when
 * tapped, and no tap can be handled before onInitView returns, so assigning the service after the
 * listener is set still works.
 */
package com.eltenor.owner.module.patrol.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.databinding.PatrolActivityExamineBinding;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.meltevel.community.common.util.ClickUtils;

/**
 * 巡更检查页面
 */
@Route(path = "/App/ActivityPatrolExamine")
public class PatrolExamineActivity extends BaseActivity2<PatrolActivityExamineBinding> {

    /**
     * Package-private so that ScanClickListener, in the same package, can call requestPermissions
     * on it.
     */
    PermissionService permissionService;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews();

        initClickListeners();

        permissionService = (PermissionService) ARouter
                .getInstance().build("/Permission/ServiceMain").navigation();
    }

    private void initClickListeners() {
        viewBinding.tvScan.setOnClickListener(new ScanClickListener(this));
    }



    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.srlMain);
        ClickUtils.applyClickEffect(viewBinding.tvScan);
    }
}
