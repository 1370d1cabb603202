package com.eltenor.owner.platform.door.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.eltenor.owner.platform.door.bean.OpenDoorUiState;
import com.eltenor.owner.platform.door.databinding.MDialogDoorLoadingBinding;
import com.eltenor.owner.platform.door.view.CountDownView;
import com.eltenor.owner.platform.door.view.DoorLoadingView;

/**
 * The open-door panel shown in OpenDoorDialog's window: a close icon over a DoorLoadingView
 * (m_dialog_door_loading). bind draws one OpenDoorUiState: title, channel and message texts, the
 * loading or result icon, help and retry buttons and the optional countdown; when the countdown
 * of an auto-closing state ends, the finish action given to bind runs.
 */
public class OpenDoorContentPanel {

    private final MDialogDoorLoadingBinding binding;
    private Runnable closeListener;

    public OpenDoorContentPanel(Context context) {
        binding = MDialogDoorLoadingBinding.inflate(LayoutInflater.from(context));
        binding.closeIcon.setOnClickListener(v -> {
            if (closeListener != null) closeListener.run();
        });
    }

    public View getView() {
        return binding.getRoot();
    }

    public DoorLoadingView getCountDownView() {
        return binding.loadingView;
    }

    public void setCloseListener(Runnable closeListener) {
        this.closeListener = closeListener;
    }

    public void bind(final OpenDoorUiState state, final Runnable onFinish) {
        DoorLoadingView view = binding.loadingView;
        view.initTips(state.getTitle(), state.isLoading(), state.getLoadingImageRes(), state.getResultImageRes(),
                state.getChannelName(), state.getMessage(), state.getSubMessage(),
                state.isShowHelp() ? state.getHelpListener() : null, state.getRetryListener());
        view.isShowTime(state.isShowCountdown(), state.getCountdownSeconds(), state.getCountdownTip(),
                new CountDownView.TimeFinishListener() {
                    @Override
                    public void onTimeFinish() {
                        view.stopCount();
                        if (state.isAutoClose() && onFinish != null) {
                            onFinish.run();
                        }
                    }
                });
    }
}
