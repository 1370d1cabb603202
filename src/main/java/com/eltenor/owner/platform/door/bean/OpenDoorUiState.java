/*
 * Immutable description of what the open-door screen should show for one moment of a door-opening
 * attempt: the phase, how to place it, the texts, the icons, the countdown and the click handlers.
 * Each static factory fills a Builder with one fixed mix of values for a Bluetooth step (the ble
 * methods) or a remote step. Any field a factory does not set keeps the Builder default. The code
 * that draws the screen then reads the result only through the getters, since nothing can change
 * after build.
 */
package com.eltenor.owner.platform.door.bean;

import android.view.View;

import com.eltenor.owner.platform.door.R;
import com.meltevel.community.common.dialog.ToastHelper;

public final class OpenDoorUiState {

    /**
     * Placement hint carried with each state: only bleScanning and remoteOpening use NEW_CENTER,
     * only bleOpening uses REPLACE_IN_SESSION, and every other factory uses UPDATE. NEW_CENTER is
     * also the Builder default.
     */
    public enum DisplayMode {
        NEW_CENTER,
        UPDATE,
        REPLACE_IN_SESSION
    }

    /**
     * FAILURE is shared by bleError and remoteFailure, so phase alone does not tell a Bluetooth
     * failure from a remote one. OPENING is the Builder default.
     */
    public enum Phase {
        SCANNING,
        OPENING,
        SUCCESS,
        FAILURE,
        NO_PERMISSION,
        NO_DEVICE,
        TIMEOUT,
        NO_PUNITE,
        NO_AVALID
    }

    // 状态
    private final Phase phase;
    // 显示方式
    private final DisplayMode displayMode;
    /**
     * Defaults to the empty string, and bleScanning, bleNoAvalid, bleNoDevice and bleNoPunite
     * leave it so. It is null only when a caller passes null.
     */
    private final String title;
    // 通道
    private final String channelName;
    // 开门状态文案
    private final String message;
    /**
     * Only remoteSuccess sets this; every other state carries the empty string.
     */
    private final String subMessage;
    // 是否加载中
    private final boolean loading;
    // 加载中icon
    private final int loadingImageRes;
    // 显示开门结果icon
    private final int resultImageRes;
    // 是否显示倒计时
    private final boolean showCountdown;
    // 倒计时提示文案
    private final String countdownTip;
    // 倒计时时长
    private final int countdownSeconds;
    // 是否自动关闭
    private final boolean autoClose;
    // 是否展示帮助icon
    private final boolean showHelp;
    // 帮助
    private final View.OnClickListener helpListener;
    // 重试
    private final View.OnClickListener retryListener;

    /**
     * Copies every Builder field one by one and is private, so build is the only way to get an
     * instance. A new field must be copied here too, or it silently keeps its Java default.
     * Listeners are copied as references, not duplicated.
     */
    private OpenDoorUiState(Builder builder) {
        phase = builder.phase;
        displayMode = builder.displayMode;
        title = builder.title;
        channelName = builder.channelName;
        message = builder.message;
        subMessage = builder.subMessage;
        loading = builder.loading;
        loadingImageRes = builder.loadingImageRes;
        resultImageRes = builder.resultImageRes;
        showCountdown = builder.showCountdown;
        countdownTip = builder.countdownTip;
        countdownSeconds = builder.countdownSeconds;
        autoClose = builder.autoClose;
        showHelp = builder.showHelp;
        helpListener = builder.helpListener;
        retryListener = builder.retryListener;
    }

    /**
     * Puts its error text into channelName and leaves message empty. loadingImageRes is still set
     * although loading is false. The retry listener is stored as given, so a null argument means
     * no retry handler.
     */
    public static OpenDoorUiState bleError(String title, View.OnClickListener retryListener) {
        return new Builder()
                .phase(Phase.FAILURE)
                .displayMode(DisplayMode.UPDATE)
                .title(title)
                .channelName("开门异常,请稍后重试...")
                .loading(false)
                .loadingImageRes(R.mipmap.m_stairs_ble_loading)
                .resultImageRes(R.mipmap.m_open_failure)
                .retryListener(retryListener)
                .build();
    }

    /**
     * 未搜索到已授权门禁
     */
    public static OpenDoorUiState bleNoAvalid() {
        // Sets neither a retry nor a help listener, so both getters return null for this state.
        return new Builder()
                .phase(Phase.NO_AVALID)
                .displayMode(DisplayMode.UPDATE)
                .channelName("暂未搜索到已授权门禁...")
                .message("主人,不要着急，请重试或联系物业授权")
                .loading(false)
                .loadingImageRes(R.mipmap.m_stairs_ble_loading)
                .resultImageRes(R.mipmap.m_no_right)
                .build();
    }

