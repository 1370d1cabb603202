/*
 * Shows one car pool's vehicles as a paged, filterable list with a statistics hint, and acts as
 * the view that a presenter answers through callbacks. Every list request shown here goes through
 * presenter.queryCarPool with the six search fields and pageIndex. showEditDetail then replaces or
 * appends rows depending on loadMode, and failure undoes the page change of a failed refresh. The
 * loading flag is set before each list request and cleared by showEditDetail or failure, so
 * pull-to-refresh and scroll-to-bottom skip their request while one is pending. Adding a vehicle
 * opens another route with request code 99, and a successful result resets the filters and reloads
 * the pool.
 */
package com.eltenor.owner.module.car.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.base.BaseAdapter;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.util.ViewAnimator;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.carpool.CarPoolDetailBean;
import com.eltenor.owner.bean.carpool.CarPoolDetailStatistics;
import com.eltenor.owner.module.car.adapter.CarPoolDetailAdapter;
import com.eltenor.owner.module.car.contract.CarPoolDetailContract;
import com.eltenor.owner.module.car.layout.SearchCarPoolLayout;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.presenter.car.CarPoolDetailPresenter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityCarPoolDetail")
public class CarPoolDetailActivity extends BaseActivity implements CarPoolDetailContract.View{

    //主体内容区
    @BindView(R.id.car_pool_detail_rv)RecyclerView mRecyclerView;
    @BindView(R.id.add_car)TextView add_car;
    @BindView(R.id.swipeRefreshLayout)SwipeRefreshLayout mRefreshLayout;
    //主体内容区
    //数据区
    @BindView(R.id.layout_hint_linear) LinearLayout mHintLinear;
    @BindView(R.id.tipMessage) TextView mHintMessageText;
    /**
     * Filled from the "cpName" and "cardPoolId" extras by the router's injector. carPoolName
     * becomes the title text, and carPoolId goes with every presenter request and to the
     * add-vehicle route.
     */
    @Autowired(name ="cpName") public String carPoolName;
    @Autowired(name ="cardPoolId") public String carPoolId;
    /**
     * Read in initView from the "punitId" long extra, which defaults to 0 when absent, so it is
     * not null when unboxed for the add-vehicle route.
     */
    public Long punitId;
    /**
     * Stays null when UserManager has no user; it is then passed to the presenter as null and left
     * out of the add-vehicle route.
     */
    Long userId;
    String userMobile;
    /**
     * Backing list shared with the adapter; rows are changed in place and followed by
     * notifyDataSetChanged, and the field is not reassigned here.
     */
    private List<CarPoolDetailBean.Body> poolDetailList = new ArrayList<>();
    private CarPoolDetailAdapter  adapter;
    CarPoolDetailPresenter presenter;
    private CarPoolDetailStatistics carPoolStatistics;       //车辆统计
    private CarPoolDetailBean carPoolDetail;         //车辆信息
    //数据区
    //筛选不同的车辆查询
    String searchCarNo = "";
    String searchOwnerName = "";
    String searchRoomNo = "";
    String searchPhone = "";
    String searchStatus = "";
    String searchRemark = "";

    private TitleBarBuilder titleBarBuilder;
    //筛选区
    @BindView(R.id.searchCarPoolLayout) FrameLayout mSearchCarPoolLayout;
    //筛选区

    private void init(){
        // Points the next query at page 1 with loadMode 0, so the following showEditDetail clears
        // the list before adding rows; loading is cleared here, and callers set it again before
        // querying.
        pageIndex = 1;
        loadMode = 0;
        loading = false;
    }

    private void resetSearchFilters() {
        searchCarNo = "";
        searchOwnerName = "";
        searchRoomNo = "";
        searchPhone = "";
        searchStatus = "";
        searchRemark = "";
    }

