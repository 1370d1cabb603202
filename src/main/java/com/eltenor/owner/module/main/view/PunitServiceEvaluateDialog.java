/*
 * Runs a property-service survey in a CustomDialog: a score, written remarks and an optional voice
 * clip that can be recorded, played back and deleted, all submitted through the presenter.
 * Recording, playback and deletion share the voiceFile, voiceSecond and player fields; a non-null
 * player means a clip is playing. show() must run before any button works, because binding and the
 * listeners are only set in onBind. After a successful submit the dialog closes and the caller's
 * callback runs; every close cancels an open recording, stops playback and detaches the presenter.
 */
package com.eltenor.owner.module.main.view;

import android.Manifest;
import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.PunitServiceEvaluate;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.databinding.PropertyServiceEvaluateDialogBinding;
import com.eltenor.owner.main.presenter.PunitServiceEvaluatePresenter;
import com.eltenor.owner.module.main.contract.PunitServiceEvaluateContract;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.audiorecord.VoiceRecorder;

import java.io.File;
import java.io.IOException;

/**
 * 物业服务满意度调查对话框
 * - 打分、文字意见和一段可回放、可删除的录音，一起提交给物业
 * - 提交成功后通知调用方刷新调查信息
 */
public class PunitServiceEvaluateDialog implements PunitServiceEvaluateContract.View {

    /**
     * 提交成功的回调
     */
    public interface OnCommitPunitFeedbackSuccessCallback {
        void onSuccess();
    }

    /**
     * 播放按钮：未播放时播放录音，播放中则结束播放
     */
    static class PlaybackCallback implements View.OnClickListener {
        /**
         * Reads the dialog's package-private player, voiceFile and binding fields directly.
         */
        final PunitServiceEvaluateDialog dialog;

