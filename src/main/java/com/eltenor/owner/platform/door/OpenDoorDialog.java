/*
 * Drives the door-opening popup: one process-wide instance owns a KeyCancelDialog window and the
 * OpenDoorContentPanel or guard list shown in it. showOpenDoor routes an OpenDoorUiState by
 * display mode to one of three paths: building a new centered panel, swapping content into an
 * already open dialog, or rebinding the current panel. showState then binds the state and shows
 * the window. Every path shares the dialog and contentPanel fields, and each close path (panel
 * finish, close button, guard cancel, CloseClickListener) clears some of them along with
 * DoorLoadingHelper. Once an instance has gone through dismissOnce, getInstance replaces it, so
 * callers should fetch it again rather than keep an old reference.
 */
package com.eltenor.owner.platform.door;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.eltenor.owner.platform.door.bean.GuardMac;
import com.eltenor.owner.platform.door.bean.OpenDoorUiState;
import com.eltenor.owner.platform.door.ble.doorble.DoorBluetooth;
import com.eltenor.owner.platform.door.ui.OpenDoorUiPort;
import com.eltenor.owner.platform.door.utils.DoorLoadingHelper;
import com.eltenor.owner.platform.door.view.CountDownView;
import com.eltenor.owner.platform.door.view.KeyCancelDialog;
import com.eltenor.owner.platform.door.view.DoorLoadingView;
import com.eltenor.owner.platform.door.widget.GuardChoicePanel;
import com.eltenor.owner.platform.door.widget.OpenDoorContentPanel;
import com.meltevel.community.common.util.AppContext;
import com.meltevel.community.common.util.WindowUtils;

import java.util.List;

public class OpenDoorDialog implements OpenDoorUiPort {

    private final Context context;
    /**
     * Null until ensureDialog creates it; dismiss and the finish and close callbacks set it back
     * to null, while hideDialog and dismissIfShowing keep it for reuse.
     */
    public KeyCancelDialog dialog;
    /**
     * Package-visible so CloseClickListener can drop it; showState and stopCountdown read it and
     * do nothing once it is null.
     */
    OpenDoorContentPanel contentPanel;
    private OnGuardSelectedListener guardListener;
    /**
     * Set once by dismissOnce and never cleared; true marks this instance as retired, which makes
     * getInstance build a new one and makes later dismissOnce calls no-ops.
     */
    private boolean initialized;
    /**
     * Volatile so a reference written by createInstance or cleared by reset is seen across
     * threads.
     */
    private static volatile OpenDoorDialog instance;

    private OpenDoorDialog(Context context) {
        this.context = context;
    }

    public interface OnGuardSelectedListener {
        void onGuardSelected(GuardMac guardMac);
    }

    // ── 单例 ──

    public static OpenDoorDialog createInstance(Context context) {
        // The previous instance is retired first so its window closes before the field is
        // overwritten; if it was already retired this does nothing.
        if (instance != null) {
            instance.dismissOnce();
        }
        instance = new OpenDoorDialog(context);
        return instance;
    }

    public static OpenDoorDialog getInstance() {
        // Reuses the current instance only while it is not retired; otherwise, including when none
        // exists, a new one is built on the activity from AppContext.
        if (instance != null && !instance.initialized) {
            return instance;
        }
        return createInstance(AppContext.getActivity());
    }

    /**
     * 兼容旧代码
     */
    @Deprecated
    public static OpenDoorDialog getLegacyInstance() {
        return getInstance();
    }

    // ── 主入口 ──

    @Override
    public void showOpenDoor(Context context, OpenDoorUiState state) {
        // NEW_CENTER and any other mode fall through to showCentered, which builds a fresh panel;
        // REPLACE_IN_SESSION needs an existing dialog and UPDATE needs an existing panel,
        // otherwise both do nothing visible.
        if (state.getDisplayMode() == OpenDoorUiState.DisplayMode.UPDATE) {
            updateState(state);
        } else if (state.getDisplayMode() == OpenDoorUiState.DisplayMode.REPLACE_IN_SESSION) {
            showReplacing(context, state);
        } else {
            showCentered(context, state);
        }
    }

    @Override
    public void updateState(OpenDoorUiState state) {
        showState(state);
    }

