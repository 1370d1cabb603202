/*
 * Fills a list of CommunityLifeMenu entries, one community_item_life row each, showing the item's
 * name and an icon. The icon comes either from a bundled resource or from a remote image loaded
 * with Glide. Stable ids are taken from each item's own id.
 */
package com.eltenor.owner.bundle.community.ui.banner.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.CommunityLifeMenu;

import java.util.List;

public class LifeMenuAdapter extends BaseQuickAdapter<CommunityLifeMenu, BaseViewHolder> {

    public LifeMenuAdapter(@Nullable List<CommunityLifeMenu> data) {
        super(R.layout.community_item_life, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityLifeMenu item) {
        helper.setText(R.id.title_text, item.getName());

        // Local items set their drawable resource id directly. Other items load getBgImg as a
        // bitmap, with the same "more" mipmap shown while loading and on failure.
        if (item.isLocalItem()) {
            ImageView imageView = helper.getView(R.id.image);
            imageView.setImageResource(item.getImgRes());
        } else {
            RequestBuilder requestBuilder = Glide.with(mContext)
                    .asBitmap()
                    .load(item.getBgImg())
                    .placeholder(R.mipmap.community_life_menu_more)
                    .error(R.mipmap.community_life_menu_more);
            requestBuilder.into((ImageView) helper.getView(R.id.image));
        }
        // The click is registered on the whole row container, so the adapter's child-click
        // listener receives taps anywhere on the row.
        helper.addOnClickListener(R.id.ll_item_container);
    }

    @Override
    public long getItemId(int position) {
        // Positions outside the data list, such as -1 or size(), return NO_ID instead of reading
        // past the list.
        if (position >= 0 && position < getData().size()) {
            return getItem(position).getId();
        }
        return RecyclerView.NO_ID;
    }
}
