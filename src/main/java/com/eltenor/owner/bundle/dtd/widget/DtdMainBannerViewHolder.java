/*
 * Shows one banner page by loading its image with Glide into the page's banner_image view. The
 * data object decides the source: a local image resource, or a URL that also passes its error
 * resource through w0 and w when that resource is nonzero.
 */
package com.eltenor.owner.bundle.dtd.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.eltenor.owner.base.bean.entity.dtd.DtdMainBannerData;
import com.eltenor.owner.bundle.dtd.R;
import com.zhpan.bannerview.BaseViewHolder;

public class DtdMainBannerViewHolder extends BaseViewHolder<DtdMainBannerData> {


  public DtdMainBannerViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  @Override
  public void bindData(DtdMainBannerData data, int position, int pageSize) {
    ImageView bannerImg = findView(R.id.banner_image);
    // The resource branch never reads the URL or the error resource, so those values are ignored
    // for resource banners.
    if (data.isLoadImgRes()) {
      Glide.with(bannerImg.getContext())
          .load(data.getImgRes())
          .into(bannerImg);
    } else {
      // An error resource of 0 counts as unset, and the URL then loads with no w0 or w call.
      if (data.getErrorImgRes() != 0) {
        Glide.with(bannerImg.getContext())
            .load(data.getUrl())
            .w0(data.getErrorImgRes())
            .w(data.getErrorImgRes())
            .into(bannerImg);
      } else {
        Glide.with(bannerImg.getContext())
            .load(data.getUrl())
            .into(bannerImg);
      }
    }
  }
}
