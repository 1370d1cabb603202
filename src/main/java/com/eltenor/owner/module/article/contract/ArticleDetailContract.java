/*
 * Presenter–view pair for one article's detail: the presenter is asked for a record by code and
 * id, and answers the view with either the loaded data bean or an error message.
 */
package com.eltenor.owner.module.article.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.ArticleDataBean;

public interface ArticleDetailContract {

    interface Presenter extends BasePresenter {
        void loadArticleDetail(String code, Long id);
    }

    interface View extends BaseView {
        void showArticleDetail(ArticleDataBean data);

        void showError(String errorMsg);
    }
}
