/*
 * Renders the read-only menu cells in the channel preview grid. The edit icon is hidden. A normal
 * menu shows its name and an icon loaded by Glide from getIcon. The "more" entry shows a fixed
 * label and a local image. Taps on item_container are registered as child clicks for the group
 * adapter to forward.
 */
package com.eltenor.owner.module.menu.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.menu.AppMenu;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class ChannelMenuPreviewAdapter extends BaseQuickAdapter<AppMenu, BaseViewHolder> {

    public ChannelMenuPreviewAdapter(@Nullable List<AppMenu> data) {
        super(R.layout.main_item_channel_menu_child_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppMenu item) {
        // Passing false sets the shared layout's edit icon to GONE.
        helper.setGone(R.id.iv_edit, false);
        if (!item.isMoreMenu()) {
            helper.setText(R.id.tv_name, item.getName());
            Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_icon));
        } else {
            helper.setText(R.id.tv_name, "更多");
            // The "more" entry uses a fixed label and bundled image instead of the menu's own name
            // and icon.
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_main_menu_more);
        }
        ClickUtils.applyPressedViewAlpha(helper.getView(R.id.item_container));
        helper.addOnClickListener(R.id.item_container);
    }
}
