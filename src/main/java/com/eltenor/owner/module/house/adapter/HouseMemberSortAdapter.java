/*
 * Draggable list of house members that shows each row's current place in the order.
 */
package com.eltenor.owner.module.house.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.house.HouseMember;

import java.util.List;

public class HouseMemberSortAdapter extends BaseItemDraggableAdapter<HouseMember, BaseViewHolder> {

    public HouseMemberSortAdapter(int layoutResId, @Nullable List<HouseMember> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseMember item) {
        // Number and badge come from the adapter position, not the item, so they show the order at
        // bind time; e.g. position 0 shows "1" and the priority-call badge, and position 2 shows
        // "3" with no badge.
        final int position = helper.getAdapterPosition();
        helper.setText(R.id.index, (position + 1) + "");
        helper.setGone(R.id.priorityCall, position == 0);

        helper.setText(R.id.name, item.getPname());
        TextView typeTV = helper.getView(R.id.type);
        typeTV.setText(item.getTypeStr());
        // Master members get a different type-label background.
        typeTV.setBackgroundResource(item.isMaster() ? R.drawable.bg_house_member_master : R.drawable.bg_house_member_normal);
    }
}
