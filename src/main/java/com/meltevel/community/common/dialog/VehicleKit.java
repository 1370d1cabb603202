/*
 * Opens the vehicle number input dialog on an activity. The dialog is prefilled only when the
 * given default is non-empty, and the caller's listener receives the confirmation. The dialog is
 * shown as a fragment tagged VehicleInputDialog on the activity's support fragment manager.
 */
package com.meltevel.community.common.dialog;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.vehicle.VehicleInputDialog;

public class VehicleKit {
    public static void show(@NonNull AppCompatActivity context, String defaultInputVehicle,
                            VehicleInputDialog.OnConfirmListener listener) {
        VehicleInputDialog inputDialog = new VehicleInputDialog();
        if (!StringUtils2.isEmpty(defaultInputVehicle)) {
            inputDialog.setNumber(defaultInputVehicle);
        }
        inputDialog.setOnConfirmListener(listener);
        inputDialog.show(context.getSupportFragmentManager(), "VehicleInputDialog");
    }

    public interface OnVehicleInputResultListener {
        void onResult(String vehicle);
    }
}
