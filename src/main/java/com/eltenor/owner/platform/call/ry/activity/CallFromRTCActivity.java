/*
 * Shows an incoming call and then the connected call. onBeforeInitView takes the current call info
 * from RTCCallManager. onInitView fills names and the door or gate button from that info, wires
 * the four click listeners, registers the activity as call listener, confirms the invite and
 * checks microphone permission. The connected, finished, error and duration callbacks then switch
 * layouts, set audio routing, update the timer or close the screen. The click listener classes
 * call back into callInfo, shouldIgnoreClick, openBrakeDevice and openDoor, which are
 * package-visible for that reason.
 */
package com.eltenor.owner.platform.call.ry.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.architecture.repository.PeopleRepository;
import com.eltenor.owner.base.architecture.util.StatusBarUtils;
import com.eltenor.owner.platform.call.core.CallPermissionUtil;
import com.eltenor.owner.platform.call.ry.R;
import com.eltenor.owner.platform.call.ry.databinding.CallActivityBinding;
import com.eltenor.owner.platform.call.ry.util.CallSessionHolder;
import com.eltenor.owner.platform.call.ry.util.HeadsetInfo;
import com.eltenor.owner.platform.call.ry.util.HeadsetUtil;
import com.eltenor.owner.platform.door.remote.RemoteOpenDoor;
import com.eltenor.owner.platform.user.UserManager;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.rxjava.rxlife.RxLife;
import com.meltevel.call.rtc2.CallCommon;
import com.meltevel.call.rtc2.RTCCallManager;
import com.meltevel.call.rtc2.bean.RTCCallInfo;
import com.meltevel.call.rtc2.callback.TenetRTCCallListener;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.PermissionUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rxhttp.wrapper.exception.ParseException;

@Route(path = "/CallRy/ActivityCallFromRTC")
public class CallFromRTCActivity extends BaseCallActivity<CallActivityBinding> implements TenetRTCCallListener {

    /**
     * Starts true; a wired or inserted headset sets it false, and onCallConnected applies whatever
     * value it holds at that moment.
     */
    private boolean speakerOn = true;
    /**
     * Only read, in onCallConnected, to mute or unmute the microphone; no code here assigns it.
     */
    private boolean micEnabled = true;

    RTCCallInfo callInfo;
    private CallCommon.MediaType mediaType;

