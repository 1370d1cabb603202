/*
 * Binds HouseLife entries to detail cards. Each card has an image, a read count, a name, an
 * address, two price lines and a wrapping row of tags held in a nested RecyclerView. Every bind
 * builds a fresh LifeTagAdapter and Flexbox layout manager for that item's tags. Touches on the
 * tag list are forwarded to the card container, so the card's click listener and pressed effect
 * also respond to taps that land on the tags.
 */
package com.eltenor.owner.module.property.adapter.life;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.HouseLife;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringHelper;

import java.util.List;

public class LifeDetailListAdapter extends BaseQuickAdapter<HouseLife, BaseViewHolder> {

    public LifeDetailListAdapter(@Nullable List<HouseLife> data) {
        super(R.layout.property_life_detail_item, data);
    }

    /**
     * The lint suppression covers the touch listener below, which handles events without calling
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, HouseLife item) {
        Glide.with(mContext)
                .asBitmap()
                .load(item.getBgImg())
                .placeholder(R.mipmap.ic_image_empty)
                .error(R.mipmap.ic_image_empty)
                .into((ImageView) helper.getView(R.id.image));

        // %d needs getMarkCount to return an integral value, otherwise String.format throws
        // IllegalFormatConversionException.
        helper.setText(R.id.mark_count_text, String.format("阅读量：%d", item.getMarkCount()));
        helper.setText(R.id.title_text, item.getName());
        // An empty address falls back to "暂无地址信息". The two price lines below fall back to "无促销信息"
        // when their value is empty.
        helper.setText(R.id.description_text, !StringHelper.isEmpty(item.getAddress()) ? item.getAddress() : "暂无地址信息");
        helper.setText(R.id.hot_sale_1_text, !StringHelper.isEmpty(item.getPrice()) ? item.getPrice() : "无促销信息");
        helper.setText(R.id.hot_sale_2_text, !StringHelper.isEmpty(item.getSalePrice()) ? item.getSalePrice() : "无促销信息");

        RecyclerView recyclerView = helper.getView(R.id.tag_recycler);
        // Replacing the adapter on each bind keeps a recycled card from showing the tags of the
        // item it held before.
        recyclerView.setAdapter(new LifeTagAdapter(item.getTagList()));
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        // Tags run in a row from the start edge and wrap onto a new line when the row is full.
        // Each line is aligned to its top.
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.FLEX_START);
        recyclerView.setLayoutManager(manager);

        // 子 view 截断触摸事件，让其传递到 container 中
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the container's result marks the event as consumed whenever the
                // container handles it, so the RecyclerView's own onTouchEvent is skipped for it.
                // The container receives the full down-to-up sequence and fires its click.
                return helper.getView(R.id.container).onTouchEvent(event);
            }
        });

        helper.addOnClickListener(R.id.container);
        ClickUtils.applyPressedEffect(helper.getView(R.id.container));
    }

    @Override
    public long getItemId(int position) {
        if (position >= 0 && position < getData().size()) {
            return getItem(position).getId();
        }
        return -1;
    }
}
