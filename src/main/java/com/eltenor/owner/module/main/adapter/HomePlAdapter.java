/*
 * Binds HousePl items to rows with a background image, a title and an optional price. Glide loads
 * getBgImg with a default goods picture while loading and on error, and taps on the row container
 * reach the adapter's child-click listener.
 */
package com.eltenor.owner.module.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.house.HousePl;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

public class HomePlAdapter extends BaseQuickAdapter<HousePl, BaseViewHolder> {
    public HomePlAdapter(@Nullable List<HousePl> data) {
        super(R.layout.main_home_item_pl, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HousePl item) {
        Glide.with(mContext).asBitmap()
                .load(item.getBgImg())
                .thumbnail(0.5f)
                .placeholder(R.mipmap.ic_home_goods_default)
                .error(R.mipmap.ic_home_goods_default)
                .into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_title,item.getTitle());
        ClickUtils.applyClickEffect(helper.getView(R.id.item_container));
        helper.addOnClickListener(R.id.item_container);
        // The subtitle view is visible only when getPrice is non-empty, and it then holds the
        // price built from getPriceStr in the same three sizes as the goods grid.
        helper.setGone(R.id.tv_sub_title,StringUtils2.isEmpty(item.getPrice())?false:true);
        if(!StringUtils2.isEmpty(item.getPrice())) {

            // For "8.9" this gives "8" at size 15, a point at 15 and "9" at 13 after the "¥ "
            // sign; a price with no point shows only the whole part.
            String[] prices = item.getPriceStr().split("\\.");

            SpanUtils utils = SpanUtils.with((TextView) helper.getView(R.id.tv_sub_title));
            utils.append("¥ ").setFontSize(11, true);
            utils.append(prices[0]).setFontSize(15, true);
            if (prices.length > 1) {
                utils.append(".").setFontSize(15, true);
                utils.append(prices[1]).setFontSize(13, true);
            }
            utils.create();
        }
    }
}
