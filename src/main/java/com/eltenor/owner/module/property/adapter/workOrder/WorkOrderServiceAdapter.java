/*
 * Shows work order service types as labels and marks one of them as selected with an orange
 * background and white text. The host sets the selection through setSelectedPosition, which
 * redraws every row. convert compares that index with each row's layout position.
 */
package com.eltenor.owner.module.property.adapter.workOrder;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.WorkOrderService;

import java.util.List;

public class WorkOrderServiceAdapter extends BaseQuickAdapter<WorkOrderService, BaseViewHolder> {

    /**
     * -1 leaves every label unselected, because no layout position equals it.
     */
    private int selectedPosition = -1;

    public WorkOrderServiceAdapter(@Nullable List<WorkOrderService> data) {
        super(data);
        this.mLayoutResId = R.layout.workorder_item_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderService item) {
        helper.setText(R.id.text, item.getName());
        // The background and the text color both come from the same position check, so a label's
        // look always matches its selection state.
        helper.setBackgroundRes(R.id.text, selectedPosition == helper.getLayoutPosition() ? R.drawable.bg_type_orange_selected : R.drawable.bg_type_orange);
        helper.setTextColor(R.id.text, ContextCompat.getColor(mContext, selectedPosition == helper.getLayoutPosition() ? R.color.white : R.color.item_label));
        helper.addOnClickListener(R.id.text);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Refreshing all rows lets the previously selected label revert while the new one is
        // highlighted.
        notifyDataSetChanged();
    }
}
