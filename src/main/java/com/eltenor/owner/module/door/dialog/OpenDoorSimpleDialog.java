/*
 * Shows a bottom-aligned, cancelable dialog with two actions: a Bluetooth open gated behind a
 * permission request, and a pass code dialog. The layout is bound in the OnBindView callback,
 * which stores the view binding, applies click debouncing and wires the three clicks. Each action
 * closes the dialog right after starting its work, and cancel only dismisses.
 */
package com.eltenor.owner.module.door.dialog;

import android.Manifest;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.databinding.OpenDoorDialogSimpleBinding;
import com.eltenor.owner.module.door.AppOpenDoorView;
import com.eltenor.owner.passcode.view.PassCodeDialog;
import com.eltenor.owner.platform.door.OpenDoorAs;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.eltenor.owner.platform.user.UserManager;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ClickUtils;

public class OpenDoorSimpleDialog extends CustomDialog {
    /**
     * Set only once onBind runs; the click helpers read it, so they must not be called before the
     * layout is bound.
     */
    private OpenDoorDialogSimpleBinding binding;
    /**
     * Host activity, used to build the opener, request permissions and show the pass code dialog.
     */
    private AppCompatActivity activity;

    public OpenDoorSimpleDialog(AppCompatActivity activity1) {
        activity = activity1;
        super.setCustomView(new OnBindView<CustomDialog>(R.layout.open_door_dialog_simple) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                binding = OpenDoorDialogSimpleBinding.bind(v);
                setClickThrottle();
                bindClickListeners();
            }
        });
        setAlign(ALIGN.BOTTOM);
        setCancelable(true);
        // ARGB colour string, giving a translucent black mask behind the dialog.
        setMaskColor(Color.parseColor("#8D000000"));
        setBkgInterceptTouch(false);
    }

    private void bindClickListeners() {
        binding.tvCancel.setOnClickListener(view -> onCloseClick(view));
        binding.llActionOpenDoor.setOnClickListener(view -> onOpenClick(view));
        binding.llActionPassCode.setOnClickListener(view -> onStatusBarClick(view));
    }

    private void setClickThrottle() {
        // Cancel is debounced in its own call, apart from the two action rows, which share one
        // call.
        ClickUtils.applyGlobalDebouncing(new View[]{
                binding.tvCancel
        });
        ClickUtils.applyGlobalDebouncing(new View[]{
                binding.llActionOpenDoor,
                binding.llActionPassCode
        });
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onOpenClick(View v) {
        // The opener gets the activity, an AppOpenDoorView built on it, and the current user's
        // mobile.
        OpenDoorAs blue = new OpenDoorAs(activity, new AppOpenDoorView(activity),
                UserManager.getInstance().getMobile());
        // The last argument is a callback that calls startBleOpen on the opener; when it runs
        // depends on the permission service.
        PermissionExtra extra = new PermissionExtra(
                getString(R.string.request_permission),
                getString(R.string.permission_open_door_info),
                getString(R.string.permission_open_door_confirm),
                () -> blue.startBleOpen());
        ((PermissionService) ARouter.getInstance().build("/Permission/ServiceMain")
                .navigation())
                .requestPermissions(activity, extra,
                        new PermissionItem(getString(R.string.permission_item_get_location_title),
                                getString(R.string.permission_item_get_location_label),
                                new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        }),
                        new PermissionItem(getString(R.string.permission_item_open_gps_title),
                                getString(R.string.permission_item_open_gps_label), new String[]{"PERMISSION_GPS"}),
                        new PermissionItem(getString(R.string.permission_item_open_blue_tooth_title)
                                , getString(R.string.permission_item_open_blue_tooth_label),
                                new String[]{"PERMISSION_BLUETOOTH"})
                );
        // Dismisses straight after handing off the request, so the dialog does not wait for the
        // permission result.
        dismiss();
    }

    private void onStatusBarClick(View v) {
        // Opens the pass code dialog on the activity's window before closing this one.
        PassCodeDialog.create2(activity, activity.getWindow());
        dismiss();
    }
}
