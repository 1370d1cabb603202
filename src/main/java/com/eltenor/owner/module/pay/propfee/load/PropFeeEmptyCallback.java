/*
 * Supplies the empty-state page for the property fee screen to the loading framework: it inflates
 * data_propfee_empty_view and then sets its message_text view to the no-payment-information
 * notice.
 */
package com.eltenor.owner.module.pay.propfee.load;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.meltevel.community.common.loading.callback.Callback;

/**
 * 物业缴费页面，缺省页面配置
 */
public class PropFeeEmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.data_propfee_empty_view;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        ((TextView) view.findViewById(R.id.message_text)).setText("暂无缴费信息");
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
