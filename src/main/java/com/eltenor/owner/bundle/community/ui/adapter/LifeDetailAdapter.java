/*
 * Binds each CommunityLifeInfo to a community_item_life_detail row. The row shows a Glide-loaded
 * image with an empty-image fallback, the name as title and the remark as description, and the
 * item container is a debounced clickable child.
 */
package com.eltenor.owner.bundle.community.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.CommunityLifeInfo;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

public class LifeDetailAdapter extends BaseQuickAdapter<CommunityLifeInfo, BaseViewHolder> {

    public LifeDetailAdapter(@Nullable List<CommunityLifeInfo> data) {
        super(R.layout.community_item_life_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityLifeInfo item) {
        // No crop transform is applied here, so the image keeps whatever scale type the layout
        // gives the view.
        Glide.with(mContext)
                .asBitmap()
                .load(item.getImgUrl())
                .placeholder(R.mipmap.ic_image_empty)
                .error(R.mipmap.ic_image_empty)
                .into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.title_text, item.getName());
        // A remark that StringUtils2.isEmpty treats as empty is replaced by a fixed no-remark
        // message rather than leaving the description blank.
        helper.setText(R.id.description_text, StringUtils2.isEmpty(item.getRemark()) ? "暂无备注信息" : item.getRemark());
        helper.addOnClickListener(R.id.ll_item_container);
        /* 防快速重复点击 */
        ClickUtils.setClickDebounce(helper.getView(R.id.ll_item_container));
    }
}
