/*
 * Receives the shared recorder's events for one input row: a finished recording marks the widget's
 * audio as saved, with its file path and duration, and refreshes the play row. Press start and end
 * show or dismiss the form's record dialog.
 */
package com.meltevel.community.common.weiget.form;

import com.meltevel.community.common.weiget.audiorecord.AudioRecorderView;

import java.io.File;

class AudioRecordCallback implements AudioRecorderView.AudioRecorderCallback {
    final AudioTouchListener audioTouchListener;

    AudioRecordCallback(AudioTouchListener audioTouchListener) {
        this.audioTouchListener = audioTouchListener;
    }

    @Override
    public void onRecordingFinished(String audioPath, int durationInSecond) {
        audioTouchListener.widget.setAudioRecordSaved(true)
                .setAudioFile(new File(audioPath))
                .setAudioDuration(durationInSecond);
        // Refreshing after the setters lets the row read the new saved flag and duration.
        audioTouchListener.formContainer.refreshAudioPlayback(audioTouchListener.widget, audioTouchListener.container);
    }

    @Override
    public void onPressStateChanged(boolean start) {
        if (start)
            audioTouchListener.formContainer.showRecordDialog();
        else
            audioTouchListener.formContainer.dismissRecordDialog();
    }
}
