/*
 * Remote door opening screen. The presenter fetches the authorised doors and the screen shows them
 * in an "all" list plus a common-use list. The common-use list is rebuilt on a background task
 * from stored records matched by sn against allDoors, and records whose sn no longer appears in
 * allDoors are deleted. refreshState tells an initial load, which uses load-service loading, error
 * and empty views, apart from a pull-to-refresh, which just finishes the refresh layout. The
 * loading flag rejects overlapping pulls. A tapped child in either list asks the presenter to open
 * that door, and the result is shown through DoorDialogManager. A HomeEvent triggers a rebuild of
 * the common-use list without a network call.
 */
package com.eltenor.owner.module.door.activity;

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
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.db.dao2.CommonUseAuthDoorRepository;
import com.eltenor.owner.base.db.entity.CommonUseAuthDoor;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.door.AuthDoor;
import com.eltenor.owner.bean.door.AuthDoorData;
import com.eltenor.owner.databinding.RemoteOpenDoorActivityBinding;
import com.eltenor.owner.event.home.HomeEvent;
import com.eltenor.owner.module.door.adapter.RemoteOpenDoorListAdapter;
import com.eltenor.owner.module.door.presenter.RemoteOpenDoorPresenter;
import com.eltenor.owner.module.door.contract.RemoteOpenDoorContract;
import com.eltenor.owner.platform.door.DoorDialogManager;
import com.eltenor.owner.platform.user.UserManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ThreadUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/App/ActivityOpenDoorRemoteOpenDoor")
public class RemoteOpenDoorActivity extends BaseActivity2<RemoteOpenDoorActivityBinding> implements RemoteOpenDoorContract.View {
    private TitleBarBuilder titleBarBuilder;
    private RemoteOpenDoorContract.Presenter presenter;
    private LoadService refreshLoadService;
    private LoadService commonUseLoadService;
    private RemoteOpenDoorListAdapter commonUseAdapter;
    private RemoteOpenDoorListAdapter allDoorAdapter;
    private List<AuthDoor> commonUseDoors;
    private List<AuthDoor> allDoors;
    /**
     * Set just before each requestDoors call: INIT from onInitView or the error-page reload,
     * REFRESH from a pull. showAuthDoors and showRequestError branch on it.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private User user;
    /**
     * Set true in requestDoors. It is cleared only by showAuthDoors or showRequestError.
     */
    private boolean loading = false;//用于控制下拉刷新
    /**
     * Becomes true after the first response, whether success or error. The settings button is
     * ignored until then. After an error, allDoors and commonUseDoors may still be null when
     * passed on.
     */
    private boolean dataLoaded;

