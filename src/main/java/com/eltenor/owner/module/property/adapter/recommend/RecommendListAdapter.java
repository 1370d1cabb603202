/*
 * Shows house recommendations with an image, title and read count, and picks a layout per
 * position. In image mode, which the one-argument constructor turns on, the first row uses a
 * large-image layout and the rest use the normal one. Both layouts are bound by the same convert
 * method.
 */
package com.eltenor.owner.module.property.adapter.recommend;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.house.HouseRecommend;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class RecommendListAdapter extends BaseMultiItemQuickAdapter<HouseRecommend, BaseViewHolder> {

    /**
     * These keys are registered with a layout each in the constructor and returned by
     * getDefItemViewType.
     */
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_NORMAL = 2;
    private boolean enableImageMode;

    public RecommendListAdapter(List<HouseRecommend> data) {
        this(data, true);
    }

    public RecommendListAdapter(List<HouseRecommend> data, boolean enableImageMode) {
        super(data);
        this.enableImageMode = enableImageMode;

        // Both layouts need the image, title_text, read_count_text and container ids, because
        // convert binds them whatever the type.
        addItemType(TYPE_IMAGE, R.layout.property_recommend_image_item);
        addItemType(TYPE_NORMAL, R.layout.property_recommend_normal_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseRecommend item) {

        // The same default picture shows while loading and when loading fails.
        Glide.with(mContext)
                .asBitmap()
                .load(item.getPicUrl())
                .placeholder(R.mipmap.bg_punit_recommend_default)
                .error(R.mipmap.bg_punit_recommend_default)
                .into((ImageView) helper.getView(R.id.image));

        helper.setText(R.id.title_text, item.getTitle());
        // The read count fills an integer format, so a count of 120 renders as 阅读量：120.
        helper.setText(R.id.read_count_text, String.format("阅读量：%d", item.getReadCount()));

        // The container gets ClickUtils.applySingleDebouncing before its click listener is registered.
        ClickUtils.applySingleDebouncing(helper.getView(R.id.container));
        helper.addOnClickListener(R.id.container);
    }

    // 开启大图模式时首项使用大图布局，其余使用普通布局
    @Override
    protected int getDefItemViewType(int position) {
        // For example, in image mode positions 0, 1, 2 get types 1, 2, 2; with image mode off,
        // every position gets type 2.
        if (!enableImageMode) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            return TYPE_IMAGE;
        }
        return TYPE_NORMAL;
    }

    @Override
    public long getItemId(int position) {
        // A position outside the data, such as one equal to its size, returns -1 instead of
        // throwing.
        if (position < 0 || position >= getData().size()) {
            return -1;
        }
        // 返回数据项的ID
        return getItem(position).getId();
    }

}