    private void refreshStatisticsHint() {
        // Falls back to the empty-vehicle message when statistics are missing or both counts are
        // zero or less; carNum 5 with carInNum 0 still shows the counts line.
        if (carPoolStatistics == null || (carPoolStatistics.getCarNum() <= 0 && carPoolStatistics.getCarInNum() <= 0)) {
            mHintMessageText.setText("暂无车辆信息");
            return;
        }
        mHintMessageText.setText(String.format("总车辆数：%d辆，入场车辆数：%d辆", carPoolStatistics.getCarNum(), carPoolStatistics.getCarInNum()));
    }

    @Override
    public void showStatistics(CarPoolDetailStatistics carPoolStatistics) {
        this.carPoolStatistics = carPoolStatistics;
        refreshStatisticsHint();
    }

    @Override
    public void showStatisticsFailure(String message) {
        showToast(message);
        // Drops the stale counts so the hint shows the empty message instead of figures from an
        // earlier load.
        carPoolStatistics = null;
        refreshStatisticsHint();
    }

    @Override
    public void showDetail(CarPoolDetailBean carPoolDetailBean) {
        onHideProgress();
        // Both detail callbacks restart from page 1 with the current filters and reload
        // statistics; init sets loadMode 0, so the list answer replaces all rows instead of
        // appending.
        init();
        loading = true;
        presenter.queryCarPool(userId,punitId,carPoolId,searchCarNo,searchOwnerName,searchRoomNo,searchPhone
                              ,searchStatus,searchRemark,pageIndex);
        presenter.loadStatistics(userId,punitId,carPoolId);
        // Redraws the rows currently held; the queried page is applied when showEditDetail is
        // called.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyDetail() {
        onHideProgress();
        init();
        loading = true;
        presenter.queryCarPool(userId,punitId,carPoolId,searchCarNo,searchOwnerName,searchRoomNo,searchPhone
                ,searchStatus,searchRemark,pageIndex);
        presenter.loadStatistics(userId,punitId,carPoolId);
        adapter.notifyDataSetChanged();
    }