    /**
     * 无搜索到设备
     */
    public static OpenDoorUiState bleNoDevice(View.OnClickListener retryListener) {
        // The only no-result state that offers a retry: the caller's listener is stored unchanged
        // and may be null.
        return new Builder()
                .phase(Phase.NO_DEVICE)
                .displayMode(DisplayMode.UPDATE)
                .channelName("未搜索到设备")
                .message("建议靠近门禁控制机再试试")
                .loading(false)
                .loadingImageRes(R.mipmap.m_stairs_ble_loading)
                .resultImageRes(R.mipmap.m_no_device)
                .retryListener(retryListener)
                .build();
    }

    /**
     * 无开门权限
     */
    public static OpenDoorUiState bleNoPermission(String title) {
        // The only factory that sets showHelp to true and supplies a help listener. Each call
        // creates a new anonymous listener; because it is built in a static method, it holds no
        // enclosing instance.
        return new Builder()
                .phase(Phase.NO_PERMISSION)
                .displayMode(DisplayMode.UPDATE)
                .title(title)
                .channelName("暂无开门权限...")
                .message("主人，不要着急，请联系物业授权")
                .loading(false)
                .loadingImageRes(R.mipmap.m_stairs_ble_loading)
                .resultImageRes(R.mipmap.m_no_right)
                .showHelp(true)
                .helpListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToastHelper.show("蓝牙开门功能需要您提前在物业\n管理处授权到指定的单元楼栋方\n可实现蓝牙开门");
                    }
                })
                .build();
    }

    /**
     * 未配置授权门禁
     */
    public static OpenDoorUiState bleNoPunite() {
        // Same shape as bleNoAvalid, the same image and no listeners; the two differ only in phase
        // and in the channelName text.
        return new Builder()
                .phase(Phase.NO_PUNITE)
                .displayMode(DisplayMode.UPDATE)
                .channelName("暂未配置授权限门禁...")
                .message("主人,不要着急，请联系物业授权")
                .loading(false)
                .loadingImageRes(R.mipmap.m_stairs_ble_loading)
                .resultImageRes(R.mipmap.m_no_right)
                .build();
    }

    /**
     * 开门中
     */
    public static OpenDoorUiState bleOpening(String title) {
        // Uses REPLACE_IN_SESSION with loading true and the open-loading image. resultImageRes is
        // already the success image even though no result exists yet.
        return new Builder()
                .phase(Phase.OPENING)
                .displayMode(DisplayMode.REPLACE_IN_SESSION)
                .title(title)
                .channelName("开门中...")
                .message("正在努力开门")
                .loading(true)
                .loadingImageRes(R.mipmap.m_stairs_open_loading)
                .resultImageRes(R.mipmap.m_stairs_success)
                .build();
    }

    /**
     * 搜索中
     */
    public static OpenDoorUiState bleScanning() {
        // Starts a Bluetooth attempt with NEW_CENTER and no title, since no device is known yet.
        return new Builder()
                .phase(Phase.SCANNING)
                .displayMode(DisplayMode.NEW_CENTER)
                .channelName("扫描中...")
                .message("正在努力搜索门禁设备")
                .loading(true)
                .loadingImageRes(R.mipmap.m_stairs_ble_loading)
                .resultImageRes(R.mipmap.m_stairs_success)
                .build();
    }

    /**
     * 开门成功
     */
    public static OpenDoorUiState bleSuccess(String title) {
        // The only factory that turns on the countdown and autoClose. The tip text carries no
        // number; the 5 seconds are stored separately in countdownSeconds, and joining the two is
        // left to whoever reads this state.
        return new Builder()
                .phase(Phase.SUCCESS)
                .displayMode(DisplayMode.UPDATE)
                .title(title)
                .channelName("开门成功")
                .message("主人,门开了,欢迎回家")
                .loading(false)
                .loadingImageRes(R.mipmap.m_stairs_ble_loading)
                .resultImageRes(R.mipmap.m_stairs_success)
                .showCountdown(true)
                .countdownTip("S后自动关闭")
                .countdownSeconds(5)
                .autoClose(true)
                .build();
    }

    /**
     * 开门超时
     */
    public static OpenDoorUiState bleTimeout(String title, View.OnClickListener retryListener) {
        // Leaves message empty and uses the m_stairs_failur image, not the m_open_failure image
        // used by bleError and remoteFailure.
        return new Builder()
                .phase(Phase.TIMEOUT)
                .displayMode(DisplayMode.UPDATE)
                .title(title)
                .channelName("开门超时")
                .loading(false)
                .loadingImageRes(R.mipmap.m_stairs_ble_loading)
                .resultImageRes(R.mipmap.m_stairs_failur)
                .retryListener(retryListener)
                .build();
    }

    /**
     * All three texts come from the caller and are stored as passed. No retry listener is set, so
     * getRetryListener returns null here, unlike bleError.
     */
    public static OpenDoorUiState remoteFailure(String title, String channelName, String message) {
        return new Builder()
                .phase(Phase.FAILURE)
                .displayMode(DisplayMode.UPDATE)
                .title(title)
                .channelName(channelName)
                .message(message)
                .loading(false)
                .loadingImageRes(R.mipmap.m_stairs_open_loading)
                .resultImageRes(R.mipmap.m_open_failure)
                .build();
    }

    /**
     * Puts the fixed "开门中..." text in message and the caller's channel name in channelName.
     * bleOpening does the reverse and places that text in channelName.
     */
    public static OpenDoorUiState remoteOpening(String title, String channelName) {
        return new Builder()
                .phase(Phase.OPENING)
                .displayMode(DisplayMode.NEW_CENTER)
                .title(title)
                .channelName(channelName)
                .message("开门中...")
                .loading(true)
                .loadingImageRes(R.mipmap.m_stairs_open_loading)
                .resultImageRes(R.mipmap.m_stairs_success)
                .build();
    }

    /**
     * Sets no countdown and no autoClose, so those read false and 0, unlike bleSuccess.
     */
    public static OpenDoorUiState remoteSuccess(String title, String channelName, String message, String subMessage) {
        return new Builder()
                .phase(Phase.SUCCESS)
                .displayMode(DisplayMode.UPDATE)
                .title(title)
                .channelName(channelName)
                .message(message)
                .subMessage(subMessage)
                .loading(false)
                .loadingImageRes(R.mipmap.m_stairs_open_loading)
                .resultImageRes(R.mipmap.m_stairs_success)
                .build();
    }

    public Phase getPhase() {
        return phase;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public String getTitle() {
        return title;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getMessage() {
        return message;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public boolean isLoading() {
        return loading;
    }

    public int getLoadingImageRes() {
        return loadingImageRes;
    }

    public int getResultImageRes() {
        return resultImageRes;
    }

    public boolean isShowCountdown() {
        return showCountdown;
    }

    public String getCountdownTip() {
        return countdownTip;
    }

    /**
     * Non-zero only for bleSuccess (5). In every other state it is 0 and showCountdown is false.
     */
    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public boolean isShowHelp() {
        return showHelp;
    }

    /**
     * Non-null only for bleNoPermission, which is also the only state where isShowHelp returns
     * true.
     */
    public View.OnClickListener getHelpListener() {
        return helpListener;
    }

    /**
     * Set only by bleError, bleNoDevice and bleTimeout, from their argument. It is null for every
     * other state.
     */
    public View.OnClickListener getRetryListener() {
        return retryListener;
    }

    /**
     * Mutable and unsynchronized, so one instance should be filled by a single thread. Setters
     * store values as given with no checks: null texts or a negative countdown pass straight
     * through. A builder can be reused, since build reads the current fields each time and later
     * setter calls affect only later builds.
     */
    public static final class Builder {
        private Phase phase = Phase.OPENING;
        private DisplayMode displayMode = DisplayMode.NEW_CENTER;
        private String title = "";
        private String channelName = "";
        private String message = "";
        private String subMessage = "";
        /**
         * The booleans and countdownSeconds take Java defaults (false, 0), while strings default
         * to "" rather than null, so a state built without touching them still has non-null texts.
         */
        private boolean loading;
        private int loadingImageRes = R.mipmap.m_stairs_open_loading;
        private int resultImageRes = R.mipmap.m_stairs_success;
        private boolean showCountdown;
        private String countdownTip = "";
        private int countdownSeconds;
        private boolean autoClose;
        private boolean showHelp;
        private View.OnClickListener helpListener;
        private View.OnClickListener retryListener;

        public Builder phase(Phase v) {
            this.phase = v;
            return this;
        }

        public Builder displayMode(DisplayMode v) {
            this.displayMode = v;
            return this;
        }

        public Builder title(String v) {
            this.title = v;
            return this;
        }

        public Builder channelName(String v) {
            this.channelName = v;
            return this;
        }

        public Builder message(String v) {
            this.message = v;
            return this;
        }

        public Builder subMessage(String v) {
            this.subMessage = v;
            return this;
        }

        public Builder loading(boolean v) {
            this.loading = v;
            return this;
        }

        public Builder loadingImageRes(int v) {
            this.loadingImageRes = v;
            return this;
        }

        public Builder resultImageRes(int v) {
            this.resultImageRes = v;
            return this;
        }

        public Builder showCountdown(boolean v) {
            this.showCountdown = v;
            return this;
        }

        public Builder countdownTip(String v) {
            this.countdownTip = v;
            return this;
        }

        public Builder countdownSeconds(int v) {
            this.countdownSeconds = v;
            return this;
        }

        public Builder autoClose(boolean v) {
            this.autoClose = v;
            return this;
        }

        public Builder showHelp(boolean v) {
            this.showHelp = v;
            return this;
        }

        public Builder helpListener(View.OnClickListener v) {
            this.helpListener = v;
            return this;
        }

        public Builder retryListener(View.OnClickListener v) {
            this.retryListener = v;
            return this;
        }

        /**
         * Each call returns a new state that copies whatever the fields hold at that moment.
         */
        public OpenDoorUiState build() {
            return new OpenDoorUiState(this);
        }
    }
}
