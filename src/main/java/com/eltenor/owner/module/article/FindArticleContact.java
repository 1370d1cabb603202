/*
 * Pairs the view and presenter sides of the article search screen. The presenter loads a first
 * page or further pages for a user code, a search string and a page cursor, and the view shows,
 * appends or reports the result.
 */
package com.eltenor.owner.module.article;

import com.eltenor.owner.bean.Article;

import java.util.List;

public interface FindArticleContact {

    interface View{
          void showMessage(String msg);

          void showError (String msg);
          void showArticleList (List<Article> details, boolean hasNext);
          void appendArticleList (List<Article> articles);
          void showProgress(String msg,boolean isRefresh);
    }

    interface Presenter{
           void loadArticles(long userCode,String searchStr,int cur,boolean isRefresh);
           void loadMoreArticles(long userCode,String searchStr,int cur,boolean isRefresh);
           void releaseArticle(long userCode,String searchStr,int cur);
    }
}
