/*
 * Drives the ride-the-elevator screen: floor data is loaded through TakeStairsPresenter and shown
 * in its recycler, and showFloorInfo or showFloorResult start an open request tagged with a new
 * sequence number. Outcomes come back as EventBus events from a Bluetooth path and a network path,
 * and only events whose sequence equals the stored NumByte value are acted on. For those,
 * checkOpenResult keeps the first report per sequence in preferences so a later report can be
 * weighed against it before a result dialog is shown. The view callbacks move a LoadService
 * between loading, error and content, and open attempts are logged through
 * UploadOpenDoorPresenter.
 */
package com.eltenor.owner.module.stairs;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity;
import com.eltenor.owner.base.architecture.base.core.BasePresenter2;
import com.eltenor.owner.base.architecture.base.core.IView;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.EventStairs.EventOpenLadder;
import com.eltenor.owner.bean.EventStairs.EventOpenLadderByNet;
import com.eltenor.owner.bean.EventStairs.OpenLadderType;
import com.eltenor.owner.bean.EventStairs.OpenLadderTypeByNet;
import com.eltenor.owner.bean.OpenLadderLog;
import com.eltenor.owner.bean.OpenLadderState;
import com.eltenor.owner.bean.OpenResult;
import com.eltenor.owner.bean.StairsResponseBean;
import com.eltenor.owner.bean.StairsResponseFloorBean;
import com.eltenor.owner.bean.StairsResponseUnitBean;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.module.arrears.ArrearsDialog;
import com.eltenor.owner.module.ble.UploadOpenDoorContact;
import com.eltenor.owner.module.ble.UploadOpenDoorPresenter;
import com.eltenor.owner.platform.door.OpenDoorAs;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.DialogUtil;
import com.eltenor.owner.utils.NetworkUtil;
import com.eltenor.owner.utils.PrefsUtils;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.callback.Task;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.SpHelper;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both the stairs view and the upload view, so this one instance receives callbacks
 * from both presenters.
 */
