/*
 * Shows a paged article list with pull-to-refresh and load-more on scroll, fetching pages through
 * ArticleListPresenter. Three fields hold the paging state. page is the next page to request.
 * loadType records why a request was made: 0 for the first load or a reload after an event, 1 for
 * pull-to-refresh, 2 for scrolling to the bottom. loading blocks duplicate requests until a
 * callback clears it. Row taps open the QR code, verify or detail route.
 */
package com.eltenor.owner.module.article;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.PublicTitleBarNew;
import com.eltenor.owner.bean.Article;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@Route(path = "/App/ActivityArticleList")
public class ArticleListActivity extends BaseActivity implements FindArticleContact.View {

    private PublicTitleBarNew titleBar;
    @BindView(R.id.rec_v)
    RecyclerView rec_v;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    private List<Article> articles = new ArrayList<>();
    private ArticleListAdapter adapter;
    private ArticleListPresenter presenter;

    /**
     * Next page to request; it starts at 1 and only appendArticleList advances it.
     */
    private int page = 1;
    private int loadType = 0;
    private boolean loading = false;
    /**
     * Resets paging state; initData calls it before the first request.
     */
    private void init() {
        page = 1;
        loadType = 0;
        loading = false;
    }


    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_article_list);
    }

    @Override
    protected void initView() {
        titleBar = new PublicTitleBarNew(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("")
                .setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignored while a request is in flight; otherwise restarts at page 1 in refresh
                // mode.
                if (!loading) {
                    page = 1;
                    loadType = 1;
                    loading = true;
                    presenter.releaseArticle(0L, "", page);
                }
                // The spinner is hidden at once whether or not a request was sent; rows change
                // when the callback arrives.
                mRefreshLayout.setRefreshing(false);
            }
        });

        rec_v.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //最后一个完全可见子项的位置
                int lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                //当前RecyclerView的所有子项个数
                int itemCount = manager.getItemCount();

                // Fires only on downward scrolls once the last item is fully visible, e.g. with 20
                // items position 19 >= 19. It requests the current page, so after page 1 has
                // loaded it asks for page 2.
                if (lastCompletelyVisibleItemPosition >= itemCount - 1 && dy > 0) {
                    if (loading) {
                        return;
                    }

                    //到了最底部，开始上拉加载
                    loadType = 2;
                    loading = true;
                    presenter.releaseArticle(0L, "", page);
                }

            }
        });

        // Registered here and unregistered in onDestroy, so refreshData gets events only while
        // this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        init();
        articles = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rec_v.setLayoutManager(layoutManager);

        //添加分割线
        rec_v.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));

        adapter = new ArticleListAdapter(this, articles);
        rec_v.setAdapter(adapter);

        presenter = new ArticleListPresenter(this, this);
        // Set before the first request so a scroll during the initial load does not send a second
        // one.
        loading=true;
        presenter.releaseArticle(0L, "", page);

        adapter.setOnItemClickListener(new ArticleListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ArticleListAdapter.ViewName viewName, int postion) {
                if (viewName == ArticleListAdapter.ViewName.releas_article) {
                    String workId = "";
                    try {
                        // Packs the row's id and punitId into a JSON string that the QR code
                        // screen receives as sQRCode; if building fails, the stack trace is
                        // printed and navigation still runs.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("workId", articles.get(postion).id);
                        jsonObject.put("punitId", articles.get(postion).punitId);
                        workId = jsonObject.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ARouter.getInstance().build("/App/ActivityArticleQRCode")
                            .withString("sQRCode", workId)
                            .navigation(getActivity());
                } else if (viewName == ArticleListAdapter.ViewName.verify_article) {
                    ARouter.getInstance().build("/App/ActivityArticleVerify")
                            .withString("id", articles.get(postion).id)
                            .navigation(getActivity());
                } else if (viewName == ArticleListAdapter.ViewName.check_detail) {
                    ARouter.getInstance().build("/App/ActivityArticleDetail")
                            .withString("id", articles.get(postion).id)
                            .withLong("punitId", articles.get(postion).punitId == null ? 0L : articles.get(postion).punitId)
                            .navigation(getActivity());
                }
            }
        });

    }


    @Override
    public void appendArticleList(List<Article> mArticles) {
        // Each successful page clears loading and advances page, e.g. once page 1 arrives the next
        // request asks for page 2.
        loading = false;
        page++;

        // First load and refresh replace the existing rows; load-more (type 2) keeps them and
        // appends.
        if (loadType == 1 || loadType == 0) {
            articles.clear();
        }
        articles.addAll(mArticles);
        // Only the adapter notification is posted to the UI thread; the list is changed on the
        // calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });


    }


    @Override
    public void showProgress(String msg, boolean pullToRefresh) {
        // This callback also clears loading, so another request may start afterwards.
        loading = false;
        showToast(msg);
    }

    @Override
    public void showError(String msg) {
        loading = false;
        // Only load-more failures show the message passed in.
        if (loadType == 2) {
            showToast(msg);
        } else {
            showToast("");
        }
    }

    @Override
    public void showMessage(String msg) {
        loading = false;
        showToast(msg);
    }

    @Override
    public void showArticleList(List<Article> mArticles, boolean result) {
        // Appends without touching page or loading; when result is false nothing changes.
        if (result) {
            articles.addAll(mArticles);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(BaseEvent event) {
        // ARTICLE_STATE reloads page 1 even while a request is running, since loading is not
        // checked first; other events are ignored.
        switch (event.getEvent()) {
            case ARTICLE_STATE:
                DebugLog.logErrorTag("ArticleListActivity", "---> ARTICLE_STATE ");
                loading = true;
                loadType = 0;
                page = 1;
                presenter.releaseArticle(0L, "", 1);
                break;
            default:
                break;
        }
    }
}
