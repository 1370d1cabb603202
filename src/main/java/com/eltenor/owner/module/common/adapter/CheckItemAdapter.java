/*
 * Lists CheckItem rows for single-choice display. Each row shows its name, and only rows whose id
 * equals the selectedId given at construction show the check mark.
 */
package com.eltenor.owner.module.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.common.CheckItem;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class CheckItemAdapter extends BaseQuickAdapter<CheckItem, BaseViewHolder> {
    private int selectedId = -1;

    public CheckItemAdapter(@Nullable List<CheckItem> data, int selectedId) {
        super(R.layout.check_item_list, data);
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckItem item) {
        helper.setText(R.id.tvTitle, item.getName());
        helper.setVisible(R.id.ivCheck, item.getId() == selectedId);
        ClickUtils.applyPressedEffect(helper.getView(R.id.llContainer));
        // Row taps are reported through the adapter's child-click listener for llContainer, not
        // through its item-click listener.
        helper.addOnClickListener(R.id.llContainer);
    }
}