    /**
     * Clearing loading lets the next pull or scroll retry. loadMode is kept as it was, and so is
     * pageIndex unless a pull-to-refresh failed, which puts back the page it had before the pull.
     */
    @Override
    public void failure(String message) {
        showToast(message);
        onHideProgress();
        if (loading && loadMode == 1) {
            pageIndex = pageIndexBeforeRefresh;
        }
        loading = false;


    }
    /**
     * Next page to request; it starts at 1 and grows by one after each accepted list answer, so it
     * holds 2 once the first page is shown.
     */
    int pageIndex = 1;
    /**
     * Page to restore if a pull-to-refresh fails; onRefresh saves it just before pageIndex drops
     * to 1.
     */
    int pageIndexBeforeRefresh = 1;
    int loadMode = 0;    //加载模式：0加载第一页，1下拉刷新，2加载下一页
    /**
     * True from just before a list query until showEditDetail or failure runs; refresh and
     * scroll-to-bottom skip their query while it is set.
     */
    boolean loading = false;
    @Override
    public void showEditDetail(CarPoolDetailBean entity) {
        onHideProgress();
        loading = false;
        // Only a next-page load treats a null or empty answer as the end. It shows a toast and
        // returns before pageIndex++, so the next scroll asks for the same page again.
        if (loadMode == 2){
            if (entity==null){
                showToast("没用更多记录");
                return;
            }

            if (entity.data==null || entity.data.size()<=0){
                showToast("没用更多记录");
                return;
            }
        }
        // For example, after page 1 arrives pageIndex becomes 2, and a scroll to the bottom then
        // requests page 2 with loadMode 2.
        pageIndex ++;
        if (poolDetailList == null){
            return;
        }
        // First-page loads and refreshes replace the rows, while loadMode 2 keeps them and appends
        // the new page.
        if (loadMode == 1 || loadMode == 0){
            poolDetailList.clear();
        }
        // A null or empty first-page answer still clears the list and advances pageIndex, which
        // leaves an empty list.
        if (entity != null && entity.data != null){
            poolDetailList.addAll(entity.data);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Toggles the filter panel from the title bar's right button. Opening it builds a fresh
     * SearchCarPoolLayout each time, so earlier input is not kept.
     */
    private class SearchToggleListener implements TitleBarBuilder.OnRightClickListener {

        @Override
        public void onClick(View v) {

            if (mSearchCarPoolLayout.getVisibility() != View.VISIBLE) {
                mSearchCarPoolLayout.removeAllViews();
                SearchCarPoolLayout searchCarPoolLayout = new SearchCarPoolLayout(CarPoolDetailActivity.this);

                searchCarPoolLayout.getConfirm().setOnClickListener(new SearchApplyListener(searchCarPoolLayout));
                mSearchCarPoolLayout.addView(searchCarPoolLayout.getRootView());
                ViewAnimator.playAnimation(mSearchCarPoolLayout, R.anim.slide_search_car_pool_in);
            } else {
                ViewAnimator.playAnimationThenHide(mSearchCarPoolLayout, R.anim.slide_search_car_pool_out);
            }
        }

        /**
         * Copies the panel's five fields into the search state, restarts at page 1 with loadMode
         * 0, and hides the panel; statistics are not reloaded here.
         */
        private class SearchApplyListener implements View.OnClickListener {
            final SearchCarPoolLayout layout;

            private SearchApplyListener(SearchCarPoolLayout layout) {
                this.layout = layout;
            }

            @Override
            public void onClick(View v) {

                // The fields go, in the order read below, to car number, owner name, room number,
                // phone and status; searchRemark keeps its previous value.
                String carNo = layout.getCarNoEdit().getText().toString().trim();
                String ownerName = layout.getCarFrameEdit().getText().toString().trim();
                String roomNo = layout.getCarBrandEdit().getText().toString().trim();
                String phone = layout.getCarColorEdit().getText().toString().trim();
                String statusEdit = layout.getCarSeriesEdit().getText().toString().trim();

                searchCarNo = carNo;
                searchOwnerName = ownerName;
                searchRoomNo = roomNo;
                searchPhone = phone;
                searchStatus = statusEdit;
                pageIndex = 1;
                loadMode = 0;
                loading = true;
                presenter.queryCarPool(userId,punitId,carPoolId,searchCarNo,searchOwnerName,searchRoomNo,searchPhone,searchStatus,searchRemark,pageIndex);
                ViewAnimator.playAnimationThenHide(mSearchCarPoolLayout, R.anim.slide_search_car_pool_out);
            }
        }
    }

    @OnClick(R.id.tipClose)
    public void onViewClicked(View view) {
        // Hides the hint bar; nothing in this class makes it visible again.
        if (view.getId() == R.id.tipClose) {
            mHintLinear.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_car_pool_detail);
    }

    @Override
    protected void initData() {

        // The progress indicator stays up until a presenter callback calls onHideProgress.
        onShowProgress("");
        init();
        User user = UserManager.getInstance().getUser();
        if (user != null){
            userId = user.getRuid();
            userMobile = user.getMobile();
        }
        presenter = new CarPoolDetailPresenter(this,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarPoolDetailAdapter(this,poolDetailList,R.layout.item_pool_detail);
        mRecyclerView.setAdapter(adapter);

        // Only clicks on the row's delete view do anything. After confirmation,
        // presenter.loadDetail gets the id of the clicked row, and progress is shown again.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {



                if (view.getId() == R.id.delete){
                    //申请删除车辆记录
                    DialogFactory.showConfirmDialog(getAppCompat(), AppConfig.AppName, getString(R.string.delete_confirm),
                            getString(R.string.confirm), getString(R.string.text_cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            // position was captured at click time and is looked up in
                            // poolDetailList only when the confirm button is pressed.
                            presenter.loadDetail(userId,punitId,poolDetailList.get(position).id);
                            onShowProgress("");
                            return false;
                        }
                    });
                }

            }
        });

