/*
 * Fills one fee bill page for a house and reports taps on it to the owner through
 * OnContainerClickListener. Each bind sets the house info, chooses between the owed and paid-off
 * display from the amount due, shows the balance, toggles the pay section, and replaces the
 * container's debounced click listener with one carrying this page's position and bill.
 */
package com.eltenor.owner.view.banner.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.bean.propfee.PunitBill;
import com.meltevel.community.common.util.ClickUtils;
import com.zhpan.bannerview.BaseViewHolder;

public class PropFee3ChargeBannerViewHolder extends BaseViewHolder<PunitBill> {

    private OnContainerClickListener clickListener;

    public PropFee3ChargeBannerViewHolder(@NonNull View itemView, OnContainerClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
    }

    @Override
    public void bindData(PunitBill data, int position, int pageSize) {
        setText(R.id.tv_name, data.getHinfo());
        // Only a positive amount shows the money view with the owed-fees label; zero or a negative
        // amount, such as 0, hides it, blanks its text and shows the paid-off label.
        if (data.getMoney() > 0) {
            findView(R.id.tv_money).setVisibility(View.VISIBLE);
            setText(R.id.tv_money_label, "您有待缴费用");
            setText(R.id.tv_money, AppUtils.formatMoney(data.getMoney(), true));
        } else {
            findView(R.id.tv_money).setVisibility(View.GONE);
            setText(R.id.tv_money_label, "您已缴清费用");
            setText(R.id.tv_money, "");
        }

        // The balance uses the bill's ready-made string, so no money formatting is applied here.
        setText(R.id.tv_label, "余额: " + data.getBalanceStr());

        // The pay section follows isNeedPay alone, independent of the amount checked above.
        findView(R.id.ll_pay).setVisibility(data.isNeedPay() ? View.VISIBLE : View.GONE);

        // Set anew on each bind so the callback gets the current position and bill; the debouncing
        // listener drops rapid repeat taps.
        setOnClickListener(R.id.container, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (clickListener != null) {
                    clickListener.onContainerClick(view, position, data);
                }
            }
        });
    }

    public interface OnContainerClickListener{
        void onContainerClick(View view, int position, PunitBill bill);
    }
}
