/*
 * Shows the houses supplied by HouseMainPresenter in a pull-to-refresh list, where each row can
 * open member management, change its house code, or be deleted after confirmation. onInitView
 * registers for EventBus, builds the views and load states, wires the clicks, and only then
 * creates the presenter and starts the first load. The presenter's callbacks need the adapter,
 * loadService and listeners to exist before they arrive. The presenter reports back through the
 * View methods: showHouses fills the list or the empty state and, when asked, copies the first
 * house into the cached User, saves it and posts a MineEvent. Three bottom buttons route to the
 * add, member-registration and face-check screens.
 */
package com.eltenor.owner.module.house2.activity;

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
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.databinding.HouseActivityMainBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.mine.MineEvent;
import com.eltenor.owner.house.presenter.HouseMainPresenter;
import com.eltenor.owner.module.house.dialog.HouseCodeDialog;
import com.eltenor.owner.module.house2.adapter.HouseRoomAdapter;
import com.eltenor.owner.module.house2.contract.HouseMainContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.service.UserService;
import com.eltenor.owner.view.RecycleViewDivider;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房屋二期-房屋管理
 */
@Route(path = "/App/ActivityHouseMain")
public class HouseMainActivity extends BaseActivity2<HouseActivityMainBinding> implements HouseMainContract.View {
    /**
     * Wraps refreshLayout so the list area can switch between success, empty, error and loading
     * views.
     */
    private LoadService loadService;
    private HouseMainContract.Presenter presenter;
    private HouseRoomAdapter roomAdapter;

    private void initPresenter() {
        presenter = new HouseMainPresenter(this);
        // The first load passes the same flags as the reload button. Pull-to-refresh passes false
        // as the first flag instead.
        presenter.refreshHouses(true, false);
    }

