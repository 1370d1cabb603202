/*
 * Builds a JSON request body from the current user's unit id, optional date and name filters and a
 * page number, posts it through the shared API client, and routes the parsed list to the view.
 * loadArticles and releaseArticle post to the same list path but differ in how results reach the
 * view: loadArticles passes the refresh flag to showArticleList or showProgress, while
 * releaseArticle appends results and reports problems through showError. loadMoreArticles posts to
 * a different path with a fixed date value. Each call is independent; the presenter keeps only the
 * context and view given to its constructor.
 */
package com.eltenor.owner.module.article;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.bean.ArticleListBean;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class ArticleListPresenter implements FindArticleContact.Presenter {

  /**
   * Used only to resolve the network-unavailable string when a request fails.
   */
  private Context context;
  private FindArticleContact.View view;


  public ArticleListPresenter(Activity windowContext, FindArticleContact.View view) {
    this.context = windowContext;
    this.view = view;
  }

  @Override
  public void loadArticles(long beginDate, String barName, final int page,
      final boolean isRefresh) {

    Map<String, String> params = new HashMap<>();
    params.put("punitId",
        String.valueOf(UserManager.getInstance().getPunitId()));
    // Zero means no date filter, so the key is left out of the body rather than sent as "0".
    if (!(beginDate == 0)) {
      params.put("handlingDate", String.valueOf(beginDate));
    }
    // A null or empty name leaves out the burName key, so the server receives no name filter.
    if (!TextUtils.isEmpty(barName)) {
      params.put("burName", barName);
    }
    // The page goes out as a decimal string, e.g. page 3 becomes "3".
    params.put("page", "" + page);
    //转换成json
    String data = JsonUtils.toJson(params).toString();
    ApiClient.getInstance().postJson(ApiPaths.ITEMS_RELEASE_LIST, data,
        new StringHttpResultCallback() {
          @Override
          public void onError(Exception e) {
            view.showMessage(context.getResources().getString(R.string.net_unavailable));
          }

          @Override
          public void onSuccess(String response) {
            ArticleListBean responseBean = GsonUtils.fromJson2(response, ArticleListBean.class);
            // Three outcomes: ecode "0" with a non-null list, even an empty one, shows the list; a
            // non-zero ecode with at least one item shows the server msg; anything else, such as
            // "0" with null data or a non-zero ecode with an empty list, shows the fixed
            // no-more-data text.
            if ("0".equals(responseBean.ecode) && responseBean.data != null) {
              view.showArticleList(responseBean.data, isRefresh);
            } else if (!("0".equals(responseBean.ecode)) && (responseBean.data != null
                && responseBean.data.size() > 0)) {
              view.showProgress(responseBean.msg, isRefresh);
            } else {
              view.showProgress("没有更多的数据", isRefresh);
            }
          }
        });
  }

  @Override
  public void loadMoreArticles(long beginDate, String barName, final int page,
      final boolean isRefresh) {

    Map<String, String> params = new HashMap<>();
    params.put("punitId",
        String.valueOf(UserManager.getInstance().getPunitId()));
    // Unlike loadArticles, handlingDate is always "0" whatever beginDate holds, and burName is put
    // even when barName is null or empty.
    params.put("handlingDate", "0");
    params.put("burName", barName);
    params.put("page", "" + page);
    //转换成json
    String data = JsonUtils.toJson(params).toString();
    ApiClient.getInstance()
        .postJson(ApiPaths.ITEMS_RELEASE, data, new StringHttpResultCallback() {
          @Override
          public void onError(Exception e) {
            view.showMessage(context.getResources().getString(R.string.net_unavailable));
          }

          @Override
          public void onSuccess(String response) {
            ArticleListBean responseBean = GsonUtils.fromJson2(response, ArticleListBean.class);
            // Same three-way split as loadArticles, so an empty successful list still goes to
            // showArticleList.
            if ("0".equals(responseBean.ecode) && responseBean.data != null) {
              view.showArticleList(responseBean.data, isRefresh);
            } else if (!("0".equals(responseBean.ecode)) && (responseBean.data != null
                && responseBean.data.size() > 0)) {
              view.showProgress(responseBean.msg, isRefresh);
            } else {
              view.showProgress("没有更多的数据", isRefresh);
            }
          }
        });
  }

  /**
   * Builds the same body as loadArticles, but a successful list is appended to what is already
   * shown instead of being shown with a refresh flag.
   */
  @Override
  public void releaseArticle(long handlingDate, String burName,
      final int page) {

    Map<String, String> params = new HashMap<>();
    params.put("punitId",
        String.valueOf(UserManager.getInstance().getPunitId()));
    if (!(handlingDate == 0)) {
      params.put("handlingDate", String.valueOf(handlingDate));
    }
    if (!TextUtils.isEmpty(burName)) {
      params.put("burName", burName);
    }

    params.put("page", "" + page);

    //转换成json
    String data = JsonUtils.toJson(params).toString();
    ApiClient.getInstance().postJson(ApiPaths.ITEMS_RELEASE_LIST, data,
        new StringHttpResultCallback() {
          @Override
          public void onError(Exception e) {
            view.showMessage(context.getResources().getString(R.string.net_unavailable));
          }

          @Override
          public void onSuccess(String response) {
            ArticleListBean responseBean = GsonUtils.fromJson2(response, ArticleListBean.class);
            if ("0".equals(responseBean.ecode) && responseBean.data != null) {
              view.appendArticleList(responseBean.data);
            } else if (!("0".equals(responseBean.ecode)) && (responseBean.data != null
                && responseBean.data.size() > 0)) {
              // Failures are reported through showError here, while the other two methods use
              // showProgress.
              view.showError(responseBean.msg);
            } else {
              view.showError("没有更多的数据");
            }
          }
        });
  }
}
