/*
 * Runs the incoming WebRTC call screen. onInitView registers a load-state service over the
 * container, wires debounced buttons, creates the presenter and starts it with the intent's
 * meeting id, call token and device id, then marks the app as being in a call. The presenter
 * reports back through the contract's view methods. showVideo attaches the remote stream to the
 * renderer and only then checks the microphone permission, which in turn asks the presenter to
 * check the call state. A failure sent to showCallInfo swaps in an error layout whose close button
 * finishes the activity, and onDestroy clears the in-call flag and releases the renderer.
 */
package com.eltenor.owner.platform.call.rh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.util.StatusBarUtils;
import com.eltenor.owner.platform.call.core.CallPermissionUtil;
import com.eltenor.owner.platform.call.core.CallStateManager;
import com.eltenor.owner.platform.call.rh.R;
import com.eltenor.owner.platform.call.rh.presenter.CallFromWebRTCPresenter;
import com.eltenor.owner.platform.call.rh.databinding.CallActivityWebRtcBinding;
import com.eltenor.owner.platform.call.rh.domain.contract.CallFromWebRTCContract;
import com.eltenor.owner.platform.call.rh.load.CallRhInitErrorCallback;
import com.eltenor.owner.platform.call.rh.load.CallRhInitLoadingCallback;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.BarUtils;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.PermissionUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;

/**
 * Shows an incoming WebRTC video call and lets the user open the door or end the call.
 */
@Route(path = "/CallRh/ActivityCallFromWebRTC")
public class CallFromWebRTCActivity extends BaseActivity2<CallActivityWebRtcBinding> implements CallFromWebRTCContract.View {
    private static final String TAG = "CallFromWebRTCActivity";

    /**
     * Permissions needed for the call
     */
    protected static final String[] REQUIRED_PERMISSIONS =
            new String[]{
                    "android.permission.RECORD_AUDIO",
            };
    /**
     * Request code used when opening the app's system settings page; onActivityResult matches on
     * it to run the permission check again once the user returns.
     */
    private static final int REQUEST_CODE_SETTINGS = 100;

    /**
     * Switches the container between loading, error and success layouts; it is created in
     * initLoadingView, so presenter callbacks that use it must not arrive before onInitView has
     * run.
     */
    private LoadService loadingService;
    /**
     * Built on the first denial and reused afterwards; while it is showing, checkCallPermissions
     * does not issue another system request over it.
     */
    private MessageDialog permissionDialog;

    /**
     * Created in initPresenter and null until onInitView has run, which is why onDestroy checks
     * it.
     */
    private CallFromWebRTCContract.Presenter presenter;

    /**
     * Read from the intent extra keyed "w" and passed to presenter.sendOperate together with the
     * token and device id; a missing extra leaves the field null.
     */
    private String meetingId;
    private String callToken;
    private String deviceId;

    @Override
    protected boolean enableStatusBarDarkMode() {
        return false;
    }

