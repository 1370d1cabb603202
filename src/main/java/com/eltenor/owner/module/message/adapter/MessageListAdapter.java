/*
 * Binds Message rows for a list with a multi-select edit mode, keeping the selection as a set of
 * message ids beside the adapter's data. Edit mode, toggles and select-all change that set and
 * redraw every row, and convert reads it to pick each check icon. refreshData keeps the set in
 * step with new pages while select-all is on.
 */
package com.eltenor.owner.module.message.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.push.bean.Message;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessageListAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {


    private boolean editMode;
    /**
     * Holds message ids, not positions, so a selection survives paging; getSelectedIds returns
     * this same set, so callers that change it change the adapter's selection.
     */
    private Set<Integer> selectedIds = new HashSet<>();
    /**
     * Set by setAllChecked and cleared by any deselection or edit-mode change; while true, ids
     * from newly loaded pages join the selection.
     */
    private boolean allChecked;

    public MessageListAdapter(@Nullable List<Message> data) {
        super(R.layout.message_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        Glide.with(mContext).load(item.getMsgTypeIcon()).error(R.mipmap.s_ic_default_message)
                .placeholder(R.mipmap.s_ic_default_message).into((ImageView) helper.getView(R.id.ivIcon));
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setVisible(R.id.tvTitle, !StringUtils2.isEmpty(item.getTitle()));
        helper.setText(R.id.tvTime, item.getCreateDateStr());
        helper.setText(R.id.tvContent, item.getContent());
        // The unread dot shows only for unread messages and is otherwise GONE, taking no space.
        helper.setGone(R.id.vUnread, !item.isRead());
        if (isEditMode()) {
            helper.setGone(R.id.ivCheck, true);
            helper.setImageResource(R.id.ivCheck, selectedIds.contains(item.getId()) ? R.mipmap.selected_nor : R.mipmap.selected_pre);
        } else {
            helper.setGone(R.id.ivCheck, false);
        }
        helper.addOnClickListener(R.id.llContainer);
    }

    public Set<Integer> getSelectedIds() {
        return selectedIds;
    }

    public String getSelectedIdsText() {
        // For ids {3, 7} this gives "3,7" or "7,3", since HashSet order is unspecified.
        return StringUtils2.join(selectedIds, ",");
    }

    public boolean isAllChecked() {
        return allChecked;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void toggleSelection(Message message) {
        int id = message.getId();
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
            // Any deselection ends select-all, so later pages are no longer auto-selected.
            allChecked = false;
        } else {
            selectedIds.add(id);
        }
        notifyDataSetChanged();
    }

    public void setAllChecked(boolean checked) {
        allChecked = checked;
        if (checked) {
            selectedIds.clear();
            for (Message datum : getData()) {
                selectedIds.add(datum.getId());
            }
        } else {
            selectedIds.clear();
        }
        notifyDataSetChanged();
    }

    public void refreshData(List<Message> messageList, boolean isRefresh) {
        if (messageList == null) {
            messageList = new ArrayList<>();
        }
        // A refresh replaces the data, so under select-all the selection is rebuilt from only the
        // new list; a null or empty list leaves it empty.
        if (isRefresh) {
            if (allChecked) {
                selectedIds.clear();
                for (Message datum : messageList) {
                    selectedIds.add(datum.getId());
                }
            }
            setNewData(messageList);
        } else {
            // Appended items join the selection while "select all" is active
            if (allChecked) {
                for (Message datum : messageList) {
                    selectedIds.add(datum.getId());
                }
            }
            addData(messageList);
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        allChecked = false;
        // Entering or leaving edit mode always starts from an empty selection.
        selectedIds.clear();
        notifyDataSetChanged();
    }
}
