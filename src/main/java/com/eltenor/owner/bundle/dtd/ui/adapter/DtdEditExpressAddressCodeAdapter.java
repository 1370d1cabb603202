package com.eltenor.owner.bundle.dtd.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.bundle.dtd.R;

import java.util.List;

/**
 * Plain list of code strings, one text view per code.
 */
public class DtdEditExpressAddressCodeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DtdEditExpressAddressCodeAdapter(@Nullable List<String> data) {
        super(R.layout.dtd_item_edit_address_express_code, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_code, item);
    }
}
