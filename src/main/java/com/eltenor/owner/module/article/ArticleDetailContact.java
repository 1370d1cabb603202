/*
 * Links the article detail screen to its presenter, which loads an article by id and reports the
 * data or a failure.
 */
package com.eltenor.owner.module.article;

import com.eltenor.owner.bean.ArticleDataBean;

/**
 * 稿件详情
 */

public interface ArticleDetailContact {

    interface View{
        void onArticleLoaded(ArticleDataBean data);
        void onFailure(String msg);
    }

    interface Presenter{
        void loadArticleDetail(String id, Long checkId);
    }

}