    private static final String TAG = "CallFromRTCActivity";
    private static final int REQUEST_CODE_SETTINGS = 100;
    /**
     * Shared with AcceptClickListener, which checks the same list before answering.
     */
    protected static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
    };
    private MessageDialog permissionDialog;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // May be null; onInitView and the door listener both test for null before reading it.
        callInfo = RTCCallManager.getInstance().getCallInfo();
    }


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        setupViews();
        bindClickListeners();

        // The base call view is set up after this activity's own views and listeners are in place.
        super.initCallView();
        // Registration comes before sendInviteConfirm, so callbacks for this call go to this
        // activity.
        RTCCallManager.getInstance().setCallListener(this);
        initHeadsetRoute();

        RTCCallManager.getInstance().sendInviteConfirm();
        if (callInfo != null) {
            viewBinding.incomingPunitName.setText(callInfo.getPunitName());
            viewBinding.incomingChannelName.setText(callInfo.getUnitName());

            viewBinding.connectedPunitName.setText(callInfo.getPunitName());
            viewBinding.connectedChannelName.setText(callInfo.getUnitName());

            // Device type 1 labels both open buttons for a gate and 0 for a door. Any other
            // non-null value shows the buttons with their layout text. Null hides them with
            // INVISIBLE, which keeps their space in the layout.
            if (callInfo.getDeviceType() != null) {
                viewBinding.incomingOpen.setVisibility(View.VISIBLE);
                viewBinding.connectedOpen.setVisibility(View.VISIBLE);
                if (callInfo.getDeviceType() == 1) {
                    viewBinding.incomingOpen.setText("去开闸");
                    viewBinding.connectedOpen.setText("去开闸");
                } else if (callInfo.getDeviceType() == 0) {
                    viewBinding.incomingOpen.setText("去开门");
                    viewBinding.connectedOpen.setText("去开门");
                }
            } else {
                viewBinding.incomingOpen.setVisibility(View.INVISIBLE);
                viewBinding.connectedOpen.setVisibility(View.INVISIBLE);
            }
        }

        // The screen always starts in the incoming layout; onCallConnected swaps to the connected
        // one.
        viewBinding.incomingContainer.setVisibility(View.VISIBLE);
        viewBinding.connectedContainer.setVisibility(View.GONE);
        super.showIncomingState();

        checkCallPermissions();
    }

    private void initHeadsetRoute() {
        // Any detected headset, wired or Bluetooth, is reported as an inserted BluetoothA2dp
        // headset, so applyAudioRoute takes its SCO branch in both cases.
        if (HeadsetUtil.isWiredHeadsetOn() || HeadsetUtil.isBluetoothHeadsetOn(getContext())) {
            applyAudioRoute(new HeadsetInfo(true, HeadsetInfo.HeadsetType.BluetoothA2dp));
        }
    }

    private void bindClickListeners() {
        viewBinding.incomingOptAcceptVideo.setOnClickListener(new AcceptClickListener(this));

        viewBinding.incomingOptReject.setOnClickListener(new RejectClickListener(this));

        // The hang-up button's listener ends the call through RTCCallManager.hangUp.
        viewBinding.connectedOptHangup.setOnClickListener(new SpeakerClickListener(this));

        // One instance serves both open buttons; handleClick picks gate or door from callInfo on
        // each tap.
        DoorUnlockClickListener doorCall = new DoorUnlockClickListener(this);
        viewBinding.incomingOpen.setOnClickListener(doorCall);
        viewBinding.connectedOpen.setOnClickListener(doorCall);
    }

    private void setupViews() {
        StatusBarUtils.applyTopInset(getContext(), viewBinding.incomingContainer);
        StatusBarUtils.applyTopInset(getContext(), viewBinding.connectedContainer);
        RTCCallManager.getInstance().setVideoContainer(viewBinding.connectedRemoteVideo);
        // This button is throttled here as well as by the aspect in its listener.
        ClickUtils.applyThrottle(viewBinding.connectedOpen);

    }

    /**
     * 请求通话所需权限
     */
    protected boolean checkCallPermissions() {
        // There are three outcomes. If already granted, any open dialog is closed and true is
        // returned. If the dialog is already showing, false is returned and nothing new is
        // requested. Otherwise a request is launched and false is returned at once; the answer
        // arrives later in onResult.
        boolean granted = PermissionUtils.hasPermissions(REQUIRED_PERMISSIONS);
        String log = "requestCallPermissions granted=" + granted;
        if (granted) {
            if (permissionDialog != null && permissionDialog.isShow()) {
                permissionDialog.dismiss();
            }
            return true;
        } else if (permissionDialog != null && permissionDialog.isShow()) {
            return false;
        } else {
            PermissionUtils.requestPermissions(REQUIRED_PERMISSIONS)
                    .setCallback(new PermissionUtils.SingleCallback() {
                        @Override
                        public void onResult(boolean all, @NonNull List<String> grantedList, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                            if (all) {
                                if (permissionDialog != null && permissionDialog.isShow()) {
                                    permissionDialog.dismiss();
                                }
                            } else {
                                // Denied and permanently denied lists are merged in a set so a
                                // permission appearing in both is named once in the dialog.
                                Set<String> deniedPermissionSet = new HashSet<>();
                                deniedPermissionSet.addAll(deniedForever);
                                deniedPermissionSet.addAll(denied);
                                showPermissionDialog(deniedPermissionSet.toArray(new String[0]));
                            }
                        }
                    }).execute();
        }
        return false;
    }

    private void showPermissionDialog(String[] permissions) {
        List<String> permissionNameList = new ArrayList<>();
        // Each permission shows its label from CallPermissionUtil, or its raw name when the label
        // is empty. Names are joined with "、", so two permissions with empty labels appear as
        // their two raw names separated by that mark.
        for (String permission : permissions) {
            String name = CallPermissionUtil.getPermissionLabel(permission);
            if (!StringUtils2.isEmpty(name)) {
                permissionNameList.add(name);
            } else {
                permissionNameList.add(permission);
            }
        }
        String permissionText = StringUtils2.join(permissionNameList, "、");
        String message = "在设置-应用-" + AppConfig.AppName + "-权限中开启" + permissionText + "权限，以正常使用语音、视频功能";
        // The dialog is built once and then reused. Later calls only replace title and message, so
        // the settings and reject button handlers stay the ones set here.
        if (permissionDialog == null) {
            permissionDialog = MessageDialog.build()
                    .setTitle(permissionText + "权限未开启")
                    .setMessage(message)
                    .setCancelable(false)
                    .setOkButton("前往设置", new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            // Opens this app's settings with REQUEST_CODE_SETTINGS;
                            // onActivityResult re-runs checkCallPermissions when the user comes
                            // back.
                            AppUtils.openAppDetailsSettings(getActivity(), REQUEST_CODE_SETTINGS);
                            return false;
                        }
                    })
                    .setCancelButton("关闭", new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog mainDialog, View v) {
                            if (shouldIgnoreClick()) {
                                return false;
                            }

                            RTCCallManager.getInstance().reject();
                            return false;
                        }
                    });
        } else {
            permissionDialog.setTitle(permissionText + "权限未开启")
                    .setMessage(message);
        }

        permissionDialog.show(getActivity());
    }

    /**
     * Opens a gate for device type 1. The view is disabled while the request is pending and
     * re-enabled in both callbacks, so repeated taps do not send duplicate requests. punitId must
     * parse as a long, or parseLong throws NumberFormatException.
     */
    final void openBrakeDevice(View view) {
        if (callInfo == null) {
            return;
        }
        view.setEnabled(false);
        PeopleRepository.getInstance().openRoadGate(Long.parseLong(callInfo.getPunitId()), callInfo.getChannelId(), new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                showToast(R.string.open_brake_failure);
                view.setEnabled(true);
            }

            @Override
            public void onSuccess(String json) {
                ResponseBean responseBean = ResponseBean.get(json);
                if (responseBean == null) {
                    // An unparseable response is treated like a network error: a failure toast is
                    // shown and the view is re-enabled. The null exception is never read.
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    showToast(R.string.open_brake_success);
                } else {
                    showToast(R.string.open_brake_failure);
                }
                view.setEnabled(true);
            }
        });
    }

    private void onDoorOpenSuccess(String json) throws Throwable {
        showToast(R.string.open_door_success);
    }

    /**
     * A ParseException shows its own message; any other error shows a fixed failure text.
     */
    private void onDoorOpenFailure(Throwable e) throws Throwable {
        if (e instanceof ParseException) {
            showToast(((ParseException) e).getMessage());
        } else {
            showToast("发送开门指令失败");
        }
    }

    /**
     * Opens a door for device type 0. callInfo is not null-checked here; DoorUnlockClickListener
     * checks it before calling.
     */
    final void openDoor() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phoneNum", UserManager.getInstance().getMobile());
        String unitId = callInfo.getRemoteUserId();
        // The device serial number is the target when present; otherwise the remote user id is
        // used.
        if (!StringUtils2.isEmpty(callInfo.getDeviceSn())) {
            unitId = callInfo.getDeviceSn();
        }
        String mobile = UserManager.getInstance().getMobile();
        // RxLife.toMain ties the subscription to the lifecycle owner and delivers results on the
        // main thread, where the toasts are shown.
        RemoteOpenDoor.openDoorRemote(getLifecycleOwner(), unitId, mobile)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(this::onDoorOpenSuccess, this::onDoorOpenFailure);
    }

    @Override
    public void onCallConnected() {
        super.onCallAccepted();
        stopRinging();

        viewBinding.incomingContainer.setVisibility(View.GONE);
        viewBinding.connectedContainer.setVisibility(View.VISIBLE);
        // The mute state must be applied after the switch to the connected layout, because the
        // audio stream is only used once the call is connected.
        RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(!micEnabled);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // A wired headset detected by either check forces the earpiece route, overriding any
        // earlier speaker choice.
        if (audioManager.isWiredHeadsetOn() || HeadsetUtil.isWiredHeadsetOn()) {
            speakerOn = false;
        }
        RCRTCEngine.getInstance().enableSpeaker(speakerOn);
    }

    @Override
    public void onCallFinished(boolean isJustRing) {
        viewBinding.incomingState.setText("通话已结束");
        viewBinding.connectedState.setText("通话已结束");
        // The end text is set on both layouts first, so whichever one is visible shows it while
        // finishCall runs.
        super.finishCall(isJustRing);
    }

    @Override
    public void onCallError(RTCErrorCode code, String errMsg) {
        // The toast text is the code value, a comma and the message. For example, code value 1
        // with "failed" gives "1, failed"; a null code gives just the message.
        StringBuffer sb = new StringBuffer();
        if (code != null) {
            sb.append(code.getValue()).append(", ");
        }
        sb.append(errMsg);
        // The in-call flag is cleared before the screen closes.
        CallSessionHolder.get().setInCall(false);
        showToast(sb.toString());
        stopRinging();
        finish();
    }



    @Override
    protected void applyAudioRoute(HeadsetInfo headsetInfo) {
        super.applyAudioRoute(headsetInfo);
        // An inserted headset turns the speaker off. For the BluetoothA2dp type it also switches
        // AudioManager to communication mode and routes audio over SCO. A removed headset turns
        // the speaker back on, unless it was a wired type and a wired headset is still detected,
        // in which case the route is left unchanged. Routing errors are printed and swallowed, and
        // nothing runs when routing is not allowed.
        if (headsetInfo != null) {
            if (HeadsetUtil.canRouteAudio(this)) {
                try {
                    if (headsetInfo.isInserted()) {
                        this.speakerOn = false;
                        RCRTCEngine.getInstance().enableSpeaker(false);
                        if (headsetInfo.getHeadsetType() == HeadsetInfo.HeadsetType.BluetoothA2dp) {
                            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                            audioManager.startBluetoothSco();
                            audioManager.setBluetoothScoOn(true);
                            audioManager.setSpeakerphoneOn(false);
                        }
                    } else {
                        if (headsetInfo.getHeadsetType() == HeadsetInfo.HeadsetType.WiredHeadset) {
                            if (HeadsetUtil.isWiredHeadsetOn()) return;
                        }
                        this.speakerOn = true;
                        RCRTCEngine.getInstance().enableSpeaker(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (pickupDetector != null) {
            // Pickup detection listens only during audio calls, and onPause stops it whenever a
            // detector exists.
            if (mediaType != null && mediaType == CallCommon.MediaType.AUDIO) {
                pickupDetector.startListening(this);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pickupDetector != null) {
            pickupDetector.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared call manager is released whenever this screen is destroyed, whatever state
        // the call is in.
        RTCCallManager.getInstance().release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SETTINGS) {
            checkCallPermissions();
        }
    }

    @Override
    public void onDurationChanged(long duration) {
        // Duration is counted in seconds. Hours appear only from 3600 onward: 3725 shows "1:02:05"
        // and 125 shows "02:05".
        if (duration >= 3600) {
            viewBinding.connectedState.setText(String.format("%d:%02d:%02d", duration / 3600, (duration % 3600) / 60, (duration % 60)));
        } else {
            viewBinding.connectedState.setText(String.format("%02d:%02d", (duration % 3600) / 60, (duration % 60)));
        }
    }
}
