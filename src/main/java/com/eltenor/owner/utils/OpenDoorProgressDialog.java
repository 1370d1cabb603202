/*
 * Modal dialog with a message and a round progress bar that fills in steps of 20, one per second,
 * after it is shown, and then dismisses itself. toggle shows the dialog and starts a background
 * animation thread, or dismisses the dialog if it is visible. progress and animationGeneration are
 * shared between that thread and callers. The dialog's own monitor keeps the generation check and
 * the increment together, so a newer show retires any older thread.
 */
package com.eltenor.owner.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.eltenor.owner.view.RoundProgressBar;

public class OpenDoorProgressDialog extends Dialog {
	/**
	 * 上下文
	 */
	private Context context;

	/**
	 * 提示内容
	 */
	private TextView messageView;

	/**
	 * 内容布局
	 */
	private View contentView;

	/**
	 * Read and written by both the animation thread and callers on other threads, hence volatile.
	 */
	volatile int progress = 0;

	/**
	 * Incremented each time the animation starts; an older thread stops once it differs.
	 */
	private volatile int animationGeneration = 0;

	private RoundProgressBar progressBar;

	/**
	 * 构造函数
	 */
	public OpenDoorProgressDialog(Context context, int messageRes) {
		super(context, R.style.Dialog);
		// A transparent window background leaves only the inflated layout visible, and outside
		// touches do not cancel the dialog.
		getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
		setCanceledOnTouchOutside(false);
		this.context = context;
		LayoutInflater inflater = getLayoutInflater();
		contentView = inflater.inflate(R.layout.dialog_open_door_progress, null);
		messageView = (TextView) contentView.findViewById(R.id.textview_message);
		progressBar = (RoundProgressBar) contentView.findViewById(R.id.open_door_progress);
		messageView.setText(messageRes);
		setContentView(contentView);
	}

	private void startProgressAnimation() {
		final int generation;
		synchronized (this) {
			progress = 0;
			generation = ++animationGeneration;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Starting from 0, the loop sets 20, 40, 60, 80, 100 and 120, sleeping one second
				// after each, so the dialog closes about six seconds after showing. Calling
				// setProgressFull sets 100, which cuts this to about two more ticks.
				while(progress<=100){
					synchronized (OpenDoorProgressDialog.this) {
						// Checking and incrementing under the dialog's lock means a thread
						// replaced by a newer show stops before it changes progress.
						if (generation != animationGeneration) {
							return;
						}
						progress+=20;
					}
					progressBar.setProgress(progress);
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// Only the newest animation may dismiss. An older thread that has already left its
				// loop leaves the dialog alone.
				if (generation == animationGeneration) {
					dismissSafely();
				}
			}
		}).start();
	}

	public void dismissSafely() {
		try {
			// Exceptions from dismiss are printed rather than propagated, so a failing dismiss
			// does not end the calling thread with an exception.
			dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setProgressFull() {
		progress = 100;
		progressBar.setProgress(progress);
	}

	public void setMessage(String message) {
		messageView.setText(message);
	}

	/**
	 * 弹出对话框或让其消失
	 */
	public void toggle() {
		try {
			if (!isShowing()) {
				show();
				// Each show starts a new thread; an earlier thread still running stops without
				// touching the progress.
				startProgressAnimation();
			} else {
				dismiss();
			}

		} catch (Resources.NotFoundException e) {
			// A missing resource is printed; any other exception from show or dismiss is swallowed
			// without a trace.
			e.printStackTrace();
		} catch (Exception e) {
		}
	}
}
