/*
 * Shows a ServiceTeamListFragment by itself under its own route. onInitView swaps a new instance
 * into the fl_container view, so the service team list from PropertyContactActivity's second tab
 * can be opened directly without the tab screen.
 */
package com.eltenor.owner.module.property.activity.contact;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.databinding.PropertyActivityServiceTeamBinding;
import com.eltenor.owner.module.property.fragment.team.ServiceTeamListFragment;

/**
 * 物业服务队
 */
@Route(path = "/App/ActivityPropertyServiceTeamList")
public class PropertyTeamListActivity extends BaseActivity2<PropertyActivityServiceTeamBinding> {
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new ServiceTeamListFragment()).commit();
    }
}
