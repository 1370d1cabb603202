/*
 * Each group row shows the group's name above a nested four-column grid of its menus, drawn by
 * ChannelMenuPreviewAdapter. Taps on a child cell's item_container are passed to the one listener
 * that the owner sets. With no listener set, taps are ignored.
 */
package com.eltenor.owner.module.menu.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.menu.AppMenu;
import com.eltenor.owner.base.bean.entity.menu.AppMenuGroup;

import java.util.List;

/**
 * 频道分组预览
 */
public class ChannelMenuGroupPreviewAdapter extends BaseQuickAdapter<AppMenuGroup, BaseViewHolder> {

    /**
     * There is a single listener shared by all group rows; it may be set before or after binding,
     * because it is read only when a tap happens.
     */
    private OnMenuItemClickListener clickListener;

    public ChannelMenuGroupPreviewAdapter(@Nullable List<AppMenuGroup> data) {
        super(R.layout.main_item_channel_menu_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppMenuGroup item) {
        helper.setText(R.id.tv_name, item.getName());
        RecyclerView rvChildList = helper.getView(R.id.rv_menu);
        // A new layout manager and child adapter are built on every bind, so a recycled row never
        // keeps the previous group's grid. Vertical scrolling is turned off so the outer list
        // handles all scrolling.
        rvChildList.setLayoutManager(new GridLayoutManager(mContext,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        ChannelMenuPreviewAdapter childAdapter = new ChannelMenuPreviewAdapter(item.getMenuList());
        childAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is relative to this group's child adapter, so the item is taken
                // from that adapter and not from the group list.
                AppMenu menu = (AppMenu) adapter.getItem(position);
                if (clickListener != null) {
                    if (view.getId() == R.id.item_container) {//只可能是这个
                        clickListener.onMenuItemClick(menu);
                    }
                }
            }
        });
        childAdapter.bindToRecyclerView(rvChildList);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(AppMenu menu);
    }
}