        PlaybackCallback(PunitServiceEvaluateDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // A running player means this tap stops playback instead of starting it.
            if (dialog.player != null) {
                new PlaybackFinishTask(this).execute();
                return;
            }
            // With no recorded clip the tap is ignored.
            if (dialog.voiceFile == null) {
                return;
            }
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(dialog.voiceFile.getAbsolutePath());
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException | RuntimeException e) {
                mediaPlayer.release();
                PopTip.show("播放失败");
                return;
            }
            // Stored only after start succeeds, so player is non-null just while a clip is
            // playing.
            dialog.player = mediaPlayer;
            dialog.binding.playStatus.setText("播放中");
        }
    }

    private final AppCompatActivity activity;
    private final PunitServiceEvaluate evaluate;
    private final OnCommitPunitFeedbackSuccessCallback callback;
    private final PunitServiceEvaluatePresenter presenter;
    private final VoiceRecorder recorder = new VoiceRecorder(null);
    private CustomDialog dialog;
    /**
     * Null until onBind runs; finishPlayback checks it for that reason.
     */
    PropertyServiceEvaluateDialogBinding binding;
    MediaPlayer player;
    File voiceFile;
    /**
     * Clip length in seconds; 0 when there is no clip.
     */
    long voiceSecond;

    public PunitServiceEvaluateDialog(AppCompatActivity activity, PunitServiceEvaluate evaluate, OnCommitPunitFeedbackSuccessCallback callback) {
        this.activity = activity;
        this.evaluate = evaluate;
        this.callback = callback;
        this.presenter = new PunitServiceEvaluatePresenter(activity, this);
        // Recordings go to an "evaluate" folder under the app's cache directory.
        recorder.setFileDir(new File(activity.getCacheDir(), "evaluate").getAbsolutePath());
    }

    public void show() {
        dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.property_service_evaluate_dialog) {
            @Override
            public void onBind(CustomDialog customDialog, View v) {
                binding = PropertyServiceEvaluateDialogBinding.bind(v);
                initView();
            }
        }).setMaskColor(0x66000000);
        dialog.show(activity);
    }

    private void initView() {
        binding.tvTitle.setText(evaluate.getTitle());
        // The detail button is shown only when the survey has a detail URL.
        binding.btnSelect.setVisibility(StringUtils2.isEmpty(evaluate.getDetailUrl()) ? View.GONE : View.VISIBLE);
        binding.btnSelect.setOnClickListener(v -> WebViewEx.navigation(evaluate.getDetailUrl()));
        binding.record.setOnClickListener(v -> toggleRecording());
        binding.play.setOnClickListener(new PlaybackCallback(this));
        binding.deleteLayout.setOnClickListener(v -> deleteVoice());
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.commit.setOnClickListener(v -> commit());
    }

    private void toggleRecording() {
        if (recorder.isRecording()) {
            // A length of 0 or less is rejected: the record button resets, but voiceFile and
            // voiceSecond keep their earlier values.
            int seconds = recorder.stopRecording();
            binding.recordStatus.setText(R.string.main_evaluate_record);
            if (seconds <= 0) {
                PopTip.show("录音时间太短");
                return;
            }
            voiceFile = recorder.getRecordFile();
            voiceSecond = seconds;
            binding.record.setVisibility(View.GONE);
            binding.playLayout.setVisibility(View.VISIBLE);
            binding.deleteLayout.setVisibility(View.VISIBLE);
            // The play label shows the length, for example 5 seconds gives 5″.
            binding.playStatus.setText(seconds + "″");
            return;
        }
        // Starting needs the microphone permission; startRecording is passed in as the action to
        // run once it is granted.
        PermissionService permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        PermissionExtra extra = new PermissionExtra(activity.getString(R.string.request_permission),
                activity.getString(R.string.permission_voice_record_info), activity.getString(R.string.permission_voice_record_confirm),
                this::startRecording);
        permissionService.requestPermissions(activity, extra, new PermissionItem(activity.getString(R.string.permission_item_record_audio_title),
                activity.getString(R.string.permission_item_record_audio_label), new String[]{Manifest.permission.RECORD_AUDIO}));
    }

    private void startRecording() {
        // The label changes only when the recorder reports a started recording.
        if (recorder.startRecording() != null) {
            binding.recordStatus.setText(R.string.main_evaluate_recording);
        }
    }

    private void deleteVoice() {
        // Playback is stopped before the file it reads is deleted.
        if (player != null) {
            new PlaybackFinishTask(new PlaybackCallback(this)).execute();
        }
        if (voiceFile != null) {
            voiceFile.delete();
        }
        // Cleared even when there was no file, so a later submit sends no clip and a length of 0.
        voiceFile = null;
        voiceSecond = 0;
        binding.playLayout.setVisibility(View.GONE);
        binding.deleteLayout.setVisibility(View.GONE);
        binding.record.setVisibility(View.VISIBLE);
    }

    /**
     * 播放结束（播完或被结束）后复位播放状态
     */
    void finishPlayback() {
        // A second call finds player null and only resets the label.
        if (player != null) {
            player.release();
            player = null;
        }
        if (binding != null) {
            // The label goes back from "播放中" to the clip length.
            binding.playStatus.setText(voiceSecond + "″");
        }
    }

    private void commit() {
        User user = UserManager.getInstance().getUser();
        // Without a signed-in user the submit does nothing.
        if (user == null) {
            return;
        }
        // A recording still running is stopped first, so its file and length go out with the
        // submission; a clip that is too short leaves the earlier values.
        if (recorder.isRecording()) {
            toggleRecording();
        }
        // voiceFile may be null with voiceSecond 0 when no clip was kept.
        presenter.submitEvaluate(user.getPunitId(), user.getRuid(), evaluate.getId(), binding.score.getCount(),
                binding.content.getText().toString(), voiceFile, voiceSecond);
    }

    private void dismiss() {
        if (recorder.isRecording()) {
            // Cancelling, unlike stopping, leaves voiceFile and voiceSecond untouched.
            recorder.cancelRecording();
        }
        if (player != null) {
            new PlaybackFinishTask(new PlaybackCallback(this)).execute();
        }
        // The presenter is detached on every close, including the one after a successful submit.
        presenter.detachView();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showSubmitSuccess(String message) {
        PopTip.show(StringUtils2.isEmpty(message) ? "提交成功" : message);
        // The dialog closes before the callback runs, so the caller refreshes with it already
        // gone.
        dismiss();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void showSubmitFailure(String message) {
        // On failure the dialog stays open with its inputs, so the user can submit again.
        PopTip.show(StringUtils2.isEmpty(message) ? "提交失败" : message);
    }
}
