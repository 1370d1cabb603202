package com.eltenor.owner.module.arrears;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.eltenor.owner.databinding.ArrearsDialogBinding;
import com.meltevel.community.common.callback.Task;

/**
 * Fee reminder shown before a lift or door is used while fees are owing.
 * Force: no close icon and not cancelable; the confirm button runs the confirm task (go and pay).
 * Normal: the confirm button runs the pay task (the confirm task when no pay task is set); the close icon dismisses and runs the continue task,
 * so the user can go on without paying.
 */
public class ArrearsDialog {

    public enum ArrearsType {
        Force, Normal
    }

    private final Context context;
    private Dialog dialog;
    private ArrearsDialogBuilder builder;

    public ArrearsDialog(Context context) {
        this.context = context;
    }

    public void show(ArrearsDialogBuilder builder) {
        this.builder = builder;
        ArrearsDialogBinding binding = ArrearsDialogBinding.inflate(LayoutInflater.from(context));
        binding.titleText.setText(builder.title);
        binding.infoText.setText(builder.message);
        binding.confirmText.setText(builder.confirmText);
        boolean force = builder.type == ArrearsType.Force;
        binding.closeImage.setVisibility(force ? View.GONE : View.VISIBLE);
        binding.confirmText.setOnClickListener(v -> {
            Task task = force || builder.payTask == null ? builder.onConfirmTask : builder.payTask;
            // A forced reminder stays up while the user pays; CHECK_ARREARS closes it afterwards.
            if (!force) dismiss();
            if (task != null) task.execute();
        });
        binding.closeImage.setOnClickListener(v -> close(true));
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(!force);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /**
     * Dismisses the dialog; with runContinue the continue task runs afterwards.
     */
    public void close(boolean runContinue) {
        dismiss();
        if (runContinue && builder != null && builder.continueTask != null) {
            builder.continueTask.execute();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static class ArrearsDialogBuilder {
        String title;
        String message;
        String confirmText;
        ArrearsType type = ArrearsType.Normal;
        Task onConfirmTask;
        Task payTask;
        Task continueTask;

        public ArrearsDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ArrearsDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ArrearsDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public ArrearsDialogBuilder setType(ArrearsType type) {
            this.type = type;
            return this;
        }

        public ArrearsDialogBuilder setOnConfirmTask(Task task) {
            this.onConfirmTask = task;
            return this;
        }

        public ArrearsDialogBuilder setPayTask(Task task) {
            this.payTask = task;
            return this;
        }

        public ArrearsDialogBuilder setContinueTask(Task task) {
            this.continueTask = task;
            return this;
        }
    }
}
