/*
 * Supplies the error-state page for the property fee screen by handing the loading framework the
 * prop_fee_view_error layout.
 */
package com.eltenor.owner.module.pay.propfee.load;

import com.eltenor.owner.R;
import com.meltevel.community.common.loading.callback.Callback;

/**
 * 物业缴费页面，错误缺省页
 */
public class PropFeeErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.prop_fee_view_error;
    }
}
