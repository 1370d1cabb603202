/*
 * Screen that lists the doors the user may open, in common-use, private and public sections, and
 * opens a door when a child view of one of its items is tapped. onInitView registers with
 * EventBus, builds views and adapters, attaches listeners and only then creates the presenter,
 * which starts the first load. The presenter answers through the View methods: showDoorGroups
 * fills the three adapters and switches the container between empty and success, showOpenError
 * shows the error page, and the open-result methods drive DoorDialogManager dialogs. The helper
 * listener classes in this package read the package-visible permissionService and door adapters.
 */
package com.eltenor.owner.module.door.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.App;
import com.eltenor.owner.R;
import com.eltenor.owner.auth.AuthConfig;
import com.eltenor.owner.auth.AuthConstant;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.door.AuthDoor;
import com.eltenor.owner.bean.door.RemoteOpenDoorResult;
import com.eltenor.owner.databinding.OpenDoorActivityMainBinding;
import com.eltenor.owner.event.home.HomeEvent;
import com.eltenor.owner.module.door.adapter.OpenDoorCommonUseAdapter;
import com.eltenor.owner.module.door.adapter.OpenDoorNormalItemAdapter;
import com.eltenor.owner.module.door.contract.OpenDoorMainContract;
import com.eltenor.owner.module.door.presenter.OpenDoorMainPresenter;
import com.eltenor.owner.platform.door.DoorDialogManager;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.eltenor.owner.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主动开门
 */
@Route(path = "/App/ActivityOpenDoorMain")
public class OpenDoorMainActivity extends BaseActivity2<OpenDoorActivityMainBinding> implements OpenDoorMainContract.View {
    /**
     * Created last in onInitView; the item, refresh and reload listeners only read it when they
     * fire, so they can be attached before it exists.
     */
    private OpenDoorMainContract.Presenter presenter;
    /**
     * Package-visible for PermissionClickListener; obtained from ARouter and cast, and still null
     * until initPresenterAndService runs.
     */
    PermissionService permissionService;
    /**
     * Wraps llDoorContainer and switches it between the loading, empty, error and success states.
     */
    private LoadService loadService;

    private OpenDoorCommonUseAdapter commonUseAdapter;
    /**
     * Package-visible so AddCommonUseClickListener can read the current rows; the same holds for
     * priDoorAdapter.
     */
    OpenDoorNormalItemAdapter publicDoorAdapter;
    OpenDoorNormalItemAdapter priDoorAdapter;
    /**
     * Holds the recentList from the last showDoorGroups call. It is null before the first call and
     * is passed back to sortDoors when a HomeEvent arrives.
     */
    private List<AuthDoor> doorList;

    private void initPresenterAndService() {
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();

        this.presenter = new OpenDoorMainPresenter(this);
        // The first load passes true, as does the load service reload; pull-to-refresh passes
        // false.
        this.presenter.loadAuthDoors(true);
    }

