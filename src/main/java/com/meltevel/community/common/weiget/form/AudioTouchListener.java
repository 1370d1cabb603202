/*
 * Checks each touch on a row's record button before passing it to the recorder. The touch is
 * refused, returning false, when build() never supplied an activity or when record-audio
 * permission is missing. The recorder view is created on first use and stored on the container, so
 * all input rows share it until the record dialog's dismissal clears it.
 */
package com.meltevel.community.common.weiget.form;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.weiget.audiorecord.AudioRecorderView;
import com.meltevel.community.common.weiget.form.widgets.InputWidget;

/**
 * 录音触碰监听器
 */
class AudioTouchListener implements View.OnTouchListener {
    final FormContainer formContainer;
    final InputWidget widget;
    final View container;

    AudioTouchListener(FormContainer formContainer, InputWidget inputFormWidget, View view) {
        this.formContainer = formContainer;
        this.widget = inputFormWidget;
        this.container = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (formContainer.activity == null) {
            LogUtils.log(FormContainer.TAG, "build()参数里的AppCompat不能为空!!");
            return false;
        }
        if (ContextCompat.checkSelfPermission(formContainer.getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Without a permission listener the touch is simply ignored, and the listener's return
            // value is not read.
            if (formContainer.audioRecordPermissionListener != null)
                formContainer.audioRecordPermissionListener.requestRecordPermission();
            return false;
        }
        if (formContainer.audioRecorderView == null) {
            formContainer.audioRecorderView = new AudioRecorderView(formContainer.getContext());
            formContainer.audioRecorderView.setAudioFileDir(formContainer.getAudioCacheDir(formContainer.getContext()).getAbsolutePath());
            formContainer.audioRecorderView.setMaxTime(formContainer.maxRecordTime);
        }
        // A new callback is made for each event, pointing back at this listener's widget and row
        // view.
        return formContainer.audioRecorderView.onPressToSpeakBtnTouch(v, event, new AudioRecordCallback(this));
    }
}
