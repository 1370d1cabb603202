/*
 * Shows door channels as checkable rows and keeps a set of selected row positions that the host
 * can toggle, bulk-add, select all or clear. Every change to the set calls notifyDataSetChanged,
 * so convert repaints each row's check icon from the set. Selection is stored by position, not by
 * item, so the same indices apply to whatever data the list later holds.
 */
package com.eltenor.owner.module.doorchannel.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.doorchannel.DoorChannel;
import com.meltevel.community.common.util.ClickUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DoorChannelListAdapter extends BaseQuickAdapter<DoorChannel, BaseViewHolder> {
    /**
     * Layout positions of selected rows; a HashSet, so adding a position twice has no effect.
     */
    private Set<Integer> selectedPositions;

    public DoorChannelListAdapter(@Nullable List<DoorChannel> data) {
        super(data);
        mLayoutResId = R.layout.doorchannel_item_list;
        selectedPositions = new HashSet<>();
    }

    /**
     * Works as a toggle: if any row is selected, all are cleared, otherwise every index is added.
     * With 3 rows and row 1 selected, one call clears the set; a second call yields {0, 1, 2}.
     */
    public void selectAll() {
        if (getData() == null || getData().size() == 0) return;

        if (selectedPositions.size() > 0) {
            selectedPositions.clear();
        } else {
            for (int i = 0; i < getData().size(); i++) {
                selectedPositions.add(i);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DoorChannel item) {
        helper.setText(R.id.tvTitle, item.getDcName());
        // The icon is chosen by checking whether this row's layout position is in the selection
        // set, so it follows the set rather than any state on the DoorChannel.
        helper.setImageResource(R.id.ivCheck, getSelectedPositions().contains(helper.getLayoutPosition()) ? R.mipmap.selected_nor : R.mipmap.selected_pre);
        ClickUtils.applySingleDebouncing(helper.getView(R.id.llContainer));
        helper.addOnClickListener(R.id.llContainer);
    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }

    /**
     * Returns the live set itself, so callers that change it alter the selection without a refresh
     * until notifyDataSetChanged runs.
     */
    public Set<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public void addSelectedPositions(List<Integer> positions) {
        if (positions == null || positions.isEmpty()) return;
        for (Integer position : positions) {
            selectedPositions.add(position);
        }
        notifyDataSetChanged();

    }

    /**
     * The int is boxed to an Integer, so remove drops the position as a value rather than treating
     * it as an index.
     */
    public void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }
        notifyDataSetChanged();
    }
}
