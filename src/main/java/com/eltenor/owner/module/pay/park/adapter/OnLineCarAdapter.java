/*
 * Binds each Car to a pay row showing its plate, a "¥ "-prefixed amount and its parking-unit name.
 * Rows whose unit name is empty are greyed and their pay view is disabled. Taps on the pay view go
 * to the host through the adapter's child-click listener.
 */
package com.eltenor.owner.module.pay.park.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.car.Car;
import com.eltenor.owner.utils.DebugLog;

import java.util.List;

public class OnLineCarAdapter extends BaseQuickAdapter<Car, BaseViewHolder> {
    private Context context;
    public OnLineCarAdapter(List<Car> list, Context contxt) {
        super(R.layout.item_list_online_car, list);
        context = contxt;

    }

    @Override
    protected void convert(BaseViewHolder helper, Car item) {
        DebugLog.logErrorTag(BaseQuickAdapter.TAG, item.toString());
        helper.setText(R.id.car_number, item.carNumber);
        // An empty unit name marks a car with no payable unit, so the row takes the line colour
        // and the pay view is disabled. Rows are recycled, so the branch below must restore both
        // the white background and the enabled state, or a reused row keeps the disabled look.
        if (StringUtils2.isEmpty(item.punitName)) {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_horizontal_line));
            helper.itemView.findViewById(R.id.pay_view).setEnabled(false);
        } else {
            if (!StringUtils2.isEmpty(item.punitName)) {
                helper.itemView.findViewById(R.id.pay_view).setEnabled(true);
                helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));

            }
        }
        helper.itemView.findViewById(R.id.park_payMoney).setEnabled(true);
        // The amount is appended as-is, so a payMoney of 5 shows "¥ 5".
        helper.setText(R.id.park_payMoney, "¥ " + item.payMoney);
        helper.setText(R.id.park_place, item.punitName);
        // Registering pay_view makes a tap on it reach the host's OnItemChildClickListener
        // together with the row position.
        helper.addOnClickListener(R.id.pay_view);


    }

    @Override
    public void setNewData(List<Car> data) {
        super.setNewData(data);
    }



}
