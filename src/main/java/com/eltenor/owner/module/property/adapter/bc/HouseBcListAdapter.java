/*
 * Shows HouseBc entries as grid cells, each with a remote image, a title and a tappable container.
 * The constructor works out one image height from the screen width and the span count. convert
 * applies that height to every cell it binds, so all images in the list share it. Container taps
 * go to the base adapter's child-click listener.
 */
package com.eltenor.owner.module.property.adapter.bc;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.house.HouseBc;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.Utils;

import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class HouseBcListAdapter extends BaseQuickAdapter<HouseBc, BaseViewHolder> {

    private int imageHeight;

    public HouseBcListAdapter(int spanCount, @Nullable List<HouseBc> data) {
        super(R.layout.property_item_bc, data);
        int padding = AutoSizeUtils.dp2px(Utils.getContext(), 50);
        // For example, if 50 dp converts to 150 px on a screen 1080 px wide and spanCount is 2,
        // the height is (1080 - 150) / 2 = 465 px. Integer division truncates, and spanCount must
        // be above zero or this throws ArithmeticException.
        imageHeight = (AutoSizeConfig.getInstance().getScreenWidth() - padding) / spanCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBc item) {
        ImageView image = helper.getView(R.id.iv_image);
        Glide.with(mContext)
                .asBitmap()
                .load(item.getImgUrl())
                .thumbnail(0.5f)
                .placeholder(R.mipmap.ic_home_goods_default)
                .error(R.mipmap.ic_home_goods_default)
                .into(image);

        ClickUtils.applyPressedStyle(helper.getView(R.id.item_container));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.addOnClickListener(R.id.item_container);

        // The height is set on every bind because each cell uses the same value.
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.height = imageHeight;
        image.setLayoutParams(params);
    }

    @Override
    public long getItemId(int position) {
        // Any position outside the data range, such as -1 or the data size, returns -1L instead of
        // calling getItem.
        if (position >= 0 && position < getData().size()) {
            return getItem(position).getId();
        }
        return -1L;
    }
}
