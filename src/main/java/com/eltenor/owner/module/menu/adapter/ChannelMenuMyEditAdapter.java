/*
 * A draggable adapter for editing the user's channels. Every cell shows a tappable edit icon, then
 * binds either a system menu or a custom menu. A system menu shows its local icon resource and is
 * dimmed to 0.6 alpha in the label colour when it lacks permission. A custom menu shows its name
 * and a remote image loaded with Glide. Every cell reuses the preview cell layout.
 */
package com.eltenor.owner.module.menu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.menu.ChannelMenu;
import com.eltenor.owner.bean.menu.CustomMenu;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

/**
 * 我的频道编辑
 */
public class ChannelMenuMyEditAdapter extends BaseItemDraggableAdapter<ChannelMenu, BaseViewHolder> {

    public ChannelMenuMyEditAdapter(@Nullable List<ChannelMenu> data) {
        super(R.layout.main_item_channel_menu_child_item, data);
    }

    /**
     * Colour and both alphas are reset to full here because a recycled cell may last have shown a
     * dimmed system menu.
     */
    private void bindCustomMenu(BaseViewHolder helper, ChannelMenu item) {
        CustomMenu ext = item.getCustomMenu();
        helper.setText(R.id.tv_name, ext.getName());
        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.item_title));
        helper.getView(R.id.tv_name).setAlpha(1f);
        helper.getView(R.id.iv_icon).setAlpha(1f);
        // The image is scaled down to fit inside the view if needed, then fit-centred, so it is
        // never cropped.
        Glide.with(mContext).load(ext.getUrl()).transform(new CenterInside(), new FitCenter()).into((ImageView) helper.getView(R.id.iv_icon));
    }

    private void bindSystemMenu(BaseViewHolder helper, ChannelMenu item) {
        TextView titleView = (TextView) helper.getView(R.id.tv_name);
        titleView.setText(item.getName());
        ImageView imageView = (ImageView) helper.getView(R.id.iv_icon);
        // Clearing cancels any Glide load still pending from a recycled custom cell, so it cannot
        // later overwrite this resource icon.
        Glide.with(mContext).clear(imageView);
        imageView.setImageResource(item.getIcon());
        // Without permission, for example, both the label and the icon are drawn at 0.6 alpha, and
        // the text uses item_label instead of item_title.
        if (item.isHasPermission()) {
            titleView.setTextColor(ContextCompat.getColor(mContext, R.color.item_title));
            titleView.setAlpha(1f);
            imageView.setAlpha(1f);
        } else {
            titleView.setTextColor(ContextCompat.getColor(mContext, R.color.item_label));
            titleView.setAlpha(0.6f);
            imageView.setAlpha(0.6f);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelMenu item) {
        helper.setImageResource(R.id.iv_edit, R.mipmap.ic_channel_edit);
        // Passing true makes the edit icon visible, since the shared layout may also be used with
        // it hidden.
        helper.setGone(R.id.iv_edit, true);
        // This widens the tappable area around the small icon by 5, in units set by ClickUtils.
        ClickUtils.expandClickArea(helper.getView(R.id.iv_edit), 5);
        ClickUtils.applyPressedViewAlpha(helper.getView(R.id.iv_edit));
        helper.addOnClickListener(R.id.iv_edit);
        if (!item.isCustomMenu()) {
            bindSystemMenu(helper, item);
        } else {
            bindCustomMenu(helper, item);
        }
    }
}
