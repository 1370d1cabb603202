/*
 * Hosts PropFeeBalanceFragment on a screen of its own. onBeforeInitView reads punitId and burId
 * from the intent, defaulting both to 0. onInitView builds the fragment with those two values, so
 * it relies on that hook having run first.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.databinding.PropFeeActivityBalanceBinding;
import com.eltenor.owner.module.pay.propfee.fragment.PropFeeBalanceFragment;

/**
 * 物业费-》余额
 */
@Route(path = "/App/ActivityPropertyFeeBalance")
public class PropFeeBalanceActivity extends BaseActivity2<PropFeeActivityBalanceBinding> {

    public int burId;
    public Long punitId;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        punitId = getIntent().getLongExtra("punitId", 0L);
        burId = getIntent().getIntExtra("burId", 0);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // replace swaps out whatever fragment fl_container already holds instead of stacking a
        // second one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, PropFeeBalanceFragment.class, PropFeeBalanceFragment.getBundle(punitId, burId))
                .commit();
    }
}
