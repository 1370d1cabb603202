/*
 * Renders four-column table rows. Rows flagged as table head use the label color with fake-bold
 * text, and all other rows use the title color with normal weight.
 */
package com.eltenor.owner.bundle.dtd.adapter;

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

        // Color and weight are reset on every bind because holders are recycled. Without this, a
        // header row's bold text would stay on a body row that reuses its views.
        int color = ContextCompat.getColor(mContext, R.color.item_title);
        boolean bold = false;
        if (item.isTableHead()){
            color = ContextCompat.getColor(mContext, R.color.item_label);
            bold = true;
        }

        tvCell1.setTextColor(color);
        tvCell2.setTextColor(color);
        tvCell3.setTextColor(color);
        tvCell4.setTextColor(color);

        tvCell1.getPaint().setFakeBoldText(bold);
        tvCell2.getPaint().setFakeBoldText(bold);
        tvCell3.getPaint().setFakeBoldText(bold);
        tvCell4.getPaint().setFakeBoldText(bold);
    }
}
