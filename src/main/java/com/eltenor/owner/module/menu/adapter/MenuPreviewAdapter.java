/*
 * Renders one menu cell in a group grid. A regular menu shows its name and an icon loaded with
 * Glide. The special "more" entry shows a fixed string and a bundled icon.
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

public class MenuPreviewAdapter extends BaseQuickAdapter<AppMenu, BaseViewHolder> {

    public MenuPreviewAdapter(@Nullable List<AppMenu> data) {
        super(R.layout.main_item_menu_child_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppMenu item) {
        // The edit badge is always hidden in this preview.
        helper.setGone(R.id.iv_edit, false);
        if (!item.isMoreMenu()) {
            helper.setText(R.id.tv_name, item.getName());
            // The icon is loaded asynchronously, so the image may appear after the row is bound.
            Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_icon));
        } else {
            helper.setText(R.id.tv_name, mContext.getString(R.string.menu_more));
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_main_menu_more);
        }
        ClickUtils.applyItemPressedEffect(helper.getView(R.id.item_container));
        // Registering item_container is what lets the group adapter's child-click listener see the
        // tap.
        helper.addOnClickListener(R.id.item_container);
    }

}
