/*
 * Acts both as the screen's presenter and as the callback view that GetArticleDetailPresenter
 * answers. A load therefore runs from the screen into the loader, which answers through
 * onArticleLoaded or onFailure, and from there back to the screen. The screen reference is the
 * only state, and each callback reads it before using it.
 */
package com.eltenor.owner.module.article.presenter;

import com.eltenor.owner.bean.ArticleDataBean;
import com.eltenor.owner.module.article.ArticleDetailContact;
import com.eltenor.owner.module.article.GetArticleDetailPresenter;
import com.eltenor.owner.module.article.contract.ArticleDetailContract;

/**
 * 物品放行详情: loads one release through GetArticleDetailPresenter and hands the result to the
 * ArticleDetailContract view; after onDestroy the answers are dropped.
 */
public class ArticleDetailPresenter implements ArticleDetailContract.Presenter, ArticleDetailContact.View {

    private ArticleDetailContract.View view;

    public ArticleDetailPresenter(ArticleDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void loadArticleDetail(String code, Long id) {
        if (view == null) {
            return;
        }
        // A new loader is built on every call from the screen's context, with this presenter as
        // its listener; after onDestroy the call returns above and starts nothing.
        new GetArticleDetailPresenter(view.getViewContext(), this).loadArticleDetail(code, id);
    }

    @Override
    public void onArticleLoaded(ArticleDataBean data) {
        if (view != null) {
            view.showArticleDetail(data);
        }
    }

    @Override
    public void onFailure(String msg) {
        if (view != null) {
            view.showError(msg);
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
