/*
 * Shows each PicBean's picture in an item_article_imgs cell through BaseQuickAdapter. An entry
 * with an empty url acts as an add slot: its delete icon is hidden, and the image itself raises a
 * child click. An entry with a url shows the delete icon, and only that icon raises a child click,
 * which reaches the item-child listener the caller sets on the adapter.
 */
package com.eltenor.owner.module.article;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.ImageLoader;
import com.eltenor.owner.bean.PicBean;
import com.eltenor.owner.utils.DebugLog;

import java.util.List;

/**
 * 物品登记适配器
 */

public class ImgAdapter extends BaseQuickAdapter<PicBean, BaseViewHolder> {

    public static final String TAG = "ImgAdapter";
    private Context context;
    private List<PicBean> images;

    public ImgAdapter(List<PicBean> images, Context context) {
        super(R.layout.item_article_imgs,images);
        this.context = context;
        this.images = images;
    }


    @Override
    protected void convert(BaseViewHolder holder, PicBean picBean) {
        ImageView imageView = (ImageView) holder.getConvertView().findViewById(R.id.item_article_img);// 照片
        DebugLog.logErrorTag(TAG,picBean.toString());
        // FIT_XY stretches every picture to the cell's bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.loadImage(context,imageView,picBean.url,R.mipmap.add_img);
        if(picBean.url.isEmpty()){
            holder.setVisible(R.id.item_article_img_delete,false);
            holder.addOnClickListener(R.id.item_article_img);
        }else {
            holder.setVisible(R.id.item_article_img_delete,true);
            holder.addOnClickListener(R.id.item_article_img_delete);
        }
    }


}
