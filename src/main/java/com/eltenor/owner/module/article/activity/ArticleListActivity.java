/*
 * Shows a paged article list. onBindView wires pull-to-refresh and a scroll listener, then
 * requestList asks the presenter for page 1. pageNum, refreshState and loading describe the
 * request in flight, and the presenter answers through showArticles, finishRefresh or
 * showListError, each of which clears loading when its state matches refreshState; a reply of
 * another state is dropped. INIT and REFRESH replace the list and MORE appends
 * to it; an empty or failed MORE page rolls pageNum back, so the next scroll asks for the same
 * page again. Row buttons route to the verify, detail or QR code pages, and an ARTICLE_STATE event
 * reloads from page 1.
 */
package com.eltenor.owner.module.article.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.bean.Article;
import com.eltenor.owner.databinding.ActivityArticleListBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.article.adapter.ArticleListAdapter;
import com.eltenor.owner.module.article.contract.ArticleListContract;
import com.eltenor.owner.module.article.presenter.ArticleListPresenter;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@Route(path= "/App/ActivityArticleList")
public class ArticleListActivity extends BaseMvpActivity2<ActivityArticleListBinding, ArticleListContract.Presenter> implements ArticleListContract.View {

    private final List<Article> articles = new ArrayList<>();
    /**
     * 1-based number of the page most recently requested.
     */
    private int pageNum = 1;
    private int pageNumBeforeRefresh = 1;
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Set by requestList and cleared by each presenter callback whose state matches refreshState;
     * it stops refresh and scroll from
     * sending a second request.
     */
    private boolean loading = false;
    private ArticleListAdapter adapter;

    @Override
    protected ArticleListContract.Presenter createPresenter() {
        return new ArticleListPresenter(this);
    }

    private void onRefresh() {
        // While a request is running, the pull gesture is dismissed rather than queued.
        if (loading) {
            viewBinding.c.setRefreshing(false);
        } else {
            pageNumBeforeRefresh = pageNum;
            pageNum = 1;
            refreshState = RefreshState.REFRESH;
            requestList();
        }
    }

    private void updateRefreshing() {
        // This checks the field, not the callback's state, so the spinner is stopped only when the
        // latest request was a pull-refresh.
        if (refreshState == RefreshState.REFRESH) {
            if (viewBinding.c.isRefreshing()) {
                viewBinding.c.setRefreshing(false);
            }
        }
    }

    private void onItemAction(View v, ArticleListAdapter.ViewName viewName, int position) {
        // position indexes articles, the same list the adapter shows.
        Article item = articles.get(position);
        switch(viewName) {
            case verify_article: {
                ARouter.getInstance().build("/App/ActivityArticleVerify")
                        .withString("id", item.id)
                        .navigation(getActivity());
                break;
            }
            case check_detail: {
                ARouter.getInstance().build("/App/ActivityArticleDetail")
                        .withString("id", item.id)
                        .navigation(getActivity());
                break;
            }
            case releas_article: {
                // The QR content is the JSON text of workId (the article id) and punitId; if
                // building it throws, an empty string is sent instead.
                String qrContent = "";
                JSONObject param = new JSONObject();
                try {
                    param.put("workId", item.id);
                    param.put("punitId", item.punitId);
                    qrContent = param.toString();
                } catch (Exception e) {
                    qrContent = "";
                    e.printStackTrace();
                }
                ARouter.getInstance().build("/App/ActivityArticleQRCode")
                        .withString("sQRCode", qrContent)
                        .navigation(getActivity());
                break;
            }
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        viewBinding.c.setOnRefreshListener(this::onRefresh);
        viewBinding.b.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;
                // With 20 loaded rows, once row 19 is fully visible (19 >= 20 - 1) and the user
                // scrolls down, page pageNum + 1 is requested unless a load is running.
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                if (lastVisibleItemPosition >= layoutManager.getItemCount() - 1) {
                    // Requiring dy > 0 keeps upward scrolls and zero-delta layout passes from
                    // starting a load.
                    if (dy > 0) {
                        if (!loading) {
                            refreshState = RefreshState.MORE;
                            pageNum++;
                            requestList();
                        }
                    }
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.b.setLayoutManager(layoutManager);
        viewBinding.b.addItemDecoration(new RecycleViewDivider(this, 0));
        // The adapter receives articles, which the callbacks below change before they notify it.
        adapter = new ArticleListAdapter(this, articles);
        viewBinding.b.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemAction);

        // 订阅事件
        EventBus.getDefault().register(this);
        // The first load uses INIT, so its result replaces the list without touching the refresh
        // spinner.
        pageNum = 1;
        refreshState = RefreshState.INIT;
        requestList();
    }

    private void requestList() {
        loading = true;
        presenter.loadArticles(pageNum, refreshState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void finishRefresh(RefreshState refreshType) {
        if (refreshType != refreshState) return;
        loading = false;
        // An empty MORE page means the end was reached, so pageNum goes back to the last page that
        // had data; for INIT or REFRESH the shown list is emptied.
        if (refreshType == RefreshState.MORE) {
            pageNum--;
            showToast("没有更多的数据");
        } else {
            articles.clear();
            adapter.notifyDataSetChanged();
            showToast("暂无数据");
        }
        updateRefreshing();
    }

    @Override
    public void showListError(String errorMsg, RefreshState refreshType) {
        if (refreshType != refreshState) return;
        loading = false;
        // A failed MORE rolls pageNum back, so a failed page 3 leaves pageNum at 2; a failed
        // REFRESH keeps the rows, so pageNum goes back to the page they reached.
        if (refreshType == RefreshState.MORE) {
            pageNum--;
        } else if (refreshType == RefreshState.REFRESH) {
            pageNum = pageNumBeforeRefresh;
        }
        showToast(errorMsg);
        updateRefreshing();
    }

    @Override
    public void showArticles(List<Article> articleList, RefreshState refreshType) {
        if (refreshType != refreshState) return;
        loading = false;
        // MORE results are appended; INIT and REFRESH results replace the list.
        if (refreshType == RefreshState.INIT || refreshType == RefreshState.REFRESH) {
            articles.clear();
        }
        articles.addAll(articleList);
        adapter.notifyDataSetChanged();
        updateRefreshing();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(BaseEvent event) {
        if (event.getEvent() == BaseEventType.ARTICLE_STATE) {
            // 手动审核完成后刷新当前数据
            pageNumBeforeRefresh = pageNum;
            pageNum = 1;
            refreshState = RefreshState.REFRESH;
            requestList();
        }
    }
}
