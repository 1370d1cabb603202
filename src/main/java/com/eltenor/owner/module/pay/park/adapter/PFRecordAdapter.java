/*
 * Shows a parking-fee payment history in a RecyclerView. Each row takes its order type, formatted
 * pay time, unit name, plate, pay type and paid amount from the record at the same position in
 * ParkFeeHistoryBean.data. The bean is supplied through setParkFeeHistory, and getItemCount
 * reports 0 until both the bean and its data list are non-null. Setting the bean does not refresh
 * the view by itself, so callers must follow it with a notify call.
 */
package com.eltenor.owner.module.pay.park.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.ParkFeeHistoryBean;

public class PFRecordAdapter extends RecyclerView.Adapter<PFRecordAdapter.PayRecordViewHolder> {


    private Context context;

    /**
     * Holds the whole response. onBindViewHolder indexes its data list directly and relies on
     * getItemCount having bounded position below data.size().
     */
    private ParkFeeHistoryBean parkFeeHistory;
    private OnItemClickLitener itemClickListener;

    public PFRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final PayRecordViewHolder holder, int position) {
        holder.orderTypeName.setText(parkFeeHistory.data.get(position).getOrderTypeName());

        String payTime = StringUtils2.formatTime(parkFeeHistory.data.get(position).payTime);
        holder.payTime.setText(payTime);

        holder.unitName.setText(parkFeeHistory.data.get(position).unitName);
        holder.plateNum.setText(parkFeeHistory.data.get(position).plateNum);
        // A null or empty pay-type name falls back to the literal label "支付方式", so the column
        // always shows some text.
        if (parkFeeHistory.getData().get(position).getPayTypeName() != null && !parkFeeHistory.getData().get(position).getPayTypeName().isEmpty()) {
            holder.payType.setText(parkFeeHistory.getData().get(position).getPayTypeName());
        } else {
            holder.payType.setText("支付方式");
        }
        // The amount is concatenated unformatted, so a realPayMoney of 12.5 shows as "实付：¥ 12.5".
        holder.realPayMoney.setText("实付：¥ " + parkFeeHistory.data.get(position).realPayMoney);
    }


    @Override
    public int getItemCount() {
        // A missing bean or a missing data list both count as an empty list, which keeps binding
        // from running before data arrives.
        if (parkFeeHistory == null || parkFeeHistory.data == null)
            return 0;
        return parkFeeHistory.data.size();
    }

    @Override
    public PayRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent without attaching, so it gets RecyclerView
        // layout params and RecyclerView adds it itself.
        PayRecordViewHolder holder = new PayRecordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pay_record, parent, false));
        return holder;
    }

    /**
     * 设置数据源
     */
    public void setParkFeeHistory(ParkFeeHistoryBean parkFeeHistoryBean) {
        // This only swaps the reference. Rows already on screen keep their old content until the
        // caller invokes a notify method.
        this.parkFeeHistory = parkFeeHistoryBean;
    }

    /**
     * Looks up the six TextViews once per holder, so rebinding a recycled row does not repeat
     * findViewById.
     */
    class PayRecordViewHolder extends RecyclerView.ViewHolder {

        TextView payTime;//缴费时间
        TextView unitName;//小区名称
        TextView plateNum;//车牌
        TextView orderTypeName;//订单类型
        TextView payType;//支付方式
        TextView realPayMoney;//实付金额


        public PayRecordViewHolder(View itemView) {
            super(itemView);
            payTime = (TextView) itemView.findViewById(R.id.pay_time_tv);
            unitName = (TextView) itemView.findViewById(R.id.unitName_tv);
            plateNum = (TextView) itemView.findViewById(R.id.plateNum);
            payType = (TextView) itemView.findViewById(R.id.pay_type_tv);
            realPayMoney = (TextView) itemView.findViewById(R.id.real_pay_money_tv);
            orderTypeName = (TextView) itemView.findViewById(R.id.orderTypeName_text);
        }

    }

    /**
     * A callback with the clicked view and its adapter position, stored through
     * setOnItemClickListener.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickLitener mOnItemClickLitener) {
        this.itemClickListener = mOnItemClickLitener;
    }
}
