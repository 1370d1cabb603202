/*
 * Binds each Car to a monthly-card row showing its plate, a unit label and the card's end date. An
 * empty unit name hides the relative block and disables the pay view. A punitId that is null or 0
 * also hides the pay view and shows a default parking label. Only rows with a nonzero punitId
 * register the pay view for child clicks and show the validity date.
 */
package com.eltenor.owner.module.pay.park.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.car.Car;

import java.util.List;

public class OnLineMonthCarAdapter extends BaseQuickAdapter<Car, BaseViewHolder> {
    private Context context;
    public OnLineMonthCarAdapter(List<Car> list, Context contxt) {
        super(R.layout.item_list_online_car_mon, list);
        context = contxt;
    }

    @Override
    protected void convert(BaseViewHolder helper, Car item) {
        helper.setText(R.id.car_number, item.carNumber);
        // This plate text in park_payMoney is replaced by the validity date only in the
        // nonzero-punitId branch below.
        helper.setText(R.id.park_payMoney, item.carNumber);
        if (StringUtils2.isEmpty(item.punitName)) {
            // When the block is hidden, the row's background is left as a recycled view last set
            // it, because only the other branch sets white.
            helper.itemView.findViewById(R.id.pay_view).setEnabled(false);
            //relativelayout隐藏
            helper.itemView.findViewById(R.id.item_list_online_relative).setVisibility(View.GONE);
        } else {
            if (!StringUtils2.isEmpty(item.punitName)) {
                helper.itemView.findViewById(R.id.item_list_online_relative).setVisibility(View.VISIBLE);
                helper.itemView.findViewById(R.id.pay_view).setEnabled(true);
                helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }

        // The null test comes first, so the Long is never unboxed when it is null. For example,
        // punitId 0 hides the pay view and shows text_parking_name1. With punitId 12 and punitName
        // "A", the label is text_parking_name + "A" and the amount field reads "有效期至：" plus the
        // formatted endDate.
        if (item.punitId == null || item.punitId == 0) {
            helper.setVisible(R.id.pay_view, false);
            helper.setText(R.id.park_place, mContext.getString(R.string.text_parking_name1));
        } else {
            helper.setVisible(R.id.pay_view, true);
            helper.setText(R.id.park_place, mContext.getString(R.string.text_parking_name) + item.punitName);
            helper.addOnClickListener(R.id.pay_view);
            helper.setText(R.id.park_payMoney, "有效期至：" + StringUtils2.formatDate(item.endDate));
        }

    }

    @Override
    public void setNewData(List<Car> data) {
        super.setNewData(data);
    }
}
