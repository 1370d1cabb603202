/*
 * Shows PrepayChargeInfo.Template options and tracks one selected row by position. select stores
 * the position and redraws the list, so only that row gets the selected background. setNewData
 * resets the choice to none, and getSelected maps the stored position back to an item.
 */
package com.eltenor.owner.module.pay.propfee.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.property.PrepayChargeInfo;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

public class PropFee3ChargeAdapter extends BaseQuickAdapter<PrepayChargeInfo.Template, BaseViewHolder> {
    /**
     * -1 means no choice; any value from 0 up is read as an adapter position.
     */
    private int selectedPosition = -1;

    public PropFee3ChargeAdapter(@Nullable List<PrepayChargeInfo.Template> data) {
        super(R.layout.propfee3_item_charge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrepayChargeInfo.Template item) {
        ClickUtils.applyGlobalDebouncing(helper.getView(R.id.container));
        helper.setText(R.id.tv_title, item.getTitle());
        String label = item.getLabel();
        if (!StringUtils2.isEmpty(label)) {
            helper.setText(R.id.tv_label, label);
            // setGone with true makes the label visible here; the other branch passes false to
            // hide it.
            helper.setGone(R.id.tv_label, true);
            // Paint flags are set in both branches because recycled views keep the paint of the
            // previous row. Masking out the bit clears the strike-through flag.
            Paint labelPaint = ((TextView)helper.getView(R.id.tv_label)).getPaint();
            // Only templates that are not monthly recharge types get a struck-through label.
            if (!item.isMonthReChargeType())
                labelPaint.setFlags(labelPaint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            else
                labelPaint.setFlags(labelPaint.getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            helper.setGone(R.id.tv_label, false);
        }

        // The background is picked on every bind, so a full redraw is enough to move the highlight
        // from the old row to the new one.
        helper.setBackgroundRes(R.id.container,
                selectedPosition == helper.getLayoutPosition() ? R.drawable.btn_propfee_charge_selected :
                        R.drawable.btn_propfee_charge_selector);
        helper.addOnClickListener(R.id.container);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public PrepayChargeInfo.Template getSelected() {
        if (selectedPosition >= 0) {
            return getItem(selectedPosition);
        }

        return null;
    }

    /**
     * No range check is made, so any int is stored; -1 clears the choice.
     */
    public void select(int position) {
        selectedPosition = position;
        // Every row is redrawn so the previously selected row also drops its selected background.
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(@Nullable List<PrepayChargeInfo.Template> data) {
        // Clearing first keeps an old index from pointing at an unrelated item in the new list.
        selectedPosition = -1;
        super.setNewData(data);
    }

}
