/*
 * Lists recharge templates as tappable tiles, each showing the recharge and pay amounts in yuan,
 * and highlights at most one of them. The selected index is set from outside through
 * setSelectedPosition, typically after a container click. convert compares that index with each
 * row's layout position, and resetTemplates clears it whenever the data is replaced.
 */
package com.eltenor.owner.module.property.adapter.prepay;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.bean.property.PrepayChargeInfo;

import java.util.List;

public class PrepayTemplateAdapter extends BaseQuickAdapter<PrepayChargeInfo.Template, BaseViewHolder> {

    /**
     * -1 means no selection, since it matches no layout position.
     */
    private int selectedPosition = -1;

    public PrepayTemplateAdapter(@Nullable List<PrepayChargeInfo.Template> data) {
        super(data);
        this.mLayoutResId = R.layout.prepay_item_recy_charge;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrepayChargeInfo.Template item) {
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.getView(R.id.llContainer).setBackgroundResource(R.drawable.recharge_shape);
        } else {
            helper.getView(R.id.llContainer).setBackgroundResource(R.drawable.recharge_shape_normal);
        }
        helper.setText(R.id.tvMoney, AppUtils.formatPlainNumber(item.getReChargeMoney()) + "元");
        helper.setText(R.id.tvPayMoney, AppUtils.formatPlainNumber(item.getPayMoney()) + "元");

        helper.addOnClickListener(R.id.llContainer);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void resetTemplates(List<PrepayChargeInfo.Template> templates) {
        // The index is cleared before new data arrives, so an old index cannot highlight an
        // unrelated template in the new list.
        selectedPosition = -1;
        setNewData(templates);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh redraws both the previously selected row and the newly selected one.
        notifyDataSetChanged();
    }
}
