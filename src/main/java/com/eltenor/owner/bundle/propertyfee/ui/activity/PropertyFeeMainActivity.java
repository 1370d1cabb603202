/*
 * Screen for the /PropertyFee/ActivityMain route, opened by the init screen; it binds the main
 * layout with its title bar and sets up nothing more.
 */
package com.eltenor.owner.bundle.propertyfee.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.bundle.propertyfee.databinding.PropertyfeeActivityMainBinding;

@Route(path = "/PropertyFee/ActivityMain")
public class PropertyFeeMainActivity extends BaseActivity2<PropertyfeeActivityMainBinding> {
    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }
}
