/*
 * Shows a bottom-aligned dialog with three actions: cancel, open a door once the needed
 * permissions are granted, or switch to the pass code dialog. The dialog library inflates the
 * layout and hands the view to onBind, and only then is binding set. That is why the pressed
 * effects and click listeners are attached there rather than in the constructor. Every action
 * dismisses the dialog.
 */
package com.eltenor.owner.module.door.widget;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.databinding.OpenDoorDialogSimpleBinding;
import com.eltenor.owner.module.passcode.dialog.PassCodeDialog;
import com.eltenor.owner.platform.door.DoorSequence;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.eltenor.owner.platform.user.UserManager;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ClickUtils;

import helper.ActivityPermissionHelper;

public class OpenDoorSimpleDialog extends CustomDialog {

    /**
     * Null until onBind runs; all view access goes through it.
     */
    private OpenDoorDialogSimpleBinding binding;
    private final AppCompatActivity activity;

    public OpenDoorSimpleDialog(AppCompatActivity activity) {
        this.activity = activity;
        this.setCustomView(new OnBindView<CustomDialog>(R.layout.open_door_dialog_simple) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                binding = OpenDoorDialogSimpleBinding.bind(v);

                initViews();
                bindClickListeners();
            }
        });
        setAlign(ALIGN.BOTTOM);
        // A back press cancels the dialog, but a tap on the dimmed mask outside it does not.
        setCancelable(true);
        setMaskColor(Color.parseColor("#8D000000"));
        setCanceledOnTouchOutside(false);
    }

    private void bindClickListeners() {
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.openDoorButton.setOnClickListener(this::onOpenDoorClick);
        binding.passCodeButton.setOnClickListener(this::onPassCodeClick);
    }

    private void initViews() {
        ClickUtils.applyPressedEffect(binding.cancelButton);
        ClickUtils.applyPressedEffect(binding.openDoorButton, binding.passCodeButton);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private static void executeOpenDoor(DoorSequence doorSequence){
        doorSequence.start();
    }

    private void onOpenDoorClick(View v) {

        // The door sequence is built right away for the current user, but nothing starts it until
        // the permission callback below runs.
        DoorSequence doorSequence = new DoorSequence(this.activity, new ActivityPermissionHelper(this.activity), UserManager.getInstance().getUserId());

        PermissionExtra permissionExtra = new PermissionExtra(getString(R.string.request_permission)
                , getString(R.string.permission_open_door_info), getString(R.string.permission_open_door_confirm), () -> {
            // This lambda is the only place the sequence is started, so opening the door depends
            // entirely on the permission service invoking the callback.
            executeOpenDoor(doorSequence);
        });

        // The permission service is looked up by route path; the cast assumes the route resolves
        // to a PermissionService.
        PermissionService permissionService = (PermissionService) ARouter.getInstance()
                .build("/Permission/ServiceMain").navigation();
        // Three items are requested together: fine and coarse location, then the GPS entry and the
        // Bluetooth entry, each with its own title and label.
        permissionService.requestPermissions(
                this.activity,
                permissionExtra,
                new PermissionItem(
                        getString(R.string.permission_item_get_location_title),
                        getString(R.string.permission_item_get_location_label),
                        new String[]{
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"}),
                new PermissionItem(
                        getString(R.string.permission_item_open_gps_title),
                        getString(R.string.permission_item_open_gps_label),
                        new String[]{"PERMISSION_GPS"}),
                new PermissionItem(
                        getString(R.string.permission_item_open_blue_tooth_title),
                        getString(R.string.permission_item_open_blue_tooth_label),
                        new String[]{"PERMISSION_BLUETOOTH"})
        );

        // The dialog closes right after the request is issued, without waiting for its outcome;
        // the callback keeps its own references to the activity and the sequence.
        dismiss();
    }

    private void onPassCodeClick(View v) {
        // Opens the pass code dialog for the same activity before closing this one.
        PassCodeDialog.newInstance(this.activity);
        dismiss();
    }
}