    @Override
    public void dismiss() {
        // Clears the panel and loading helper before closing the window, then drops the dialog so
        // the next show builds a new KeyCancelDialog through ensureDialog.
        if (dialog != null) {
            contentPanel = null;
            DoorLoadingHelper.getInstance().clear();
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void showGuardChoice(Context context, List<GuardMac> macList) {
        showGuardPanel(context, macList);
    }

    // ── 便捷方法 ──

    public void close() {
        dismiss();
    }

    /**
     * Only closes the window: contentPanel, the dialog reference and the singleton are left as
     * they are, so callers clear those themselves when needed.
     */
    public void dismissIfShowing() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void hideDialog() {
        // Same cleanup as dismiss but keeps the dialog field, so showReplacing and showGuardPanel
        // can still reuse the window afterwards.
        if (dialog != null) {
            contentPanel = null;
            DoorLoadingHelper.getInstance().clear();
            dialog.dismiss();
        }
    }

    public Context getContext() {
        return context;
    }

    public boolean isStarted() {
        return initialized;
    }

    public boolean isDialogShowing() {
        return isShowing();
    }

    public void reset() {
        // Retires this instance first, then clears the static field only if it still points here,
        // so resetting a replaced instance cannot wipe out its successor.
        dismissOnce();
        if (instance == this) {
            instance = null;
        }
    }

    public void setGuardSelectedListener(OnGuardSelectedListener listener) {
        this.guardListener = listener;
    }

    // ── UPDATE 模式保留手动入口 ──

    public void updateDisplay(String title, boolean isLoading, int resLoading, int res,
                              String channel_name, String msg1, String msg2,
                              boolean show_timer, String tip_msg, int time, boolean finish_isDismiss,
                              View.OnClickListener onClick1, View.OnClickListener onClick2) {
        // Mapped into an UPDATE state, so it only rebinds the existing panel; with no panel
        // showState ignores it.
        OpenDoorUiState.Builder builder = new OpenDoorUiState.Builder()
                .displayMode(OpenDoorUiState.DisplayMode.UPDATE)
                .title(title)
                .channelName(channel_name)
                .message(msg1)
                .subMessage(msg2)
                .loading(isLoading)
                .loadingImageRes(resLoading)
                .resultImageRes(res)
                .showCountdown(show_timer)
                .countdownTip(tip_msg)
                .countdownSeconds(time)
                .autoClose(finish_isDismiss)
                .helpListener(onClick1)
                .retryListener(onClick2);
        updateState(builder.build());
    }

    // ── 内部实现 ──

    private void notifyGuardSelected(GuardMac macBean) {
        if (guardListener != null) {
            guardListener.onGuardSelected(macBean);
        }
    }

    private void dismissOnce() {
        // The flag is set before dismiss runs, so a second call, such as reset after a close
        // callback, does not dismiss again.
        if (!initialized) {
            initialized = true;
            dismiss();
        }
    }

    private void ensureDialog(Context context) {
        if (dialog == null) {
            // Created once with the OpenDoorDialog style and reused by every later show until
            // something sets the field back to null.
            dialog = new KeyCancelDialog(context, R.style.OpenDoorDialog);
            Log.e("OpenDoor", "dialog null null null ");
        }
    }

    private void showReplacing(Context context, OpenDoorUiState state) {
        // Swaps content into a window that already exists; without one the request is dropped
        // rather than creating a dialog.
        if (dialog == null) return;
        contentPanel = new OpenDoorContentPanel(context);
        bindCloseAction();
        // Panel size is a fraction of the screen, truncated by the cast: on a 1080 x 2340 screen
        // this gives 972 x 1872 pixels.
        int width = (int) (WindowUtils.getScreenWidth() * 0.9);
        int height = (int) (WindowUtils.getScreenHeight() * 0.8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        // Replaces whatever the dialog showed, such as the guard list, without changing its
        // gravity or cancel setting.
        dialog.setContentView(contentPanel.getView(), params);
        showState(state);
    }

    private void showCentered(Context context, OpenDoorUiState state) {
        contentPanel = new OpenDoorContentPanel(context);
        bindCloseAction();
        int width = (int) (WindowUtils.getScreenWidth() * 0.9);
        int height = (int) (WindowUtils.getScreenHeight() * 0.8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        // showCenter creates the dialog if needed, centers it and makes it non-cancelable before
        // the state is bound.
        showCenter(context, contentPanel.getView(), false, params);
        showState(state);
    }

    private void showState(OpenDoorUiState state) {
        if (contentPanel == null) return;
        // The runnable is the panel's finish callback; it stops the countdown before nulling
        // contentPanel because stopCountdown reaches the countdown view through that field.
        contentPanel.bind(state, new Runnable() {
            @Override
            public void run() {
                stopCountdown();
                contentPanel = null;
                // Closing the window, clearing dialog and then reset leave nothing to reuse, so
                // the next show starts from a new dialog and getInstance builds a new instance.
                dismissIfShowing();
                dialog = null;
                reset();
            }
        });
        // Shown only after binding, so the window opens with the state already applied; an already
        // visible dialog is left showing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private void bindCloseAction() {
        // Close button path: unlike the finish callback it also releases DoorBluetooth and clears
        // the loading helper.
        contentPanel.setCloseListener(new Runnable() {
            @Override
            public void run() {
                DoorLoadingHelper.getInstance().clear();
                DoorBluetooth.getInstance().resetScan();
                stopCountdown();
                dismissIfShowing();
                dialog = null;
                reset();
            }
        });
    }

    /**
     * Fills a DoorLoadingView with text, icons and buttons and starts its optional countdown; with
     * a null loadingView only the window is shown.
     */
    private void showLoadingTips(DoorLoadingView loadingView, String message, boolean isLoading,
                                 int topicon, int topResult, String topTime, String bottomTime,
                                 boolean show_timer, String tip_msg, int time, boolean finish_isDismiss,
                                 View.OnClickListener onClick1, View.OnClickListener onClick2) {
        if (loadingView != null) {
            loadingView.initTips(message, isLoading, topicon, topResult,
                    topTime, bottomTime, "", onClick1, onClick2);
            // When the countdown ends it is stopped and, only if finish_isDismiss is true, the
            // panel is dropped and the window closed while the dialog reference is kept.
            loadingView.isShowTime(show_timer, time, tip_msg, new CountDownView.TimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    stopCountdown();
                    if (finish_isDismiss) {
                        contentPanel = null;
                        dismissIfShowing();
                    }
                }
            });
        }
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Deprecated
    public void showNewCenterLegacy(Context mContext, boolean isLoading, int resId1, int resId2,
                                    String title, String topTime, String bottomTime, boolean show_timer,
                                    String tip_msg, int time, boolean finish_isDismiss,
                                    View.OnClickListener onClick1, View.OnClickListener onClick2) {
        // topTime is stored as the channel name and bottomTime as the message; showOpenDoor then
        // sends this state to showCentered.
        OpenDoorUiState.Builder builder = new OpenDoorUiState.Builder()
                .displayMode(OpenDoorUiState.DisplayMode.NEW_CENTER)
                .title(title)
                .channelName(topTime)
                .message(bottomTime)
                .loading(isLoading)
                .loadingImageRes(resId1)
                .resultImageRes(resId2)
                .showCountdown(show_timer)
                .countdownTip(tip_msg)
                .countdownSeconds(time)
                .autoClose(finish_isDismiss)
                .helpListener(onClick1)
                .retryListener(onClick2);
        showOpenDoor(mContext, builder.build());
    }

    @Deprecated
    public void showReplaceLegacy(Context mContext, boolean isLoading, int resId1, int resId2,
                                   String title, String topTime, String bottomTime, boolean show_timer,
                                   String tip_msg, int time, boolean finish_isDismiss,
                                   View.OnClickListener onClick1, View.OnClickListener onClick2) {
        // Same field mapping as showNewCenterLegacy, but REPLACE_IN_SESSION means nothing happens
        // unless a dialog already exists.
        OpenDoorUiState.Builder builder = new OpenDoorUiState.Builder()
                .displayMode(OpenDoorUiState.DisplayMode.REPLACE_IN_SESSION)
                .title(title)
                .channelName(topTime)
                .message(bottomTime)
                .loading(isLoading)
                .loadingImageRes(resId1)
                .resultImageRes(resId2)
                .showCountdown(show_timer)
                .countdownTip(tip_msg)
                .countdownSeconds(time)
                .autoClose(finish_isDismiss)
                .helpListener(onClick1)
                .retryListener(onClick2);
        showOpenDoor(mContext, builder.build());
    }

    public void showLoading(Context mContext, boolean show_timer, String status_msg,
                            String title, String topTime, boolean finish_isDismiss) {
        // Uses its own inflated layout instead of OpenDoorContentPanel, placed at the bottom and
        // non-cancelable; contentPanel is not set here, so stopCountdown does not reach this
        // countdown.
        View v = LayoutInflater.from(mContext).inflate(R.layout.m_dialog_door_loading, null);
        int width = (int) (WindowUtils.getScreenWidth() * 0.9);
        int height = (int) (WindowUtils.getScreenHeight() * 0.8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        showBottom(mContext, v, false, params);
        // The close button goes through CloseClickListener, which releases Bluetooth and closes
        // the window.
        v.findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
        StringBuilder bottomHint = new StringBuilder();
        bottomHint.append(status_msg);
        DoorLoadingView loadingView = v.findViewById(R.id.loading_view);
        // A title equal to the checked literal gets a 5-second countdown with the BLE loading
        // icon; every other title gets 20 seconds with the open-door loading icon. title must not
        // be null.
        if (title.equals("扫描门禁")) {
            showLoadingTips(loadingView, bottomHint.toString(), true,
                    R.mipmap.m_stairs_ble_loading, R.mipmap.m_stairs_success, title, topTime,
                    show_timer, "S后弹出提示", 5, finish_isDismiss, null, null);
        } else {
            showLoadingTips(loadingView, bottomHint.toString(), true,
                    R.mipmap.m_stairs_open_loading, R.mipmap.m_stairs_success, title, topTime,
                    show_timer, "S后弹出提示", 20, finish_isDismiss, null, null);
        }
    }

    public void showBottom(Context context, View v, boolean canCancel, ViewGroup.LayoutParams layoutParams) {
        ensureDialog(context);
        // The dialog exists here because ensureDialog just ran; gravity is set before the content
        // so the window opens at the bottom.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.showContent(context, v, canCancel, layoutParams);
    }

    public void showCenter(Context context, View view, boolean cancelable, ViewGroup.LayoutParams layoutParams) {
        ensureDialog(context);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.showContent(context, view, cancelable, layoutParams);
    }

    public void showGuardPanel(Context context, List<GuardMac> macBeanList) {
        // Needs an existing dialog; the guard list replaces its content at 90% of screen width,
        // with height fitted to the list.
        if (dialog == null) return;
        int width = (int) (WindowUtils.getScreenWidth() * 0.9);
        GuardChoicePanel guardPanel = new GuardChoicePanel(context, macBeanList, new GuardChoicePanel.OnGuardSelectedListener() {
            @Override
            public void onGuardSelected(GuardMac macBean) {
                // Forwarded to the listener set through setGuardSelectedListener; with none set
                // the choice is dropped.
                notifyGuardSelected(macBean);
            }
        }, new Runnable() {
            @Override
            public void run() {
                // Cancel path: cleans up like the close button, then reset, which also nulls the
                // dialog through dismiss if this instance is not yet retired.
                contentPanel = null;
                DoorLoadingHelper.getInstance().clear();
                DoorBluetooth.getInstance().resetScan();
                stopCountdown();
                dismissIfShowing();
                reset();
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(guardPanel.getRootView(), params);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void stopCountdown() {
        // Does nothing when no panel or countdown view exists, which is the case after any path
        // has nulled contentPanel.
        if (contentPanel != null && contentPanel.getCountDownView() != null) {
            contentPanel.getCountDownView().stopCount();
        }
    }

    public void updateTips(String title, boolean isLoading, int resId1, int resId2,
                           String channel_name, String message, boolean show_timer, String tip_msg,
                           int time, boolean finish_isDismiss, View.OnClickListener onClick1, View.OnClickListener onClick2) {
        if (contentPanel != null) {
            // Arguments shift here: title becomes the tips message, channel_name the top text and
            // message the bottom text; nothing happens while contentPanel is null.
            showLoadingTips(contentPanel.getCountDownView(), title, isLoading, resId1, resId2, channel_name,
                    message, show_timer, tip_msg, time, finish_isDismiss, onClick1, onClick2);
        }
    }
}
