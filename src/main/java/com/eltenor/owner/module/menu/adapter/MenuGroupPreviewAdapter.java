/*
 * Renders each menu group as a titled row with its own four-column grid of menus. Taps on a grid
 * item's container are passed to one listener set on the group adapter.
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

public class MenuGroupPreviewAdapter extends BaseQuickAdapter<AppMenuGroup, BaseViewHolder> {

    public MenuGroupPreviewAdapter(@Nullable List<AppMenuGroup> data) {
        super(R.layout.main_item_menu_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppMenuGroup item) {
        helper.setText(R.id.tv_name, item.getName());
        // Each bind creates a new layout manager and child adapter, so a recycled row never keeps
        // the previous group's menus.
        RecyclerView grid = helper.getView(R.id.rv_menu);
        // The grid does not scroll vertically, so it lays out all of its rows inside the outer
        // list. For example, six menus give one row of four and a second row of two.
        grid.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        BaseQuickAdapter<AppMenu, BaseViewHolder> adapter = new MenuPreviewAdapter(item.getMenuList());
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppMenu menu = (AppMenu) adapter.getItem(position);
                // The listener is read at tap time, so setting it after binding still takes
                // effect. A null listener drops the tap.
                if (listener != null && view.getId() == R.id.item_container) {
                    listener.onMenuItemClick(menu);
                }
            }
        });
        adapter.bindToRecyclerView(grid);
    }

    /**
     * Shared by every group row and kept on the adapter rather than per row.
     */
    private OnMenuItemClickListener listener;

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(AppMenu menu);
    }

}