    private void bindClickListeners() {
        viewBinding.llOpenDoorBle.setOnClickListener(new PermissionClickListener(this));
        viewBinding.llOpenDoorFace.setOnClickListener(new MemberListClickListener(this));
        viewBinding.llCallNumber.setOnClickListener(new CallInfoClickListener(this));
        viewBinding.llHomeCode.setOnClickListener(new HouseCodeClickListener(this));
        viewBinding.llOpenDoorScanCode.setOnClickListener(new KeyboardClickListener(this));
        viewBinding.tvAddUseDoor.setOnClickListener(new AddCommonUseClickListener(this));

        // One listener is shared by all three adapters. It takes the item at the tapped position
        // from whichever adapter fired and asks the presenter to open that door.
        BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AuthDoor authDoor = (AuthDoor) adapter.getItem(position);
                presenter.openDoor(authDoor);
            }
        };
        // These calls need the adapters created in initViews; if they ran before it, they would
        // throw a NullPointerException.
        this.commonUseAdapter.setOnItemChildClickListener(onItemChildClickListener);
        this.priDoorAdapter.setOnItemChildClickListener(onItemChildClickListener);
        this.publicDoorAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }

    private void initViews() {
        RefreshConfig.initOfList(getContext(), viewBinding.srlMain, false);
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads with false; showDoorGroups and showOpenError end the
                // refresh animation.
                presenter.loadAuthDoors(false);
            }
        });

        ClickUtils.applyPressedEffect(viewBinding.llOpenDoorBle, viewBinding.llOpenDoorFace, viewBinding.llOpenDoorScanCode, viewBinding.llHomeCode, viewBinding.llCallNumber);

        // The load service's reload callback repeats the first-load request with true.
        this.loadService = LoadServiceFactory.getInstance().register(viewBinding.llDoorContainer, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadAuthDoors(true);
            }
        });

        this.commonUseAdapter = new OpenDoorCommonUseAdapter(new ArrayList<AuthDoor>());
        // Common-use doors are laid out in a two-column grid; the private and public lists use a
        // single column with a divider.
        viewBinding.rvUseDoor.setLayoutManager(new GridLayoutManager(getContext(), 2));
        commonUseAdapter.bindToRecyclerView(viewBinding.rvUseDoor);

        this.publicDoorAdapter = new OpenDoorNormalItemAdapter(new ArrayList<AuthDoor>());
        viewBinding.rvPublicDoor.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvPublicDoor.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayout.HORIZONTAL, R.drawable.divider, false));
        publicDoorAdapter.bindToRecyclerView(viewBinding.rvPublicDoor);

        this.priDoorAdapter = new OpenDoorNormalItemAdapter(new ArrayList<AuthDoor>());
        viewBinding.rvPriDoor.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvPriDoor.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayout.HORIZONTAL, R.drawable.divider, false));
        priDoorAdapter.bindToRecyclerView(viewBinding.rvPriDoor);

        // Both entries are hidden when no auth config exists. Otherwise each is shown only when
        // its own permission is held: OpenDoor for the Bluetooth entry and PassCode for the keypad
        // entry.
        AuthConfig authConfig = App.getInstance().getAuthConfig();
        viewBinding.llOpenDoorBle.setVisibility(authConfig != null && authConfig.hasPermission(AuthConstant.OpenDoor) ? View.VISIBLE : View.GONE);
        viewBinding.llOpenDoorScanCode.setVisibility(authConfig != null && authConfig.hasPermission(AuthConstant.PassCode) ? View.VISIBLE : View.GONE);
    }

    /**
     * Unregisters from EventBus to balance the registration in onInitView, then forwards onDestroy
     * to the presenter when it exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initViews();
        bindClickListeners();
        initPresenterAndService();
    }

    /**
     * Runs on the main thread and re-sorts the saved recent list, which may still be null if no
     * groups have arrived yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCommonUseAuthDoorEvent(HomeEvent event) {
        this.presenter.sortDoors(this.doorList);
    }

    /**
     * Ends any pull refresh, switches the container to the error page and writes the message into
     * it; the code argument is not read here.
     */
    @Override
    public void showOpenError(final String code, final String message) {
        viewBinding.srlMain.finishRefresh();
        this.loadService.showCallback(ErrorCallback.class);
        // The Transport finds message_text inside the error view and sets the message as its text.
        this.loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void apply(Context context, View view) {
                TextView messageTextView = (TextView) view.findViewById(R.id.message_text);
                messageTextView.setText(message);
            }
        });
    }

    @Override
    public void showOpenFailure(AuthDoor authDoor, String code, String message) {
        // A null or empty message falls back to the default failure text. The dialog then shows
        // the failure icon labelled with the door's getDname and getDcName.
        if (StringUtils2.isEmpty(message)) message = "开门指令发送失败";
        DoorDialogManager.getInstance().showLoadingState(authDoor.getDname(), false,
                R.mipmap.m_stairs_open_loading, R.mipmap.m_open_failure, authDoor.getDcName(),
                message, "",
                false, "", 0,
                false, null, null);
    }

    /**
     * Saves recentList for later re-sorting, then shows the empty page only if the common-use,
     * private and public lists are all empty; recentList does not count. Example: empty common-use
     * and private lists with two public doors hide those two sections, show the public list and
     * mark the load as successful.
     */
    @Override
    public void showDoorGroups(List<AuthDoor> commonUseList, List<AuthDoor> recentList, List<AuthDoor> priDoorList, List<AuthDoor> publicDoorList) {
        viewBinding.srlMain.finishRefresh();
        this.doorList = recentList;

        if (CollectionUtils.isEmpty(commonUseList) && CollectionUtils.isEmpty(priDoorList) && CollectionUtils.isEmpty(publicDoorList)) {
            this.loadService.showCallback(EmptyCallback.class);
            return;
        }

        if (CollectionUtils.isNotEmpty(commonUseList)) {
            // The common-use adapter gets new data only when the list is non-empty; otherwise its
            // old rows stay and the section is just hidden.
            this.commonUseAdapter.setNewData(commonUseList);
            viewBinding.flUseDoor.setVisibility(View.VISIBLE);
        } else {
            viewBinding.flUseDoor.setVisibility(View.GONE);
        }

        // The private and public adapters always receive the new list, even an empty one, so stale
        // rows are replaced; their containers are hidden when the list is empty.
        this.priDoorAdapter.setNewData(priDoorList);
        viewBinding.llDoorPriContainer.setVisibility(CollectionUtils.isNotEmpty(priDoorList) ? View.VISIBLE : View.GONE);

        this.publicDoorAdapter.setNewData(publicDoorList);
        viewBinding.llDoorPublicContainer.setVisibility(CollectionUtils.isNotEmpty(publicDoorList) ? View.VISIBLE : View.GONE);

        this.loadService.showSuccess();
    }

    /**
     * Updates only the common-use section and leaves the load state, the refresh animation and the
     * other two lists untouched.
     */
    @Override
    public void showAuthDoors(List<AuthDoor> commonUseList) {
        if (CollectionUtils.isNotEmpty(commonUseList)) {
            this.commonUseAdapter.setNewData(commonUseList);
            viewBinding.flUseDoor.setVisibility(View.VISIBLE);
        } else {
            viewBinding.flUseDoor.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRemoteOpenResult(AuthDoor authDoor, RemoteOpenDoorResult result) {
        String title = result.getTitle();
        // An empty title from the result is replaced by the default sent text; the subtitle is
        // passed through as given.
        if (StringUtils2.isEmpty(title)) title = "开门指令已发送";

        DoorDialogManager.getInstance().showLoadingState(authDoor.getDname(), false,
                R.mipmap.m_stairs_open_loading, R.mipmap.m_stairs_success, authDoor.getDcName(),
                title, result.getSubTitle(),
                false, "", 0,
                false, null, null);
    }

    /**
     * Shows the loading callback on the container, not the empty one.
     */
    @Override
    public void showEmpty() {
        this.loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showDoorDetail(AuthDoor authDoor) {
        // Shows the in-progress open dialog for the tapped door, with the same loading and success
        // icons that showRemoteOpenResult uses.
        DoorDialogManager.getInstance().showOpenDoorLoading(getContext(), true, R.mipmap.m_stairs_open_loading, R.mipmap.m_stairs_success, authDoor.getDname(), authDoor.getDcName(), "开门中...", false, "", 0, false, null, null);
    }
}
