/*
 * Applies named presets to a SmartRefreshLayout so screens share one pull-to-refresh behaviour.
 * Each method configures the layout passed in, and all but initOfScroll install a new
 * AppRefreshHeader built from the given context; initOfCommunity, initOfMain and initOfMine set
 * identical options.
 */
package com.eltenor.owner.base.architecture.config;

import android.content.Context;

import com.eltenor.owner.base.architecture.refresh.AppRefreshHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshConfig {

    public static void initOfCommunity(Context ctx, SmartRefreshLayout refreshLayout) {
        // At a rate of 0.5, a 200 px finger pull moves the content 100 px.
        refreshLayout.setDragRate(0.5f); //显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setEnableLoadMore(false);//禁用加载
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // 设置刷新头
        refreshLayout.setRefreshHeader(new AppRefreshHeader(ctx));
    }

    public static void initOfList(Context ctx, SmartRefreshLayout refreshLayout, boolean enableLoadMore) {
        refreshLayout.setDragRate(0.5f); //显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        refreshLayout.setEnableRefresh(true);//启用刷新
        // One flag drives both options: true lets the list fetch the next page on an upward drag
        // and also when scrolled to the end.
        refreshLayout.setEnableLoadMore(enableLoadMore);//启用加载
        refreshLayout.setEnableAutoLoadMore(enableLoadMore);
        // 设置刷新头
        refreshLayout.setRefreshHeader(new AppRefreshHeader(ctx));

        // A footer is attached only when loading is enabled; with false, the layout keeps whatever
        // footer it had, and this preset never sets over-scroll drag.
        if (enableLoadMore) {
            refreshLayout.setRefreshFooter(new ClassicsFooter(ctx));
        }
    }

    public static void initOfMain(Context ctx, SmartRefreshLayout refreshLayout) {
        refreshLayout.setDragRate(0.5f); //显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setEnableLoadMore(false);//禁用加载
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // 设置刷新头
        refreshLayout.setRefreshHeader(new AppRefreshHeader(ctx));
    }

    public static void initOfMine(Context ctx, SmartRefreshLayout refreshLayout) {
        refreshLayout.setDragRate(0.5f); //显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setEnableLoadMore(false);//禁用加载
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // 设置刷新头
        refreshLayout.setRefreshHeader(new AppRefreshHeader(ctx));
    }

    public static void initOfScroll(Context ctx, SmartRefreshLayout refreshLayout) {
        // The lower rate makes the bounce stiffer: a 200 px pull moves the content only 30 px.
        refreshLayout.setDragRate(0.15f);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setEnableRefresh(false);//禁用刷新
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        // With refresh and load-more off and no header installed, pure scroll mode leaves only the
        // elastic over-scroll bounce.
        refreshLayout.setEnablePureScrollMode(true);//内容跟随偏移
        refreshLayout.setEnableOverScrollDrag(true);
    }
}