@Route(path = "/App/ActivityFindCarTakeStairs")
public class TakeStairsActivity extends BaseMvpActivity implements TakeStairsView, UploadOpenDoorContact.View {
    /**
     * Package-private so HouseChooserClickListener and HouseMenuClickListener can call openStairs
     * on it; created in initPresenter.
     */
    TakeStairsPresenter presenter2;
    /**
     * Read in initData; its punit id keys the cached stairs bean and is written into each uploaded
     * log.
     */
    private User user;
    private TitleBarBuilder titleBarBuilder;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.stairs_null_l)
    LinearLayout stairsNull;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_call_elevator)
    TextView tvCallElevator;
    @BindView(R.id.content_container)
    LinearLayout contentContainer;

    /**
     * Wraps contentContainer from initView onward; the show*State callbacks switch it, and its
     * reload calls loadStairs again.
     */
    private LoadService loadService;
    /**
     * The last floor given to openFloorLadder, kept with its names so request 0 in
     * onActivityResult can retry that same floor.
     */
    private StairsResponseFloorBean selectedFloor;
    private String selectedDchName;
    private String selectedFloorText;
    /**
     * Starts as the cached bean from initData and is replaced by each showStairsData response.
     */
    private StairsResponseBean stairsResponse;
    /**
     * Only assigned when a forced-fee response arrives; closed again on a CHECK_ARREARS event.
     */
    private ArrearsDialog arrearsDialog;
    private UploadOpenDoorPresenter uploadPresenter;
    /**
     * Set by showHouseList; until then it is null, which the call-elevator button turns into a
     * toast.
     */
    List<PunitHouse> houses;
    public static final int MAX_FLOOR_COUNT = 15;
    @Override
    public void showStairsData(StairsResponseBean bean) {
        // The presenter gets the same bean, so what it works on matches what this screen shows.
        this.stairsResponse = bean;
        presenter2.setStairsResponse(bean);
        // A forced-fee response opens a Force arrears dialog whose confirm opens the unpaid bill
        // list; the unit list below is still built either way.
        if (bean.isForcePayFee()) {
            ArrearsDialog.ArrearsDialogBuilder builder = new ArrearsDialog.ArrearsDialogBuilder();
            builder.setTitle("缴费提醒");
            builder.setMessage(bean.getRemindMsg());
            builder.setConfirmText("去缴费");
            builder.setOnConfirmTask(new Task() {
                @Override
                public void execute() {
                    ARouter.getInstance()
                            .build("/App/ActivityPropertyFeeBillHistoryUnPaid")
                            .navigation(getActivity());
                }
            });
            builder.setType(ArrearsDialog.ArrearsType.Force);
            arrearsDialog=new ArrearsDialog(getAppCompat());
            arrearsDialog.show( builder);
        }
        // getDchList must not be null here, since isEmpty is called on it directly; an empty list
        // swaps the content for the empty placeholder.
        if (bean.getDchList().isEmpty()) {
            stairsNull.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);

        } else {
            stairsNull.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            // The list always starts with one data-less item of type 2, followed by every unit.
            List<StairsResponseUnitBean> list = new ArrayList<>();
            StairsResponseUnitBean bean1 = new StairsResponseUnitBean();
            bean1.setType(2);
            list.add(bean1);
            // Units are retagged in place, type 5 when isAdmin is 1 and 4 otherwise; e.g. two
            // units for an admin give types [2, 5, 5].
            if (bean.getIsAdmin() == 1){
                for (StairsResponseUnitBean bean2 : bean.getDchList()) {
                    bean2.setType(5);
                }
                list.addAll(bean.getDchList());
            } else {
                for (StairsResponseUnitBean bean2 : bean.getDchList()) {
                    bean2.setType(4);
                }
                list.addAll(bean.getDchList());
            }

            presenter2.setUnits(list);
        }
    }

    @Override
    public void showEmptyState() {
        // 跳转到呼叫结果页
        ARouter.getInstance().build("/App/ActivityFindCarCallElevatorResult").navigation();
    }

    /**
     * showFloorInfo and showFloorResult both lead into the same open flow in openFloorLadder.
     */
    @Override
    public void showFloorInfo(StairsResponseFloorBean floor, String dchName, String floorText) {
        openFloorLadder(floor, dchName,floorText);
    }

    @Override
    public void showFloorResult(StairsResponseFloorBean floor, String dchName, String floorText) {
        openFloorLadder(floor, dchName,floorText);
    }

    /**
     * Toasts the message and resets the shared loading dialog so the next attempt starts from a
     * fresh dialog.
     */
    @Override
    public void showError14(String message) {
        showToast(message);
        DialogUtil.getInstance().dismissAndReset();
    }

    /**
     * Switches to the error page and fills its message_text with msg through a Transport; code is
     * not used.
     */
    @Override
    public void showElevatorCalled(String code, String msg) {
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override public void order(Context context, View v) {
                TextView messageText = v.findViewById(R.id.message_text);
                messageText.setText(msg);
            }
        });
    }

    @Override
    public void showLoadingState() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showContentState() {
        loadService.showSuccess();
    }

    @Override
    public void showElevatorStatus(String code, String msg) {
        showToast(msg);
    }

    /**
     * Stops the presenter's timer, then turns the open dialog into a no-permission result with the
     * bill icon, a 10-second auto-close countdown, and BillClickListener for taps.
     */
    public void showNoPermission() {
        presenter2.cancelTimer();
        DialogUtil.getInstance().updateLoadingTips("", false,
                R.mipmap.stairs_open_loading,
                R.mipmap.stairs_bill,
                "暂无乘梯权限",
                "主人,不要着急,请联系物业授权",
                false,
                "S后自动关闭", 10,
                false,
                new BillClickListener(this),
                null);
    }

    @Override
    public void showCallingState() {
        // Cancels the presenter's timer, then, only while the screen is alive, turns the dialog
        // into the success state with a 5-second countdown.
        presenter2.cancelTimer();
        runIfAlive(new Runnable() {
            @Override
            public void run() {
                DialogUtil.getInstance().updateLoadingTips("", false,
                        R.mipmap.stairs_open_loading,
                        R.mipmap.stairs_success,
                        "乘梯成功",
                        "主人,已为您设置楼层,请通行",
                        true,
                        "S后自动关闭", 5,
                        true, null, null);
            }
        });
    }

    @Override
    public void showCallResult(String code, String msg) {
        showToast(msg);
    }

    /**
     * Stores the presenter's list as given; both click listeners index into it.
     */
    @Override
    public void showHouseList(List<PunitHouse> punitHouse) {
        houses = punitHouse;
    }

    @Override
    protected void initData() {
        user = UserManager.getInstance().getUser();
        // user must be non-null here, since its punit id is read directly to build the cache key.
        stairsResponse = (StairsResponseBean) PrefsUtils.getObject(this, "STAIRS_BEAN" + user.getPunitId());
        presenter2.initRecycler(recyclerView);
        // loadStairs answers later through the view callbacks such as showStairsData, so the hint
        // below is decided from the cached bean only.
        presenter2.loadStairs(user);
        // The hint appears only when a cached admin bean exists without a forced fee; a first
        // visit with nothing cached shows no hint.
        if (stairsResponse != null && !stairsResponse.isForcePayFee()) {
            if (stairsResponse.getIsAdmin() == 1) {
                showAuthorizedFloorsHint();
            }
        }

    }

    /**
     * 弹框提示
     */
    public void showAuthorizedFloorsHint(){
        DialogFactory.showMessageDialog(getAppCompat(), AppConfig.AppName,"您可到达所有授权楼层\n如需乘坐电梯请输入楼层",getString(R.string.confirm));
    }
    /**
     * uploadPresenter is created here as well so logs can be sent, but only presenter2 goes back
     * to the base class.
     */
    @Override
    protected BasePresenter2 initPresenter() {
        presenter2 = new TakeStairsPresenter();
        uploadPresenter = new UploadOpenDoorPresenter(this, this);
        return presenter2;
    }

    @Override
    protected void initView() {
        // Matched by the unregister in onDestroy; without it none of the @Subscribe handlers below
        // would receive events.
        EventBus.getDefault().register(this);
        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder.setLeftIcon(R.mipmap.back)
                .setCenterText(R.string.stairs_floor)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightText( R.string.stairs2)
                .setOnRightClickListener(new TitleBarBuilder.OnRightClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/App/ActivityFindCarReadme")
                                .navigation(getActivity());
                    }
                }).setClickListeners();

        // The reload retry reuses the stored user, so it depends on initData having set it.
        loadService= LoadServiceFactory.getDefault().register(contentContainer, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter2.loadStairs(user);
            }
        });
        // Chooses a house and opens stairs for it through HouseChooserClickListener.
        tvCallElevator.setOnClickListener(new HouseChooserClickListener(this));
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_take_stairs_new);
    }

    /**
     * Reports true when the device has no Bluetooth adapter, so on such a device a failed network
     * attempt is not treated as Bluetooth being off in checkOpenResult.
     */
    private boolean isBluetoothEnabled() {
        BluetoothManager manager = (BluetoothManager) this.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager.getAdapter();
        return adapter == null || adapter.isEnabled();
    }
    /**
     * Builds a log from the given MAC, open type and status plus fixed power 0 and device type 1,
     * stamps the time in whole seconds (1700000000123 ms becomes 1700000000), adds phone details
     * and the cached mobile, and sends it.
     */
    private void uploadOpenLadderLog(String braceLoperMac, int openType, int state){
        OpenLadderLog openLadderLog = new OpenLadderLog();
        openLadderLog.setAppVer(AppUtils.getAppVersionName());
        openLadderLog.setBleMac(braceLoperMac);
        // A failure while reading the punit id is swallowed, so the log is still sent without it.
        try {
            openLadderLog.setPunitId(user.getPunitId());
        } catch (Exception e){
        }
        openLadderLog.setBluePower(0);
        openLadderLog.setOpenStatus(state);
        openLadderLog.setOpenTime(System.currentTimeMillis() / 1000);
        openLadderLog.setOpenType(openType);
        openLadderLog.setDeviceType(1);
        openLadderLog.setPhoneModel(Build.BRAND);
        openLadderLog.setPhoneSysModel(Build.MODEL);
        openLadderLog.setPhoneSysVer(String.valueOf(Build.VERSION.SDK_INT));
        openLadderLog.setMobile(String.valueOf(GuardCache.get("mobile", "")));
        uploadPresenter.uploadOpenLadderLog(openLadderLog);
    }
    /**
     * A preferences key named by the decimal sequence means one path has already reported for this
     * request.
     */
    private boolean hasOpenLadderResult(int reSeq){
        DebugLog.logError("OPENLADDERTEST isExitOpenLadderResult reSeq == " + reSeq);
        if (PrefsUtils.containsKey(TakeStairsActivity.this, String.valueOf(reSeq))){
            DebugLog.logError("OPENLADDERTEST isExitOpenLadderResult have exit ");
            return true;
        } else {
            DebugLog.logError("OPENLADDERTEST isExitOpenLadderResult not exit ");
            return false;
        }
    }
    /**
     * flag is 1 for success and 0 for no permission, as passed by the event handlers. isExit says
     * whether an earlier report for reSeq is stored. The method returns whether the result dialog
     * should be shown now.
     */
    private boolean checkOpenResult(int reSeq, String openWay, int flag, boolean isExit){
        boolean showResult;
        // Later report: the first report is read back and not overwritten, so any further reports
        // are also weighed against the first one only.
        if(isExit){
            OpenResult openResut = (OpenResult) PrefsUtils.getObject(TakeStairsActivity.this, String.valueOf(reSeq));
            if(openResut.getBleFlag() == 1 || openResut.getNetFlag() == 1){   // 如果标识已经有一个成功，则不弹出结果
                showResult = false;
            } else {
                showResult = false;
                if(flag == 1){
                    showResult = true;
                } else if (flag == 0){
                    if(openResut.getBleFlag() == 0){
                        openWay.equals("BLE");
                    }

                    // Whether this no-permission report is used depends on the stored netFlag and
                    // the open way, as the tests below show.
                    boolean bleFailedOnNet = openResut.getBleFlag() == 0 && openWay.equals("NET");
                    if(openResut.getNetFlag() != 0 || !openWay.equals("NET")){
                        showResult = bleFailedOnNet;
                    }

                    // e.g. the network path stored netFlag 0 first, and now BLE reports 0: the
                    // line above sets false, then this branch sets true and the dialog shows.
                    if(openResut.getNetFlag() == 0){
                        if(openWay.equals("BLE")){
                            showResult = true;
                        }
                    }
                }
            }
        } else {
            // First report for this sequence: only the reporting path's flag is recorded, under
            // the sequence key.
            OpenResult openResult = new OpenResult();
            openResult.setSeq(String.valueOf(reSeq));
            if(openWay.equals("NET")){
                openResult.setNetOpen("NET");
                openResult.setNetFlag(flag);
            } else if (openWay.equals("BLE")){
                openResult.setBleOpen("BLE");
                openResult.setBleFlag(flag);
            }
            DebugLog.logError("OPENLADDERTEST save begin ");
            PrefsUtils.putObject(TakeStairsActivity.this, String.valueOf(reSeq), openResult);
            DebugLog.logError("OPENLADDERTEST save end ");
            DebugLog.logError("OPENLADDERTEST read openResut.getBleFlag() == " + ((OpenResult) PrefsUtils.getObject(TakeStairsActivity.this, String.valueOf(reSeq))).getBleFlag());
            // A success shows at once; a failure shows only when the other path can't help,
            // meaning NET failed while Bluetooth is off or BLE failed with no network.
            showResult = false;
            if(flag == 1){
                showResult = true;
            } else {
                if(openWay.equals("NET") && !isBluetoothEnabled()){    // 未打开蓝牙的情况
                    showResult = true;
                }
                if(openWay.equals("BLE") && !NetworkUtil.isConnected(Utils.getApp())){  // 未打开网络的情况
                    showResult = true;
                }
            }
        }
        DebugLog.logError("OPENLADDERTEST showResult ==  " + showResult);
        return showResult;
    }
    /**
     * Rejects a floor whose BLE MAC is empty or shorter than 12 characters, e.g. the 11-character
     * AABBCCDDEEF, before touching any state or dialog.
     */
    private void openFloorLadder(final StairsResponseFloorBean floor, final String dchName, final String floorText){
        if (StringUtils.isEmpty(floor.getBleMac()) || floor.getBleMac().length() < 12){
            showToast("MAC地址无效");
            return;
        }
        selectedFloor = floor;
        selectedDchName = dchName;
        selectedFloorText = floorText;
        // The dialog is only shown while the screen is alive, but the open request below is sent
        // either way.
        runIfAlive(new Runnable() {
            @Override
            public void run() {
                DialogUtil.getInstance().showLoadingDialog(TakeStairsActivity.this, false, floor, dchName, false);
            }
        });
        // Result events are only acted on when their reSeq equals the stored NumByte value;
        // nextSeq supplies this attempt's number.
        int seq = OpenDoorAs.nextSeq();
        presenter2.startOpen(user, floor, dchName, floorText, seq);
    }
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled result returns here, so no case below runs for it.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            // Retries the remembered floor with a new sequence; selectedFloor must have been set
            // by an earlier openFloorLadder or getBleMac fails.
            case 0:
                runIfAlive(new Runnable() {
                    public void run() {
                        DialogUtil.getInstance().showLoadingDialog(TakeStairsActivity.this, false, selectedFloor, selectedDchName, false);
                    }
                });
                // Logged with open type 0 and status 2 after the retry starts.
                int seq = OpenDoorAs.nextSeq();
                presenter2.startOpen(user, selectedFloor, selectedDchName, selectedFloorText, seq);
                if (resultCode != RESULT_CANCELED) {
                    uploadOpenLadderLog(selectedFloor.getBleMac(), 0, 2);
                }
                break;
            case 2:
                if (data == null || !data.hasExtra("status")) {
                    return;
                }
                break;
            // Starts a scan through the presenter and shows the scan dialog.
            case 3:
                presenter2.startScan();
                DialogUtil.getInstance().showScanDialog(this, true, 8, true);
                break;
        }
    }

    /**
     * On CHECK_ARREARS, closes the arrears dialog if one was shown and asks the presenter to
     * refresh the stairs data for the same user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {

            case CHECK_ARREARS: {

                if (arrearsDialog!=null){
                    arrearsDialog.close(false);
                }
                presenter2.refreshStairs(user);

            }
            break;
            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this finished screen, then stops any open the presenter has in
        // progress.
        EventBus.getDefault().unregister(this);
        if (presenter2 != null) {
            presenter2.stopOpening();
        }
    }


    /**
     * Handles Bluetooth-path results. Success and no-permission events count only when reSeq
     * equals the NumByte preference, e.g. NumByte 7 with reSeq 6 is an older attempt and is
     * ignored; they are then weighed by checkOpenResult with flag 1 or 0. Failure and data-error
     * events toast without any sequence check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenLadder(EventOpenLadder openLadder) {
        if(openLadder.getEvent() == OpenLadderType.LADDER_OK){
            final int numByte = SpHelper.getInstance().getInt("NumByte", 0);
            DebugLog.logError("OPENLADDERTEST Ble NUM_BYTE == " + numByte);
            DebugLog.logError("OPENLADDERTEST Ble ReSeq == " + openLadder.getReSeq());
            if(numByte == openLadder.getReSeq()){
                boolean isExitOpenLadderResult = hasOpenLadderResult(openLadder.getReSeq());
                DebugLog.logError("OPENLADDERTEST Ble isExitOpenLadderResult == " + isExitOpenLadderResult);
                boolean showResult = checkOpenResult(openLadder.getReSeq(), openLadder.getmOpenWay(), 1, isExitOpenLadderResult);
                if(showResult){
                    // The dialog's countdown is stopped before its content switches to the final
                    // state.
                    DialogUtil.getInstance().stopCountDown();
                    showCallingState();
                }
            }
        } else if (openLadder.getEvent() == OpenLadderType.LADDER_OFF){
            showError14("蓝牙乘梯失败");
        } else if (openLadder.getEvent() == OpenLadderType.LADDER_JURISDICTION){
            final int numByte = SpHelper.getInstance().getInt("NumByte", 0);
            DebugLog.logError("OPENLADDERTEST Ble NUM_BYTE == " + numByte);
            DebugLog.logError("OPENLADDERTEST Ble ReSeq == " + openLadder.getReSeq());
            if(numByte == openLadder.getReSeq()){
                boolean isExitOpenLadderResult = hasOpenLadderResult(openLadder.getReSeq());
                DebugLog.logError("OPENLADDERTEST Ble isExitOpenLadderResult == " + isExitOpenLadderResult);
                boolean showResult = checkOpenResult(openLadder.getReSeq(), openLadder.getmOpenWay(), 0, isExitOpenLadderResult);
                if(showResult){
                    DialogUtil.getInstance().stopCountDown();
                    showNoPermission();
                }
            }
        } else if (openLadder.getEvent() == OpenLadderType.OPEN_LADDER_ERROR_HINT){
            showError14("蓝牙接收数据异常");
        }
    }
    /**
     * Same flow for network-path results; the open way carried inside the event, not this handler,
     * decides which flag checkOpenResult records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenLadderByNet(EventOpenLadderByNet openLadderByNet) {
        if(openLadderByNet.getEvent() == OpenLadderTypeByNet.LADDER_OK){
            final int numByte = SpHelper.getInstance().getInt("NumByte", 0);
            DebugLog.logError("OPENLADDERTEST Net NUM_BYTE == " + numByte);
            DebugLog.logError("OPENLADDERTEST Net ReSeq == " + openLadderByNet.getReSeq());
            if(numByte == openLadderByNet.getReSeq()){
                boolean isExitOpenLadderResult = hasOpenLadderResult(openLadderByNet.getReSeq());
                DebugLog.logError("OPENLADDERTEST Net isExitOpenLadderResult == " + isExitOpenLadderResult);
                boolean showResult = checkOpenResult(openLadderByNet.getReSeq(), openLadderByNet.getmOpenWay(), 1, isExitOpenLadderResult);
                if(showResult){
                    DialogUtil.getInstance().stopCountDown();
                    showCallingState();
                }
            }
        } else if (openLadderByNet.getEvent() == OpenLadderTypeByNet.LADDER_OFF){
            showError14("蓝牙乘梯失败");
        } else if (openLadderByNet.getEvent() == OpenLadderTypeByNet.LADDER_JURISDICTION){
            final int numByte = SpHelper.getInstance().getInt("NumByte", 0);
            DebugLog.logError("OPENLADDERTEST Net NUM_BYTE == " + numByte);
            DebugLog.logError("OPENLADDERTEST Net ReSeq == " + openLadderByNet.getReSeq());
            if(numByte == openLadderByNet.getReSeq()){
                boolean isExitOpenLadderResult = hasOpenLadderResult(openLadderByNet.getReSeq());
                DebugLog.logError("OPENLADDERTEST Net isExitOpenLadderResult == " + isExitOpenLadderResult);
                boolean showResult = checkOpenResult(openLadderByNet.getReSeq(), openLadderByNet.getmOpenWay(), 0, isExitOpenLadderResult);
                if(showResult){
                    DialogUtil.getInstance().stopCountDown();
                    showNoPermission();
                }
            }
        } else if (openLadderByNet.getEvent() == OpenLadderTypeByNet.OPEN_LADDER_ERROR_HINT){
            showError14("蓝牙接收数据异常");
        }
    }

    @Override
    protected IView initIView() {
        return this;
    }

    /**
     * Asks the presenter to show the keyboard each time the screen comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter2 != null) {
            presenter2.showKeyboard();
        }

    }
    /**
     * Builds the same kind of log as uploadOpenLadderLog, but the MAC, status, open type and
     * device type come from the posted OpenLadderState instead of fixed arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upLoadOpenLadderLogEventBus(OpenLadderState openLadderState){
        OpenLadderLog openLadderLog = new OpenLadderLog();
        openLadderLog.setAppVer(AppUtils.getAppVersionName());
        openLadderLog.setBleMac(openLadderState.getBleMac());
        try{
            openLadderLog.setPunitId(user.getPunitId());
        } catch(Exception e){
        }
        openLadderLog.setBluePower(0);
        openLadderLog.setOpenStatus(openLadderState.getDoorState());
        openLadderLog.setOpenTime(System.currentTimeMillis() / 1000);
        openLadderLog.setOpenType(openLadderState.getOpenType());
        openLadderLog.setDeviceType(openLadderState.getDeviceType());
        openLadderLog.setPhoneModel(Build.BRAND);
        openLadderLog.setPhoneSysModel(Build.MODEL);
        openLadderLog.setPhoneSysVer(String.valueOf(Build.VERSION.SDK_INT));
        openLadderLog.setMobile(String.valueOf(GuardCache.get("mobile", "")));
        uploadPresenter.uploadOpenLadderLog(openLadderLog);
    }

    /**
     * Runs the action only while the screen is alive, so an answer that arrives after finish() is
     * dropped.
     */
    private void runIfAlive(Runnable action) {
        if (!isFinishing() && !isDestroyed()) {
            action.run();
        }
    }
}
