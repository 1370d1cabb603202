/*
 * A paged notice list. initData requests the first page from NoticePresenter, and showNoticeList
 * appends each result and advances mPage. Pull-to-refresh resets mPage to 1 and replaces the list.
 * Scrolling to the last item requests the next page, and mLoading keeps a second request from
 * starting while one is pending. Error and empty states swap which views are visible. The reload
 * link goes through ThrottledClickListener, which reads mPresenter, mType and mPage directly.
 */
package com.eltenor.owner.module.notice.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.base.BaseAdapter;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.MsgListBean;
import com.eltenor.owner.bean.notice.Notice;
import com.eltenor.owner.notice.presenter.NoticePresenter;
import com.eltenor.owner.module.notice.adapter.NoticeAdapter;
import com.eltenor.owner.module.notice.contract.NoticeContract;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.eltenor.owner.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityNoticeList")
public class NoticeActivity extends BaseActivity implements NoticeContract.View {

    /**
     * TYPE_DEFAULT is used when the intent has no "type" extra.
     */
    public static int TYPE_DEFAULT = 1;
    public static int TYPE_OTHER = 2;

    public static final String EXTRA_TYPE = "type";

    /**
     * Package-private because ThrottledClickListener calls it directly.
     */
    NoticePresenter mPresenter;
    @BindView(R.id.ctv)
    TextView ctv;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private NoticeAdapter mAdapter;
    private TitleBarBuilder mTitleBar;

    private List<Notice> mNotices = new ArrayList<>();

    /**
     * Holds the next page to request: it starts at 1 and grows by one after each result.
     */
    int mPage = 1;
    // 0: initial load, 1: pull-to-refresh, 2: load more
    private int mLoadMode = 0;
    /**
     * True while a refresh or load-more request is pending; cleared by whichever result callback
     * comes back.
     */
    private boolean mLoading = false;

    int mType;

    @BindView(R.id.layout_net_err)
    LinearLayout mNetworkErrorLayout;

    @BindView(R.id.no_data_view)
    TextView mNoDataText;
    @BindView(R.id.tv_reload)
    TextView mReloadText;

    @Override
    public void showNoticeList(MsgListBean result) {
        onHideProgress();
        mLoading = false;

        // The count rises before the list is checked, so an empty page still advances it. For
        // example, the first load requests page 1 and leaves mPage at 2 for the next scroll.
        mPage++;

        // Only a refresh replaces the list; the initial load (mode 0) and load-more (mode 2)
        // append to it.
        if (mLoadMode == 1) {
            mNotices.clear();
        }
        mNotices.addAll(result.data);
        // The empty state shows only when the whole list is empty, not when just the new page is.
        if (mNotices.size() == 0) {
            mRefreshLayout.setVisibility(View.GONE);
            mNoDataText.setVisibility(View.VISIBLE);
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoDataText.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
        }
        mNetworkErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        mPresenter = new NoticePresenter(this.getApplicationContext(), this);
        // When offline, no request is sent; the error layout and a toast show instead.
        if (NetworkUtil.isNetworkAvailable(this.getApplicationContext())) {
            onShowProgress("");
            mPresenter.loadNotices(mType, mPage);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            showToast(getString(R.string.is_ok_network));
        }
    }

    @Override
    protected void initView() {
        // Read in initView because initData passes mType to the first request.
        mType = getIntent().getIntExtra(EXTRA_TYPE, TYPE_DEFAULT);

        mTitleBar = new TitleBarBuilder(this);
        mTitleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("公告列表").setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setClickListeners();


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(manager);
        mAdapter = new NoticeAdapter(this, mNotices, R.layout.item_notice);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    // Tapping a row both reports the detail request to the presenter and opens the
                    // notice's detail URL in a web page.
                    case R.id.container:
                        mPresenter.loadNoticeDetail(mNotices.get(position).getId());
                        WebViewEx.navigation(mNotices.get(position).getDetailUrl(), true);
                        break;
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page resets to 1 even when another load is pending, in which case no new
                // request is sent.
                mPage = 1;
                if (!mLoading) {
                    mLoading = true;
                    mLoadMode = 1;
                    mPresenter.loadNotices(mType, mPage);
                }
                // The swipe spinner hides at once; onShowProgress is not called here.
                mRefreshLayout.setRefreshing(false);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastPosition;
                lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                //加载更多
                if (lastPosition >= layoutManager.getItemCount() - 1 && dy > 0 && !mLoading) {
                    mLoading = true;
                    mLoadMode = 2;
                    mPresenter.loadNotices(mType, mPage);
                }
            }
        });

        // Reload clicks pass through the throttling in ThrottledClickListener before they request
        // notices again.
        mReloadText.setOnClickListener(new ThrottledClickListener(this));
    }

    @Override
    protected void loadXml() {

        setContentView(R.layout.fragment_message);
    }

    @Override
    public void showLoadError(String errorMsg) {
        // Clearing mLoading lets a later refresh or scroll try again after a failed load.
        onHideProgress();
        mLoading = false;

        mNoDataText.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mNetworkErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        // Shows the empty-state text in place of the list and the error layout.
        onHideProgress();
        mLoading = false;

        mNoDataText.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mNetworkErrorLayout.setVisibility(View.GONE);
    }

}
