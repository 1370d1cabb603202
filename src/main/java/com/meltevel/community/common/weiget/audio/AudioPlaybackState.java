/*
 * Plain holder for one recording's playback state: its id, file path, length in seconds, and
 * whether it has been played and is playing now. The setters only store values, and toString
 * prints all five fields for logging.
 */
package com.meltevel.community.common.weiget.audio;

/**
 * 播放音频时的各种状态
 **/
public class AudioPlaybackState {
    private String recordId;   // 记录id
    private boolean played;    // 是否已经播放过
    private boolean playing;   // 是否正在播放
    public String getRecordId() {
        return recordId;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getSeconds() {
        return seconds;
    }

    public boolean isPlayed() {
        return played;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    private String filePath;   // 文件路径
    private int seconds;       // 录音时长


    /**
     * Prints under the label Record with the keys id, path, second, isPlayed and isPlaying, which
     * differ from the field names.
     */
    @Override
    public String toString() {
        return "Record{" +
                "id='" + recordId + '\'' +
                ", path='" + filePath + '\'' +
                ", second=" + seconds +
                ", isPlayed=" + played +
                ", isPlaying=" + playing +
                '}';
    }
}
