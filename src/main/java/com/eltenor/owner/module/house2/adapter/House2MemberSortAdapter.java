/*
 * Binds members to rows of a list that can be dragged: each row shows its position starting at 1,
 * a priority-call label, the name and a type badge.
 */
package com.eltenor.owner.module.house2.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.house.HouseMember;

import java.util.List;

public class House2MemberSortAdapter extends BaseItemDraggableAdapter<HouseMember, BaseViewHolder> {

    public House2MemberSortAdapter(int layoutResId, @Nullable List<HouseMember> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseMember item) {
        // The number comes from the adapter position, so it shows where the row sits now, not a
        // value stored on the member.
        int pos = helper.getAdapterPosition();
        helper.setText(R.id.index, (pos + 1) + "");
        // The priority-call label is visible only on the first row; every other row hides it.
        helper.setGone(R.id.priorityCall, pos == 0);

        helper.setText(R.id.name, item.getPname());

        TextView textView = helper.getView(R.id.type);
        textView.setText(item.getTypeStr());
        textView.setBackgroundResource(item.isMaster() ? R.drawable.bg_house_member_master : R.drawable.bg_house_member_normal);
    }
}
