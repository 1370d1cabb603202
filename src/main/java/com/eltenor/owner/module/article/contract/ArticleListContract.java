/*
 * Presenter–view pair for a paged article list. Each load carries a page number and a
 * RefreshState, and the view gets that same state back with the rows, the error or the
 * end-of-refresh signal, so it can tell which kind of load finished.
 */
package com.eltenor.owner.module.article.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.bean.Article;

import java.util.List;

public interface ArticleListContract {

    interface Presenter extends BasePresenter {
        void loadArticles(int pageNum, RefreshState state);
    }

    interface View extends BaseView {
        /**
         * 显示列表
         */
        void showArticles(List<Article> data, RefreshState state);

        /**
         * 结束刷新
         */
        void finishRefresh(RefreshState state);

        /**
         * 显示错误信息
         */
        void showListError(String msg, RefreshState state);
    }
}
