/*
 * Loads one page of house news for the logged-in user and shows it on the view. requestNewsList
 * calls HouseApi.getPunitNewsList with the user's ruid, punit id and the page. The anonymous
 * callback parses the data into HouseNews objects or routes each failure through its onError.
 * onDestroy clears the view, and every callback checks it before use, so a reply that arrives
 * after destruction is ignored.
 */
package com.eltenor.owner.h.x.a.news;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.bean.HouseNews;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.property.contract.news.NewsListContract;
import com.eltenor.owner.platform.user.UserManager;

import java.util.List;

public class NewsListPresenter implements NewsListContract.Presenter {
    /**
     * Cleared by onDestroy, so each use is guarded by a null check.
     */
    private NewsListContract.View view;
    private HouseApi model;

    public NewsListPresenter(NewsListContract.View view) {
        this.view = view;
        this.model = HouseApi.getInstance();
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void requestNewsList(final boolean showProgress, int page) {
        if (this.view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            // No request is made without a logged-in user; the view gets a fixed failure text.
            this.view.showNewsListError("请求失败");
            return;
        }
        Long ruid = user.getPunitId();
        Long suid = user.getRuid();
        if (showProgress) {
            this.view.hideLoading();
        }
        this.model.getPunitNewsList(suid, ruid, page, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (NewsListPresenter.this.view == null) {
                    return;
                }
                // Falls back to the get_failure string resource when the exception is null.
                NewsListPresenter.this.view.showNewsListError(e != null ? e.getMessage() : NewsListPresenter.this.view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String responseBean) {
                if (NewsListPresenter.this.view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(responseBean);
                if (bean == null) {
                    // Treats an unreadable body like a null exception, so the fallback text is
                    // shown.
                    onError(null);
                    return;
                }
                if (bean.isSuccess()) {
                    List<HouseNews> news = JSON.parseArray(bean.getData(), HouseNews.class);
                    NewsListPresenter.this.view.showNewsList(news);
                    if (showProgress) {
                        NewsListPresenter.this.view.showLoading();
                    }
                } else {
                    // Wraps the server's message so onError shows it unchanged.
                    onError(new Exception(bean.getMessage()));
                }
            }
        });
    }
}