    private void bindClickListeners() {
        roomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks arrive for child views inside a row, so the row's house is looked up by
                // position and the view id picks the action.
                PunitHouse item = (PunitHouse) adapter.getItem(position);
                if (view.getId() == R.id.tv_member_manage) {//成员管理
                    ARouter.getInstance().build("/App/ActivityHouse2MemberList")
                            .withSerializable("house", item).navigation();
                } else if (view.getId() == R.id.ll_house_pd) {
                    // When the house code changes, a null house is ignored. Otherwise the code is
                    // stored on the house, only that row is replaced with setData, and a MineEvent
                    // is posted so subscribers can refresh.
                    new HouseCodeDialog(getAppCompat(), item, new HouseCodeDialog.OnHouseCodeChangedCallback() {
                        @Override
                        public void onHouseCodeChanged(PunitHouse house, String houseCode) {
                            if(house == null) return;
                            house.setHouseCode(houseCode);
                            adapter.setData(position, house);
                            EventBus.getDefault().post(new MineEvent());
                        }
                    }).show(getActivity());
                } else if (view.getId() == R.id.iv_delete) {
                    DialogFactory.showConfirmDialog(getAppCompat(), AppConfig.AppName,
                            String.format("确定要删除%s？", item.getHouseInfo()), getString(R.string.confirm), getString(R.string.text_cancel))
                            .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog dialog, View v) {
                                    // The presenter does the deletion. Returning false lets the
                                    // confirm dialog close after the click.
                                    presenter.deleteHouse(item.getPunitId(), item.getBurId());
                                    return false;
                                }
                            });
                }
            }
        });

        // Each button listener keeps this activity so it can pass getActivity() as the navigation
        // context.
        viewBinding.btnHouseAdd.setOnClickListener(new HouseAddClickListener(this));
        viewBinding.btnMemberRegister.setOnClickListener(new HouseRegisterListClickListener(this));
        viewBinding.btnFaceCheck.setOnClickListener(new HouseFaceCheckClickListener(this));
    }

    private void initViews() {
        RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, false);

        ClickUtils.applyPressedEffect(viewBinding.btnHouseAdd, viewBinding.btnMemberRegister, viewBinding.btnFaceCheck);

        // Tapping the load-state view (empty or error) repeats the initial load with the same
        // flags.
        loadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.refreshHouses(true, false);
            }
        });

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refreshHouses(false, false);
            }
        });
        // The adapter starts with an empty list and is filled later by showHouses through
        // setNewData.
        roomAdapter = new HouseRoomAdapter(new ArrayList<PunitHouse>());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_transparent_12));
        // With no item animator, the single-row update after a house-code change redraws without
        // the default change animation.
        viewBinding.recyclerView.setItemAnimator(null);
        roomAdapter.bindToRecyclerView(viewBinding.recyclerView);
    }

    @Override
    public void showHouses(List<PunitHouse> houses, boolean reloadBusinessData) {
        // The refresh indicator is stopped on every result, whether or not the load came from a
        // pull.
        viewBinding.refreshLayout.finishRefresh();
        roomAdapter.setNewData(houses);
        if (CollectionUtils.isNotEmpty(houses)) {
            loadService.showSuccess();
        } else {
            // The empty view is shown first, and its message_text is then replaced with a prompt
            // to certify a house.
            loadService.showCallback(EmptyCallback.class);
            loadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView tvMessage = view.findViewById(R.id.message_text);
                    tvMessage.setText("当前未认证房屋，如还未申请可以点击下方房屋认证按钮前往认证。");
                }
            });
        }

        // When requested, the first house becomes the user's current house. For example, with
        // houses [A, B], the user gets A's punitId, name, burId, info and address, and
        // presenter.loadHouses(A's punitId) runs.
        if (reloadBusinessData) {
            User user = UserManager.getInstance().getUser();
            // With no cached user, this returns before saving and before the MineEvent is posted;
            // the list itself has already been updated.
            if(user == null) return;
            if(CollectionUtils.isNotEmpty(houses)){
                user.setIsHasHouse(1);
                PunitHouse house = houses.get(0);
                user.setPunitId(house.getPunitId());
                user.setPunitName(house.getPunitName());
                user.setBurId(house.getBurId());
                user.setHouseInfo(house.getHouseInfo());
                user.setPunitAddress(house.getAddress());
                //加载数据
                presenter.loadHouses(house.getPunitId());
            }else{
                // An empty list resets the user's house fields to 0 or empty strings and marks the
                // user as having no house.
                user.setIsHasHouse(0);
                user.setPunitId(0L);
                user.setPunitName("");
                user.setBurId(0L);
                user.setHouseInfo("");
                user.setPunitAddress("");
            }
            // The user service is looked up by its ARouter path. It persists the changed user, and
            // the MineEvent lets listeners reread it.
            UserService userService = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
            userService.saveUser(user);
            EventBus.getDefault().post(new MineEvent());
        }
    }

    @Override
    public void showHouseInfo(String code, String message) {
        viewBinding.refreshLayout.finishRefresh();
        // Failures replace the list area with the error view and show the presenter's message in
        // its message_text.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tvMessage = view.findViewById(R.id.message_text);
                tvMessage.setText(message);
            }
        });
    }

    @Override
    public void showCallInfo(String code, String message) {
        showToast(message);
    }

    @Override
    public void showHouseCode(String code) {
        // After a house-code result, the list is refreshed with the second flag set to true,
        // unlike the other refresh calls here.
        presenter.refreshHouses(false, true);
    }

    @Override
    public void showEmpty() {
        // Switches the list area to the loading view.
        loadService.showCallback(LoadingCallback.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        // Only HOUSE_LIST_REFRESH is handled; it triggers a quiet pull-style refresh on the main
        // thread, and other events are ignored.
        switch (event.getEvent()) {
            case HOUSE_LIST_REFRESH: {
                presenter.refreshHouses(false, false);
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in onInitView, so this activity stops receiving
        // events after it is destroyed. The presenter is null-checked because it is created last
        // in onInitView.
        EventBus.getDefault().unregister(this);
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initViews();
        bindClickListeners();
        initPresenter();
    }
}
