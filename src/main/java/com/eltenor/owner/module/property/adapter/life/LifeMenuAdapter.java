/*
 * Binds HouseLifeInfo.Item entries to menu cells with a title and an icon, and reports container
 * taps through the child-click listener. Local items use a bundled drawable resource. Other items
 * load a remote image with Glide, which shows the "more" menu icon while loading and on error.
 */
package com.eltenor.owner.module.property.adapter.life;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.HouseLifeInfo;

import java.util.List;

public class LifeMenuAdapter extends BaseQuickAdapter<HouseLifeInfo.Item, BaseViewHolder> {

    public LifeMenuAdapter(@Nullable List<HouseLifeInfo.Item> data) {
        super(R.layout.property_life_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseLifeInfo.Item item) {
        helper.setText(R.id.title_text, item.getName());
        // Local items take their resource id from getImgRes and skip Glide entirely.
        if (item.isLocalItem()) {
            ((ImageView) helper.getView(R.id.image)).setImageResource(item.getImgRes());
        } else {
            Glide.with(mContext)
                    .asBitmap()
                    .load(item.getBgImg())
                    .placeholder(R.mipmap.ic_life_menu_more)
                    .error(R.mipmap.ic_life_menu_more)
                    .into((ImageView) helper.getView(R.id.image));
        }

        helper.addOnClickListener(R.id.container);
    }

    @Override
    public long getItemId(int position) {
        // Any position outside the data range returns -1 rather than calling getItem.
        if (position >= 0 && position < getData().size()) {
            return getItem(position).getId();
        }
        return -1;
    }
}
