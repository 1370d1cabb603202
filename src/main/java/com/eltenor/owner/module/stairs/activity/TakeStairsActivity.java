/*
 * Lets a resident send an elevator to a floor. The presenter loads units and floors into a
 * recycler list, and choosing a floor sends an unlock request tagged with a fresh sequence number.
 * Answers arrive as EventBus events from both a Bluetooth path and a network path.
 * handleOpenResult keeps only answers for the sequence stored under "NumByte" and uses a
 * per-sequence object cache, so that only a decisive answer out of the two reaches the user. A
 * forced-payment flag in the stairs response raises a blocking fee dialog, and each open attempt
 * or state event is logged through the presenter.
 */
package com.eltenor.owner.module.stairs.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.architecture.utils.PreferenceHelper;
import com.eltenor.owner.base.bean.em.stairs.OpenLadderType;
import com.eltenor.owner.base.bean.em.stairs.OpenLadderTypeByNet;
import com.eltenor.owner.base.bean.entity.ble.OpenLadderLog;
import com.eltenor.owner.base.bean.entity.stairs.EventOpenLadder;
import com.eltenor.owner.base.bean.entity.stairs.EventOpenLadderByNet;
import com.eltenor.owner.base.bean.entity.stairs.OpenLadderState;
import com.eltenor.owner.base.bean.entity.stairs.OpenResult;
import com.eltenor.owner.base.bean.entity.stairs.StairsResponseBean;
import com.eltenor.owner.base.bean.entity.stairs.StairsResponseFloorBean;
import com.eltenor.owner.base.bean.entity.stairs.StairsResponseUnitBean;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.databinding.ActivityTakeStairsNewBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.arrears.ArrearsDialog;
import com.eltenor.owner.module.stairs.contract.TakeStairsContract;
import com.eltenor.owner.module.stairs.presenter.TakeStairsPresenter;
import com.eltenor.owner.platform.door.DoorSequence;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.DialogUtil;
import com.eltenor.owner.utils.NetworkUtil;
import com.eltenor.owner.utils.LogUtils2;
import com.eltenor.owner.utils.ObjectCacheUtil;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.meltevel.community.common.callback.Task;
import com.meltevel.community.common.dialog.BottomEditDialog;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.AppInfoUtils;
import com.meltevel.community.common.util.AppPrefs;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/App/ActivityTakeStairsTakeStairs")
public class TakeStairsActivity extends BaseMvpActivity2<ActivityTakeStairsNewBinding, TakeStairsContract.Presenter> implements TakeStairsContract.View {

    public static final int DELAY_SECONDS = 15;
    private User user;
    /**
     * Starts as the copy cached for the user's unit and is replaced whenever showStairs receives a
     * fresh response.
     */
    private StairsResponseBean stairsBean;
    private LoadService loadingService;
    /**
     * Null until showHouses runs; onOpenClick treats null and empty alike.
     */
    private List<PunitHouse> houseList;
    private ArrearsDialog arrearsDialog;
    /**
     * These three hold the last floor passed to openLadderWithFloor, so that request code 0 in
     * onActivityResult can retry the same floor.
     */
    private StairsResponseFloorBean floorBean;
    private String buildingNo;
    private String unitNo;

    @Override
    protected void onBindView(Bundle bundle) {
        // Subscribes before any load starts, so open-result events are not missed; onDestroy
        // removes this registration.
        EventBus.getDefault().register(this);
        // The loading service must exist before initUser asks the presenter for floors, because
        // the presenter's callbacks drive loadingService.
        initLoading();
        initClickListeners();
        initUser();
    }
    private void initUser() {
        user = UserManager.getInstance().getUser();
        // The key adds the unit id, so each unit has its own cached response; the result is null
        // until something has been cached.
        stairsBean = (StairsResponseBean) ObjectCacheUtil.readObject(this, "STAIRS_BEAN" + user.getPunitId());
        presenter.loadFloors(user);
        // The hint appears only when a cached response exists, payment is not forced and isAdmin
        // is 1, so a first visit with no cache never shows it.
        if (stairsBean != null && !stairsBean.isForcePayFee() && stairsBean.getIsAdmin() == 1) {
            showArrearsHint();
        }
    }

    private void initClickListeners() {
        viewBinding.openButton.setOnClickListener(this::onOpenClick);
    }

