/*
 * Binds housekeepers to rows by real name and registers the row container as a child-click target
 * for the host's listener.
 */
package com.eltenor.owner.module.property.adapter.team;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.HouseKeeper;

import java.util.List;

public class HouseKeeperListAdapter extends BaseQuickAdapter<HouseKeeper, BaseViewHolder> {


    public HouseKeeperListAdapter(@Nullable List<HouseKeeper> data) {
        // The layout goes straight to the base constructor along with the data, which may be null.
        super(R.layout.property_house_keep_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseKeeper item) {
        helper.setText(R.id.title_text, item.getRealName());
        helper.addOnClickListener(R.id.container);
    }
}
