/*
 * Binds each DoorChannel in the list to a floor row that shows its name and has one debounced
 * floor button, whose taps go to the adapter's item-child click listener.
 */
package com.eltenor.owner.module.doorchannel.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.doorchannel.DoorChannel;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class DoorChannelFloorListAdapter extends BaseQuickAdapter<DoorChannel, BaseViewHolder> {
    public DoorChannelFloorListAdapter(@Nullable List<DoorChannel> data) {
        super(data);
        // Set after super because this constructor passes no layout; the adapter inflates this
        // field's layout for every row.
        mLayoutResId = R.layout.doorchannel_item_floor_list;
    }

    @Override
    protected void convert(BaseViewHolder helper, DoorChannel item) {
        helper.setText(R.id.tvTitle, item.getDcName());
        ClickUtils.applySingleDebouncing(helper.getView(R.id.btnFloor));
        // Registering the button as a child click target lets the host handle it through
        // OnItemChildClickListener with the row position.
        helper.addOnClickListener(R.id.btnFloor);
    }
}
