/*
 * Shows the user's houses in a pull-to-refresh list and lets them pick one or open house
 * management. On start it registers with EventBus, builds the views, then creates the presenter
 * and asks it for the list; the presenter answers through showHouseList or showSwitchError. The
 * refreshState field, set before each load, tells those callbacks whether to only replace the rows
 * or also end the pull-to-refresh gesture. Picking a row hands the house to the presenter, and
 * showCurrentHouse posts a MineEvent and closes the page. Bind and unbind events reload the list,
 * and onDestroy unregisters from EventBus and releases the presenter.
 */
package com.eltenor.owner.module.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.EventHome;
import com.eltenor.owner.databinding.MainActivitySwitchHouseBinding;
import com.eltenor.owner.event.mine.MineEvent;
import com.eltenor.owner.module.main.adapter.SwitchHouseAdapter;
import com.eltenor.owner.module.main.contract.SwitchHouseContract;
import com.eltenor.owner.main.presenter.SwitchHousePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房屋切换页面
 *
 */
@Route(path = "/App/ActivityMainSwitchHouse")
public class SwitchHouseActivity extends BaseActivity2<MainActivitySwitchHouseBinding> implements SwitchHouseContract.View {

    /**
     * Page title from the launching intent's "title" extra, replaced by a fixed default when
     * StringUtils2.isEmpty reports it empty; initViews puts it on the title bar.
     */
    private String title;
    private SwitchHouseContract.Presenter presenter;
    /**
     * Set to INIT before a full load that shows the loading page, and to REFRESH before a
     * pull-to-refresh load. showHouseList and showSwitchError branch on it, so it must be assigned
     * before each call that loads the list.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private SwitchHouseAdapter adapter;
    private LoadService loadService;
    /**
     * Last list given to showHouseList, which never stores null here; until the first result it is
     * null. updateBindButtonText and the manage button's click handler both read it to choose
     * between managing and binding.
     */
    List<PunitHouse> houseList;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        title = getIntent().getStringExtra("title");
        if (StringUtils2.isEmpty(title)) {
            title = "房屋列表";
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        //注册EventBus
        EventBus.getDefault().register(SwitchHouseActivity.this);
        // initViews must run before setListeners, which attaches a listener to the adapter that
        // initViews creates; initPresenter comes last because its first load reports back into the
        // adapter and loadService.
        initViews();
        setListeners();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new SwitchHousePresenter(this);
        refreshState = RefreshState.INIT;
        loadHouses(true);
        // Runs right after the first load is requested, so unless showHouseList has already run,
        // houseList is still null and the button starts with the binding label.
        updateBindButtonText();
    }

