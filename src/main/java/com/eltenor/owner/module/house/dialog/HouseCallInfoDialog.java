/*
 * Shows a centered, non-cancelable dialog with a house's call-push switch and its public and bur
 * codes, and saves switch changes through a HouseCallInfoPresenter. The layout is bound in the
 * OnBindView callback, which wires listeners and then creates the presenter and fills the views,
 * so binding and presenter stay null until that callback runs. A tap on the switch asks the
 * presenter to store the opposite of the house's current value. Only onCallPushSaved changes the
 * switch, the house and the caller's callback, and it also posts a house-list refresh event.
 * Dismissing the dialog destroys the presenter.
 */
package com.eltenor.owner.module.house.dialog;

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
import com.eltenor.owner.module.house.presenter.HouseCallInfoPresenter;
import com.eltenor.owner.module.house.contract.HouseCallInfoContract;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.dialog.WaitDialogHelper;
import com.meltevel.community.common.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

public class HouseCallInfoDialog extends CustomDialog implements HouseCallInfoContract.View {

    private AppCompatActivity activity;
    private OnResultCallback resultCallback;
    private DialogHouseCallInfoBinding binding;
    private PunitHouse house;
    private HouseCallInfoContract.Presenter presenter;

    public HouseCallInfoDialog(AppCompatActivity activity,
                               PunitHouse house,
                               OnResultCallback callback) {
        this.activity = activity;
        this.house = house;
        this.resultCallback = callback;

        setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_house_call_info) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                binding = DialogHouseCallInfoBinding.bind(v);
                setupThrottleClick();
                initListeners();
                initData();
            }
        });

        setAlign(ALIGN.CENTER);

        setCancelable(false);

        // An ARGB color: black with alpha 0x8D, about 55% opacity.
        setMaskColor(Color.parseColor("#8D000000"));
        setAutoUnsafePlacePadding(false);
    }

    private void initData() {
        presenter = new HouseCallInfoPresenter(this);
        // The switch starts from the house's stored flag; it is not read from the server.
        binding.svPeopleCallPush.setChecked(house.isCallPush());
        binding.tvPublicCode.setText(house.getPublicCode());
        binding.tvBurCode.setText(house.getBurCode());
    }

    private void initListeners() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.svPeopleCallPush.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lift is handled; down and move events return false, so the
                // switch still receives them.
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;

                // Clears the pressed state set when the switch handled ACTION_DOWN, because
                // consuming ACTION_UP keeps the switch from clearing it itself.
                binding.svPeopleCallPush.setPressed(false);

                // The requested value flips house.isCallPush(), not the switch's visible state;
                // e.g. a house with call push on sends 0.
                boolean isChecked = !house.isCallPush();

                presenter.setCallPush(
                        house.getPunitId(),
                        house.getBurId(),
                        isChecked ? 1 : 0
                );
                // Consuming the lift keeps the switch from toggling itself, so its checked state
                // changes only after a successful save.
                return true;
            }
        });
    }

    private void setupThrottleClick() {
        ClickUtils.applyClickEffect(binding.ivClose);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public interface OnResultCallback {
        void onResult(int callPush);
    }


    @Override
    public void onDismiss(CustomDialog baseDialog) {
        super.onDismiss(baseDialog);
        // The null check covers a dismiss that happens before onBind ran, when no presenter exists
        // yet.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return activity;
    }

    @Override
    public Context getViewContext() {
        return activity;
    }

    @Override
    public void showError(String statusCode, String errMsg) {
        // The status code is ignored; only the message is shown as a pop tip.
        onShowToast(errMsg);
    }

    @Override
    public void onCallPushSaved(int callPush) {
        onShowToast("保存成功");
        // A saved value of 1 shows the switch as on; any other value shows it as off.
        binding.svPeopleCallPush.setChecked(callPush==1);
        // Updating the house makes the next tap request the opposite of this saved value.
        house.setCallPush(callPush);
        if (resultCallback != null) {
            resultCallback.onResult(callPush);
        }
        // Posts HOUSE_LIST_REFRESH on the default EventBus so subscribers can reload the house
        // list.
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_LIST_REFRESH));
    }

    @Override
    public void onHideProgress() {
        // Progress dialogs are attached to the hosting activity, not to this dialog.
        WaitDialogHelper.dismissWaitDialogIn(activity);
    }

    @Override
    public void onShowProgress(String msg) {
        WaitDialogHelper.showWaitDialogIn(activity, msg);
    }

    @Override
    public void onShowToast(String msg) {
        PopTipHelper.showPopTip(msg);
    }

}