    private void initLoadServices() {
        // The reload listener backs the error page. A retry counts as an initial load and asks the
        // presenter to show the loading view.
        refreshLoadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                refreshState = RefreshState.INIT;
                requestDoors(true);
            }
        });
        // The common-use container has its own load service without a reload. It shows success,
        // empty or error for that section while the outer page stays visible.
        commonUseLoadService = LoadServiceFactory.getDefault().registerWithoutReload(viewBinding.commonUseContainerLayout);
    }

    private void initRecyclerViews() {
        viewBinding.commonUseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.commonUseRecycler.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        viewBinding.commonUseRecycler.setItemAnimator(null);
        commonUseAdapter = new RemoteOpenDoorListAdapter(new ArrayList<>());
        commonUseAdapter.bindToRecyclerView(viewBinding.commonUseRecycler);

        viewBinding.allRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.allRecycler.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        viewBinding.allRecycler.setItemAnimator(null);
        allDoorAdapter = new RemoteOpenDoorListAdapter(new ArrayList<>());
        allDoorAdapter.bindToRecyclerView(viewBinding.allRecycler);
        //添加子项点击事件监听器
        BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AuthDoor door = (AuthDoor) adapter.getItem(position);
                presenter.openDoor(door.getDname(), door.getDcName(), door.getSn());
            }
        };
        commonUseAdapter.setOnItemChildClickListener(itemChildClickListener);
        allDoorAdapter.setOnItemChildClickListener(itemChildClickListener);

    }

    private void initRefreshLayout() {
        RefreshConfig.initOfList(this, viewBinding.refreshLayout, false);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull during a load is closed immediately as failed, so two loadAuthDoors calls
                // never overlap.
                if (!loading) {
                    refreshState = RefreshState.REFRESH;
                    requestDoors(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void loadCommonUseDoors() {
        // With no authorised doors, the section shows empty straight away. The repository is
        // neither read nor pruned in that case.
        if (allDoors != null && allDoors.size() > 0) {
            ThreadUtils.execute(new ThreadUtils.Task<List<AuthDoor>>() {
                @Override
                public List<AuthDoor> doInBackground() throws Throwable {
                    // user is non-null here, because onInitView finishes before creating anything
                    // when it is null.
                    Long punitId = user.getPunitId();
                    Long ruid = user.getRuid();
                    CommonUseAuthDoorRepository repository = new CommonUseAuthDoorRepository(getContext());
                    List<CommonUseAuthDoor> commonUseAuthDoors = repository.findByPunitAndRuid(punitId, ruid);
                    if (commonUseAuthDoors != null && !commonUseAuthDoors.isEmpty()) {
                        if (allDoors != null && !allDoors.isEmpty()) {
                            List<AuthDoor> authDoors = new ArrayList<>();
                            List<CommonUseAuthDoor> needRemoveCommonUseAuthDoors = new ArrayList<>();
                            for (CommonUseAuthDoor door : commonUseAuthDoors) {
                                // Rows are built from the stored record's device and channel
                                // names, not from the matching allDoors entry. The names shown are
                                // the ones saved when the door was added.
                                AuthDoor authDoor = new AuthDoor();
                                authDoor.setSn(door.getSn());
                                authDoor.setDname(door.getDeviceName());
                                authDoor.setDcName(door.getChannelName());
                                authDoor.setCommonUse(true);
                                // AuthDoor has no equals: a stored door is still authorised when a door of allDoors has its sn
                                boolean authorised = false;
                                // Scans every authorised door for the same non-null sn. For
                                // example, stored {A, B} against allDoors {A, C} keeps A as a row
                                // and puts B in the delete list.
                                for (AuthDoor d : allDoors) authorised |= d.getSn() != null && d.getSn().equals(door.getSn());
                                //此门禁已移除权限
                                if (!authorised) {
                                    needRemoveCommonUseAuthDoors.add(door);
                                } else {
                                    authDoors.add(authDoor);
                                }
                            }
                            // Deletion is fired off asynchronously and the kept rows are returned
                            // at once. The delete call is made even when the list is empty.
                            repository.deleteAsync(needRemoveCommonUseAuthDoors);
                            return authDoors;
                        } else {
                            repository.deleteAsync(commonUseAuthDoors);
                        }
                        return new ArrayList<>();
                    } else {
                        return new ArrayList<>();
                    }
                }

                @Override
                public void onSuccess(List<AuthDoor> result) {
                    // The result is applied on the UI thread because it touches the adapter, the
                    // load service and commonUseDoors, which the settings button reads.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            commonUseDoors = result;
                            commonUseAdapter.setNewData(result);
                            if (result != null && result.size() > 0) {
                                commonUseLoadService.showSuccess();
                            } else {
                                commonUseLoadService.showCallback(EmptyCallback.class);
                                // The empty callback's text is replaced after it is shown, so this
                                // section gets its own message instead of the shared empty
                                // layout's default. The other empty branch of loadCommonUseDoors
                                // does the same.
                                commonUseLoadService.setCallBack(EmptyCallback.class, new Transport() {
                                    @Override
                                    public void apply(Context context, View view) {
                                        TextView msgTv = view.findViewById(R.id.message_text);
                                        msgTv.setText("暂未设置常用门禁");
                                    }
                                });
                            }

                        }
                    });
                }

                @Override
                public void onFail(Throwable throwable) {
                    commonUseLoadService.showCallback(ErrorCallback.class);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            commonUseLoadService.showCallback(EmptyCallback.class);
            commonUseLoadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void apply(Context context, View view) {
                    TextView msgTv = view.findViewById(R.id.message_text);
                    msgTv.setText("暂未设置常用门禁");
                }
            });
        }
    }

    /**
     * allDoors must be assigned before loadCommonUseDoors, because both the guard and the
     * background task read this field.
     */
    private void setAllDoors(List<AuthDoor> result) {
        allDoors = result;
        loadCommonUseDoors();
        allDoorAdapter.setNewData(result);
    }

    private void requestDoors(boolean isShowLoading) {
        // Raised before the presenter call so a pull arriving mid-load is refused. showAuthDoors
        // or showRequestError lowers it.
        loading = true;
        presenter.loadAuthDoors(isShowLoading);
    }

    @Override
    public void showLoadingProgress() {
        refreshLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showOpening(String dName, String dcName) {
        DoorDialogManager.getInstance().showOpenDoorLoading(getContext()
                , true, R.mipmap.m_stairs_open_loading
                , R.mipmap.m_stairs_success
                , dName
                , dcName
                , "开门中..."
                , false
                , ""
                , 0
                , false
                , null, null);
    }

    @Override
    public void hideLoadingProgress() {
        refreshLoadService.showSuccess();
    }

    @Override
    public void showRequestError(String message) {
        // On INIT the whole page switches to the error view with reload. On REFRESH only the
        // refresh indicator ends as failed, and the lists already shown stay in place.
        dataLoaded = true;
        showToast(message);
        loading = false;
        switch (refreshState) {
            case INIT:
                refreshLoadService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                viewBinding.refreshLayout.finishRefresh(false);
                break;
        }
    }

    @Override
    public void showAuthDoors(List<AuthDoor> result) {
        dataLoaded = true;
        // A null response is treated as no doors, so setAllDoors still runs and the common-use
        // section shows its empty view.
        if (result == null) {
            result = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                setAllDoors(result);
                // The adapter's empty view is installed only on the initial path. A refresh reuses
                // the one already set.
                allDoorAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                setAllDoors(result);
                viewBinding.refreshLayout.finishRefresh();
                break;
        }
        loading = false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call at the start of onInitView. That registration happens even
        // when a null user makes the activity finish right away.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder.setLeftIcon(R.mipmap.back).setCenterText("远程开门")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightText("设置")
                .setOnRightClickListener(new TitleBarBuilder.OnRightClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores taps until the first response has arrived.
                        if (!dataLoaded) {
                            return;
                        }
                        AuthDoorData data = new AuthDoorData();
                        data.setCommonUseAuthDoorList(commonUseDoors);
                        data.setAllAuthDoorList(allDoors);
                        ARouter.getInstance()
                                .build("/App/ActivityOpenDoorRemoteOpenDoorSetting")
                                .withParcelable("data", data)
                                .navigation(getContext());
                    }
                })
                .setClickListeners();
        user = UserManager.getInstance().getUser();
        // Returns before the presenter exists, which is why onDestroy checks presenter for null.
        if (user == null) {
            showToast("加载错误");
            finish();
            return;
        }

        initRefreshLayout();
        initLoadServices();
        initRecyclerViews();
        presenter = new RemoteOpenDoorPresenter(this);

        refreshState = RefreshState.INIT;
        requestDoors(true);
    }

    //刷新常用门禁列表事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCommonUseAuthDoorEvent(HomeEvent event) {
        // Fired by OpenDoorAddCommonUseActivity after each add, remove or reset. The rebuild uses
        // the current allDoors and the repository, with no new request.
        loadCommonUseDoors();
    }

    @Override
    public void onShowProgress(String message) {
        showProgress(message);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void onOpenSuccess(String dName, String dCName, String message) {
        DoorDialogManager.getInstance().showLoadingState(dName
                , false
                , R.mipmap.m_stairs_open_loading
                , R.mipmap.m_stairs_success
                , dCName
                , "开门成功"
                , ""
                , false
                , ""
                , 0
                , false
                , null, null);
    }

    @Override
    public void onOpenFailure(String dName, String dCName, String message) {
        // An empty failure message falls back to a fixed text, so the dialog never shows a blank
        // status.
        DoorDialogManager.getInstance().showLoadingState(dName
                , false
                , R.mipmap.m_stairs_open_loading
                , R.mipmap.m_open_failure
                , dCName
                , StringUtils2.isEmpty(message) ? "开门异常" : message
                , ""
                , false
                , ""
                , 0
                , false
                , null, null);
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
