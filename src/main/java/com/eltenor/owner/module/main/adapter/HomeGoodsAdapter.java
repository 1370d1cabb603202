/*
 * Binds goods to cells of a multi-column grid in which the image width comes from the screen width
 * and span count, and the image height follows each picture's aspect ratio. The first time an
 * image URL is seen, convert downloads the bitmap to measure it, stores the scaled height in
 * heightCache, then loads the image for display; later binds take the height from the cache and
 * load straight away. Tag checks stop a late download from resizing a recycled cell that now shows
 * another item.
 */
package com.eltenor.owner.module.main.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.goods.Goods;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.Utils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 首页商品瀑布流适配器，图片高度按原图比例缓存
 *
 */

public class HomeGoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    private int itemWidth;
    /**
     * Image heights keyed by the hash of the image URL, so a row that is bound again skips
     * measuring the bitmap.
     */
    private Map<Integer, Integer> heightCache=new HashMap<>();

    public HomeGoodsAdapter(int spanCount, @Nullable List<Goods> data) {
        super(R.layout.main_home_item_goods, data);
        int padding = AutoSizeUtils.dp2px(Utils.getApp(), 27);
        // Screen width minus 27dp, divided by spanCount: with a 1080-pixel screen, 27dp at 81
        // pixels and two columns, (1080 - 81) / 2 gives 499 by integer division. A spanCount of
        // zero throws here.
        itemWidth=(AutoSizeConfig.getInstance().getScreenWidth() - padding) / spanCount;
    }
    private void loadImage(Goods data,ImageView image){
       Glide.with(mContext)
                    .load(data.getImageUrl())
                    .placeholder(R.mipmap.ic_home_goods_default)
                    .error(R.mipmap.ic_home_goods_default)
                    .centerCrop()
                    .into(image);
    }
    private void applyImageHeight(ImageView image,int position){
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        // The key must already be in heightCache, because unboxing a missing entry throws; both
        // callers check or fill the cache first.
        lp.height = heightCache.get(position);
        image.setLayoutParams(lp);

    }
    @Override
    protected void convert(BaseViewHolder helper, final Goods item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_sub_title,item.getSubTitle());
        ClickUtils.applyClickEffect(helper.getView(R.id.item_container));
        helper.addOnClickListener(R.id.item_container);
        // The subtitle view is visible only when the price is non-empty, and in that case its text
        // is replaced by the formatted price below.
        helper.setGone(R.id.tv_sub_title,StringUtils2.isEmpty(item.getPrice())?false:true);
        if(!StringUtils2.isEmpty(item.getPrice())) {
            // Splits at the decimal point, so "12.50" becomes "¥ " at size 11, "12" at 15, "." at
            // 15 and "50" at 13; a price with no point shows only the whole part.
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

        final ImageView image=helper.getView(R.id.iv_image);
        // String.valueOf turns a null URL into the text "null", so hashing never fails.
        final int pos = String.valueOf(item.getImageUrl()).hashCode();
        // The item is stored on the view so the asynchronous callbacks can tell whether the cell
        // has since been bound to another item.
        image.setTag(R.id.iv_image, item);
        // With a cached height the cell is sized before its image arrives, and no extra download
        // is needed to measure it.
        if(!heightCache.isEmpty()
                &&heightCache.containsKey(pos)
                &&heightCache.get(pos)!=null){
            applyImageHeight(image,pos);
            loadImage(item,image);

        }else {
            Glide.with(mContext)
                    .asBitmap()
                    .load(item.getImageUrl())
                    .placeholder(R.mipmap.ic_home_goods_default)
                    .error(R.mipmap.ic_home_goods_default)
                    .thumbnail(0.5f)
                    .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int w = resource.getWidth();
                                int h = resource.getHeight();
                                // The height scales with the cell width: a 400 by 600 bitmap in a
                                // 499-pixel cell gives 499 / 400 * 600, cut to 748.
                                int get_h = (int) (((float)itemWidth) / w * h);
                                // The height is cached even if the cell has moved on, so the next
                                // bind of this URL skips measuring.
                                heightCache.put(pos,get_h);
                                if (image.getTag(R.id.iv_image) != item) {
                                    return;
                                }
                               applyImageHeight(image,pos);
                                // The image is then requested again through loadImage with centre
                                // crop, rather than shown from the measured bitmap.
                                loadImage(item,image);

                            }
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // On failure the height falls back to itemWidth, which gives a
                                // square cell showing the error picture.
                                heightCache.put(pos,itemWidth);
                                if (image.getTag(R.id.iv_image) != item) {
                                    return;
                                }
                                applyImageHeight(image,pos);
                            }
                        });


        }

    }
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder gets its image width set to itemWidth once; convert only changes the
        // height.
        BaseViewHolder holder =super.onCreateViewHolder(parent, viewType);
        ImageView image=holder.getView(R.id.iv_image);
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        lp.width = itemWidth;
        image.setLayoutParams(lp);
        return  holder;
    }

}
