/*
 * Presenter–view pair for verifying an article: the presenter sends a type, origin id and result
 * as strings, and the view learns of success or gets an error message.
 */
package com.eltenor.owner.module.article.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

public interface ArticleVerifyContract {
    interface Presenter extends BasePresenter {

        void verifyArticle(String type, String originId, String result);
    }

    interface View extends BaseView {

        void onVerifySuccess();

        void showVerifyError(String msg);

    }
}
