/*
 * Binds each HouseBc item to a row that shows its title and its image, which Glide loads with a
 * default goods picture while loading and on error. The row layout depends on
 * AppConfig.isHaiwenChannel(), and taps on the row container reach the adapter's child-click
 * listener.
 */
package com.eltenor.owner.module.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.bean.house.HouseBc;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class HomeBcAdapter extends BaseQuickAdapter<HouseBc, BaseViewHolder> {
    public HomeBcAdapter(@Nullable List<HouseBc> data) {
        super(AppConfig.isHaiwenChannel() ? R.layout.haiwen_main_home_item_bc : R.layout.main_home_item_bc, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBc item) {
        Glide.with(mContext).asBitmap()
                .load(item.getImgUrl())
                .thumbnail(0.5f)
                .placeholder(R.mipmap.ic_home_goods_default)
                .error(R.mipmap.ic_home_goods_default)
                .into((ImageView) helper.getView(R.id.iv_image));

        // The click effect and child-click registration are applied on every bind, recycled rows
        // included.
        ClickUtils.applyClickEffect(helper.getView(R.id.item_container));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.addOnClickListener(R.id.item_container);
    }
}