    private void initLoading() {
        // Tapping retry on the error layout reloads floors through onRetryClick.
        loadingService = LoadSir.getDefault().register(viewBinding.contentLayout, this::onRetryClick);
        presenter.setupRecycler(viewBinding.recyclerView);
    }

    @Override
    protected TakeStairsContract.Presenter createPresenter() {
        return new TakeStairsPresenter(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent baseEvent) {
        // Other event types are ignored. The forced-payment dialog kept by showStairs is dismissed
        // without its default behaviour, and the units are reloaded.
        if (baseEvent.getEvent() == BaseEventType.CHECK_ARREARS) {
            if (arrearsDialog != null) {
                arrearsDialog.dismiss(false);
            }
            presenter.loadUnits(user);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upLoadOpenLadderLogEventBus(OpenLadderState state) {
        // The device type comes from the event, whereas uploadOpenLadderLog always sends 1.
        presenter.recordOpenLog(buildOpenLadderLog(state.getBleMac(), state.getOpenType(), state.getDoorState(), state.getDeviceType()));
    }

    private OpenLadderLog buildOpenLadderLog(String mac, int openType, int doorState, int deviceType) {
        OpenLadderLog openLadderLog = new OpenLadderLog();
        openLadderLog.setAppVer(AppInfoUtils.getAppVersionName());
        openLadderLog.setBleMac(mac);
        // Any exception while reading the unit id, such as a null user, is swallowed, so the log
        // is still sent without that value.
        try {
            openLadderLog.setPunitId(user.getPunitId());
        } catch (Exception ignored) {

        }
        openLadderLog.setBluePower(0);
        openLadderLog.setOpenStatus(doorState);
        // The time is sent in seconds; for example, 12,345,678 ms becomes 12,345.
        openLadderLog.setOpenTime(System.currentTimeMillis() / 1000L);
        openLadderLog.setOpenType(openType);
        openLadderLog.setDeviceType(deviceType);
        openLadderLog.setPhoneModel(Build.BRAND);
        openLadderLog.setPhoneSysModel(Build.MODEL);
        openLadderLog.setPhoneSysVer(String.valueOf(Build.VERSION.SDK_INT));
        openLadderLog.setMobile(String.valueOf(PreferenceHelper.get("mobile", "")));
        return openLadderLog;
    }

    /**
     * Used only for the retry in onActivityResult, with device type fixed to 1.
     */
    private void uploadOpenLadderLog(String mac, int openType, int doorState) {
        presenter.recordOpenLog(buildOpenLadderLog(mac, openType, doorState, 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenLadder(EventOpenLadder event) {
        // LADDER_OK passes result 1 and LADDER_JURISDICTION passes 0 (no permission) to the shared
        // decision logic. The two failure types only toast and close the current dialog, and any
        // other event value is ignored.
        if (event.getEvent() == OpenLadderType.LADDER_OK) {
            handleOpenResult(event.getReSeq(), event.getmOpenWay(), 1);
        } else if (event.getEvent() == OpenLadderType.LADDER_OFF) {
            showError("蓝牙乘梯失败");
        } else if (event.getEvent() == OpenLadderType.LADDER_JURISDICTION) {
            handleOpenResult(event.getReSeq(), event.getmOpenWay(), 0);
        } else if (event.getEvent() == OpenLadderType.OPEN_LADDER_ERROR_HINT) {
            showError("蓝牙接收数据异常");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenLadderByNet(EventOpenLadderByNet event) {
        // Mirrors the Bluetooth handler for network answers, so both paths feed the same sequence
        // check.
        if (event.getEvent() == OpenLadderTypeByNet.LADDER_OK) {
            handleOpenResult(event.getReSeq(), event.getmOpenWay(), 1);
        } else if (event.getEvent() == OpenLadderTypeByNet.LADDER_OFF) {
            showError("蓝牙乘梯失败");
        } else if (event.getEvent() == OpenLadderTypeByNet.LADDER_JURISDICTION) {
            handleOpenResult(event.getReSeq(), event.getmOpenWay(), 0);
        } else if (event.getEvent() == OpenLadderTypeByNet.OPEN_LADDER_ERROR_HINT) {
            showError("蓝牙接收数据异常");
        }
    }

    private void handleOpenResult(int resSeq, String openWay, int result) {
        // Drops any answer whose sequence differs from the stored "NumByte" value (default 0), so
        // late replies to an earlier request do nothing.
        if (AppPrefs.getInstance().getInt("NumByte", 0) != resSeq) {
            return;
        }
        // isSeqCached is evaluated before checkOpenResult writes the cache, so the first answer
        // for a sequence sees false and the second sees true.
        if (checkOpenResult(resSeq, openWay, result, isSeqCached(resSeq))) {
            DialogUtil.getInstance().stopOpening();
            // A success ends in clearHouses, which shows the success dialog, and a permission
            // refusal ends in the no-permission dialog.
            if (result == 1) {
                clearHouses();
            } else {
                showNoPermissionDialog();
            }
        }
    }

    // Decides whether a result for this sequence should be shown; the first result of a sequence is cached.
    private boolean checkOpenResult(int resSeq, String openWay, int result, boolean hadCache) {
        boolean showResult;
        // A second answer shows nothing if either cached flag is 1, and any success is shown
        // otherwise. A failure passes only in specific cases: for example, a cached BLE flag of 0
        // followed by a NET failure is shown, while a second BLE failure after a cached BLE flag
        // of 0 is hidden. This branch never updates the cached entry.
        if (hadCache) {
            OpenResult openResult = (OpenResult) ObjectCacheUtil.readObject(this, String.valueOf(resSeq));
            showResult = openResult.getBleFlag() != 1 && openResult.getNetFlag() != 1
                    && (result == 1
                    || !(openResult.getBleFlag() == 0 && openWay.equals("BLE"))
                    && (openResult.getBleFlag() == 0 && openWay.equals("NET")
                    || !(openResult.getNetFlag() == 0 && openWay.equals("NET"))
                    && openResult.getNetFlag() == 0 && openWay.equals("BLE")));
        } else {
            // First answer for this sequence: only the arriving path's flag is recorded. Any
            // openWay other than "NET" or "BLE" stores just the sequence, and openWay must not be
            // null here.
            OpenResult cacheResult = new OpenResult();
            cacheResult.setSeq(String.valueOf(resSeq));
            if (openWay.equals("NET")) {
                cacheResult.setNetOpen("NET");
                cacheResult.setNetFlag(result);
            } else if (openWay.equals("BLE")) {
                cacheResult.setBleOpen("BLE");
                cacheResult.setBleFlag(result);
            }
            ObjectCacheUtil.saveObject(this, String.valueOf(resSeq), cacheResult);
            showResult = true;
            // A first failure is shown only if the other path cannot answer, that is a NET failure
            // with Bluetooth off or a BLE failure with no network. Otherwise it waits for the
            // second path; for example, a BLE 0 while online stays hidden.
            if (result != 1) {
                showResult = (openWay.equals("NET") && !isBluetoothEnabled()) || (openWay.equals("BLE") && !NetworkUtil.isConnected(Utils.getApp()));
            }
        }
        LogUtils2.debug("OPENLADDERTEST showResult == " + showResult);
        return showResult;
    }

    private boolean isBluetoothEnabled() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // A device without a Bluetooth manager or adapter counts as disabled.
        BluetoothAdapter bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    private boolean isSeqCached(int resSeq) {
        return ObjectCacheUtil.hasObject(this, String.valueOf(resSeq));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void showLoading() {
        loadingService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showEmpty() {
        // Reveals the content layout; whether it shows the list or the empty placeholder is
        // decided in showStairs.
        loadingService.showSuccess();
    }

    @Override
    public void showTip(String str, String str2) {
        onShowToast(str2);
    }

    @Override
    public void showError(String str) {
        // Also closes any dialog held by DialogUtil, so a pending opening dialog does not stay up
        // after a failure.
        onShowToast(str);
        DialogUtil.getInstance().dismiss();
    }

    @Override
    public void showWarning(String str, String str2) {
        // Only the second argument is displayed, written into the error layout's message_text
        // view.
        loadingService.showCallback(ErrorCallback.class);
        loadingService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView textView = view.findViewById(R.id.message_text);
                textView.setText(str2);
            }
        });
    }

    @Override
    public void showConfirm(String str, String str2) {
        onShowToast(str2);
    }

    @Override
    public void showStairs(StairsResponseBean stairsResponseBean) {
        stairsBean = stairsResponseBean;
        // The presenter gets the raw response before the unit types below are changed.
        presenter.onStairsLoaded(stairsResponseBean);
        // A forced payment raises a blocking dialog whose button opens the unpaid-bill screen; it
        // is kept in arrearsDialog so a CHECK_ARREARS event can close it.
        if (stairsResponseBean.isForcePayFee()) {
            ArrearsDialog.ArrearsDialogBuilder arrearsDialogBuilder = new ArrearsDialog.ArrearsDialogBuilder();
            arrearsDialogBuilder.setTitle("缴费提醒");
            arrearsDialogBuilder.setMessage(stairsResponseBean.getRemindMsg());
            arrearsDialogBuilder.setButtonText("去缴费");
            arrearsDialogBuilder.setOnConfirm(new Task() {
                @Override
                public void execute() {
                    ARouter.getInstance().build("/App/ActivityPropertyFeeBillHistoryUnPaid").navigation(TakeStairsActivity.this.getActivity());
                }
            });
            arrearsDialogBuilder.setType(ArrearsDialog.ArrearsType.Force);
            arrearsDialog = new ArrearsDialog(getAppCompat());
            arrearsDialog.show(arrearsDialogBuilder);
        }
        // getDchList must not be null; an empty list swaps the list layout for the empty layout.
        if (stairsResponseBean.getDchList().isEmpty()) {
            viewBinding.emptyLayout.setVisibility(View.VISIBLE);
            viewBinding.listLayout.setVisibility(View.GONE);
        } else {
            viewBinding.emptyLayout.setVisibility(View.GONE);
            viewBinding.listLayout.setVisibility(View.VISIBLE);
            ArrayList<StairsResponseUnitBean> units = new ArrayList<>();

            // A type-2 header row goes first, followed by the units. The units are changed in
            // place to type 5 for admins or type 4 otherwise; for example, an admin with 3 units
            // yields types [2, 5, 5, 5].
            StairsResponseUnitBean header = new StairsResponseUnitBean();
            header.setType(2);
            units.add(header);
            if (stairsResponseBean.getIsAdmin() == 1) {
                for (StairsResponseUnitBean unit : stairsResponseBean.getDchList()) {
                    unit.setType(5);
                    units.add(unit);
                }
            } else {
                for (StairsResponseUnitBean unit : stairsResponseBean.getDchList()) {
                    unit.setType(4);
                    units.add(unit);
                }

            }

            presenter.onUnitsLoaded(units);
        }
    }

    @Override
    public void dismissLoading() {
        // Replaces the loading indicator with the content layout.
        loadingService.showSuccess();
    }

    @Override
    public void showHouses(List<PunitHouse> data) {
        houseList = data;
    }

    private boolean onHouseMenuSelected(BottomMenu dialog, CharSequence text, int index) {
        // The menu index maps straight into houseList, because onOpenClick built the names in the
        // same order.
        presenter.loadHouse(houseList.get(index).getBurId());
        return false;
    }

    private void onOpenClick(View view) {
        // With no houses the user gets a toast, with one the house loads directly, and with
        // several the user picks from a bottom menu.
        if (CollectionUtils.isEmpty(houseList)) {
            onShowToast("您在该小区暂未添加房屋");
            return;
        }

        if (houseList.size() > 1) {
            List<String> houseNames = new ArrayList<>();
            for (PunitHouse house : houseList) {
                houseNames.add(house.getHouseInfo());
            }
            BottomMenu.showStringList(houseNames, this::onHouseMenuSelected)
                    .setCancelButton(R.string.close);
        } else {
            presenter.loadHouse(houseList.get(0).getBurId());
        }
    }

    private void onRetryClick(View view) {
        presenter.loadFloors(user);
    }

    @Override
    public void showFloorDetail(StairsResponseFloorBean floor, String buildingNumber, String unitNumber) {
        openLadderWithFloor(floor, buildingNumber, unitNumber);
    }

    @Override
    public void showFloorLock(StairsResponseFloorBean floor, String buildingNumber, String unitNumber) {
        openLadderWithFloor(floor, buildingNumber, unitNumber);
    }

    private void openLadderWithFloor(StairsResponseFloorBean floor, String buildingNumber, String unitNumber) {
        // A MAC that is empty or shorter than 12 characters is rejected before any state changes;
        // for example, 11 characters only shows a toast.
        if (StringUtils2.isEmpty(floor.getBleMac()) || floor.getBleMac().length() < 12) {
            onShowToast("MAC地址无效");
            return;
        }
        floorBean = floor;
        buildingNo = buildingNumber;
        unitNo = unitNumber;

        // The opening dialog is posted to the UI thread first, then a new sequence from
        // DoorSequence tags this unlock request.
        runOnUiThread(() -> showOpenDialog(floor, buildingNumber));
        int seq = DoorSequence.nextSeq();
        presenter.unlockFloor(user, floor, buildingNumber, unitNumber, seq);
    }

    /**
     * Same dialog as showOpenDialog, but it reads the floor and building stored by
     * openLadderWithFloor, which the retry path needs.
     */
    private void showOpeningDialog() {
        DialogUtil.getInstance()
                .showOpenDialog(TakeStairsActivity.this, false, floorBean, buildingNo, false);
    }

    /**
     * Static so clearHouses can pass it as a method reference. The success dialog closes itself
     * after a countdown of 5 and takes no click action.
     */
    private static void showOpenSuccessDialog() {
        DialogUtil.getInstance()
                .showResultDialog(
                        "",
                        false,
                        R.mipmap.stairs_open_loading,
                        R.mipmap.stairs_success,
                        "乘梯成功",
                        "主人,已为您设置楼层,请通行",
                        true,
                        "S后自动关闭",
                        5,
                        true,
                        null,
                        null
                );
    }

    /**
     * Click action for the no-permission dialog; it only shows a toast.
     */
    private void onBillClick(View view) {
        onShowToast(getResources().getString(R.string.take_stairs_bill));
    }

    private void showOpenDialog(StairsResponseFloorBean floorBean, String buildingNo) {
        DialogUtil.getInstance()
                .showOpenDialog(TakeStairsActivity.this, false, floorBean, buildingNo, false);
    }

    private void showNoPermissionDialog() {
        // The presenter is reset before the dialog appears, as in clearHouses. This dialog counts
        // down from 10 and routes its click to onBillClick.
        presenter.init();
        DialogUtil.getInstance()
                .showResultDialog(
                        "",
                        false,
                        R.mipmap.stairs_open_loading,
                        R.mipmap.stairs_bill,
                        "暂无乘梯权限",
                        "主人,不要着急,请联系物业授权",
                        false,
                        "S后自动关闭",
                        10,
                        false,
                        this::onBillClick,
                        null
                );
    }

    private void showArrearsHint() {
        // The dialog title is the configured app name.
        BottomEditDialog.show(getAppCompat(), AppConfig.AppName, "您可到达所有授权楼层\n如需乘坐电梯请输入楼层", getString(R.string.confirm));
    }

    @Override
    public void clearHouses() {
        // Resets the presenter and then shows the success dialog on the UI thread; the list of
        // houses is not touched.
        presenter.init();
        runOnUiThread(TakeStairsActivity::showOpenSuccessDialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 returns early, so none of the cases below run for it.
        if (resultCode == 0) {
            return;
        }
        switch (requestCode) {
            default:
                break;
            case 0:
                // Request 0 retries the stored floor with a fresh sequence, so openLadderWithFloor
                // must have run before; the attempt is then logged with open type 0 and door state
                // 2.
                runOnUiThread(this::showOpeningDialog);
                int seq = DoorSequence.nextSeq();
                presenter.unlockFloor(user, floorBean, buildingNo, unitNo, seq);

                if (resultCode != 0) {
                    uploadOpenLadderLog(floorBean.getBleMac(), 0, 2);
                }
                break;
            case 2:
                if (data != null) {
                    data.hasExtra("status");
                }
                break;
            case 3:
                // Request 3 reloads through the presenter and shows a status dialog.
                presenter.reload();
                DialogUtil.getInstance()
                        .showStatusDialog(TakeStairsActivity.this, true, 8, true);
                break;
        }
    }

    @Override
    public void onRightClick(TitleBar bar) {
        super.onRightClick(bar);
        ARouter.getInstance().build("/App/ActivityTakeStairsReadme").navigation(this.getContext());
    }
}
