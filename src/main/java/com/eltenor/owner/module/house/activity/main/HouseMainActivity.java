/*
 * Shows the user's houses in a list with pull-to-refresh and a load-state overlay, and turns taps
 * on a row's child views into member management, invite-code editing or a delete request.
 * onBindView registers with EventBus, builds the views, wires the listeners and then asks the
 * presenter for the first load. The presenter built in createPresenter receives this activity and
 * drives it through the contract's view methods. When showHouseList is asked to refresh the user,
 * it copies the first house into the stored user, or clears those fields when there are none, then
 * saves the user and posts CmuSwitchedEvent. The EventBus registration is undone in onDestroy.
 */
package com.eltenor.owner.module.house.activity.main;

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
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.databinding.HouseActivityMainBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.module.house.adapter.HouseRoomAdapter;
import com.eltenor.owner.module.house.contract.HouseMainContract;
import com.eltenor.owner.module.house.widget.HouseCodeDialog;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.service.UserService;
import com.eltenor.owner.view.RecycleViewDivider;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.dialog.BottomEditDialog;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.CmuSwitchedEvent;
import com.eltenor.owner.house.presenter.HouseMainPresenter;

@Route(path = "/App/ActivityHouseMain")
public class HouseMainActivity extends BaseMvpActivity2<HouseActivityMainBinding, HouseMainContract.Presenter>
        implements HouseMainContract.View {
    private LoadService loadService;
    private HouseRoomAdapter roomAdapter;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Registered before the first load so that a HOUSE_LIST_REFRESH event posted from now on
        // is received; it must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initViews();
        bindListeners();
        // The first flag is true only here and on overlay reload; pull-to-refresh and the refresh
        // event pass false, and only retryLoad passes true as the second flag.
        presenter.loadHouses(true, false);
    }

    private void initViews() {
        RefreshConfig.initOfList(getContext(), viewBinding.g, false);
        ClickUtils.applyGlobalDebouncing(viewBinding.b, viewBinding.e, viewBinding.d);

        // Reloading from the error or empty overlay repeats the same call as the first load.
        loadService = LoadSir.getDefault().register(viewBinding.g, new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
                presenter.loadHouses(true, false);
            }
        });

        viewBinding.g.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // showHouseList and showError both call finishRefresh, so either outcome ends this
                // refresh.
                presenter.loadHouses(false, false);
            }
        });

        //房屋列表
        roomAdapter = new HouseRoomAdapter(new ArrayList<>());

        viewBinding.f.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.f.addItemDecoration(
                new RecycleViewDivider(getActivity(), 0, R.drawable.divider_transparent_12));
        // With no item animator, the single-row replacement in setData and the full replacement in
        // setNewData appear without change animations.
        viewBinding.f.setItemAnimator(null);
        roomAdapter.bindToRecyclerView(viewBinding.f);
    }

    private void bindListeners() {
        roomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is looked up by position when the tap happens, and both the code
                // dialog and the delete callback capture this item and position.
                PunitHouse item = (PunitHouse) adapter.getItem(position);
                if (view.getId() == R.id.tv_member_manage) {
                    //进入成员管理页面
                    ARouter.getInstance()
                            .build("/App/ActivityHouseMemberList")
                            .withSerializable("house", item)
                            .navigation();
                } else if (view.getId() == R.id.ll_house_pd) {
                    //编辑房屋邀请码
                    HouseCodeDialog dialog = new HouseCodeDialog(getAppCompat(), item, new HouseCodeDialog.OnHouseCodeChangedCallback() {
                        @Override
                        public void onHouseCodeChanged(PunitHouse house,String code) {
                            // A null house is ignored; otherwise the new code is stored on the
                            // house, the row at the same position is replaced, and
                            // CmuSwitchedEvent tells subscribers of the change.
                            if (house == null) return;
                            house.setHouseCode(code);
                            adapter.setData(position, house);
                            EventBus.getDefault().post(new CmuSwitchedEvent());
                        }
                    });
                    dialog.show(getActivity());
                } else if (view.getId() == R.id.iv_delete) {
                    // The listener given to the dialog sends the tapped item's punitId and burId
                    // to deleteHouse; nothing here removes the row, so the list only changes when
                    // the presenter reports new data.
                    BottomEditDialog.showConfirm(getAppCompat(), AppConfig.AppName, String.format("确定要删除%s？", item.getHouseInfo()), getString(R.string.confirm), getString(R.string.text_cancel)).L9(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            presenter.deleteHouse(item.getPunitId(), item.getBurId());
                            return false;
                        }
                    });
                }
            }
        });

        //添加房屋按钮
        viewBinding.b.setOnClickListener(new AddHouseClickListener(this));

        //成员登记按钮
        viewBinding.e.setOnClickListener(new MemberRegisterClickListener(this));

        //人脸核验按钮
        viewBinding.d.setOnClickListener(new FaceCheckClickListener(this));
    }

    @Override
    public void showHouseList(List<PunitHouse> houses, boolean refreshUser) {
        // The refresh is ended first, so a pull-to-refresh finishes even when the list comes back
        // empty.
        viewBinding.g.finishRefresh();
        roomAdapter.setNewData(houses);

        if (CollectionUtils.isNotEmpty(houses)) {
            loadService.showSuccess();
        } else {
            // An empty or null list shows the empty overlay, and the transport then sets that
            // overlay's message text.
            loadService.showCallback(EmptyCallback.class);
            loadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView tipView = view.findViewById(R.id.message_text);
                    tipView.setText("当前未认证房屋，如还未申请可以点击下方房屋认证按钮前往认证。");
                }
            });
        }

        // Only loads that ask for it touch the stored user. Example: houses [A, B] set isHasHouse
        // to 1, copy A's punitId, punitName, burId, houseInfo and address, and select A's punitId;
        // an empty list sets isHasHouse to 0, both ids to 0 and the text fields to empty strings.
        if (refreshUser) {
            User user = UserManager.getInstance().getUser();
            if (user == null) {
                // With no stored user the method returns here, so neither saveUser nor
                // CmuSwitchedEvent happens; the list itself is already shown.
                return;
            }

            if (CollectionUtils.isNotEmpty(houses)) {
                user.setIsHasHouse(1);
                PunitHouse house = houses.get(0);
                user.setPunitId(house.getPunitId());
                user.setPunitName(house.getPunitName());
                user.setBurId(house.getBurId());
                user.setHouseInfo(house.getHouseInfo());
                user.setPunitAddress(house.getAddress());

                // The first house is selected through the presenter before the user is saved
                // below.
                presenter.selectPunit(house.getPunitId());
            } else {
                user.setIsHasHouse(0);
                user.setPunitId(0l);
                user.setPunitName("");
                user.setBurId(0l);
                user.setHouseInfo("");
                user.setPunitAddress("");
            }
            ((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);

            // Posted after saveUser in both the filled and the cleared case.
            EventBus.getDefault().post(new CmuSwitchedEvent());
        }
    }

    @Override
    protected HouseMainContract.Presenter createPresenter() {
        return new HouseMainPresenter(this);
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showError(String code, String message) {
        // Ends any refresh, shows the error overlay and writes the given message into it; its
        // reload runs the same load as the first one.
        viewBinding.g.finishRefresh();
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tipView = view.findViewById(R.id.message_text);
                tipView.setText(message);
            }
        });
    }

    @Override
    public void showMessage(String code, String message) {
        // Messages only show a toast and leave the overlay state unchanged.
        showToast(message);
    }

    @Override
    public void retryLoad(String key) {
        // The key is ignored; every retry reloads with the first flag false and the second true.
        presenter.loadHouses(false, true);
    }

    /**
     * Delivered on the main thread; only HOUSE_LIST_REFRESH triggers a reload, and other event
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case HOUSE_LIST_REFRESH:
                presenter.loadHouses(false, false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, so no event reaches this activity while it
        // is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
