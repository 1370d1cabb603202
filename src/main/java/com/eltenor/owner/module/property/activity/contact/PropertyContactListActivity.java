/*
 * Shows a ContactListFragment by itself under its own route, without tabs or the feedback entry.
 * onInitView swaps a new instance into the fl_container view, so the same list that forms the
 * first tab of PropertyContactActivity can also be opened directly.
 */
package com.eltenor.owner.module.property.activity.contact;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.databinding.PropertyActivityServiceContactBinding;
import com.eltenor.owner.module.property.fragment.contact.ContactListFragment;

/**
 * 联系物业
 */
@Route(path = "/App/ActivityPropertyServiceContactList")
public class PropertyContactListActivity extends BaseActivity2<PropertyActivityServiceContactBinding> {

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new ContactListFragment()).commit();
    }
}