    private void setListeners() {
        //刷新
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads without the loading page; REFRESH makes the result
                // callbacks call finishRefresh to end the gesture.
                refreshState = RefreshState.REFRESH;
                loadHouses(false);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row container, registered in SwitchHouseAdapter.convert, select
                // a house; the presenter carries out the switch.
                switch (view.getId()) {
                    case R.id.item_container:
                        PunitHouse punitHouse = (PunitHouse) adapter.getItem(position);
                        presenter.selectHouse(punitHouse);
                        break;
                }
            }
        });

        //房屋管理
        viewBinding.tvManage.setOnClickListener(new HouseManageClickListener(this));
    }

    private void initViews() {
        getTitleBar().setTitle(title);
        //刷新控件配置
        RefreshConfig.initOfList(getContext(), viewBinding.srlMain, false);
        ClickUtils.applyClickEffect(viewBinding.tvManage);
        //加载服务配置
        loadService = LoadServiceFactory.getDefault().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //加载失败后重新加载数据
                refreshState = RefreshState.INIT;
                // The reload listener is attached to the load service's pages, so it resets to
                // INIT and shows loading again; a second failure then lands on the error page
                // instead of on finishRefresh.
                loadHouses(true);
            }
        });
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, setNewData swaps the rows without animation.
        viewBinding.rvMain.setItemAnimator(null);
        //列表适配器
        adapter = new SwitchHouseAdapter(new ArrayList<PunitHouse>());
        // The adapter starts with an empty list and is attached to the RecyclerView here;
        // showHouseList later replaces its data.
        adapter.bindToRecyclerView(viewBinding.rvMain);
    }

    /**
     * 修改绑定按钮文字
     */
    private void updateBindButtonText() {
        // A null or empty list gives the binding label, matching the click handler, which opens
        // the add-house page in the same case.
        if (CollectionUtils.isNotEmpty(houseList)) {
            viewBinding.tvManage.setText("房间管理");
        } else {
            viewBinding.tvManage.setText("绑定房间");
        }
    }

    private void loadHouses(boolean showLoading) {
        // Callers set refreshState first; showLoading is passed to the presenter unchanged.
        presenter.loadHouseListForSwitch(showLoading);
    }

    /**
     * 房屋切换成功后发送通知并关闭页面
     *
     * @param house 房屋
     */
    @Override
    public void showCurrentHouse(PunitHouse house) {
        // Subscribers to MineEvent are notified of the switch before this page closes.
        EventBus.getDefault().post(new MineEvent());
        finish();
    }

    @Override
    public void hideSwitchDialog() {
        // Shows the load service's loading page over the list.
        loadService.showCallback(LoadingCallback.class);
    }

    /**
     * 显示房屋列表
     */
    @Override
    public void showHouseList(List<PunitHouse> houseList) {
        // A null list is treated as empty, so houseList is never null after this and the empty
        // page is shown.
        if (houseList == null) {
            houseList = new ArrayList<>();
        }

        this.houseList = houseList;

        updateBindButtonText();

        // Both branches replace the adapter data, and only REFRESH also ends the pull-to-refresh
        // gesture; any other state leaves the rows unchanged.
        switch (refreshState) {
            case INIT:
                //刷新适配器
                adapter.setNewData(houseList);
                break;
            case REFRESH:
                //刷新适配器
                adapter.setNewData(houseList);
                viewBinding.srlMain.finishRefresh();
                break;
        }

        if (CollectionUtils.isNotEmpty(houseList)) {
            loadService.showSuccess();
        } else {
            loadService.showCallback(EmptyCallback.class);
            // The empty page's text is set through a Transport applied to that page's view after
            // the page is shown.
            loadService.setCallback(EmptyCallback.class, new Transport() {
                @Override
                public void apply(Context context, View convertView) {
                    ((TextView) convertView.findViewById(R.id.message_text)).setText("当前未绑定房间");
                }
            });
        }
    }

    /**
     * 显示错误信息
     */
    @Override
    public void showSwitchError(String statusCode, final String message) {
        showToast(message);

        // The toast is always shown. During a refresh the rows already on screen are kept and the
        // gesture is ended as failed; on an initial load the error page replaces the list and
        // shows the same message.
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallback(ErrorCallback.class, new Transport() {
                    @Override
                    public void apply(Context context, View convertView) {
                        ((TextView) convertView.findViewById(R.id.message_text)).setText(message);
                    }
                });
                break;
            case REFRESH:
                viewBinding.srlMain.finishRefresh(false);
                break;
        }
    }

    /**
     * 房屋变更事件
     *
     * @param event 绑定房间、解绑定房间事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseChangeEvent(EventHome event) {
        // Bind and unbind events reload the list as an initial load with the loading page; other
        // event types are ignored. MAIN thread mode keeps these view updates on the UI thread.
        switch (event.getEvent()) {
            case ADD_HOME://绑定房间
            case DEL_HOME://解绑定房间
                //更新房屋列表
                refreshState = RefreshState.INIT;
                presenter.loadHouseListForSwitch(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(SwitchHouseActivity.this);
        // The presenter is still null if the page is destroyed before initPresenter has run.
        if (presenter != null) presenter.onDestroy();
    }

    /**
     * 房屋管理按钮点击，经点击切面节流
     */
    private static class HouseManageClickListener implements View.OnClickListener {
        final SwitchHouseActivity activity;

        HouseManageClickListener(SwitchHouseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Each click builds a join point for this call and passes it, with the OnClickAspect
            // instance, to the routine that decides whether the navigation in onClick_aroundBody0
            // runs.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            onClick_aroundBody1(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        /**
         * Describes the onClick method and is built once when the class loads; the deciding
         * routine reads its signature to look for an OnClickExcept annotation.
         */
        private static final JoinPoint.StaticPart clickJoinPoint;

        static {
            Factory factory = new Factory("SwitchHouseActivity.java", HouseManageClickListener.class);
            clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.main.activity.SwitchHouseActivity$4", "android.view.View", "view", "", "void"), 127);
        }

        /**
         * Opens the house management page when the activity holds a non-empty house list,
         * otherwise the add-house page, matching the label set by updateBindButtonText.
         */
        private static final void onClick_aroundBody0(HouseManageClickListener outerThis, View v, JoinPoint joinPoint) {
            if (CollectionUtils.isNotEmpty(outerThis.activity.houseList)) {
                ARouter.getInstance()
                        .build("/App/ActivityHouseMain")
                        .navigation(outerThis.activity.getActivity());
            } else {
                ARouter.getInstance()
                        .build("/App/ActivityHouseAdd")
                        .navigation(outerThis.activity.getActivity());
            }
        }

        /**
         * Lets the click through when the method carries OnClickExcept or no view is found among
         * the arguments. Otherwise it compares the time stored in the view's tag -7 with now and
         * drops the click when aspect.isIntervalElapsed returns false. For example, a first tap
         * stores its time and navigates, and a second tap within the interval returns without
         * navigating and leaves the stored time at the first tap.
         */
        private static final void onClick_aroundBody1(HouseManageClickListener outerThis, View v, JoinPoint joinPoint, OnClickAspect aspect, ProceedingJoinPoint joinPoint1) {
            // Marks that navigation has started, so an exception thrown by it is rethrown instead
            // of making the catch block navigate a second time.
            boolean proceeded = false;
            try {
                Signature signature = joinPoint1.getSignature();
                if (signature instanceof MethodSignature) {
                    MethodSignature methodSignature = (MethodSignature) signature;
                    Method method = methodSignature.getMethod();
                    if (method != null) {
                        boolean isExcept = method.isAnnotationPresent(OnClickExcept.class);
                        if (isExcept) {
                            //当前函数被OnClickExcept标记，不拦截
                            OnClickAspect.isLogOnDebug();
                            proceeded = true;
                            onClick_aroundBody0(outerThis, v, joinPoint1);
                            return;
                        }
                    }
                }

                View view = aspect.findClickedView(joinPoint1.getArgs());
                if (view == null) {
                    //未找到View，放行点击事件
                    OnClickAspect.isLogOnDebug();
                    proceeded = true;
                    onClick_aroundBody0(outerThis, v, joinPoint1);
                    return;
                }

                Long lastClickTime = (Long) view.getTag(-7);
                if (lastClickTime == null) {
                    //第一次设置时间戳
                    OnClickAspect.isLogOnDebug();
                    // A view with no stored time is on its first click: record it and proceed.
                    view.setTag(-7, System.currentTimeMillis());
                    proceeded = true;
                    onClick_aroundBody0(outerThis, v, joinPoint1);
                    return;
                }

                if (!aspect.isIntervalElapsed(lastClickTime)) {
                    //避免快速点击: 节流
                    OnClickAspect.isLogOnDebug();
                    String message = "throttle the click event, view id = " + view.getId();
                    return;
                }

                //正常情况下点击
                OnClickAspect.isLogOnDebug();
                // Only clicks that pass update the stored time, so a dropped click does not extend
                // the wait.
                view.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                onClick_aroundBody0(outerThis, v, joinPoint1);
            } catch (Throwable e) {
                // An error in the checks themselves prints its stack trace and still lets the
                // click through once.
                if (proceeded) {
                    throw e;
                }
                e.printStackTrace();
                OnClickAspect.isLogOnDebug();
                e.getMessage();
                onClick_aroundBody0(outerThis, v, joinPoint1);
            }
        }
    }
}