        // The first page and the statistics are requested together; loading blocks refresh and
        // scroll until the page answer or a failure arrives.
        loading = true;
        presenter.queryCarPool(userId,punitId,carPoolId,searchCarNo,searchOwnerName,searchRoomNo,searchPhone,searchStatus,searchRemark,pageIndex);
        presenter.loadStatistics(userId,punitId,carPoolId);
    }


    @Override
    protected boolean enableAutoConvertDensity() {
        return false;
    }

    @Override
    protected void initView() {
        punitId = getIntent().getLongExtra("punitId",0L);
        titleBarBuilder = new TitleBarBuilder(this);
        // carPoolName must already be injected at this point, because the title reads it once and
        // is not updated later.
        titleBarBuilder.setLeftIcon(R.mipmap.back)
                .setCenterText(carPoolName).setRightText("筛选")
                .setOnRightClickListener(new SearchToggleListener())
                .setOnLeftClickListener(
                        new TitleBarBuilder.OnLeftClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }
                ).setClickListeners();

        add_car.setOnClickListener(new AddPoolClickListener());
        //刷新事件
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is saved before the reset so that failure can restore it. pageIndex
                // becomes 1 even when a request is already running and no refresh query is sent.
                pageIndexBeforeRefresh = pageIndex;
                pageIndex = 1;
                if (!loading){
                    loadMode = 1;
                    loading = true;
                    presenter.queryCarPool(userId,punitId,carPoolId,searchCarNo,searchOwnerName,searchRoomNo,searchPhone,searchStatus,searchRemark,pageIndex);
                    presenter.loadStatistics(userId,punitId,carPoolId);
                }

                // The spinner stops at once rather than when data arrives, and it also stops for a
                // skipped refresh.
                mRefreshLayout.setRefreshing(false);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                //已经加载出来的Item的数量
                int totalItemCount = layoutManager.getItemCount();
                // The next page is requested only when the last item is fully visible and the user
                // scrolls down. With 10 items and position 9 fully visible, 9 >= 9 triggers it; a
                // list that fits without scrolling gives no positive dy and loads no further page.
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                //判断是否滚动到了底部
                if (lastVisibleItem >= totalItemCount - 1 && dy > 0){
                    //是否正在刷新
                    if (!loading){
                        loadMode = 2;
                        loading = true;
                        presenter.queryCarPool(userId,punitId,carPoolId,searchCarNo,searchOwnerName,searchRoomNo,searchPhone,searchStatus,searchRemark,pageIndex);
                    }
                }
            }
        });
        // Stays empty until statistics arrive and refreshStatisticsHint writes either the counts
        // or the empty message.
        mHintMessageText.setText("");
    }

    /**
     * Opens the add-vehicle route for this pool with request code 99, which onActivityResult
     * matches.
     */
    private class AddPoolClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Postcard postcard = ARouter.getInstance().build("/App/ActivityCarAddPool")
                    .withString("type", "pool");
            // withLong takes a primitive, so unboxing a null userId would fail; the ruid extra is
            // skipped instead.
            if (userId != null){
                postcard.withLong("ruid",userId);
            }
            postcard.withString("mobile",userMobile)
                    .withString("cardPoolId",carPoolId)
                    .withLong("punitId",punitId)
                    .navigation(getActivity(),99);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //添加车辆页面返回后重新加载
        if (resultCode == RESULT_OK && requestCode == 99){
            // Resets paging and clears every search filter, then reloads pool info and statistics.
            // The list itself is not queried here, and loading stays set until a list answer or a
            // failure clears it.
            init();
            resetSearchFilters();
            loading = true;
            presenter.loadCarPoolInfo(userId,punitId,carPoolId);
            presenter.loadStatistics(userId,punitId,carPoolId);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter panel, and only a second press leaves the screen.
        if (mSearchCarPoolLayout != null && mSearchCarPoolLayout.getVisibility() == View.VISIBLE) {
            ViewAnimator.playAnimationThenHide(mSearchCarPoolLayout, R.anim.slide_search_car_pool_out);
        } else {
            super.onBackPressed();
        }
    }
}
