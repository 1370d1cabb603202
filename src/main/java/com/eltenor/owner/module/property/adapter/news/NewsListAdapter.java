/*
 * Binds HouseNews entries using two layouts: with image mode on, the first position uses the image
 * layout and every other position uses the normal one. The view type is chosen by position, not by
 * the items. convert binds the same view ids for either type, so both layouts need an image, a
 * title text, a time text and a container.
 */
package com.eltenor.owner.module.property.adapter.news;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.HouseNews;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class NewsListAdapter extends BaseMultiItemQuickAdapter<HouseNews, BaseViewHolder> {
    private static final int IMAGE_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    /**
     * Set once in the constructor. The one-argument constructor turns it on.
     */
    private boolean enableImageMode;

    public NewsListAdapter(List<HouseNews> data) {
        this(data, true);
    }

    public NewsListAdapter(List<HouseNews> data, boolean enableImageMode) {
        super(data);
        this.enableImageMode = enableImageMode;
        addItemType(IMAGE_TYPE, R.layout.property_news_image_item);
        addItemType(NORMAL_TYPE, R.layout.property_news_normal_item);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // With image mode on, position 0 gives IMAGE_TYPE and position 1 gives NORMAL_TYPE. With
        // it off, every position gives NORMAL_TYPE.
        return enableImageMode && position == 0 ? IMAGE_TYPE : NORMAL_TYPE;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseNews item) {
        Glide.with(mContext)
                .asBitmap()
                .load(item.getBgImg())
                .placeholder(R.mipmap.bg_punit_news_default)
                .error(R.mipmap.bg_punit_news_default)
                .into((ImageView) helper.getView(R.id.image));

        helper.setText(R.id.title_text, item.getTitle());
        // This view shows the publish-time string from getCreateDateStr after the "发布时间：" prefix.
        helper.setText(R.id.read_count_text, "发布时间：" + item.getCreateDateStr());

        ClickUtils.applyPressedEffect(helper.getView(R.id.container));
        helper.addOnClickListener(R.id.container);
    }

    @Override
    public long getItemId(int position) {
        // Positions outside the data range return -1 instead of calling getItem.
        if (position >= 0 && position < getData().size()) {
            return getItem(position).getId();
        }
        return -1;
    }
}
