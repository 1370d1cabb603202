package com.eltenor.owner.utils.audio;

/**
 * Play state of one recording row: whether it is active, playing now, and has been played once.
 */
public class AudioPlayerState {

    private boolean active;
    private boolean playing;
    private boolean played;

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

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }
}
