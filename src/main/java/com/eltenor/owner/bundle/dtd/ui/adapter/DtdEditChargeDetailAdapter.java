/*
 * Shows charge detail rows as four text cells copied straight from the item. A row flagged as
 * table head is drawn in the label color with fake bold text, and every other row in the title
 * color with normal weight, which lets one list hold both the header and the data rows.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.bean.entity.dtd.DtdChargeDetailItem;
import com.eltenor.owner.bundle.dtd.R;

import java.util.List;

public class DtdEditChargeDetailAdapter extends BaseQuickAdapter<DtdChargeDetailItem, BaseViewHolder> {

    public DtdEditChargeDetailAdapter(@Nullable List<DtdChargeDetailItem> data) {
        super(R.layout.dtd_item_edit_charge_detail, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DtdChargeDetailItem item) {
        TextView tvCell1 = helper.getView(R.id.tv_cell1);
        TextView tvCell2 = helper.getView(R.id.tv_cell2);
        TextView tvCell3 = helper.getView(R.id.tv_cell3);
        TextView tvCell4 = helper.getView(R.id.tv_cell4);

        tvCell1.setText(item.getCell1());
        tvCell2.setText(item.getCell2());
        tvCell3.setText(item.getCell3());
        tvCell4.setText(item.getCell4());

        // Both values are reset to the ordinary look on every bind, so a recycled header view does
        // not keep bold or label color when reused for a data row.
        boolean isTableHead = false;
        int textColor = ContextCompat.getColor(mContext, R.color.item_title);
        if (item.isTableHead()) {
            isTableHead = true;
            textColor = ContextCompat.getColor(mContext, R.color.item_label);
        }

        tvCell1.setTextColor(textColor);
        tvCell2.setTextColor(textColor);
        tvCell3.setTextColor(textColor);
        tvCell4.setTextColor(textColor);

        // Fake bold thickens the strokes through the paint rather than switching to a bold
        // typeface, and passing false on data rows undoes it on reused views.
        tvCell1.getPaint().setFakeBoldText(isTableHead);
        tvCell2.getPaint().setFakeBoldText(isTableHead);
        tvCell3.getPaint().setFakeBoldText(isTableHead);
        tvCell4.getPaint().setFakeBoldText(isTableHead);
    }
}
