/*
 * Shows a house's call settings in a centred DialogX CustomDialog and lets the user toggle the
 * visitor call push. Views are bound only when DialogX inflates the layout, which also creates the
 * presenter and fills c, e and d from the PunitHouse. A release on c asks the presenter for the
 * opposite push value; the result comes back through onCallPushSaved, which updates the view, the
 * shared house object and the caller's callback. The host activity supplies the lifecycle, context
 * and loading dialog.
 */
package com.eltenor.owner.module.house.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.databinding.DialogHouseCallInfoBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.house.contract.HouseCallInfoContract;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.dialog.LoadingDialogHelper;
import com.meltevel.community.common.dialog.ToastHelper;
import com.meltevel.community.common.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import com.eltenor.owner.module.house.presenter.HouseCallInfoPresenter;

/**
 * 房屋呼叫信息弹框
 */
public class HouseCallInfoDialog extends CustomDialog implements HouseCallInfoContract.View {

    /**
     * Null until the bind callback runs, so every method that touches it assumes the layout has
     * been inflated.
     */
    private DialogHouseCallInfoBinding binding;

    private AppCompatActivity activity;
    /**
     * Shared with the caller, not copied: setCallPush in onCallPushSaved changes the caller's
     * house object too.
     */
    private PunitHouse house;
    /**
     * Created in bindData, so it stays null if the custom view is never bound.
     */
    private HouseCallInfoContract.Presenter presenter;
    private HouseCallInfoDialog.OnResultCallback resultCallback;

    public interface OnResultCallback {
        void onResult(int callVisit);
    }

    public HouseCallInfoDialog(AppCompatActivity activity, PunitHouse house, HouseCallInfoDialog.OnResultCallback callback) {
        this.activity = activity;
        this.house = house;
        this.resultCallback = callback;

        setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_house_call_info) {
            @Override
            public void m(CustomDialog dialog, View v) {
                // Binding must come first because throttling, listeners and data all read views
                // from it; bindData runs last, creating the presenter once the views exist.
                binding = DialogHouseCallInfoBinding.bind(v);

                applyClickThrottle();
                setListeners();
                bindData();
            }
        });
        setAlign(ALIGN.CENTER);
        r8(false);
        C8(Color.parseColor("#8D000000"));
        j8(false);
    }

    private void bindData() {
        presenter = new HouseCallInfoPresenter(this);

        // Initial state is taken from the house; after this only onCallPushSaved changes it.
        binding.c.setChecked(house.isCallPush());
        binding.e.setText(house.getPublicCode());
        binding.d.setText(house.getBurCode());
    }

    private void setListeners() {
        binding.b.setOnClickListener(this::onCloseClicked);

        binding.c.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent action) {
                // Only the release acts. Returning false for other events leaves them to the
                // view's own handling, so it still shows its pressed state.
                if (action.getAction() != MotionEvent.ACTION_UP) return false;

                // Returning true below skips the view's own release handling, so its pressed state
                // is cleared by hand here.
                binding.c.setPressed(false);

                // 切换来访呼叫推送
                presenter.updateCallPush(house.getPunitId(), house.getBurId(), house.isCallPush() ? 0 : 1);
                return true;
            }
        });
    }

    /**
     * 控件点击防抖动
     */
    private void applyClickThrottle() {
        ClickUtils.throttle(
                binding.b
        );
    }

    private void onCloseClicked(View view) {
        v7();
    }

    // ###################
    // # HouseCallInfoContract.View

    @Override
    public void onSaveError(String code, String message) {
        // Only the message reaches the user; the error code is dropped.
        onShowToast(message);
    }

    @Override
    public void onCallPushSaved(int callPush) {
        onShowToast("保存成功");
        // For example, callPush 1 checks c and 0 unchecks it.
        binding.c.setChecked(callPush == 1);
        // Keeping house in step means the next release computes its opposite value from the saved
        // state.
        house.setCallPush(callPush);
        // The callback is optional; null skips it.
        if (resultCallback != null)
            resultCallback.onResult(callPush);

        // 刷新房屋列表
        EventBus.getDefault()
                .post(new BaseEvent(BaseEventType.HOUSE_LIST_REFRESH));
    }

    @Override
    public void X7(CustomDialog dialog) {
        super.X7(dialog);
        // Guards against a dialog that never bound its view, where bindData never ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    // ###################
    // # BaseView

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Lifecycle and context both come from the host activity given to the constructor.
        return activity;
    }

    @Override
    public Context getViewContext() {
        return activity;
    }

    @Override
    public void onHideProgress() {
        // The loading dialog is attached to the host activity, not to this dialog.
        LoadingDialogHelper.hide(activity);
    }

    @Override
    public void onShowProgress(String message) {
        LoadingDialogHelper.show(activity, message);
    }

    @Override
    public void onShowToast(String message) {
        ToastHelper.show(message);
    }
}
