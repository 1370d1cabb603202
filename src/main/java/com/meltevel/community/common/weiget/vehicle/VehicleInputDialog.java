/*
 * The starting plate kind comes from the length of the preset number, and the title then flips the
 * input's maximum length between the two lengths, so the kind shown always follows InputView's
 * current maxLength. The number comes in through setNumber before the view is made and goes out
 * only through OnConfirmListener. In onStart the dialog is placed at the bottom at full width.
 */
package com.meltevel.community.common.weiget.vehicle;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.databinding.VehicleDialogInputBinding;
import com.meltevel.community.common.weiget.vehicle.view.InputView;

/**
 * A bottom dialog for a plate number: the title switches between a normal and a new-energy plate
 * (7 or 8 characters), confirm hands a complete number to the OnConfirmListener and closes, an
 * incomplete one is not taken.
 */
public class VehicleInputDialog extends DialogFragment {
    static final String TYPE_NORMAL = "普通车牌";
    static final String TYPE_NEW_ENERGY = "新能源车牌";

    /**
     * Preset number, read once when the view is created, so set it before the dialog is shown.
     */
    private String number;
    private OnConfirmListener onConfirmListener;
    private VehicleDialogInputBinding binding;

    public interface OnConfirmListener {
        void onConfirm(String number);
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VehicleDialogInputBinding.inflate(inflater, container, false);
        final InputView inputView = binding.inputView;
        // Only an 8-character preset starts as new-energy; null or any other length starts as a
        // normal plate.
        boolean newEnergy = number != null && number.length() == InputView.NEW_ENERGY_LENGTH;
        // The length is set before the number, since the field's length filter would otherwise cut
        // an 8-character number to 7 when the text is set.
        inputView.setMaxLength(newEnergy ? InputView.NEW_ENERGY_LENGTH : InputView.NORMAL_LENGTH);
        inputView.setNumber(number);
        binding.carType.setText(newEnergy ? TYPE_NEW_ENERGY : TYPE_NORMAL);
        binding.carType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch reads the input's current length, not the preset; going from
                // new-energy to normal drops the 8th character.
                boolean toNewEnergy = inputView.getMaxLength() == InputView.NORMAL_LENGTH;
                inputView.setMaxLength(toNewEnergy ? InputView.NEW_ENERGY_LENGTH : InputView.NORMAL_LENGTH);
                binding.carType.setText(toNewEnergy ? TYPE_NEW_ENERGY : TYPE_NORMAL);
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = inputView.getNumber();
                // An empty or not yet full number leaves the dialog open and reports nothing.
                if (StringUtils.isEmpty(value) || !inputView.isCompleted()) {
                    return;
                }
                // The keyboard is hidden before the listener runs and the dialog closes.
                KeyboardUtils.hideSoftInput(inputView);
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(value);
                }
                dismissAllowingStateLoss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, once the dialog and its window exist; both are
        // checked for null first.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
