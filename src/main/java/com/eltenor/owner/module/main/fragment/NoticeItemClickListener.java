/*
 * Handles taps on the marquee notices. The tapped position indexes the notice list in the
 * fragment's houseIndexInfo, which invalidateNotice used to fill the marquee in the same order.
 * Taps are ignored when index info is missing, the list is empty, the position is out of range, or
 * the notice has no detail URL. Otherwise the notice is marked read and its detail page opens in
 * the web view.
 */
package com.eltenor.owner.module.main.fragment;

import android.widget.TextView;

import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;
import com.eltenor.owner.base.widget.marqueeview.MarqueeView;
import com.eltenor.owner.bean.notice.Notice;
import com.eltenor.owner.em.read.SetToReadType;
import com.eltenor.owner.read.SetToReadHelper;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils2;

/**
 * 公告点击
 */
class NoticeItemClickListener implements MarqueeView.OnItemClickListener {

    final HomeFragment homeFragment;

    NoticeItemClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @NeedHouseAuth
    @Override
    public void onItemClick(int position, TextView textView) {
        // 开启webView
        if (homeFragment.houseIndexInfo != null && !CollectionUtils.isEmpty(homeFragment.houseIndexInfo.getNoticeList())
                && position < homeFragment.houseIndexInfo.getNoticeList().size()) {
            Notice item = homeFragment.houseIndexInfo.getNoticeList().get(position);
            if (StringUtils2.isEmpty(item.getDetailUrl())) {
                return;
            }
            // 设置已读
            SetToReadHelper.setToRead(SetToReadType.PropertyNotice, item.getId());
            // 跳转到web页
            WebViewEx.navigation(item.getDetailUrl(), true);

        }
    }
}
