/*
 * Pairs the view callbacks and presenter request for auditing an article: the presenter submits a
 * verdict, and the view is told the audit finished or shown a tip.
 */
package com.eltenor.owner.module.article;

/**
 * mvp - Model - 契约接口
 */

public interface VerifyArticleContact {

  interface View {

    /**
     * 审核结束 *
     */
    void onAuditFinished();

    /**
     * 请求错误提示 *
     */
    void showTip(String tip);
  }

  interface Presenter {

    /**
     * 审核 *
     */
    void verifyArticle(String banquetId, String result, String checkReason);
  }
}