    @Override
    protected boolean enableSwipeBack() {
        // With swipe-back disabled and back presses ignored, the screen closes only through its
        // buttons or a call to finish().
        return false;
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        Intent intent = getIntent();
        meetingId = intent.getStringExtra("w");
        callToken = intent.getStringExtra("callToken");
        deviceId = intent.getStringExtra("deviceId");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // All window flags and the no-title feature are set before super.onCreate, because Android
        // requires requestWindowFeature to be called before any content view is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the display on for as long as the call window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Wakes the display and shows this screen above the lock screen, so an incoming call is
        // visible on a locked device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the flag set in onInitView, so the app stops reporting an active call once this
        // screen is gone.
        CallStateManager.getInstance().setInCall(false);
        // Frees the surface renderer that showVideo initialised with the presenter's EGL context.
        viewBinding.videoRenderer.release();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Back presses are swallowed, so the call can only be left through the on-screen buttons, the
     * error close button or a presenter-driven finish().
     */
    @Override
    public void onBackPressed() {
        // 忽略返回按钮点击
    }

    private void initPresenter() {
        presenter = new CallFromWebRTCPresenter(this);
        presenter.sendOperate(meetingId, callToken, deviceId);
    }

    /**
     * Both listeners are debounced, so rapid repeat taps trigger one presenter call. They read the
     * presenter field at click time, so binding them before initPresenter runs is fine.
     */
    private void bindClickListeners() {
        // 开门
        viewBinding.tvConnectedOpen.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Passes the device id read from the intent to presenter.refuseCall.
                CallFromWebRTCActivity.this.presenter.refuseCall(deviceId);
            }
        });
        // 结束通话
        viewBinding.llConnectedOptHangup.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Delegates to presenter.acceptCall; the permission dialog's close button makes
                // the same call.
                presenter.acceptCall();
            }
        });
    }

    private void initLoadingView() {
        StatusBarUtils.fitStatusBarPadding(getContext(), viewBinding.llCallInfo);
        // Registers two layouts over clContainer: the error layout, which ErrorViewTransport fills
        // in showCallInfo, and the loading layout, which showConnected displays.
        loadingService = new LoadServiceFactory.LoadServiceBuilder()
                .addCallback(new CallRhInitErrorCallback())
                .addCallback(new CallRhInitLoadingCallback())
                .build()
                .register(viewBinding.clContainer, new Callback.OnReloadListener() {
                    // Reload does nothing, so tapping a registered layout never retries the call.
                    @Override
                    public void onReload(View v) {

                    }
                });
        ClickUtils.applyPressedViewScale(viewBinding.tvConnectedOpen);
    }

    private void startCall() {
        // Runs only after the microphone permission is confirmed, either directly in
        // checkCallPermissions or from its request callback.
        presenter.checkCallState();
    }

    @Override
    public void showCallStatus(String text) {
        viewBinding.tvConnectedState.setText(text);
    }

    @Override
    public void showCalling() {
        showToast(R.string.open_door_success);
    }


    @Override
    public void setMuted(boolean mute) {
    }

    @Override
    public void setSpeakerOn(boolean enable) {
    }

    @Override
    public void showConnected() {
        loadingService.showCallback(CallRhInitLoadingCallback.class);

    }

    @Override
    public void showIncoming() {
        // The presenter uses this to close the screen; onDestroy then clears the in-call state.
        finish();
    }

    /**
     * 检查通话所需的权限
     *
     * @return true：权限已满足；false：权限不满足
     */
    protected boolean checkCallPermissions() {
        // 检查权限
        boolean granted = PermissionUtils.isGranted(REQUIRED_PERMISSIONS);
        String logMessage = "requestCallPermissions granted=" + granted;
        // If the permission is already granted, close any leftover denial dialog (for example
        // after returning from settings) and start the call at once.
        if (granted) {
            if (null != permissionDialog && permissionDialog.isShow()) {
                permissionDialog.dismiss();
            }
            // 发起通话
            startCall();
            return true;
        }
        // 是否给出了提示框
        if (null != permissionDialog && permissionDialog.isShow()) {
            // A denial dialog is already up, so no new system request is stacked on it; the user
            // acts through the dialog instead.
            return false;
        }
        // 申请权限
        PermissionUtils.permission(REQUIRED_PERMISSIONS)
                .callback(new PermissionUtils.SingleCallback() {
                    // Runs once the system prompt has finished, with the combined result for every
                    // requested permission.
                    @Override
                    public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        // 所有权限申请结束，然后再判断是否都给了权限
                        if (isAllGranted) {
                            if (null != permissionDialog && permissionDialog.isShow()) {
                                permissionDialog.dismiss();
                            }
                            // 发起通话
                            startCall();
                            return;
                        }
                        // 提示用户给予权限
                        Set<String> permissions = new HashSet<>();
                        // Permanently and normally denied lists are merged into a set so each
                        // permission appears once; RECORD_AUDIO present in both lists still yields
                        // one label.
                        permissions.addAll(deniedForever);
                        permissions.addAll(denied);

                        showPermissionDeniedDialog(permissions.toArray(new String[0]));
                    }
                }).request();
        // The request is asynchronous, so false only means the call has not started yet; startCall
        // may still run from the callback.
        return false;
    }

    @Override
    public void showVideo(EglBase eglBase, CallFromWebRTCPresenter.VideoSinkProxy remoteProxyRenderer, String punitName, String channelName) {

        viewBinding.tvConnectedChannelName.setText(channelName);
        viewBinding.tvConnectedPunitName.setText(punitName);
        // The renderer shares the presenter's EGL context; passing null means no renderer events
        // are observed.
        viewBinding.videoRenderer.init(eglBase.getEglBaseContext(), null);
        viewBinding.videoRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        remoteProxyRenderer.setTarget(viewBinding.videoRenderer);
        // The success layout and then the permission check come only after the remote proxy points
        // at the live renderer; the call itself starts only through startCall.
        loadingService.showSuccess();

        checkCallPermissions();
    }

    @Override
    public void showCallInfo(String statusCode, String message) {
        // A new transport is created for each error to carry its message; the error layout's close
        // button then finishes this activity.
        loadingService.setCallBack(CallRhInitErrorCallback.class, new ErrorViewTransport(this, message));
        loadingService.showCallback(CallRhInitErrorCallback.class);
    }

    @Override
    public void showNickname(String statusCode, String message) {
        showToast(message);
    }


    /**
     * 提示用户通知权限，并前往设置页进行手动开启
     */
    private void showPermissionDeniedDialog(String[] permissions) {
        // Each permission is shown by its display name, or by its raw permission string when
        // CallPermissionUtil returns an empty name.
        final List<String> labels = new ArrayList<>();
        for (String permission : permissions) {
            String label = CallPermissionUtil.getPermissionName(permission);
            if (StringUtils2.isEmpty(label)) {
                labels.add(permission);
                continue;
            }
            labels.add(label);
        }
        // Labels are joined with the Chinese enumeration comma, so two names A and B become "A、B"
        // in both the title and the message.
        String permissionsLabel = StringUtils2.join(labels, "、");
        String content = "在设置-应用-" + AppConfig.AppName + "-权限中开启" + permissionsLabel + "权限，以正常使用语音、视频功能";
        // Built once and then reused: later denials only update the title and message and keep the
        // original button handlers.
        if (null == permissionDialog) {
            permissionDialog = MessageDialog.build()
                    .setTitle(permissionsLabel + "权限未开启")
                    .setMessage(content)
                    .setCancelable(false)
                    .setOkButton("前往设置", new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            // Opens this app's system settings page; on return, onActivityResult
                            // checks the permission again.
                            AppUtils.launchAppDetailsSettings(getActivity(), REQUEST_CODE_SETTINGS);
                            return false;
                        }
                    }).setCancelButton("关闭", new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            // Closing without granting goes through the same presenter.acceptCall
                            // used by the hang-up button.
                            presenter.acceptCall();
                            return false;
                        }
                    });
        } else {
            permissionDialog.setTitle(permissionsLabel + "权限未开启")
                    .setMessage(content);
        }
        permissionDialog.show(getActivity());
    }


    // ---------------------------------------------------------------------------------------------
    // ## Activity 生命周期方法

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The order matters: the load service and click listeners must exist before the presenter
        // starts, because it may call back into the view.
        initLoadingView();
        bindClickListeners();
        initPresenter();
        CallStateManager.getInstance().setInCall(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored; the permission state is read again directly, whatever the user
        // did on the settings page.
        if (requestCode == REQUEST_CODE_SETTINGS) {
            checkCallPermissions();
        }
    }
}
