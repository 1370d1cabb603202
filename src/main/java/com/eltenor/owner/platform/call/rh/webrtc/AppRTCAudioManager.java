/*
 * Switches the phone's audio into communication mode as soon as it is created, remembering the
 * previous mode and speakerphone setting so close can restore both. selectAudioDevice turns the
 * speaker on or off and reports the choice to an optional listener. Each create needs a matching
 * close, or the phone stays in communication mode.
 */
package com.eltenor.owner.platform.call.rh.webrtc;

import android.content.Context;
import android.media.AudioManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 通话音频管理: puts the phone's audio into call mode for the door-station call and routes it to
 * the speaker or the earpiece; close() gives back the mode it found.
 */
public class AppRTCAudioManager {

    public enum AudioDevice {SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE}

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final AudioManager audioManager;
    /**
     * Captured in the constructor before the mode switch, so close restores the state found before
     * the call.
     */
    private final int savedMode;
    private final boolean savedSpeakerphone;
    private AudioManagerEvents events;
    private AudioDevice selectedDevice = AudioDevice.NONE;

    private AppRTCAudioManager(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        savedMode = audioManager.getMode();
        savedSpeakerphone = audioManager.isSpeakerphoneOn();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    public void setAudioManagerEvents(AudioManagerEvents events) {
        this.events = events;
    }

    public void selectAudioDevice(AudioDevice device) {
        // Only the speaker is switched. Any other choice, including EARPIECE or BLUETOOTH, just
        // turns the speaker off and leaves the routing to the system.
        audioManager.setSpeakerphoneOn(device == AudioDevice.SPEAKER_PHONE);
        selectedDevice = device;
        if (events != null) {
            Set<AudioDevice> available = new HashSet<>();
            // The reported set is always speaker and earpiece, whatever devices are actually
            // connected.
            available.add(AudioDevice.SPEAKER_PHONE);
            available.add(AudioDevice.EARPIECE);
            events.onAudioDeviceChanged(selectedDevice, Collections.unmodifiableSet(available));
        }
    }

    public void close() {
        audioManager.setSpeakerphoneOn(savedSpeakerphone);
        audioManager.setMode(savedMode);
        // Clearing the listener stops any later selectAudioDevice from reporting.
        events = null;
    }
}
