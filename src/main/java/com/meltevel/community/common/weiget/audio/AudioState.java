package com.meltevel.community.common.weiget.audio;

/** Whether a recording's player is the active one and whether it is playing. */
public class AudioState {
    private boolean active;
    private boolean playing;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
