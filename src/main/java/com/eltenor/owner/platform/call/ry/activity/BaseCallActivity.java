package com.eltenor.owner.platform.call.ry.activity;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.platform.call.ry.module.CallNotifier;
import com.eltenor.owner.platform.call.ry.module.PickupDetector;
import com.eltenor.owner.platform.call.ry.util.CallSessionHolder;
import com.eltenor.owner.platform.call.ry.util.HeadsetInfo;
import com.meltevel.community.common.util.ClickUtils;

/**
 * 通话界面基类: shows over the lock screen and keeps it on, rings while the call is incoming, marks the line busy
 * while the screen is open, follows headsets being plugged in or out (applyAudioRoute), and finishes shortly
 * after the call ends so that its end state can be read.
 */
public abstract class BaseCallActivity<VB extends ViewBinding> extends BaseActivity2<VB>
        implements PickupDetector.PickupDetectListener {

    /** How long the ended state stays on screen before the screen closes. */
    private static final long FINISH_DELAY_MS = 1000L;

    protected PickupDetector pickupDetector;
    private Ringtone ringtone;
    private BroadcastReceiver headsetReceiver;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long lastClickTime;
    private boolean callFinished;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return false;
    }

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Marks the call screen as shown (the line is busy for other calls), takes the call notification away, and
     * starts following the headsets.
     */
    protected void initCallView() {
        CallNotifier.getInstance().onCallViewAttached();
        CallNotifier.getInstance().cancelNotification(this);
        pickupDetector = new PickupDetector(this);

        headsetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                    applyAudioRoute(new HeadsetInfo(intent.getIntExtra("state", 0) == 1, HeadsetInfo.HeadsetType.WiredHeadset));
                } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                    int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                    if (state == BluetoothProfile.STATE_CONNECTED || state == BluetoothProfile.STATE_DISCONNECTED) {
                        applyAudioRoute(new HeadsetInfo(state == BluetoothProfile.STATE_CONNECTED, HeadsetInfo.HeadsetType.BluetoothA2dp));
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        ContextCompat.registerReceiver(this, headsetReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    /** The call is ringing: plays the ringtone until it is answered or ends. */
    protected void showIncomingState() {
        if (ringtone == null) {
            try {
                ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            } catch (Exception e) {
                ringtone = null;
            }
        }
        if (ringtone != null && !ringtone.isPlaying()) {
            ringtone.play();
        }
    }

    /** The call is answered: the ringing stops and the audio goes into call mode. */
    protected void onCallAccepted() {
        stopRinging();
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
    }

    protected void stopRinging() {
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }

    /**
     * The call has ended (isJustRing: it ended while still ringing, unanswered): the line is free again and the
     * screen closes after a moment.
     */
    protected void finishCall(boolean isJustRing) {
        callFinished = true;
        stopRinging();
        CallSessionHolder.get().setInCall(false);
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    finish();
                }
            }
        }, FINISH_DELAY_MS);
    }

    /** A headset was plugged in or out; the call screen switches speaker and earpiece. */
    protected void applyAudioRoute(HeadsetInfo headsetInfo) {
    }

    /** Held to the ear: the audio goes to the earpiece; taken away: back to the speaker. */
    @Override
    public void onPickupChanged(boolean isPickedUp) {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(!isPickedUp);
        }
    }

    /**
     * True for a tap once the call has ended, or a second tap within the debounce window of the one before.
     */
    public boolean shouldIgnoreClick() {
        if (callFinished || isFinishing()) {
            return true;
        }
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < ClickUtils.DEBOUNCE_WINDOW_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        stopRinging();
        if (headsetReceiver != null) {
            unregisterReceiver(headsetReceiver);
            headsetReceiver = null;
        }
        if (pickupDetector != null) {
            pickupDetector.stopListening();
        }
        CallNotifier.getInstance().onCallViewDetached();
        super.onDestroy();
    }
}
